/*
 * Wraps a SyncObject's timed lock. lock() waits up to timeout milliseconds (default 60000) and
 * records the acquiring thread's id on the SyncObject. unlock() releases only when lockWasTaken
 * shows a lock was acquired.
 */
package com.zennotor.util.threading

import com.ailleron.timber.log.Timber

import kotlin.jvm.JvmOverloads

import vfhrx.u

class CriticalSection @JvmOverloads constructor(
    private val syncObject: SyncObject,
    private val timeout: Long = 60000
) {

    var lockWasTaken = false

    private fun currentThreadId(): String = Thread.currentThread().id.toString()

    @JvmOverloads
    fun lock(): Boolean {
        try {
            lockWasTaken = syncObject.tryLock(timeout)

            // A timeout throws LockAquireTimeoutException rather than returning false; false is
            // returned only on interruption.
            if (!lockWasTaken) {
                throw LockAquireTimeoutException(syncObject, timeout)
            }

            syncObject.threadId = currentThreadId()

            return true
        } catch (e: InterruptedException) {
            Timber.w(e, u.a(26075))
            return false
        }

    }

    fun unlock() {
        if (lockWasTaken) {
            syncObject.unlock()
        }
    }
}
