package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ConfirmSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;

import android.content.Context;

import com.welnozo.breeze.mobile2.model.TokenLicense;

/**
 * Decrypts the SRP data of the fragment's token license.
 * The fragment's handler then handles the result:
 *  on success: message 12
 *  on error: message 9, with the fragment's errorMessage holding the SoftTokenException error code.
 */
public class DecryptSrpDataTask implements Runnable {

    public final ConfirmSoftTokenFragment fragment;
    public final Context context;

    public DecryptSrpDataTask(ConfirmSoftTokenFragment fragmentToTrigger, Context context) {
        this.fragment = fragmentToTrigger;
        this.context = context;
    }

    @Override
    public void run() {
        TokenLicense license = this.fragment.license;
        // With no license nothing is decrypted and no message is sent, so the handler never hears
        // back.
        if (license != null) {
            // Saves result on this.fragment.decryptedSrp
            try {
                this.fragment.decryptedSrp = this.fragment.softTokenPlugin.decryptSRPData(
                        license.serverEvidenceMessage,
                        license.activationMessage,
                        license.mac,
                        license.encryptionCounter,
                        this.context
                );
                // decryptedSrp is set before message 12 is queued, so the handler can read it.
                // Both outcomes use the same 100 ms delay.
                this.fragment.handler2.sendEmptyMessageDelayed(12, 100);
            } catch (SoftTokenException softTokenException) {
                // errorMessage is written before message 9 is queued, for the same reason.
                this.fragment.errorMessage = softTokenException.getErrorCode();
                this.fragment.handler2.sendEmptyMessageDelayed(9, 100);
            }
        }
    }
}
