/*
 * Runs work for a Firebase instance-id intent, chosen by one string extra. Two action values call
 * o() on the shared FirebaseInstanceId. A third removes TokenStore preference entries whose keys
 * start with the current id plus a fixed suffix, then calls q(). A missing extra or any other
 * value does nothing, and the result is always -1.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.Callable;

public final class TokenActionTask implements Callable {
    public final Intent intent;

    public TokenActionTask(Intent intent2) {
        this.intent = intent2;
    }

    @Override
    public final Object call() {
        Intent intent2 = this.intent;
        String action = intent2.getStringExtra(ObfuscatedStrings.StringDecoder.decode(13141));
        if (action != null) {
            // The extras are only turned into a string when debug logging is on for the tag.
            if (Log.isLoggable(ObfuscatedStrings.StringDecoder.decode(13142), Log.DEBUG)) {
                String valueOf = String.valueOf(intent2.getExtras());
                Log.d(ObfuscatedStrings.StringDecoder.decode(13143), new StringBuilder(action.length() + 21 + valueOf.length()).append(ObfuscatedStrings.StringDecoder.decode(13144)).append(action).append(ObfuscatedStrings.StringDecoder.decode(13145)).append(valueOf).toString());
            }
            // Either of the first two action values takes the else branch below; only the third
            // value reaches the clearing code.
            if (!ObfuscatedStrings.StringDecoder.decode(13146).equals(action) && !ObfuscatedStrings.StringDecoder.decode(13147).equals(action)) {
                if (ObfuscatedStrings.StringDecoder.decode(13148).equals(action)) {
                    FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
                    TokenStore store = FirebaseInstanceId.j;
                    String id = instanceId.s();
                    // Locking the store object makes the scan and removal one step with respect to
                    // other code that also locks it.
                    synchronized (store) {
                        // Remove every stored entry whose key starts with this prefix
                        String prefix = String.valueOf(id).concat(ObfuscatedStrings.StringDecoder.decode(13149));
                        SharedPreferences.Editor editor = store.preferences.edit();
                        for (String key : store.preferences.getAll().keySet()) {
                            if (key.startsWith(prefix)) {
                                editor.remove(key);
                            }
                        }
                        // All removals are batched in one editor and written synchronously by
                        // commit.
                        editor.commit();
                    }
                    instanceId.q();
                }
            } else {
                FirebaseInstanceId.getInstance().o();
            }
        }
        // -1 is autoboxed to an Integer for the Callable result.
        return -1;
    }
}
