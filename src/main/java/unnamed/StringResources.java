/*
 * Stand-in for the missing hidden-string runtime that the code calls.
 * Convention for hidden strings: a call that returns a string returns the number it was given,
 * as decimal text; a call that registers a class does nothing. It decodes nothing and keeps no table.
 */
package unnamed;

public final class StringResources {

    private StringResources() {
    }

    public static final class StringDecoder {

        private StringDecoder() {
        }

        public static String decode(int id) {
            return String.valueOf(id);
        }

        public static void initClass(Class<?> owner, int id) {
        }
    }
}
