/*
 * Thread-safe pool of default growing streams. get hands out an idle stream or creates a new one
 * when none is idle; recycle clears a returned stream and makes it available again. Both run under
 * a lock on the shared poolSyncObject.
 */
package com.zennotor.util.serializationstream;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.logging.TraceLog;

import java.util.LinkedList;
import java.util.List;

import vfhrx.u;

public class SerializationStreamPool {
    public final String name;
    public List<SerializationStream> pool = new LinkedList<>();
    /**
     * Counts streams ever created by get, not idle ones; recycle leaves it unchanged, and it also
     * numbers each new stream's name.
     */
    public int poolSize = 0;
    public SyncObject poolSyncObject = new SyncObject(u.a(42548));

    public SerializationStreamPool(String name) {
        this.name = name;
    }

    public SerializationStream get() {
        SerializationStream result = null;
        CriticalSection sync = new CriticalSection(this.poolSyncObject);
        try {
            sync.lock();
            // A new stream is added and then removed right below, so both paths hand out the
            // list's first entry.
            if (this.pool.isEmpty()) {
                this.poolSize++;
                Timber.d(u.a(42549), this.name, Integer.valueOf(this.poolSize));
                SerializationStream newStream = SerializationStream.allocateDefault(this.name + u.a(42550) + this.poolSize);
                this.pool.add(newStream);
                TraceLog.trace(u.a(42551), new Object[]{this.name, Integer.valueOf(newStream.hashCode())});
            }
            result = this.pool.remove(0);
            TraceLog.trace(u.a(42552), new Object[]{this.name, Integer.valueOf(result.hashCode()), Integer.valueOf(this.poolSize), result.toString()});
            return result;
        } catch (Exception e) {
            TraceLog.trace(6, e, u.a(42553), new Object[0]);
            // Any failure while creating or taking a stream makes get return null, so callers must
            // handle a null result.
            return null;
        } finally {
            sync.unlock();
        }
    }

    public void recycle(SerializationStream stream) {
        CriticalSection sync = new CriticalSection(this.poolSyncObject);
        try {
            sync.lock();
            // Cursors are reset before the stream goes back, so the next get returns an empty
            // stream that still keeps its grown capacity.
            stream.clear();
            this.pool.add(stream);
            TraceLog.trace(u.a(42554), new Object[]{this.name, Integer.valueOf(stream.hashCode()), Integer.valueOf(this.poolSize), stream.toString()});
        } catch (Exception e) {
            Timber.e(e, u.a(42555));
        } finally {
            sync.unlock();
        }
    }
}
