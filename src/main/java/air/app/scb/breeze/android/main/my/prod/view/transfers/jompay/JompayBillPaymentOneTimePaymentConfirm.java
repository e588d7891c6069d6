/*
 * Confirms a one-time bill payment and submits it either with an optional second-factor token or
 * with a soft token. When the view is attached, it reads the bill payment entry from the
 * fragment's transfer data to decide whether a 2FA token must be sent, then fills the display
 * rows. Both confirm paths send a request through WSServiceFactory, store the returned
 * TransactionStatusVO back into the transfer data, and post message 0 to navigationHandler so the
 * fragment moves to the next step. Failure codes are routed to OTP re-request, alerts, root
 * navigation or numbered messages on the caller's loading handler. onRequestResend rebuilds the
 * source-account map with the current transaction token to ask for a new OTP.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.jompay;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferConfirmBaseView;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.BillPaymentVO;
import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.LinkedHashMap;
import java.util.Timer;

import unnamed.ResendListener;
import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class JompayBillPaymentOneTimePaymentConfirm extends TransferConfirmBaseView {

    /**
     * Set by both result listeners before it is put into the transfer data, so later steps can
     * read it from the map as well as from this field.
     */
    public TransactionStatusVO transactionStatus;

    /**
     * On message 0 it hides the OTP request row, re-enables confirm and clicks it
     * programmatically, so confirmation runs again without a user tap; other message codes are
     * ignored. The no-argument Handler binds to the looper of the thread that builds this view.
     */
    public Handler otpHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                hideRequestOtp();
                enableBtnConfirm();
                btnConfirm.performClick();
            }

        }
    };

    /**
     * Message 0 advances the transfer flow; message 1 pops fragments off the back stack. Other
     * codes do nothing.
     */
    public Handler navigationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    getTransferFragment().navigateNext();
                    break;
                case 1:
                    // When qr1faSTJomPAY is false, one entry is popped at once.
                    if (!qr1faSTJomPAY){
                        mBaseActivity.getSupportFragmentManager().popBackStackImmediate();
                    }
                    // A further pop happens only when the permission check fails and the offline
                    // mode matches the constant, so with the flag false both pops can run and two
                    // entries are removed.
                    if(!StringBuilderFactory.hasPermission(mBaseActivity, StringDecoder.decode(3300), StringDecoder.decode(3301))){
                        if (StringDecoder.decode(3302).equals(SoftTokenAPI.transactionOfflineMode)){
                            mBaseActivity.getSupportFragmentManager().popBackStackImmediate();
                        }
                    }
                    break;
            }
        }
    };

    public JompayBillPaymentOneTimePaymentConfirm(Context context) {
        super(context);
    }

    public JompayBillPaymentOneTimePaymentConfirm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JompayBillPaymentOneTimePaymentConfirm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        boolean hasOTP2FAElements = false;
        String is2FARequired = null;
        // A missing entry leaves is2faRequired at whatever value it already held.
        BillPaymentVO billPaymentVO = (BillPaymentVO) getTransferFragment().getTransferData().get(StringDecoder.decode(45375));
        if(billPaymentVO!=null){
            is2FARequired = billPaymentVO.is2FARequired;
            hasOTP2FAElements = StringDecoder.decode(45376).equals(is2FARequired);
            // This only ever sets the flag to true, so a true value from an earlier attach is kept
            // even if the current entry does not require 2FA.
            if(hasOTP2FAElements){
                is2faRequired = true;
            }
        }
        // The rows are shown whether or not the bill payment entry was found.
        showBillerCodeRow();
        showRef1RefInfo();
        showRef2();
        showData();

    }

    @Override
    public void onConfirm() {

        LinkedHashMap<String, Object> confirmReq = new LinkedHashMap<>();

        // The token is added only when onAttachedToWindow, or an earlier state, set the 2FA flag.
        if (is2faRequired) {
            confirmReq.put(StringDecoder.decode(45377), token2fa);
        }

        // Each failure branch and the product-summary refresh hide this dialog again.
        getTransferFragment().showProgressDialog(getResources().getString(2131690580));

        OnResponseListener listener = new OnResponseListener() {
            @Override
            public void onFailed(final WSServiceError error) {
                // A null errorCode reaches the final branch. An exception thrown while handling
                // the error is printed and not rethrown.
                try {
                    // The later branches put the constant first in equalsIgnoreCase, which returns
                    // false for a null errorCode instead of throwing.
                    if (error.errorCode != null && error.errorCode.equalsIgnoreCase(StringDecoder.decode(3118))) {
                        getTransferFragment().hideProgressDialog();
                        CommonUtil.showAlertJBRoot(mBaseActivity, error.errorMessage);

                    } else if (StringDecoder.decode(3119).equalsIgnoreCase(error.errorCode)
                            || StringDecoder.decode(3120).equalsIgnoreCase(error.errorCode)) {
                        getTransferFragment().hideProgressDialog();
                        // showRequestOtp is posted to the UI thread, while the alert is shown
                        // straight from the callback.
                        getTransferFragment().getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showRequestOtp();
                            }
                        });
                        getTransferFragment().showAlertDialogWithParam(error);
                    } else if (StringDecoder.decode(3121).equalsIgnoreCase(error.errorCode)) {
                        getTransferFragment().hideProgressDialog();
                        getTransferFragment().showAlertDialogWithParam(error);

                        // After the alert and a log entry, the user is sent back to the root
                        // fragment.
                        BreezeLog.e(StringDecoder.decode(3122),StringDecoder.decode(3123) + error);
                        ((BaseActivity) getTransferFragment().getActivity()).navigateToRootFragment();
                    } else if (StringDecoder.decode(3124).equalsIgnoreCase(error.errorCode)) {
                        getTransferFragment().hideProgressDialog();
                        getTransferFragment().getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // This branch drops the OTP request row and lets the user press
                                // confirm again.
                                hideRequestOtp();
                                enableBtnConfirm();
                            }
                        });
                        getTransferFragment().showAlertDialogWithParam(error);
                    } else {
                        getTransferFragment().hideProgressDialog();
                        processError(error);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onResult(Object obj) {
                // A null result is ignored.
                if (obj != null) {
                    transactionStatus = (TransactionStatusVO) obj;
                    getTransferFragment().getTransferData().put(StringDecoder.decode(3125), transactionStatus);
                    // Navigation is queued before the summary refresh; the progress dialog closes
                    // only when that refresh answers.
                    navigationHandler.sendEmptyMessage(0);

                    // Clears the cached product summary, then asks for a new one; a refresh
                    // failure shows an alert after navigation has already been queued.
                    WSServiceFactory.getInstance().setProductSummaryVO(null);
                    WSServiceFactory.getInstance().resetProductSummary(context, new OnResponseListener() {
                        @Override
                        public void onFailed(WSServiceError error) {
                            getTransferFragment().hideProgressDialog();
                            getTransferFragment().showAlertDialogWithParam(error);
                        }

                        @Override
                        public void onResult(Object obj) {
                            getTransferFragment().hideProgressDialog();
                        }
                    });
                }
            }
        };

        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(45378), context, listener, confirmReq);
    }


    @Override
    public void onConfirmWithSoftToken(final String sToken, final Handler loading, final Timer timer) {
        // Filled lazily from the fragment's activity because the permission check, the dialogs and
        // root navigation below all need it.
        if (mBaseActivity == null) {
            mBaseActivity = (BaseActivity) getTransferFragment().getActivity();
        }
        LinkedHashMap<String, Object> confirmReq = new LinkedHashMap<>();
        // Device model and OS release are sent along with the soft token.
        confirmReq.put(StringDecoder.decode(45379), Build.MODEL);
        confirmReq.put(StringDecoder.decode(45380), Build.VERSION.RELEASE);
        // Three branches pick between two keys: key 45384 is used only when the permission check
        // fails and the offline mode differs from the constant; both other cases use key 45385.
        if (!StringBuilderFactory.hasPermission(mBaseActivity, StringDecoder.decode(45381), StringDecoder.decode(45382))) {
            if (!StringDecoder.decode(45383).equals(SoftTokenAPI.transactionOfflineMode)) {
                confirmReq.put(StringDecoder.decode(45384), sToken);
            } else {
                confirmReq.put(StringDecoder.decode(45385), sToken);
            }
        } else {
            confirmReq.put(StringDecoder.decode(45385), sToken);
        }

        OnResponseListener listener = new OnResponseListener() {
            @Override
            public void onResult(Object obj) {
                if (obj != null) {
                    // The timer is cancelled only when a non-null result arrives.
                    if (timer != null) {
                        timer.cancel();
                    }
                    transactionStatus = (TransactionStatusVO) obj;
                    getTransferFragment().hideProgressDialog();
                    // Success needs both ack fields to be null; if either is set, the result is
                    // handled as a failure.
                    if (transactionStatus.ackErrorCode == null && transactionStatus.ackErrorMessage == null) {
                        getTransferFragment().getTransferData().put(StringDecoder.decode(3339), transactionStatus);
                        navigationHandler.sendEmptyMessage(0);
                        // The success dialog is given navigationHandler as well as the message 0
                        // already posted.
                        SoftTokenUtil.getInstance().showDialogSoftTokenSuccess(mBaseActivity, navigationHandler);
                        WSServiceFactory.getInstance().setProductSummaryVO(null);
                    } else {
                        SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(mBaseActivity);
                        if (StringDecoder.decode(3340).equals(transactionStatus.ackErrorCode)) {
                            SoftTokenUtil.getInstance().showDialogFailtoToTransfer(mBaseActivity, getResources().getString(2131689544));
                        } else {
                            SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, transactionStatus.ackErrorMessage);
                        }
                        // Both ack failure dialogs end with a return to the root fragment.
                        mBaseActivity.navigateToRootFragment();
                    }
                }
            }

            @Override
            public void onFailed(WSServiceError error) {
                // The first two branches return early, leaving the progress dialog and timer
                // untouched; every other code hides the soft-token loading dialog and the progress
                // dialog and cancels the timer.
                if (error.errorCode != null
                        && error.errorCode.equalsIgnoreCase(StringDecoder.decode(3327))) {
                    CommonUtil.showAlertJBRoot(mBaseActivity, error.errorMessage);
                    return;
                } else if (StringDecoder.decode(3328)
                        .equals(error.errorCode)) {
                    // Code 5 is passed to the caller's loading handler, which decides what it
                    // means.
                    loading.sendEmptyMessage(5);
                    return;
                } else {
                    SoftTokenUtil.getInstance()
                            .hideDialogSoftTokenLoaing(
                                    getTransferFragment().getActivity());
                }
                getTransferFragment().hideProgressDialog();
                if (timer != null) {
                    timer.cancel();
                }
                // Any exception while routing the error falls back to the generic failure dialog,
                // using the error message when there is one.
                try {
                    String errorCode = error.errorCode;
                    if (StringDecoder.decode(3331).equals(errorCode)) {
                        // Code 3 is delegated to the loading handler.
                        loading.sendEmptyMessage(3);
                    } else if (StringDecoder.decode(3330).equals(errorCode)) {
                        // With qr1faSTJomPAY set, a failure dialog is shown here; otherwise code
                        // 17 is sent to the loading handler.
                        if(qr1faSTJomPAY){
                            if (error.errorMessage != null) {
                                SoftTokenUtil.getInstance().showDialogFail(
                                        mBaseActivity, error.errorMessage);
                            } else {
                                SoftTokenUtil.getInstance().showDialogFail(
                                        mBaseActivity);
                            }
                        }else{
                            loading.sendEmptyMessage(17);
                        }
                    } else if (StringDecoder.decode(3332).equals(errorCode)) {
                        // When the stored soft-token parameter equals the constant, the state is
                        // saved as LOCKED and the user goes to pre-login; any other value takes
                        // the offline lock path.
                        if (StringDecoder.decode(3336).equals(MySharedPreferences.getSoftTokenParams(mBaseActivity, StringDecoder.decode(3337)))) {
                            MySharedPreferences.setSoftTokenParams(mBaseActivity, StringDecoder.decode(3338), SoftTokenAPI.LOCKED);
                            SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(mBaseActivity);
                        }else{
                            SoftTokenUtil.getInstance().showOfflinePinLockedGoToPreLogin(mBaseActivity);
                        }
                    } else if (StringDecoder.decode(3333).equals(errorCode)) {
                        // This code only sends a broadcast; no dialog or navigation follows here.
                        mBaseActivity.sendBroadcast(new Intent(StringDecoder.decode(3335)));
                    } else if (StringDecoder.decode(3334).equals(errorCode) || StringDecoder.decode(3329).equals(errorCode)) {
                        // These two codes show the message and then return to the root fragment.
                        SoftTokenUtil.getInstance().showDialogFail(
                                mBaseActivity, error.errorMessage);
                        mBaseActivity.navigateToRootFragment();
                    } else {
                        // Unmatched codes show the server message when present, or the default
                        // failure text.
                        if (error.errorMessage != null) {
                            SoftTokenUtil.getInstance().showDialogFail(
                                    mBaseActivity, error.errorMessage);
                        } else {
                            SoftTokenUtil.getInstance().showDialogFail(
                                    mBaseActivity);
                        }
                    }
                } catch (Exception ex) {
                    if (error.errorMessage != null) {
                        SoftTokenUtil.getInstance().showDialogFail(
                                mBaseActivity, error.errorMessage);
                    } else {
                        SoftTokenUtil.getInstance().showDialogFail(
                                mBaseActivity);
                    }
                }
            }
        };

        // The request goes through the same factory as onConfirm but under a different method key.
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(45386), context, listener, confirmReq);
    }

    @Override
    public void onRequestResend() {
        LinkedHashMap<String, Object> otpReq = new LinkedHashMap<>();
        // Both casts assume the transfer data holds a map under this key with a nested map under
        // the source-account key.
        LinkedHashMap tmp = (LinkedHashMap) getTransferFragment().getTransferData().get(StringDecoder.decode(45387));
        LinkedHashMap transferFromAcct = (LinkedHashMap) tmp.get(StringDecoder.decode(45388));
        // Changes are made on the map object retrieved from the transfer data, not on a new map.
        transferFromAcct.put(StringDecoder.decode(45389), StringDecoder.decode(45390));
        // The current transaction token from the factory is attached so the resend request refers
        // to this transaction.
        String transactionToken = WSServiceFactory.getInstance().getTransactionToken();
        transferFromAcct.put(StringDecoder.decode(45391), transactionToken);
        otpReq.put(StringDecoder.decode(45388), transferFromAcct);
        otpReq.put(StringDecoder.decode(45392), StringDecoder.decode(45393));

        getTransferFragment().showProgressDialog(getResources().getString(2131690580));

        // ResendListener receives this view so that it can act on it when the resend answers.
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(45394), context, new ResendListener(this) , otpReq);
    }

}
