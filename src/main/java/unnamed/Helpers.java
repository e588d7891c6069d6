/*
 * Helper methods that were split out of their caller; each does what the call site did inline.
 */
package unnamed;

public final class Helpers {

    private Helpers() {
    }

    public static int sum(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
