/*
 * Unregisters the current Firebase installation. It reads the persisted entry and, if that entry
 * is registered, calls deleteFirebaseInstallation with its ID and refresh token, then stores the
 * entry with its generated FID cleared. A FirebaseException from the delete is rethrown as a
 * BAD_CONFIG FirebaseInstallationsException, which skips the local update, and an IOException
 * propagates the same way. Returns null.
 */
package unnamed;

import com.google.firebase.FirebaseException;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.io.IOException;
import java.util.concurrent.Callable;

import strings.StringDecoder;

public final class UnregisterInstallationCallable implements Callable {
    public final FirebaseInstallations installations;

    public UnregisterInstallationCallable(FirebaseInstallations fis) {
        this.installations = fis;
    }

    @Override
    public Object call() throws FirebaseInstallationsException, IOException {
        PersistedInstallationEntry prefs = this.installations.c.readPersistedInstallationEntryValue();
        if (prefs.isRegistered()) {
            try {
                this.installations.b.deleteFirebaseInstallation(this.installations.f(), prefs.getFirebaseInstallationId(), this.installations.h(), prefs.getRefreshToken());
            } catch (FirebaseException ex) {
                throw new FirebaseInstallationsException(StringDecoder.decode(19343), FirebaseInstallationsException.Status.BAD_CONFIG);
            }
        }
        this.installations.c.insertOrUpdatePersistedInstallationEntry(prefs.withNoGeneratedFid());
        return null;
    }
}
