/*
 * Keeps one bound service connection that carries queued requests through a Messenger. sendRequest
 * queues a request and, depending on the state, starts a bind, waits for it, or hands sending to a
 * runnable on connectionConfig.b. closeWithError fails every queued and in-flight request and
 * closes the connection. unbindIfIdle unbinds once nothing is left. Service callbacks arrive on
 * the main thread and are passed on as runnables to connectionConfig.b. In state 3 or 4 the
 * connection accepts no more requests.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.MainThread;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.internal.firebase_messaging.zze;
import com.google.firebase.iid.zzab;
import com.google.firebase.iid.zzam;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

import strings.StringDecoder;

public final class MessengerConnection implements ServiceConnection {
    // Connection state: 0 idle, 1 binding, 2 bound, 3 unbinding, 4 closed.
    @GuardedBy("this")
    public int state;

    /**
     * Replies arrive on the main looper and are handled by an IncomingMessageCallback bound to
     * this connection.
     */
    public final Messenger messenger;

    public final zzab connectionConfig;

    /**
     * In-flight requests stored under int keys. They are failed together with the queue when the
     * connection closes.
     */
    @GuardedBy("this")
    public final SparseArray<BaseRequest<?>> requestsById;

    public IpcBinder serviceCallback;

    /**
     * Requests waiting to be sent. Requests are added in states 0 to 2, and closeWithError clears
     * the queue.
     */
    @GuardedBy("this")
    public final Queue<BaseRequest<?>> pendingRequests;

    /**
     * A new connection starts idle in state 0, with an empty queue and an empty map.
     */
    public MessengerConnection(zzab connectionConfig, ConnectionToken listener) {
        this.connectionConfig = connectionConfig;
        this.state = 0;
        this.messenger = new Messenger(new zze(Looper.getMainLooper(), new IncomingMessageCallback(this)));
        this.pendingRequests = new ArrayDeque();
        this.requestsById = new SparseArray();
    }

    public final synchronized boolean sendRequest(BaseRequest<?> request) {
        int state = this.state;
        // For the first request, the code queues it, moves to state 1 and asks to bind. If
        // bindService returns false, closeWithError fails the queue, including this request. True
        // is still returned because the request was already failed.
        if (state == 0) {
            this.pendingRequests.add(request);
            Preconditions.checkState(this.state == 0);
            if (Log.isLoggable(StringDecoder.decode(20295), Log.VERBOSE)) {
                Log.v(StringDecoder.decode(20296), StringDecoder.decode(20297));
            }
            this.state = 1;
            Intent intent = new Intent(StringDecoder.decode(20298));
            intent.setPackage(StringDecoder.decode(20299));
            if (!ConnectionTracker.getInstance().bindService(this.connectionConfig.a, intent, this, Context.BIND_AUTO_CREATE)) {
                closeWithError(0, StringDecoder.decode(20300));
            } else {
                // The bind has 30 seconds: BindTimeoutRunnable is scheduled on connectionConfig.b
                // with that delay.
                this.connectionConfig.b.schedule(new BindTimeoutRunnable(this), 30, TimeUnit.SECONDS);
            }
            return true;
        } else if (state == 1) {
            this.pendingRequests.add(request);
            return true;
        } else if (state == 2) {
            // Once bound, each new request also schedules a SendRequestsRunnable on
            // connectionConfig.b.
            this.pendingRequests.add(request);
            this.connectionConfig.b.execute(new SendRequestsRunnable(this));
            return true;
        } else if (state == 3 || state == 4) {
            return false;
        } else {
            // Any value outside 0 to 4 breaks the state rule, and the code throws with the state
            // appended.
            int i = this.state;
            StringBuilder stringBuilder = new StringBuilder(26);
            stringBuilder.append(StringDecoder.decode(20294));
            stringBuilder.append(i);
            throw new IllegalStateException(stringBuilder.toString());
        }
    }

    public final synchronized void closeWithError(int errorCode, String errorMessage) {
        if (Log.isLoggable(StringDecoder.decode(20287), Log.DEBUG)) {
            String str = StringDecoder.decode(20288);
            String str2 = StringDecoder.decode(20289);
            String valueOf = String.valueOf(errorMessage);
            Log.d(str, valueOf.length() != 0 ? str2.concat(valueOf) : new String(str2));
        }
        int i = this.state;
        // Closing an idle connection is a caller error and throws IllegalStateException.
        if (i == 0) {
            throw new IllegalStateException();
        } else if (i == 1 || i == 2) {
            if (Log.isLoggable(StringDecoder.decode(20291), Log.VERBOSE)) {
                Log.v(StringDecoder.decode(20292), StringDecoder.decode(20293));
            }
            // The state is set to 4 before any request is failed. So if a failure callback on this
            // thread calls sendRequest, that call gets false.
            this.state = 4;
            ConnectionTracker.getInstance().unbindService(this.connectionConfig.a, this);
            // All failed requests share one error object built from the code and the message.
            zzam errorResult = new zzam(errorCode, errorMessage);
            for (BaseRequest fail : this.pendingRequests) {
                fail.fail(errorResult);
            }
            this.pendingRequests.clear();
            for (int i2 = 0; i2 < this.requestsById.size(); i2++) {
                ((BaseRequest) this.requestsById.valueAt(i2)).fail(errorResult);
            }
            this.requestsById.clear();
        } else if (i == 3) {
            // The connection is already unbinding, so only the state changes and unbindService is
            // not called a second time.
            this.state = 4;
        } else if (i != 4) {
            int i3 = this.state;
            StringBuilder stringBuilder = new StringBuilder(26);
            stringBuilder.append(StringDecoder.decode(20290));
            stringBuilder.append(i3);
            throw new IllegalStateException(stringBuilder.toString());
        }
    }

    public final synchronized void unbindIfIdle() {
        // Unbinds only when the connection is bound and nothing is queued or in flight. In every
        // other case the call does nothing.
        if (this.state == 2 && this.pendingRequests.isEmpty() && this.requestsById.size() == 0) {
            if (Log.isLoggable(StringDecoder.decode(20301), Log.VERBOSE)) {
                Log.v(StringDecoder.decode(20302), StringDecoder.decode(20303));
            }
            this.state = 3;
            ConnectionTracker.getInstance().unbindService(this.connectionConfig.a, this);
        }
    }

    @Override
    @MainThread
    public final void onServiceConnected(ComponentName name, IBinder service) {
        String str = StringDecoder.decode(20304);
        if (Log.isLoggable(str, Log.VERBOSE)) {
            Log.v(str, StringDecoder.decode(20305));
        }
        // The binder is passed to a ServiceConnectedRunnable that runs on connectionConfig.b; this
        // callback does not handle it.
        this.connectionConfig.b.execute(new ServiceConnectedRunnable(this, service));
    }

    @Override
    @MainThread
    public final void onServiceDisconnected(ComponentName name) {
        String str = StringDecoder.decode(20306);
        if (Log.isLoggable(str, Log.VERBOSE)) {
            Log.v(str, StringDecoder.decode(20307));
        }
        // In the same way, the disconnect is passed to a ServiceDisconnectedRunnable on
        // connectionConfig.b.
        this.connectionConfig.b.execute(new ServiceDisconnectedRunnable(this));
    }
}
