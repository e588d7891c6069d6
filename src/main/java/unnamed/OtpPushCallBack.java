/*
 * Handles the OTP push trigger request for the send notification screen. Both failure callbacks
 * show the same notification dialog. Success hides the soft token loading, stores the trigger's
 * transaction reference number on the fragment and then starts its notification timer.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.model.OTPPushTrigger;

public class OtpPushCallBack extends BaseCallBack {
    public final SendNotificationFragment fragment;

    public OtpPushCallBack(SendNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(int code, Exception e) {
        SendNotificationFragment.showNotificationDialog(this.fragment);
    }

    @Override
    public void onFailedWithoutErrorCode(String errorMessage) {
        SendNotificationFragment.showNotificationDialog(this.fragment);
    }

    @Override
    public void onSuccess(Object result) {
        // The cast requires the success result to be an OTPPushTrigger.
        OTPPushTrigger trigger = (OTPPushTrigger) result;
        SendNotificationFragment.hideSoftTokenLoading(this.fragment);
        this.fragment.setTransactionRefNo(trigger.txRefNum);
        SendNotificationFragment.startNotificationTimer(this.fragment);
    }
}
