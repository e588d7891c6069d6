/*
 * Helper split out of its callers: a builder that starts with the given text.
 */
package unnamed;

public final class MessageBodyDecoderHelper {

    private MessageBodyDecoderHelper() {
    }

    public static StringBuilder build(String first) {
        return new StringBuilder().append(first);
    }
}
