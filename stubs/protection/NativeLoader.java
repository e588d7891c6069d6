/*
 * Stand-in for the loader of the app's native protection library, which is not part of the
 * project; BreezeApplication calls it once when the class loads. This stand-in loads nothing.
 */
package protection;

public final class NativeLoader {

    private NativeLoader() {
    }

    public static void load() {
    }
}
