/*
 * Stand-in for the missing hidden-string runtime that the code calls.
 * Convention for hidden strings: a call that returns a string returns the number it was given,
 * as decimal text; a call that registers or fills a class does nothing. It decodes nothing and keeps no table.
 */
package strings;

public final class StringTable {

    private StringTable() {
    }

    public static String get(int id) {
        return String.valueOf(id);
    }
}
