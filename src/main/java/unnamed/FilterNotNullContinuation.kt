// The coroutine base class and Result's raw value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.filterNotNullTo

/**
 * Continuation frame for filterNotNullTo: when resumed, it stores the incoming value, flags the
 * label and calls filterNotNullTo again with itself, so that call carries on from the state held
 * in these fields.
 */
class FilterNotNullContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    /**
     * Raw value or failure from the latest resume, left for filterNotNullTo to read.
     */
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var spilledLocal0: Any? = null

    @JvmField
    var spilledLocal1: Any? = null

    @JvmField
    var spilledLocal2: Any? = null

    @JvmField
    var spilledLocal3: Any? = null

    @JvmField
    var spilledLocal4: Any? = null

    @JvmField
    var spilledLocal5: Any? = null

    @JvmField
    var spilledLocal6: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks the next call as a resume; label 2, for example, becomes
        // Int.MIN_VALUE or 2, which is -2147483646.
        this.label = this.label or Int.MIN_VALUE
        // Resumes filterNotNullTo with this object as its continuation.
        val filterNotNullTo: suspend ReceiveChannel<Any?>.(MutableCollection<Any>) -> MutableCollection<Any> =
                ReceiveChannel<Any?>::filterNotNullTo
        // The receiver and collection are null because the resumed call takes its state from this
        // continuation and not from its arguments.
        return (filterNotNullTo as Function3<ReceiveChannel<Any?>?, MutableCollection<Any>?, Continuation<Any?>, Any?>)
                .invoke(null, null, this)
    }
}
