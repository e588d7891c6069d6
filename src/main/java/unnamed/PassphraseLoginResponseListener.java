/*
 * Handles the reply to a passphrase login for an image-passphrase fragment. A failure hides the
 * progress dialog and shows an alert from the error. A non-null result sets the customer name and
 * tokens on the login client, hides the soft keyboard, and posts NavigateAfterPassphrase to the
 * activity's UI thread; a null result does nothing.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ImagePassphraseFragment;

import android.view.inputmethod.InputMethodManager;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

public class PassphraseLoginResponseListener implements OnResponseListener {
    public final ImagePassphraseFragment fragment;
    public PassphraseLoginResponseListener(ImagePassphraseFragment imagePassphraseFragment) {
        this.fragment=imagePassphraseFragment;
    }

    public void onFailed(WSServiceError error) {
        fragment.hideProgressDialog();
        fragment.showAlertDialogWithParam(error);
    }

    public void onResult(Object result) {
        if (result!=null){
            fragment.hideProgressDialog();
            PreConfigTokenVO loginPre = ((PreConfigTokenVO) result);
            LiteLoginClient.getInstance().setCustomerName(loginPre.getCustomerName());
            LiteLoginClient.getInstance().setAccessToken(loginPre.getAccessToken(), loginPre.getRefreshToken());
            // The service is fetched by name and cast; if it is null or the passphrase view is
            // gone, only keyboard hiding is skipped and navigation still runs.
            InputMethodManager imm = (InputMethodManager) fragment.getContext().getSystemService(vfhrx.u.a(14756));
            if (imm != null && fragment.passphraseInput != null) {
                imm.hideSoftInputFromWindow(fragment.passphraseInput.getWindowToken(), 0);
            }
            Runnable pinrun = new NavigateAfterPassphrase(fragment);
            fragment.baseActivity.runOnUiThread(pinrun);

        }

    }
}
