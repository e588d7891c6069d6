package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class MemoryCookieJar implements CookieJar {

    /**
     * Keyed by host only. A response's cookies replace the stored ones of the same name, domain
     * and path; the host's other cookies are kept.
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
        List<Cookie> merged = new ArrayList<>();
        List<Cookie> stored = this.cookiesByHost.get(httpUrl.host());
        if (stored != null) {
            for (Cookie old : stored) {
                if (!InMemoryCookieJar.isReplaced(old, list)) {
                    merged.add(old);
                }
            }
        }
        merged.addAll(list);
        this.cookiesByHost.put(httpUrl.host(), merged);
    }
}
