/*
 * Confirms a bill payment in one of two ways and handles the OTP resend request.
 * onAttachedToWindow reads the stored bill payment data to decide whether a 2FA token is needed,
 * and onConfirm sends that token when it is. onConfirmWithSoftToken instead sends a soft token
 * together with device details. Both paths store the returned TransactionStatusVO in the
 * fragment's transfer data and post message 0 to navigationHandler. Error codes map to alerts, an
 * OTP prompt, a return to the root fragment, or numbered messages on the caller's handler. The
 * static helpers give JompayConfirmListener, which handles the resend reply, access to this view's
 * activity and error handling.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.jompay;

import air.app.scb.breeze.android.main.my.prod.R;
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

import unnamed.StringBuilderFactory;
import unnamed.JompayConfirmListener;

import ObfuscatedStrings.StringDecoder;

public class JompayBillPaymentConfirm extends TransferConfirmBaseView {
    /**
     * Holds the status from the latest successful confirm call on either path, replacing the
     * previous one each time.
     */
    public TransactionStatusVO transactionStatus;
    public JompayBillPaymentConfirm(Context context) {
        super(context);
    }

    public JompayBillPaymentConfirm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JompayBillPaymentConfirm(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Message 0 hides the OTP section, re-enables the confirm button and simulates a tap on it.
     * This repeats the confirmation without user input.
     */
    public Handler retryConfirmHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    hideRequestOtp();
                    enableBtnConfirm();
                    btnConfirm.performClick();
                    break;
            }
        }
    };

    /**
     * Message 0 advances to the next page. Message 1 pops the back stack once, and pops it a
     * second time only under the condition checked below.
     */
    public Handler navigationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    getTransferFragment().navigateNext();
                    break;
                case 1:
                    mBaseActivity.getSupportFragmentManager().popBackStackImmediate();
                    // The second pop happens only when the preference is not set and the
                    // offline-mode token equals a fixed value.
                    if (!StringBuilderFactory.isPreferenceSet(mBaseActivity, StringDecoder.decode(41187), StringDecoder.decode(41188))) {
                        String token = SoftTokenAPI.transactionOfflineMode;
                        if (StringDecoder.decode(41189).equals(token)) {
                            mBaseActivity.getSupportFragmentManager().popBackStackImmediate();
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        BillPaymentVO billPaymentVO = (BillPaymentVO) getTransferFragment().getTransferData().get(StringDecoder.decode(12250));
        if (billPaymentVO != null) {
            // This method only ever sets is2faRequired to true, and only when the stored bill data
            // is present and its flag matches.
            String is2FA = billPaymentVO.is2FARequired;
            if (StringDecoder.decode(12251).equals(is2FA))
                is2faRequired = true;
        }

        showData();
    }

    @Override
    public void onConfirm() {
        LinkedHashMap<String, Object> parameters = new LinkedHashMap<String, Object>();
        // The token is sent only when 2FA is required, so without 2FA the request has no
        // parameters.
        if (is2faRequired)
            parameters.put(StringDecoder.decode(12252), token2fa);

        getTransferFragment().showProgressDialog(getResources().getString(R.string.progress_please_wait));
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(12253), context, new OnResponseListener() {
            @Override
            public void onResult(Object model) {
                if (model != null) {
                    // The model is cast directly, so any other response type throws a
                    // ClassCastException.
                    transactionStatus = (TransactionStatusVO) model;
                    getTransferFragment().getTransferData().put(StringDecoder.decode(41048), transactionStatus);
                    // Navigation is posted before the product summary reload. The progress dialog
                    // is hidden only when that reload answers, so it stays up across both calls.
                    navigationHandler.sendEmptyMessage(0);
                    WSServiceFactory.getInstance().setProductSummaryVO(null);
                    WSServiceFactory.getInstance().resetProductSummary(context, new OnResponseListener() {
                        @Override
                        public void onFailed(WSServiceError error) {
                            getTransferFragment().hideProgressDialog();
                            getTransferFragment().showAlertDialogWithParam(error);
                        }

                        @Override
                        public void onResult(Object model) {
                            getTransferFragment().hideProgressDialog();
                        }
                    });
                }
            }

            @Override
            public void onFailed(WSServiceError error) {
                // Any exception thrown while handling the error is printed and swallowed. For
                // example, a null error throws before the dialog is hidden, so the dialog remains.
                try {
                    if (error.errorCode != null && error.errorCode.equalsIgnoreCase(StringDecoder.decode(41041))) {
                        getTransferFragment().hideProgressDialog();
                        CommonUtil.showAlertJBRoot(mBaseActivity, error.errorMessage);
                    } else if (StringDecoder.decode(41042).equalsIgnoreCase(error.errorCode) || StringDecoder.decode(41043).equalsIgnoreCase(error.errorCode)) {
                        getTransferFragment().hideProgressDialog();
                        getTransferFragment().getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showRequestOtp();
                            }
                        });
                        getTransferFragment().showAlertDialogWithParam(error);
                    } else if (StringDecoder.decode(41044).equalsIgnoreCase(error.errorCode)) {
                        getTransferFragment().hideProgressDialog();

                        //show the popup failure then navigate root
                        getTransferFragment().showAlertDialogWithParam(error);
                        String log = StringDecoder.decode(41046) + error;
                        BreezeLog.e(StringDecoder.decode(41045), log);
                        ((BaseActivity) getTransferFragment().getActivity()).navigateToRootFragment();
                    }else if (StringDecoder.decode(41047).equalsIgnoreCase(error.errorCode)) {
                        getTransferFragment().hideProgressDialog();
                        //show the popup failure and let the user confirm again
                        getTransferFragment().getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideRequestOtp();
                                enableBtnConfirm();
                            }
                        });
                        getTransferFragment().showAlertDialogWithParam(error);
                    }else {
                        getTransferFragment().hideProgressDialog();
                        processError(error);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, parameters);
    }

    @Override
    public void onConfirmWithSoftToken(final String applySofToken, final Handler handler, final Timer timer) {
        // The activity is filled in from the fragment when it is missing, because every dialog and
        // navigation step below uses it.
        if (mBaseActivity == null)
            mBaseActivity = (BaseActivity) getTransferFragment().getActivity();

        LinkedHashMap<String, Object> parameters = new LinkedHashMap<>();
        // The device model and Android release are sent with every soft-token confirmation.
        parameters.put(StringDecoder.decode(12254), Build.MODEL);
        parameters.put(StringDecoder.decode(12255), Build.VERSION.RELEASE);

        // The key for the soft token depends on the preference. When the preference is set, the
        // first key is always used. When it is unset, the first key is used only if the
        // offline-mode token matches, and the second key otherwise.
        if (!StringBuilderFactory.isPreferenceSet(mBaseActivity, StringDecoder.decode(12256), StringDecoder.decode(12257))) {
            String token = SoftTokenAPI.transactionOfflineMode;
            if (StringDecoder.decode(12258).equals(token))
                parameters.put(StringDecoder.decode(12260), applySofToken);
            else
                parameters.put(StringDecoder.decode(12259), applySofToken);
        }else {
            parameters.put(StringDecoder.decode(12260), applySofToken);
        }


        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(12261), context, new OnResponseListener() {
            @Override
            public void onResult(Object model) {
                if (model != null) {
                    // The countdown is stopped only once a non-null result arrives.
                    cancelTimer(timer);
                    transactionStatus = (TransactionStatusVO) model;
                    // Success requires both ack fields to be null. Any ack code or message leads
                    // to a failure dialog and a return to the root fragment instead.
                    if (transactionStatus.ackErrorCode == null && transactionStatus.ackErrorMessage == null) {
                        getTransferFragment().getTransferData().put(StringDecoder.decode(41148), transactionStatus);
                        navigationHandler.sendEmptyMessage(0);
                        SoftTokenUtil.getInstance().showDialogSoftTokenSuccess(mBaseActivity, navigationHandler);
                        WSServiceFactory.getInstance().setProductSummaryVO(null);
                    } else {
                        SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(mBaseActivity);
                        // One specific ack code shows the generic transfer-failure text from
                        // resources; any other code shows the server's message.
                        if (StringDecoder.decode(41149).equals(transactionStatus.ackErrorCode))
                            SoftTokenUtil.getInstance().showDialogFailtoToTransfer(mBaseActivity, getResources().getString(R.string.transfer_fail_popup_message));
                        else
                            SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, transactionStatus.ackErrorMessage);
                        mBaseActivity.navigateToRootFragment();
                    }
                }
            }

            @Override
            public void onFailed(WSServiceError error) {
                // In this branch and the next, the loading dialog is not hidden and the timer is
                // not cancelled.
                if (error.errorCode != null && error.errorCode.equalsIgnoreCase(StringDecoder.decode(41136))) {
                    CommonUtil.showAlertJBRoot(mBaseActivity, error.errorMessage);
                } else if (StringDecoder.decode(41137).equals(error.errorCode)) {
                    // The numbered messages sent to handler, here 5 and below 3 and 17, are
                    // interpreted by the caller that supplied it.
                    handler.sendEmptyMessage(5);
                } else {
                    SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(mBaseActivity);
                    cancelTimer(timer);
                    try {
                        // A null errorCode makes equals throw; the catch below then shows the
                        // generic failure dialog.
                        String errorCode = error.errorCode;
                        if (errorCode.equals(StringDecoder.decode(41140))) {
                            handler.sendEmptyMessage(3);
                        } else if (errorCode.equals(StringDecoder.decode(41139))) {
                            handler.sendEmptyMessage(17);
                        } else if (errorCode.equals(StringDecoder.decode(41138))
                                || errorCode.equals(StringDecoder.decode(41143))) {
                            SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, error.errorMessage);
                            mBaseActivity.navigateToRootFragment();
                        } else if (errorCode.equals(StringDecoder.decode(41142))) {
                            // For this code, a broadcast with a fixed action is sent in place of a
                            // dialog.
                            Intent i = new Intent(StringDecoder.decode(41144));
                            mBaseActivity.sendBroadcast(i);
                        } else if (errorCode.equals(StringDecoder.decode(41141))) {
                            // If the stored soft-token parameter matches, the token is marked
                            // LOCKED and the user is sent to pre-login. Otherwise the offline
                            // locked-PIN path runs.
                            if (StringDecoder.decode(41145).equals(MySharedPreferences.getSoftTokenParams(mBaseActivity, StringDecoder.decode(41146)))) {
                                MySharedPreferences.setSoftTokenParams(mBaseActivity, StringDecoder.decode(41147), SoftTokenAPI.LOCKED);
                                SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(mBaseActivity);
                            } else
                                SoftTokenUtil.getInstance().showOfflinePinLockedGoToPreLogin(mBaseActivity);
                        } else {
                            if (error.errorMessage != null)
                                SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, error.errorMessage);
                            else
                                SoftTokenUtil.getInstance().showDialogFail(mBaseActivity);
                        }
                    } catch (Exception e) {
                        if (error.errorMessage != null)
                            SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, error.errorMessage);
                        else
                            SoftTokenUtil.getInstance().showDialogFail(mBaseActivity);
                    }
                }
            }
        }, parameters);
    }

    @Override
    public void onRequestResend() {
        LinkedHashMap<String, Object> parameters = new LinkedHashMap<>();
        // The request saved earlier in the transfer data is reused. A missing entry throws a
        // NullPointerException here.
        LinkedHashMap wsRequest = (LinkedHashMap) getTransferFragment().getTransferData().get(StringDecoder.decode(12262));
        LinkedHashMap head = (LinkedHashMap) wsRequest.get(StringDecoder.decode(12263));
        // The head map is changed in place, so the stored request also carries the new field and
        // the fresh transaction token.
        head.put(StringDecoder.decode(12264), StringDecoder.decode(12265));
        String challenge = WSServiceFactory.getInstance().getTransactionToken();
        head.put(StringDecoder.decode(12266), challenge);
        parameters.put(StringDecoder.decode(12263), head);
        parameters.put(StringDecoder.decode(12267), StringDecoder.decode(12268));

        getTransferFragment().showProgressDialog(getResources().getString(R.string.progress_please_wait));
        // The reply goes to JompayConfirmListener, which uses the static helpers below to reach
        // this view.
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(12269), context, new JompayConfirmListener(this), parameters);
    }

    // stops the soft token countdown, if one is running
    private void cancelTimer(Timer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    /** The activity for JompayConfirmListener's root-detected alert. */
    public static BaseActivity baseActivityCopy(JompayBillPaymentConfirm confirm) {
        // This helper and the next two all return the same mBaseActivity field.
        return confirm.mBaseActivity;
    }

    /** The activity for JompayConfirmListener's PIN-locked path. */
    public static BaseActivity baseActivityAlt(JompayBillPaymentConfirm confirm) {
        return confirm.mBaseActivity;
    }

    /** The activity for JompayConfirmListener's soft-token status check. */
    public static BaseActivity baseActivityFallback(JompayBillPaymentConfirm confirm) {
        return confirm.mBaseActivity;
    }

    /** Hands a service error from JompayConfirmListener to this page's error handling. */
    public static void forwardError(JompayBillPaymentConfirm confirm, WSServiceError error) {
        // processError is the same fallback that onConfirm uses for error codes it does not
        // recognise.
        confirm.processError(error);
    }
}
