/*
 * Extends sequences, arrays of every primitive type, object arrays, iterables, char sequences and
 * strings with a takeWhileInclusive that keeps elements while the predicate holds and also keeps
 * the first element that fails it. Each overload does this the same way: a local flag, captured by
 * the standard takeWhile lambda, trails the predicate by one element. The lambda returns the
 * verdict on the previous element and then stores the verdict on the current one. For example, [1,
 * 2, 5, 3] with it < 3 gives [1, 2, 5]. Empty input gives an empty result.
 */
package com.zennotor.vcc.android.helpers.extensions.collection

/**
 * Unlike the other overloads this one is lazy, so the predicate runs only as the returned sequence
 * is iterated. The flag is created once per call and is read and written from inside the lambda.
 */
public fun <T> Sequence<T>.takeWhileInclusive(predicate: (T) -> Boolean): Sequence<T> {
    var shouldContinue = true
    return takeWhile { 
        val result = shouldContinue //Note that this is a potential problem with multithreading
        // Trace with it < 3 on [1, 2, 5, 3]: 1 and 2 return true and leave the flag true; 5 still
        // returns true but sets the flag false; 3 then returns false and takeWhile stops.
        shouldContinue = predicate(it)
        result
    }
}

/**
 * The array and iterable overloads are eager and copy the kept elements into a new List. If the
 * first element fails the predicate, that element alone is returned.
 */
public fun <T> Array<T>.takeWhileInclusive(predicate: (T) -> Boolean): List<T> {
    var shouldContinue = true
    return this.takeWhile { 
        val result = shouldContinue
        shouldContinue = predicate(it)
        result 
    }
}
public fun ByteArray.takeWhileInclusive(predicate: (Byte) -> Boolean): List<Byte> {
    var shouldContinue = true
    return this.takeWhile { 
        val result = shouldContinue
        shouldContinue = predicate(it)
        result 
    }
}
public fun ShortArray.takeWhileInclusive(predicate: (Short) -> Boolean): List<Short> {
    var shouldContinue = true
    return this.takeWhile { 
        val result = shouldContinue
        shouldContinue = predicate(it)
        result 
    }
}
public fun IntArray.takeWhileInclusive(predicate: (Int) -> Boolean): List<Int> {
    var shouldContinue = true
    return this.takeWhile { 
        val result = shouldContinue
        shouldContinue = predicate(it)
        result 
    }
}
public fun LongArray.takeWhileInclusive(predicate: (Long) -> Boolean): List<Long> {
    var shouldContinue = true
    return this.takeWhile { 
        val result = shouldContinue
        shouldContinue = predicate(it)
        result 
    }
}
public fun FloatArray.takeWhileInclusive(predicate: (Float) -> Boolean): List<Float> {
    var shouldContinue = true
    return this.takeWhile { 
        val result = shouldContinue
        shouldContinue = predicate(it)
        result 
    }
}
public fun DoubleArray.takeWhileInclusive(predicate: (Double) -> Boolean): List<Double> {
    var shouldContinue = true
    return this.takeWhile { 
        val result = shouldContinue
        shouldContinue = predicate(it)
        result 
    }
}
public fun BooleanArray.takeWhileInclusive(predicate: (Boolean) -> Boolean): List<Boolean> {
    var shouldContinue = true
    return this.takeWhile { 
        val result = shouldContinue
        shouldContinue = predicate(it)
        result 
    }
}
public fun CharArray.takeWhileInclusive(predicate: (Char) -> Boolean): List<Char> {
    var shouldContinue = true
    return this.takeWhile { 
        val result = shouldContinue
        shouldContinue = predicate(it)
        result 
    }
}
public fun <T> Iterable<T>.takeWhileInclusive(predicate: (T) -> Boolean): List<T> {
    var shouldContinue = true
    return this.takeWhile { 
        val result = shouldContinue
        shouldContinue = predicate(it)
        result 
    }
}
/**
 * Returns a subsequence of the receiver, and String returns a String, using the same flag scheme.
 */
public fun CharSequence.takeWhileInclusive(predicate: (Char) -> Boolean): CharSequence {
    var shouldContinue = true
    return this.takeWhile { 
        val result = shouldContinue
        shouldContinue = predicate(it)
        result 
    }
}
public fun String.takeWhileInclusive(predicate: (Char) -> Boolean): String {
    var shouldContinue = true
    return this.takeWhile { 
        val result = shouldContinue
        shouldContinue = predicate(it)
        result 
    }
}
