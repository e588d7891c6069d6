/*
 * Runs as a named task, formatted from a name and arguments, and hands one buffer of data for a
 * stream to onData on connection.j0. When that call returns true, the stream is reset with CANCEL
 * through r0. After a cancel or a final chunk, the stream id is removed from t0. IOExceptions are
 * swallowed.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.NamedRunnable;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import okio.Buffer;

public class Http2DataTask extends NamedRunnable {

    public final Http2Connection connection;
    public final int streamId;
    public final Buffer source;
    public final int byteCount;
    public final boolean inFinished;

    public Http2DataTask(Http2Connection connection, String name, Object[] argsToFormat, int streamId, Buffer source, final int byteCount, boolean inFinished) {
        super(name, argsToFormat);
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
        this.inFinished = inFinished;
    }

    @Override
    public void execute() {
        try {
            // A true result forces the cancel and the removal even when inFinished is false.
            boolean cleanup = connection.j0.onData(streamId, source, byteCount, inFinished);
            if (cleanup) {
                connection.r0.f(streamId, ErrorCode.CANCEL);
            }
            if (cleanup || inFinished) {
                // The removal from t0 is done while holding the connection object's monitor.
                synchronized (connection) {
                    connection.t0.remove(streamId);
                }
            }
        } catch (IOException ignored) {
        }
    }
}
