/*
 * When a timeout fires, logs a warning that names the request intent's action, then finishes the
 * ServiceIntentRequest.
 */
package unnamed;

import android.util.Log;

import strings.StringDecoder;

public final class TimeoutRunnable implements Runnable {
    public final ServiceIntentRequest request;

    public TimeoutRunnable(ServiceIntentRequest request) {
        this.request = request;
    }

    @Override
    public final void run() {
        ServiceIntentRequest client = this.request;
        // String.valueOf turns a null action into the text "null", so the warning is still built.
        // The builder capacity is only a size hint.
        String valueOf = String.valueOf(client.intent.getAction());
        int length = valueOf.length() + 61;
        StringBuilder stringBuilder = new StringBuilder(length);
        stringBuilder.append(StringDecoder.decode(20491));
        stringBuilder.append(valueOf);
        stringBuilder.append(StringDecoder.decode(20492));
        Log.w(StringDecoder.decode(20493), stringBuilder.toString());
        client.finish();
    }
}
