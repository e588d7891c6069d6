/*
 * Helper split out of its callers: a builder that starts with the given text.
 */
package unnamed;

public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder of(String first) {
        return new StringBuilder().append(first);
    }
}
