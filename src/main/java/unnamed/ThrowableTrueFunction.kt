/*
 * Predicate over Throwable that returns true for every input; one shared INSTANCE serves all
 * callers because it holds no state.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ThrowableTrueFunction : Lambda<Boolean>(1), (Throwable) -> Boolean {

    override fun invoke(throwable: Throwable): Boolean {
        return true
    }

    companion object {
        @JvmField
        val INSTANCE = ThrowableTrueFunction()
    }
}
