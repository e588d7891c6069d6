/*
 * Standalone array utilities that share no state and do not call one another; most are thin
 * wrappers over platform calls such as reflective array creation, Arrays.deepHashCode and
 * Collection.toArray.
 */
package unnamed

import java.util.Arrays

inline fun <reified T> Array<T>?.orEmpty(): Array<T> {
    return this ?: emptyArray()
}

fun <T> arrayOfNulls(array: Array<T>, size: Int): Array<T> {
    // The element type comes from the argument's runtime class, so a String[] input yields a
    // String[] of nulls.
    val array2 = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size)
    @Suppress("UNCHECKED_CAST")
    return array2 as Array<T>
}

@PublishedApi
@SinceKotlin("1.3")
@JvmName("contentDeepHashCode")
internal fun <T> contentDeepHashCode(array: Array<T>): Int {
    return Arrays.deepHashCode(array)
}

@SinceKotlin("1.3")
fun copyOfRangeToIndexCheck(fromIndex: Int, toIndex: Int) {
    // Equal indices pass; only fromIndex greater than toIndex, say 5 and 3, throws.
    if (fromIndex > toIndex) {
        throw IndexOutOfBoundsException(vfhrx.u.a(41119) + fromIndex + vfhrx.u.a(41120) + toIndex + vfhrx.u.a(41121))
    }
}

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun <reified T> Collection<T>.toTypedArray(): Array<T> {
    val collection = this as java.util.Collection<T>
    val array = collection.toArray(kotlin.arrayOfNulls<T>(0))
    return array as Array<T>
}
