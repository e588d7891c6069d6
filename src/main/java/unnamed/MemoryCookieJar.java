package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class MemoryCookieJar implements CookieJar {

    /**
     * Keyed by host only. Each response replaces that host's whole list; nothing is merged.
     */
    public final HashMap<String, List<Cookie>> cookiesByHost = new HashMap<>();

    @Override
    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        List<Cookie> cookies = this.cookiesByHost.get(httpUrl.host());
        // Unknown hosts get a fresh empty list. Known hosts get the stored list itself.
        return cookies == null ? new ArrayList<>() : cookies;
    }

    @Override
    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
        this.cookiesByHost.put(httpUrl.host(), list);
    }
}
