/*
 * An Okio timeout watchdog bound to one socket. When the deadline passes, timedOut closes the
 * socket so blocked reads and writes fail. newTimeoutException supplies the SocketTimeoutException
 * those calls report. Errors from closing are logged rather than propagated.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import javax.annotation.Nullable;

import okio.AsyncTimeout;
import okio.Okio;

import strings.StringDecoder;

/**
 * {@link okio.AsyncTimeout} that closes a socket on timeout.
 */
public final class SocketAsyncTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    /**
     * The cause is attached only when one is given, so a plain timeout carries none.
     */
    @Override public IOException newTimeoutException(@Nullable IOException cause) {
        InterruptedIOException ioe = new SocketTimeoutException(StringDecoder.decode(28341));
        if (cause != null) {
            ioe.initCause(cause);
        }
        return ioe;
    }

    @Override public void timedOut() {
        String message = StringDecoder.decode(28342);
        try {
            socket.close();
        } catch (Exception e) {
            Okio.logger.log(Level.WARNING, StringUtils2.newBuilder(message).append(socket).toString(), e);
        } catch (AssertionError e) {
            if (Okio.isAndroidGetsocknameError(e)) {
                Okio.logger.log(Level.WARNING, StringUtils2.newBuilder(message).append(socket).toString(), e);
            } else {
                throw e;
            }
        }
    }
}
