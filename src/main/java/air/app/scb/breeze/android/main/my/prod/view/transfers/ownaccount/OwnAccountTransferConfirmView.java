/*
 * Runs the confirm step of an own-account transfer. On attach it reads a two-factor flag from the
 * fragment's shared transfer-data map. On confirm it sends the service call, adding a token when
 * that flag is set, and routes the answer. A success stores the returned TransactionStatusVO back
 * in the map, queues navigation on navigateNextHandler, and reloads the product summary before
 * closing the progress dialog. Failures are sorted by error code into OTP re-request, return to
 * root, OTP reset or generic handling. onRequestResend builds a separate request from OTP data
 * already held in the map.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferConfirmBaseView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.OwnAccountTransferVO;
import com.welnozo.breeze.service.module.TransactionStatusVO;

import java.util.LinkedHashMap;

import unnamed.OwnAccountTransferResponseListener;

import ObfuscatedStrings.StringDecoder;

public class OwnAccountTransferConfirmView extends TransferConfirmBaseView {

    /**
     * Set from the confirm response and stays null until a confirm call returns a non-null result.
     */
    public TransactionStatusVO transactionStatus;

    public OwnAccountTransferConfirmView(Context context) {
        super(context);
    }

    public OwnAccountTransferConfirmView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OwnAccountTransferConfirmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // If the transfer VO is absent, is2faRequired keeps whatever value the base class gave it,
        // since this method only ever sets it to true.
        OwnAccountTransferVO ownAccountTransferVO = (OwnAccountTransferVO) getTransferFragment().getTransferData().get(StringDecoder.decode(60381));
        if (ownAccountTransferVO != null) {
            String required2FA = ownAccountTransferVO.is2FARequired;
            // Calling equals on the decoded constant rather than on required2FA means a null flag
            // simply fails the test instead of throwing.
            if (StringDecoder.decode(60382).equals(required2FA)) {
                is2faRequired = true;
            }
        }
    }

    @Override
    public void onConfirm() {
        // The dialog is not closed here; the summary-reload callbacks or the failure branches
        // below hide it.
        getTransferFragment().showProgressDialog(getResources().getString(2131690580));
        LinkedHashMap<String, Object> parameters = new LinkedHashMap<String, Object>();
        // The token is sent only when the attach step marked two-factor as required; otherwise the
        // call goes out with an empty parameter map.
        if (is2faRequired) {
            parameters.put(StringDecoder.decode(60383), token2fa);
        }
        OnResponseListener responseListener = new OnResponseListener() {
            @Override
            public void onResult(Object result) {
                if (result != null) {
                    transactionStatus = (TransactionStatusVO) result;
                    // Stored in the shared transfer data so later steps, which read the same map,
                    // can reach the status.
                    getTransferFragment().getTransferData().put(StringDecoder.decode(8286), transactionStatus);
                    // Navigation goes through a Handler, so it runs on the Looper of the thread
                    // that built this view rather than inside the service callback.
                    navigateNextHandler.sendEmptyMessage(0);
                    // The cached summary is cleared before resetProductSummary so the old copy is
                    // not reused after the transfer.
                    WSServiceFactory.getInstance().setProductSummaryVO(null);
                    WSServiceFactory.getInstance().resetProductSummary(context, new OnResponseListener() {
                        @Override
                        public void onResult(Object result) {
                            getTransferFragment().hideProgressDialog();
                        }

                        @Override
                        public void onFailed(WSServiceError error) {
                            getTransferFragment().hideProgressDialog();
                            getTransferFragment().showAlertDialogWithParam(error);
                        }
                    });

                }

            }

            @Override
            public void onFailed(WSServiceError error) {
                try {
                    // A missing code is handled before the later branches, which call
                    // equalsIgnoreCase on it directly.
                    if (error.errorCode != null && error.errorCode.equalsIgnoreCase(StringDecoder.decode(8281))) {
                        getTransferFragment().hideProgressDialog();
                        CommonUtil.showAlertJBRoot(mBaseActivity, error.errorMessage);
                        return;
                    }
                    if (error.errorCode == null) {
                        getTransferFragment().hideProgressDialog();
                        processError(error);
                        return;
                    }
                    // These two codes reopen the OTP request UI on the UI thread and show the
                    // error, leaving the user on this screen.
                    if (error.errorCode.equalsIgnoreCase(StringDecoder.decode(8282)) || error.errorCode.equalsIgnoreCase(StringDecoder.decode(8283))) {
                        getTransferFragment().hideProgressDialog();
                        getTransferFragment().getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showRequestOtp();
                            }
                        });
                        getTransferFragment().showAlertDialogWithParam(error);
                    } else if (error.errorCode.equalsIgnoreCase(StringDecoder.decode(8284))) {
                        getTransferFragment().hideProgressDialog();
                        getTransferFragment().showAlertDialogWithParam(error);
                        ((BaseActivity) getTransferFragment().getActivity()).navigateToRootFragment();
                    } else if (error.errorCode.equalsIgnoreCase(StringDecoder.decode(8285))) {
                        getTransferFragment().hideProgressDialog();
                        getTransferFragment().getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideRequestOtp();
                                enableBtnConfirm();
                            }
                        });
                        getTransferFragment().showAlertDialogWithParam(error);

                    } else {
                        // Any other code gets the base class's generic processError handling.
                        getTransferFragment().hideProgressDialog();
                        processError(error);
                    }
                } catch (Exception e) {
                    // Any runtime exception in the branches above, such as a failing cast of the
                    // activity to BaseActivity, is only printed, so it never leaves the failure
                    // callback.
                    e.printStackTrace();
                }
            }
        };
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(60384), context, responseListener, parameters);
    }

    /**
     * Message 0 advances the flow; other values are ignored.
     */
    public Handler navigateNextHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                getTransferFragment().navigateNext();
            }
        }
    };

    /**
     * Message 0 resets the OTP area, then triggers the confirm button through performClick, which
     * runs the same click path as a user tap.
     */
    public Handler confirmHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                hideRequestOtp();
                enableBtnConfirm();
                btnConfirm.performClick();
            }
        }
    };

    @Override
    public void onRequestResend() {
        LinkedHashMap<String, Object> parameters = new LinkedHashMap<String, Object>();
        // Both this lookup and the nested one must be non-null or a NullPointerException follows;
        // the nested map is changed in place, so the stored copy also gains the two entries put
        // below.
        LinkedHashMap requestOTPData = (LinkedHashMap) getTransferFragment().getTransferData().get(StringDecoder.decode(60385));
        String requestOTPParamKey = StringDecoder.decode(60386);
        LinkedHashMap requestOTPParam = (LinkedHashMap) requestOTPData.get(requestOTPParamKey);
        requestOTPParam.put(StringDecoder.decode(60387), StringDecoder.decode(60388));
        // The transaction token is read from the service factory at call time rather than kept in
        // this view.
        String transactionToken = WSServiceFactory.getInstance().getTransactionToken();
        requestOTPParam.put(StringDecoder.decode(60389), transactionToken);
        parameters.put(requestOTPParamKey, requestOTPParam);
        getTransferFragment().showProgressDialog(getResources().getString(2131690580));
        // Responses go to a separate listener class that is given this view, unlike the inline
        // listener in onConfirm.
        OnResponseListener responseListener = new OwnAccountTransferResponseListener(OwnAccountTransferConfirmView.this);
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(60390), context, responseListener, parameters);
    }
}
