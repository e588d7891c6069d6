/*
 * Merges each response's cookies into a per-host list, where a new cookie displaces a stored one
 * that has the same name, domain and path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * A CookieJar that stores cookies into a HashMap, mapped by host.
 */
public class InMemoryCookieJar implements CookieJar {
    public final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = cookieStore.get(url.host());
        // An unseen host gets a new empty list; a known host gets the stored list itself, with no
        // filtering by path or expiry.
        return cookies == null ? new ArrayList<Cookie>() : cookies;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> merged = new ArrayList<Cookie>();
        List<Cookie> stored = cookieStore.get(url.host());
        if (stored != null) {
            for (Cookie old : stored) {
                if (!isReplaced(old, cookies)) {
                    merged.add(old);
                }
            }
        }
        // Old cookies that were not replaced come first, then all the new ones; for example,
        // stored a=1 and b=2 plus a new a=3 with the same domain and path gives [b=2, a=3].
        merged.addAll(cookies);
        cookieStore.put(url.host(), merged);
    }

    static boolean isReplaced(Cookie old, List<Cookie> cookies) {
        for (Cookie c : cookies) {
            if (c.name().equals(old.name()) && c.domain().equals(old.domain())
                    && c.path().equals(old.path())) {
                return true;
            }
        }
        return false;
    }
}
