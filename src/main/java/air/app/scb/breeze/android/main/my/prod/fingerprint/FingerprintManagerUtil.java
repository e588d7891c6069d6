package air.app.scb.breeze.android.main.my.prod.fingerprint;

import air.app.scb.breeze.android.main.my.prod.R;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The system fingerprint reader behind the touch-id login: one keystore key that the enrolled
 * fingerprints guard (it is invalidated when they change), one scan at a time, reported to the
 * dialog that started it.
 */
public class FingerprintManagerUtil {

    /** The alias of the key that guards the fingerprint login. */
    public static final String KEY_NAME = "breeze_fingerprint_key";
    public static final String KEYSTORE_PROVIDER = "AndroidKeyStore";

    public static KeyStore keyStore;
    public static Context context;
    public static FingerprintManager fingerprintManager;
    public static CancellationSignal cancellationSignal;
    /** Set when the util cancels the running scan itself, so the error that follows is a cancel. */
    public static boolean selfCancelled;

    /** What the activity hosting the fingerprint dialog learns of the scan. */
    public interface ActivityCallback {
        void afterAuthenticateSuccess();

        void afterAuthenticateError();

        void afterAuthenticateCancel();
    }

    /** What the fingerprint dialog shows of the scan. */
    public interface DialogFragmentCallback {
        void onAuthenticated(String message);

        void onHelp(String message);

        void onFailed(String message);

        void onError(String message);
    }

    public static void initSecureInstance(Context ctx) {
        context = ctx.getApplicationContext();
        try {
            fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        } catch (Exception e) {
            fingerprintManager = null;
        }
        try {
            keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
            keyStore.load(null);
        } catch (Exception e) {
            keyStore = null;
        }
    }

    /** A reader is present and at least one fingerprint is enrolled. */
    public static boolean canAuthenticate() {
        try {
            return fingerprintManager != null && fingerprintManager.isHardwareDetected()
                    && fingerprintManager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    /** Creates (or replaces) the key that the enrolled fingerprints guard. */
    public static void initKey() {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER);
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A cipher on the key, or null when there is no key or it was invalidated. */
    public static Cipher initCipher() {
        try {
            if (keyStore == null) {
                return null;
            }
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            if (key == null) {
                return null;
            }
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher;
        } catch (KeyPermanentlyInvalidatedException e) {
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /** False when the enrolled fingerprints changed since the key was made (or there is no key). */
    public static boolean checkDeviceSettingsNotChanged() {
        return initCipher() != null;
    }

    public static void startAuthenticate(final DialogFragmentCallback callback) {
        Cipher cipher = initCipher();
        if (!canAuthenticate() || cipher == null) {
            return;
        }
        selfCancelled = false;
        cancellationSignal = new CancellationSignal();
        try {
            fingerprintManager.authenticate(new FingerprintManager.CryptoObject(cipher), cancellationSignal, 0,
                    new FingerprintManager.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationError(int errMsgId, CharSequence errString) {
                            callback.onError(String.valueOf(errString));
                        }

                        @Override
                        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                            callback.onHelp(String.valueOf(helpString));
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            callback.onFailed(context.getString(R.string.fingerprint_not_recognized));
                        }

                        @Override
                        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                            callback.onAuthenticated(context.getString(R.string.fingerprint_success));
                        }
                    }, null);
        } catch (SecurityException e) {
            callback.onError(e.getMessage());
        }
    }

    public static void cancelFingerprintListenner() {
        if (cancellationSignal != null) {
            selfCancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
