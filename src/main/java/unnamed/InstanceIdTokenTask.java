/*
 * Runs after a token is fetched. It encodes the token with a version string and the current time
 * into the shared TokenStore's preferences, then completes with a TokenResult that pairs the given
 * id with the token.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

public final class InstanceIdTokenTask implements SuccessContinuation {
    public final FirebaseInstanceId instanceId;

    public final String authorizedEntity;

    public final String scope;

    public final String id;

    public InstanceIdTokenTask(FirebaseInstanceId instanceId, String authorizedEntity, String scope, String id) {
        this.instanceId = instanceId;
        this.authorizedEntity = authorizedEntity;
        this.scope = scope;
        this.id = id;
    }

    @Override
    public final Task then(Object obj) {
        String token = (String) obj;
        TokenStore store = FirebaseInstanceId.j;
        String prefix = this.instanceId.s();
        String version = this.instanceId.c.zzc();
        // Encoding and writing happen under the store's lock, so concurrent saves to the same
        // preferences do not interleave.
        synchronized (store) {
            String encoded = TokenEntry.encode(token, version, System.currentTimeMillis());
            // A null encoding skips the write, but the token is still returned.
            if (encoded != null) {
                SharedPreferences.Editor editor = store.preferences.edit();
                editor.putString(TokenStore.createTokenKey(prefix, this.authorizedEntity, this.scope), encoded);
                // commit writes synchronously, so the entry is persisted before the result task is
                // created.
                editor.commit();
            }
        }
        return Tasks.forResult(new TokenResult(this.id, token));
    }
}
