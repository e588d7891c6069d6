/*
 * Stand-in for the missing hidden-string runtime that the code calls.
 * Convention for hidden strings: a call that returns a string returns the number it was given,
 * as decimal text; a call that registers or fills a class does nothing. It decodes nothing and keeps no table.
 */
package decoder;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(int id) {
        return String.valueOf(id);
    }

    public static void init(Class<?> owner, int id) {
    }

    public static void initClass(Class<?> owner, int id) {
    }

    public static void initConstants(Class<?> owner, int id) {
    }

    public static void decodeFields(Class<?> owner, int id) {
    }

    public static void initialize(Class<?> owner, int id) {
    }

    public static void initStrings(Class<?> owner, int id) {
    }

    public static void decode(Class<?> owner, int id) {
    }

    public static void decodeSDs(Class<?> owner, int id) {
    }

    public static void register(Class<?> owner, int id) {
    }

    public static void load(Class<?> owner, int id) {
    }

    public static void decodeStaticFields(Class<?> owner, int id) {
    }

    public static void registerClass(Class<?> owner, int id) {
    }
}
