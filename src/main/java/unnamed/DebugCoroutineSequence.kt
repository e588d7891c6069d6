// The coroutine base class and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.sequences.SequenceScope
import kotlinx.coroutines.debug.internal.DebugCoroutineInfo

/**
 * Sequence-builder body that passes the caller of frame to info.a and then finishes. invoke and
 * create each copy info and frame into a fresh instance that is bound to the given scope and
 * completion.
 */
class DebugCoroutineSequence(
        @JvmField val info: DebugCoroutineInfo,
        @JvmField val frame: CoroutineStackFrame,
        completion: Continuation<Any?>?
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Receiver set by invoke or create before invokeSuspend runs; it is null on an instance built
     * directly.
     */
    @JvmField
    var scope: SequenceScope<StackTraceElement>? = null

    /**
     * Holds the scope across the suspension point and is written just before label moves to 1.
     */
    @JvmField
    var savedScope: Any? = null

    /**
     * State-machine position: 0 before calling info.a and 1 after resuming from it; any other
     * value throws.
     */
    @JvmField
    var label: Int = 0

    /**
     * A fresh instance gets its own label and scope, so this one is never advanced; value is the
     * scope and value2 the completion.
     */
    override fun invoke(value: Any?, value2: Any?): Any? {
        val debugCoroutineSequence = DebugCoroutineSequence(this.info, this.frame, value2 as Continuation<Any?>?)
        debugCoroutineSequence.scope = value as SequenceScope<StackTraceElement>?
        return debugCoroutineSequence.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val sequenceScope = this.scope
                // Starts from the caller of frame, so frame itself is not handed to info.a.
                val callerFrame = this.frame.callerFrame
                this.savedScope = sequenceScope
                // The label must advance before the call so that a resume after suspension lands
                // in branch 1 instead of calling info.a again.
                this.label = 1
                // Calls the suspend function with this object as its continuation.
                val emitFrames: suspend (SequenceScope<StackTraceElement>, CoroutineStackFrame?) -> Unit = this.info::a
                val outcome = (emitFrames as Function3<SequenceScope<StackTraceElement>?, CoroutineStackFrame?, Continuation<Any?>, Any?>)
                        .invoke(sequenceScope, callerFrame, this)
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            // Reached when info.a finishes after suspending; it only rethrows a failure carried in
            // result.
            1 -> {
                result.throwOnFailure()
            }
            else -> throw IllegalStateException(vfhrx.u.a(45023))
        }
        return Unit
    }

    /**
     * Does the same as invoke without starting; the caller resumes the returned continuation.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val debugCoroutineSequence = DebugCoroutineSequence(
                this.info, this.frame, completion as Continuation<Any?>)
        debugCoroutineSequence.scope = value as SequenceScope<StackTraceElement>?
        return debugCoroutineSequence
    }
}
