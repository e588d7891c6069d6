/*
 * Exception for a lock timeout, naming the sync object's id, the timeout and the recorded thread
 * id.
 */
package com.zennotor.util.threading

import vfhrx.u

class LockAquireTimeoutException(syncObject: SyncObject, timeout: Long) : Exception(
    u.a(16245) + syncObject.id +
            u.a(16246) + timeout + u.a(16247) + syncObject.threadId
)
