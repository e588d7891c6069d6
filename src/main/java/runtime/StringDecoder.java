/*
 * Stand-in for the missing hidden-string runtime that the code calls.
 * Convention for hidden strings: a call that returns a string returns the number it was given,
 * as decimal text; a call that registers or fills a class does nothing. It decodes nothing and keeps no table.
 */
package runtime;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(int id) {
        return String.valueOf(id);
    }

    public static void init(Class<?> owner, int id) {
    }

    public static void begin(Class<?> owner, int id) {
    }
}
