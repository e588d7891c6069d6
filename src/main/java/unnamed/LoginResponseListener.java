/*
 * Handles the login service's reply for LoginFragment. A failure hides progress, posts the idle
 * timeout and shows the error alert. A success stores the ProductSummaryVO, logs it and fills
 * pendingMessage and pendingTitle. It then saves them as credentials, marks the activity logged in
 * and opens the overview. When the typed user differs from the stored one while a fingerprint
 * unique id is stored, the stored user's fingerprint setting is disabled first, and the remaining
 * steps wait for that to finish.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.LoginFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Setting_Fragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.utils.BreezeLog;

public class LoginResponseListener implements OnResponseListener {
    public final LoginFragment fragment;

    public LoginResponseListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(WSServiceError error) {
        fragment.hideProgressDialog();
        LoginFragment.postIdleTimeout(fragment);
        fragment.showAlertDialogWithParam(error);
    }

    @Override
    public void onResult(Object result) {
        fragment.hideProgressDialog();
        // A null result only hides the progress dialog.
        if (result != null) {
            fragment.productSummary = (ProductSummaryVO) result;
            StringBuilder loginSuccessLogBuilder = new StringBuilder(StringResources.StringDecoder.decode(8719));
            loginSuccessLogBuilder.append(fragment.productSummary);
            loginSuccessLogBuilder.append(StringResources.StringDecoder.decode(8720));
            String loginSuccessLogMsg = loginSuccessLogBuilder.toString();
            BreezeLog.i(StringResources.StringDecoder.decode(8721), loginSuccessLogMsg);
            // In the offline debug configuration, fixed decoded values replace the typed username
            // and passphrase.
            if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringResources.StringDecoder.decode(8722))) {
                fragment.pendingMessage = StringResources.StringDecoder.decode(8723);
                fragment.pendingTitle = StringResources.StringDecoder.decode(8724);
            } else {
                fragment.pendingMessage = fragment.usernameField.getText().toString();
                fragment.pendingTitle = fragment.passphraseField.getText().toString();
            }

            BaseActivity baseActivity;
            // A detached fragment stops here, after productSummary and the pending fields are set
            // but before anything is saved.
            if (fragment.getActivity() == null) {
                return;
            }
            String currentUser = MySharedPreferences.getUserName(
                    fragment.getActivity().getApplicationContext());
            // Compares the typed username with the stored one; for example, stored userA and typed
            // userB with a fingerprint id take the disable path, while typed userA always saves
            // directly.
            if (!fragment.pendingMessage.equals(currentUser) &&
                    MySharedPreferences.getFingerprintUniqueId(fragment.getActivity().getApplicationContext()) != null) {
                // the stored user's fingerprint token still exists, so it is
                // disabled first before the new user's credentials are saved.

                baseActivity = ((BaseActivity) fragment.getActivity());

                baseActivity.doPreloginDisable(currentUser, new Touch_Id_Setting_Fragment.TouchIdSettingDisableListener() {
                    @Override
                    public void onFinishedDisable() {
                        MySharedPreferences.saveCredentials(fragment
                                        .getActivity()
                                        .getApplicationContext(),
                                fragment.pendingMessage,
                                fragment.pendingTitle);
                        LoginFragment.postIdleTimeout(fragment);
                        BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
                        baseActivity.setLoggedIn(true);
                        // This path passes true to createOverviewFragment, where the direct path
                        // passes false.
                        baseActivity.createOverviewFragment(true, null);
                    }

                    // If disabling fails, nothing is saved, the user is not marked logged in and
                    // the overview is not opened, while the progress dialog is already hidden.
                    @Override
                    public void onFailed() {
                        // nothing to do
                    }
                });

            } else {
                // no other user's fingerprint token is stored, so the credentials
                // can be saved right away

                MySharedPreferences.saveCredentials(fragment
                                .getActivity()
                                .getApplicationContext(),
                        fragment.pendingMessage,
                        fragment.pendingTitle);
                LoginFragment.postIdleTimeout(fragment);
                baseActivity = (BaseActivity) fragment.getActivity();
                baseActivity.setLoggedIn(true);
                baseActivity.createOverviewFragment(false, null);
            }
        }
    }
}
