/*
 * Helper split out of its caller: the two texts joined.
 */
package unnamed;

public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
