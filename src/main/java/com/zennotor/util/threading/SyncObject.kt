/*
 * A ReentrantLock wrapper with an id and a recorded thread id. CriticalSection sets that thread id
 * after acquiring the lock, and LockAquireTimeoutException reports it.
 */
package com.zennotor.util.threading

import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import vfhrx.u

open class SyncObject @JvmOverloads constructor(internal val id: String = UUID.randomUUID().toString()) {

    internal var threadId: String = u.a(31686)

    private var reentrantLock: ReentrantLock = ReentrantLock()

    @Throws(InterruptedException::class)
    open fun tryLock(timeout: Long): Boolean = reentrantLock.tryLock(timeout, TimeUnit.MILLISECONDS)

    fun unlock() = reentrantLock.unlock()
}
