package unnamed;

/**
 * The cookie jar of WSServiceFactory's pinned client, under the name that WSServiceFactory uses:
 * the project's MemoryCookieJar (cookies kept in memory, by host), which nothing else starts.
 */
public class SessionCookieJar extends MemoryCookieJar {
}
