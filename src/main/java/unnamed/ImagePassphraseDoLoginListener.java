/*
 * Reacts to a web-service reply on behalf of an ImagePassphraseFragment, and on the failure path
 * decides where login goes next. onResult only shows a generic error dialog for non-null data,
 * while onFailed does the routing. Two specific error codes end in a broadcast or a fail dialog,
 * and a LOCKED soft token on the same device ends in a fail dialog. Any other case is routed by
 * the fragment's loginInfo and arguments: an OTP dialog, the QR activity, an RTP token fetch, a
 * resource load, or one of two further service calls. All state read or written lives on the
 * wrapped fragment, whose loginInfo is dereferenced without a null check.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.activity.QRCordovaActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.ImagePassphraseFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.LoginFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TMXOTPFragment;
import air.app.scb.breeze.android.main.my.prod.listener.TMXOTPListener;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;

public class ImagePassphraseDoLoginListener implements OnResponseListener {
    /**
     * Fragment whose progress dialog, arguments, loginInfo and flags every branch reads or
     * updates; TokenResponseListener also reaches it through this field.
     */
    public final ImagePassphraseFragment imagePassphraseFragment;

    public ImagePassphraseDoLoginListener(ImagePassphraseFragment imagePassphraseFragment) {
        this.imagePassphraseFragment = imagePassphraseFragment;
    }

    /**
     * Any non-null payload shows the common error dialog; a null payload does nothing and leaves
     * any progress dialog showing.
     */
    public void onResult(Object data) {
        if (data != null) {
            SoftTokenUtil.getInstance().showCommonErrorDialog(this.imagePassphraseFragment.getActivity(), null);
        }
    }

    public void onFailed(WSServiceError error) {
        // Default fail message, used by the same-device branch and by the final LOCKED-token
        // branch.
        String failMessage = vfhrx.u.a(13060);
        // Both error-code checks test error for null first, so a null error skips them and goes
        // straight to the soft-token lock check.
        if (error != null && vfhrx.u.a(13058).equals(error.errorCode)) {
            this.imagePassphraseFragment.hideProgressDialog();
            // This code is answered with a broadcast rather than a dialog, so the reaction is left
            // to any receiver registered for that action.
            this.imagePassphraseFragment.mBaseActivity.sendBroadcast(new Intent(vfhrx.u.a(13059)));
        } else if (error != null && vfhrx.u.a(13061).equals(error.errorCode)) {
            this.imagePassphraseFragment.hideProgressDialog();
            // sameDevice picks the message: the default fail message on the same device, another
            // constant message otherwise.
            if (this.imagePassphraseFragment.sameDevice) {
                SoftTokenUtil.getInstance().ShowFailDialogToLogin(this.imagePassphraseFragment.getActivity(), failMessage);
            } else {
                SoftTokenUtil.getInstance().ShowFailDialogToLogin(this.imagePassphraseFragment.getActivity(), vfhrx.u.a(13062));
            }
        } else if (!this.imagePassphraseFragment.sameDevice || !SoftTokenAPI.LOCKED.equals(MySharedPreferences.getSoftTokenParams(this.imagePassphraseFragment.getActivity().getApplicationContext(), vfhrx.u.a(13063)))) {
            BaseActivity baseActivity = (BaseActivity) this.imagePassphraseFragment.getActivity();
            // The cast requires the hosting activity to be a BaseActivity; the intro flag is
            // copied from the customer record in loginInfo.
            baseActivity.setShowIntro(this.imagePassphraseFragment.loginInfo.getCustomerVO().isQRIntroShow);
            Bundle arguments = this.imagePassphraseFragment.getArguments();
            String argString = null;
            boolean argFlag = false;
            // Missing arguments leave argString null and argFlag false, which selects the
            // resource-loading branch below unless an earlier branch matches first.
            if (arguments != null) {
                argString = arguments.getString(vfhrx.u.a(13064));
                argFlag = arguments.getBoolean(vfhrx.u.a(13065));
            }
            String is2FARequired = this.imagePassphraseFragment.loginInfo.getIs2FARequired();
            // Branch order matters: the 2FA requirement is checked before the QR and RTP flags of
            // LiteLoginClient, and those are checked before the argument-based choice.
            if (vfhrx.u.a(13066).equals(is2FARequired)) {
                this.imagePassphraseFragment.hideProgressDialog();
                TMXOTPFragment tMXOTPFragment = new TMXOTPFragment();
                // Not cancelable, so back presses and outside taps do not dismiss the OTP dialog.
                tMXOTPFragment.setCancelable(false);
                tMXOTPFragment.setStyle(DialogFragment.STYLE_NO_FRAME, 2131755370);
                tMXOTPFragment.show(this.imagePassphraseFragment.getFragmentManager(), vfhrx.u.a(13067));
                TMXOTPFragment.setListener(new TMXOTPListener() {
                    // Shows a progress dialog, then performs the same resource load and preference
                    // writes as the non-2FA branch below.
                    public void goNext() {
                        ImagePassphraseDoLoginListener.this.imagePassphraseFragment.showProgressDialog(ImagePassphraseDoLoginListener.this.imagePassphraseFragment.getResources().getString(2131690581));
                        ImagePassphraseDoLoginListener.this.imagePassphraseFragment.doGetResourcesList();
                        MySharedPreferences.setCustomerName(ImagePassphraseDoLoginListener.this.imagePassphraseFragment.getActivity().getApplicationContext(), ImagePassphraseDoLoginListener.this.imagePassphraseFragment.loginInfo.getCustomerVO().customerName);
                        // response must be assigned before its timestamp is saved on the next
                        // line.
                        ImagePassphraseDoLoginListener.this.imagePassphraseFragment.response = ImagePassphraseDoLoginListener.this.imagePassphraseFragment.loginInfo.getResponseVO();
                        Utils.savePreferences(ImagePassphraseDoLoginListener.this.imagePassphraseFragment.getActivity(), vfhrx.u.a(56774), ImagePassphraseDoLoginListener.this.imagePassphraseFragment.response.getCurrentTimestamp());
                    }
                });
            } else if (LiteLoginClient.getInstance().isQRFrom2FA()) {
                ((InputMethodManager) this.imagePassphraseFragment.getContext().getSystemService(vfhrx.u.a(13068))).hideSoftInputFromWindow(baseActivity.getWindow().getDecorView().getWindowToken(), 0);
                // QR-after-2FA path: with the keyboard hidden, hide progress, pop the current
                // screen, mark the activity logged in, then open QRCordovaActivity for a result.
                this.imagePassphraseFragment.hideProgressDialog();
                // runOnUiThread runs the action at once when already on the UI thread and queues
                // it otherwise, so onBackPressed may happen before or after the lines that follow.
                this.imagePassphraseFragment.mBaseActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        ImagePassphraseDoLoginListener.this.imagePassphraseFragment.mBaseActivity.onBackPressed();
                    }
                });
                baseActivity.setLoggedIn(true);
                Intent intent = new Intent(baseActivity, QRCordovaActivity.class);
                intent.putExtra(vfhrx.u.a(13069), true);
                // REORDER_TO_FRONT brings an existing QRCordovaActivity forward instead of
                // starting a second one; 100 is the request code passed back with its result.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                baseActivity.startActivityForResult(intent, 100);
            } else if (LiteLoginClient.getInstance().isRTPFrom2FA()) {
                ((InputMethodManager) this.imagePassphraseFragment.getContext().getSystemService(vfhrx.u.a(13068))).hideSoftInputFromWindow(baseActivity.getWindow().getDecorView().getWindowToken(), 0);
                // RTP-after-2FA path: open a fresh LoginFragment with a flag set in its arguments,
                // replace the progress message, then request a token that TokenResponseListener
                // turns into the RTP web screen.
                LoginFragment loginFragment = new LoginFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean(vfhrx.u.a(13071), true);
                loginFragment.setArguments(bundle);
                baseActivity.navigateToFragment(loginFragment, true);
                this.imagePassphraseFragment.hideProgressDialog();
                this.imagePassphraseFragment.showProgressDialog(this.imagePassphraseFragment.getResources().getString(2131690580));
                WSServiceFactory.getInstance().callMethod(vfhrx.u.a(13070), baseActivity, new TokenResponseListener(this, baseActivity), null);
            } else if (argString == null || !argFlag) {
                // Without both the argument string and the flag: load resources directly when the
                // image is loaded and TMX soft-token validation is off, or when the feature flag
                // is disabled; otherwise make a service call answered by
                // PassphraseLoginResponseListener.
                if ((this.imagePassphraseFragment.imageLoaded && !WSService.softTokenValidationForTMXLogin)
                        || !MySharedPreferences.isFeatureEnabled(this.imagePassphraseFragment.getActivity().getApplicationContext(), vfhrx.u.a(13073))) {
                    this.imagePassphraseFragment.doGetResourcesList();
                    MySharedPreferences.setCustomerName(this.imagePassphraseFragment.getActivity().getApplicationContext(), this.imagePassphraseFragment.loginInfo.getCustomerVO().customerName);
                    this.imagePassphraseFragment.response = this.imagePassphraseFragment.loginInfo.getResponseVO();
                    // Saves the server timestamp from the response just taken from loginInfo, so
                    // getResponseVO() must return a non-null value here.
                    Utils.savePreferences(this.imagePassphraseFragment.getActivity(), vfhrx.u.a(13074), this.imagePassphraseFragment.response.getCurrentTimestamp());
                } else {
                    ImagePassphraseFragment imagePassphraseFragment = this.imagePassphraseFragment;
                    WSServiceFactory.getInstance().callMethod(vfhrx.u.a(13070), imagePassphraseFragment.getActivity(), new PassphraseLoginResponseListener(imagePassphraseFragment), null);
                }
            } else {
                ((InputMethodManager) this.imagePassphraseFragment.getContext().getSystemService(vfhrx.u.a(13068))).hideSoftInputFromWindow(baseActivity.getWindow().getDecorView().getWindowToken(), 0);
                // Argument-driven path, reached only when argString is set and argFlag is true:
                // make another service call and finish with onLoginSuccess when it answers.
                WSServiceFactory instance = WSServiceFactory.getInstance();
                BaseActivity mBaseActivity = this.imagePassphraseFragment.mBaseActivity;
                OnResponseListener loginListener = new OnResponseListener() {
                    public void onResult(Object data) {
                        ImagePassphraseDoLoginListener.this.imagePassphraseFragment.hideProgressDialog();
                        ImagePassphraseFragment.onLoginSuccess(ImagePassphraseDoLoginListener.this.imagePassphraseFragment);
                    }

                    // Failure is handled exactly like success, so the outcome of this call never
                    // stops onLoginSuccess from running.
                    public void onFailed(WSServiceError error) {
                        ImagePassphraseDoLoginListener.this.imagePassphraseFragment.hideProgressDialog();
                        ImagePassphraseFragment.onLoginSuccess(ImagePassphraseDoLoginListener.this.imagePassphraseFragment);
                    }
                };
                instance.callMethod(vfhrx.u.a(13072), mBaseActivity, loginListener, null);
            }
        } else {
            // Same device with a LOCKED soft token: stop here and show the default fail message.
            this.imagePassphraseFragment.hideProgressDialog();
            SoftTokenUtil.getInstance().ShowFailDialogToLogin(this.imagePassphraseFragment.getActivity(), failMessage);
        }
    }
}
