/*
 * Handles the SSO token reply for the transactions screen. Both outcomes hide the progress dialog
 * first. A non-null result logs out for SSO, builds an SSO URL from the first token's value and
 * opens it in a new SSO web fragment. A failure is logged and shown as an alert.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransactionsFragment;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.utils.BreezeLog;

public class TransactionsSsoListener implements OnResponseListener {
    public final TransactionsFragment fragment;

    public TransactionsSsoListener(TransactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        fragment.hideProgressDialog();
        if (result != null) {
            ((BaseActivity) fragment.getActivity()).logoutForSSO();
            SsoTokenVO ssoTokenVO = (SsoTokenVO) result;
            // Only the first token is used; an empty token list makes get(0) throw.
            String ssoToken = ssoTokenVO.tokens.get(0).value;
            Fragment transactionWebFragment = new SSOWebFragment();
            Bundle bundle = new Bundle();
            String ssoUrl = Utils.getSSOUrl(ssoToken, ObfuscatedStrings.StringDecoder.decode(5277));
            // The URL reaches the web fragment as a String argument under a decoded key.
            bundle.putString(ObfuscatedStrings.StringDecoder.decode(5278), ssoUrl);
            transactionWebFragment.setArguments(bundle);
            ((BaseActivity) fragment.getActivity()).navigateToFragment(transactionWebFragment, false);
        }
    }

    @Override
    public void onFailed(WSServiceError error) {
        fragment.hideProgressDialog();
        // The error's toString is logged, and the error object itself is handed to the alert.
        String formattedError = error.toString();
        BreezeLog.e(ObfuscatedStrings.StringDecoder.decode(5276), formattedError);
        ((BaseActivity) fragment.getActivity()).showAlertDialogWithParam(error, false, null, null);
    }
}
