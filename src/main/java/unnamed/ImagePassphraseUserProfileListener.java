/*
 * Handles the reply to a user-profile request made from the image passphrase screen. A failure
 * hides progress, logs out a logged-in activity and shows the error. A result stores the customer
 * name, a device id and the access and refresh tokens, then takes one of three routes. When soft
 * token falls back to OTP it navigates onward, when a submission is pending it opens the
 * soft-token dialog, and otherwise it asks SoftTokenUtil for the soft-token user.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.ImagePassphraseFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxSettingFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxSliderFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenDialogFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

public class ImagePassphraseUserProfileListener implements OnResponseListener {
    public final ImagePassphraseFragment fragment;

    public ImagePassphraseUserProfileListener(ImagePassphraseFragment imagePassphraseFragment) {
        this.fragment = imagePassphraseFragment;
    }

    @Override
    public void onFailed(WSServiceError error) {
        // Progress is hidden on every failure, before any logout or alert.
        this.fragment.hideProgressDialog();
        // Logout runs only when the activity is attached and reports a logged-in session.
        if (this.fragment.mBaseActivity != null && this.fragment.mBaseActivity.isLoggedIn()) {
            this.fragment.mBaseActivity.doLogout();
        }
        this.fragment.showAlertDialogWithParam(error);
    }

    @Override
    public void onResult(Object result) {
        // A null result ends the call with no change.
        if (result != null) {
            PreConfigTokenVO vo = (PreConfigTokenVO) result;
            LiteLoginClient.getInstance().setCustomerName(vo.getCustomerName());
            // mBaseActivity stays set when the fragment is detached before the reply arrives.
            String deviceID = ObfuscatedStrings.StringDecoder.decode(11827) + Settings.Secure.getString(this.fragment.mBaseActivity.getContentResolver(), ObfuscatedStrings.StringDecoder.decode(11828));
            // The device id, a fixed prefix plus a secure-settings value, is saved as a soft-token
            // parameter under a fixed key.
            MySharedPreferences.setSoftTokenParams(this.fragment.mBaseActivity.getApplicationContext(), ObfuscatedStrings.StringDecoder.decode(11829), deviceID);
            // baseActivity is filled from the current activity when it is unset, because the
            // submitting branch navigates through it.
            if (this.fragment.baseActivity == null) {
                this.fragment.baseActivity = (BaseActivity) this.fragment.getActivity();
            }
            LiteLoginClient.getInstance().setAccessToken(vo.getAccessToken(), vo.getRefreshToken());
            // A static flag on WSService picks the route, and it is checked before submitting.
            if (WSService.isSTFallBackToOTP) {
                this.fragment.hideProgressDialog();
                Activity activity = this.fragment.getActivity();
                // With no attached activity, the fallback route does nothing more after hiding
                // progress.
                if (activity != null) {
                    if (NotificationHelper.isLoginFromSettings) {
                        // Each one-shot flag is cleared before navigating, so the next login takes
                        // the normal route.
                        NotificationHelper.isLoginFromSettings = false;
                        InboxSettingFragment inboxSettingFragment = new InboxSettingFragment();
                        ((BaseActivity) activity).navigateToFragment(inboxSettingFragment);
                    } else {
                        BaseActivity baseActivity = (BaseActivity) activity;
                        if (baseActivity.showInboxSlider) {
                            baseActivity.showInboxSlider = false;
                            Fragment inboxFragment = new InboxFragment();
                            Bundle bundle = new Bundle();
                            // The inbox fragment gets one fixed string argument.
                            bundle.putString(ObfuscatedStrings.StringDecoder.decode(11830), ObfuscatedStrings.StringDecoder.decode(11831));
                            inboxFragment.setArguments(bundle);
                            baseActivity.navigateToFragment(inboxFragment);
                        } else if (MySharedPreferences.isInboxConfig(activity.getApplicationContext())) {
                            // When the inbox is already configured, flow continues with
                            // directToRPPOrProductList, passing false.
                            SoftTokenUtil.getInstance().directToRPPOrProductList(Boolean.FALSE, activity);
                        } else if (!MySharedPreferences.isInboxConfig(activity.getApplicationContext())
                                && !MySharedPreferences.getBooleanBySharedPreferences(activity.getApplicationContext(),
                                ObfuscatedStrings.StringDecoder.decode(11832))) {
                            // Reached only when the inbox is not configured and the stored
                            // preference flag is false. The touch ID flag then picks the overview
                            // screen over the inbox slider, and it is cleared after use.
                            if (SoftTokenUtil.getInstance().isEnableTouchID) {
                                baseActivity.createOverviewFragment(false, null);
                                SoftTokenUtil.getInstance().isEnableTouchID = false;
                            } else {
                                baseActivity.navigateToFragment(new InboxSliderFragment());
                            }
                        } else {
                            // When the inbox is not configured but the preference flag is set, the
                            // destination is the same as in the configured case.
                            SoftTokenUtil.getInstance().directToRPPOrProductList(Boolean.FALSE, activity);
                        }
                    }
                }
            } else if (this.fragment.submitting) {
                // The flag is cleared at once, so a second reply does not open the dialog again.
                this.fragment.submitting = false;
                // The dialog work is posted to the UI thread of mBaseActivity.
                this.fragment.mBaseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ImagePassphraseUserProfileListener.this.fragment.hideProgressDialog();
                        SoftTokenDialogFragment softTokenDialog = new SoftTokenDialogFragment();
                        Bundle bundle = new Bundle();
                        // The dialog gets the int 5 under a fixed key, and the static
                        // SoftTokenAPI.DEVICE_REGISTRATION is overwritten before navigation.
                        bundle.putInt(ObfuscatedStrings.StringDecoder.decode(48296), 5);
                        SoftTokenAPI.DEVICE_REGISTRATION = ObfuscatedStrings.StringDecoder.decode(48297);
                        softTokenDialog.setArguments(bundle);
                        ImagePassphraseUserProfileListener.this.fragment.baseActivity.navigateToFragment(softTokenDialog);
                    }
                });
            } else {
                // Progress is not hidden here; the fragment's progress dialog is passed to
                // getSoftTokenUser.
                SoftTokenUtil.getInstance().getSoftTokenUser(this.fragment.mBaseActivity, this.fragment.progressDialog);
            }
        }
    }
}
