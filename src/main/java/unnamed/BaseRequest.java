/*
 * Holds one pending request with an integer what, an id and a Bundle, and settles its outcome
 * through internalTask. Subclasses supply send and requiresResponse. fail sets an exception and
 * complete sets a result, each logging first when DEBUG is enabled for its tag. toString prints
 * id, what and requiresResponse, and both log lines include that text.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.iid.zzam;

import decoder.StringDecoder;

public abstract class BaseRequest<T> {
    public final Bundle data;
    public final int id;
    /**
     * Settled once, by fail or complete; a TaskCompletionSource throws IllegalStateException when
     * set a second time, so calling both, or either twice, throws.
     */
    public final TaskCompletionSource<T> internalTask = new TaskCompletionSource<>();
    public final int what;

    public BaseRequest(int what, int i, Bundle bundle) {
        this.what = what;
        this.id = i;
        this.data = bundle;
    }

    public abstract void send(Bundle bundle);

    public abstract boolean requiresResponse();

    public final void fail(zzam exception) {
        // The log text is built only when DEBUG logging is enabled for the tag. The
        // exception is set on the task either way.
        if (Log.isLoggable(StringDecoder.decode(5294), Log.DEBUG)) {
            String strValueOf = String.valueOf(this);
            String strValueOf2 = String.valueOf(exception);
            // The capacity is only a starting size; StringBuilder grows if the appended text is
            // longer.
            StringBuilder sb = new StringBuilder(strValueOf.length() + 14 + strValueOf2.length());
            sb.append(StringDecoder.decode(5295));
            sb.append(strValueOf);
            sb.append(StringDecoder.decode(5296));
            sb.append(strValueOf2);
            Log.d(StringDecoder.decode(5294), sb.toString());
        }
        this.internalTask.setException(exception);
    }

    /**
     * Mirrors fail with its own tag and text but sets t as the result; a null t is logged as
     * "null" by String.valueOf and is still set.
     */
    public final void complete(T t) {
        if (Log.isLoggable(StringDecoder.decode(5297), Log.DEBUG)) {
            String strValueOf = String.valueOf(this);
            String strValueOf2 = String.valueOf(t);
            StringBuilder sb = new StringBuilder(strValueOf.length() + 16 + strValueOf2.length());
            sb.append(StringDecoder.decode(5298));
            sb.append(strValueOf);
            sb.append(StringDecoder.decode(5299));
            sb.append(strValueOf2);
            Log.d(StringDecoder.decode(5297), sb.toString());
        }
        this.internalTask.setResult(t);
    }

    @Override
    public String toString() {
        int i = this.id;
        int i2 = this.what;
        // requiresResponse is abstract, so toString calls into the subclass and the printed flag
        // depends on its type.
        boolean requiresResponse = requiresResponse();
        StringBuilder sb = new StringBuilder(55);
        sb.append(StringDecoder.decode(5300));
        sb.append(i);
        sb.append(StringDecoder.decode(5301));
        sb.append(i2);
        sb.append(StringDecoder.decode(5302));
        sb.append(requiresResponse);
        sb.append(StringDecoder.decode(5303));
        return sb.toString();
    }
}
