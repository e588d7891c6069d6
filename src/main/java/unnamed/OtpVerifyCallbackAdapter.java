/*
 * Passes the result of OTP verification back to the fragment reached through the holder's
 * enclosing dialog.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.LiteLoginOTPFragment;

import com.welnozo.breeze.mobile2.listener.OTPVerifyCallback;

public class OtpVerifyCallbackAdapter implements OTPVerifyCallback {
    public final LiteLoginOTPFragment.VerifyHandler.OtpVerifyHolder holder;

    public OtpVerifyCallbackAdapter(LiteLoginOTPFragment.VerifyHandler.OtpVerifyHolder otpVerifyHolder) {
        this.holder = otpVerifyHolder;
    }

    @Override
    public void success() {
        // On success, the progress indicator is hidden before the fragment is dismissed.
        this.holder.enclosingDialog.enclosingFragment.hideProgressDialog();
        this.holder.enclosingDialog.enclosingFragment.dismiss();
    }

    @Override
    public void fail() {
        // On failure, the entered password is reset and the progress indicator is hidden, while
        // the fragment itself stays open.
        this.holder.enclosingDialog.enclosingFragment.passwordView.resetPassword();
        this.holder.enclosingDialog.enclosingFragment.hideProgressDialog();
    }
}
