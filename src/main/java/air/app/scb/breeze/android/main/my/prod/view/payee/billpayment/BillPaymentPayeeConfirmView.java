/*
 * Builds an add-payee confirmation request for a bill-payment payee from the map held by the payee
 * fragment, sends it through WSServiceFactory, and reacts to the reply. getServiceConfirm sends
 * the plain request and adds the 2FA token only when is2faRequired is set, which
 * onAttachedToWindow does from the stored BillPaymentPayeeVO. getServiceConfirmWithSoftToken sends
 * the same payee map plus device model, OS release and the soft token, and turns each failure code
 * into a message to the caller's handler or a soft-token dialog. On success both paths store the
 * TransactionStatusVO back into the payee data and send message 0 to this view's own handler,
 * which calls summarizePayee.
 */
package air.app.scb.breeze.android.main.my.prod.view.payee.billpayment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;
import air.app.scb.breeze.android.main.my.prod.view.payee.PayeeConfirmBaseView;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.BillPaymentPayeeVO;
import com.welnozo.breeze.service.module.MerchantConfigVO;
import com.welnozo.breeze.service.module.MerchantVO;
import com.welnozo.breeze.service.module.ResourceVO;
import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Timer;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class BillPaymentPayeeConfirmView extends PayeeConfirmBaseView {
    /**
     * Overwritten by every non-null response in either request path; the same object is also put
     * into the fragment's payee data.
     */
    public TransactionStatusVO transactionStatus;

    public BillPaymentPayeeConfirmView(Context context) {
        super(context);
    }

    public BillPaymentPayeeConfirmView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BillPaymentPayeeConfirmView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Both request paths read their inputs from getPayeeFragment().getPayeeData(), so the fragment
     * must already hold nickname, account number, optional resource and merchant entries before
     * this runs.
     */
    @Override
    public void getServiceConfirm() {

        String nickName = (String) getPayeeFragment().getPayeeData().get(StringDecoder.decode(6154));
        String accountNo = (String) getPayeeFragment().getPayeeData().get(StringDecoder.decode(6155));
        ResourceVO resource = (ResourceVO) getPayeeFragment().getPayeeData().get(StringDecoder.decode(6156));
        // param is the outer request body; payee is nested in it as a single entry, and
        // LinkedHashMap keeps the keys in insertion order.
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        LinkedHashMap<String, String> payee = new LinkedHashMap<>();
        payee.put(StringDecoder.decode(6157), accountNo);
        payee.put(StringDecoder.decode(6158), TextUtils.htmlEncode(nickName));
        // The resource id is optional: without a resource the payee map simply has no entry for
        // it.
        if (resource != null) {
            payee.put(StringDecoder.decode(6159), resource.id);
        }

        MerchantVO merchant = (MerchantVO) getPayeeFragment().getPayeeData().get(StringDecoder.decode(6160));
        String dropdownListValue = (String) getPayeeFragment().getPayeeData().get(StringDecoder.decode(6161));

        // One extra field per merchant config is added, in config order; a null merchant adds
        // none.
        if (merchant != null) {
            HashMap<String, String> mapValue;
            mapValue = (HashMap<String, String>) getPayeeFragment().getPayeeData().get(StringDecoder.decode(6162));
            for (int i = 0; i < merchant.configVOs.size(); i++) {
                MerchantConfigVO merchantConfigVO = merchant.configVOs.get(i);
                String strCol = "";
                // A config that has a non-empty dropdown list takes the single selected dropdown
                // value, so every dropdown config gets that same value; other configs look up
                // their typed value by config id.
                if (merchantConfigVO.dropdownListValue != null && merchantConfigVO.dropdownListValue.size() > 0) {
                    strCol = dropdownListValue;
                } else {
                    strCol = mapValue.get(merchantConfigVO.id);
                }
                // Keys are the decoded prefix plus a 1-based index, e.g. with two configs the
                // suffixes are 1 and 2. Values are HTML-encoded like the nickname.
                payee.put(StringDecoder.decode(6163) + (i + 1),
                        TextUtils.htmlEncode(strCol));
            }
        }

        param.put(StringDecoder.decode(6164), payee);

        // The token is added after payee was placed into param, which still works because param
        // holds a reference to the same payee map rather than a copy.
        if (is2faRequired){
            payee.put(StringDecoder.decode(6165), token2fa);
        }

        // The progress dialog stays up until one of the two callbacks hides it.
        getPayeeFragment().showProgressDialog(getResources().getString(R.string.loading));
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(6166),
                context, new OnResponseListener() {
            @Override
            public void onFailed(WSServiceError error) {
                getPayeeFragment().hideProgressDialog();
                // printout debug error to logcat
                String message = StringDecoder.decode(47086) + error;
                BreezeLog.e(StringDecoder.decode(47087), message);
                // One specific error code shows the root alert instead; any other failure shows
                // the error dialog and pops the back stack, leaving this confirmation screen.
                if (error.errorCode != null
                        && error.errorCode.equalsIgnoreCase(
                        StringDecoder.decode(47088))) {

                    CommonUtil.showAlertJBRoot(mBaseActivity, error.errorMessage);
                } else {
                    getPayeeFragment().showAlertDialogWithParam(error);
                    getPayeeFragment().getFragmentManager().popBackStack();
                }
            }

            @Override
            public void onResult(Object response) {
                // A null response does nothing, so the progress dialog is not hidden in that case.
                if (response != null) {
                    transactionStatus = (TransactionStatusVO) response;
                    getPayeeFragment().getPayeeData().put(
                            StringDecoder.decode(47089), transactionStatus);
                    // Message 0 makes the handler below call summarizePayee.
                    handler.sendEmptyMessage(0);
                    getPayeeFragment().hideProgressDialog();
                }
            }
        }, param);
    }

    /**
     * The handler parameter belongs to the caller and shadows this view's handler field; failure
     * codes go to it, while success is reported to the field.
     */
    @Override
    public void getServiceConfirmWithSoftToken(final String token,
                                               final android.os.Handler handler, final Timer timer) {

        String nickName = (String) getPayeeFragment().getPayeeData().get(StringDecoder.decode(6167));
        String accountNo = (String) getPayeeFragment().getPayeeData().get(
                StringDecoder.decode(6168));
        ResourceVO resource = (ResourceVO) getPayeeFragment().getPayeeData().get(StringDecoder.decode(6169));
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        LinkedHashMap<String, String> payee = new LinkedHashMap<>();
        payee.put(StringDecoder.decode(6170), accountNo);
        payee.put(StringDecoder.decode(6171), TextUtils.htmlEncode(nickName));
        if (resource != null) {
            payee.put(StringDecoder.decode(6172), resource.id);
        }

        MerchantVO merchant = (MerchantVO) getPayeeFragment().getPayeeData().get(StringDecoder.decode(6173));
        String dropdownListValue = (String) getPayeeFragment().getPayeeData().get(StringDecoder.decode(6174));

        if (merchant != null) {
            HashMap<String, String> mapValue;
            mapValue = (HashMap<String, String>) getPayeeFragment().getPayeeData().get(StringDecoder.decode(6175));
            for (int i = 0; i < merchant.configVOs.size(); i++) {
                MerchantConfigVO merchantConfigVO = merchant.configVOs.get(i);
                String strCol = "";
                if (merchantConfigVO.dropdownListValue != null && merchantConfigVO.dropdownListValue.size() > 0) {
                    strCol = dropdownListValue;
                } else {
                    strCol = mapValue.get(merchantConfigVO.id);
                }
                payee.put(StringDecoder.decode(6176) + (i + 1),
                        TextUtils.htmlEncode(strCol));
            }
        }



        param.put(StringDecoder.decode(6177), payee);
        // Device model and OS release are sent only on the soft-token path.
        param.put(StringDecoder.decode(6178), Build.MODEL);
        param.put(StringDecoder.decode(6179), Build.VERSION.RELEASE);

        // The token is sent under one of two keys: the first when the config check matches or the
        // soft token is in the offline mode value, the second otherwise.
        if (StringBuilderFactory.isConfigMatch(mBaseActivity,
                StringDecoder.decode(6180), StringDecoder.decode(6181))
                || StringDecoder.decode(6182)
                .equals(SoftTokenAPI.transactionOfflineMode)) {
            param.put(StringDecoder.decode(6184), token);
        } else {
            param.put(StringDecoder.decode(6183), token);
        }
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(6185), context, new OnResponseListener() {
            @Override
            public void onFailed(WSServiceError error) {
                // The first two error cases leave the soft-token loading dialog and the timer
                // alone; one shows the root alert, the other sends message 5 to the caller's
                // handler.
                if (error.errorCode != null && error.errorCode.equalsIgnoreCase(StringDecoder.decode(47072))) {
                    CommonUtil.showAlertJBRoot(mBaseActivity, error.errorMessage);
                } else if (StringDecoder.decode(47073).equals(error.errorCode)) {
                    handler.sendEmptyMessage(5);
                } else {
                    //hide dialog loading ST
                    SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(mBaseActivity);
                    // From here on the loading dialog is hidden and the timer is cancelled before
                    // any other dialog is shown.
                    cancelTimer(timer);
                    String err = null;
                    // Any exception thrown while sorting the error code falls back to the generic
                    // fail dialog, with the server message when one is present.
                    try {
                        err = error.errorCode;
                        if (StringDecoder.decode(47076).equals(err)) {
                            handler.sendEmptyMessage(3);
                        } else if (StringDecoder.decode(47075).equals(err)) {
                            handler.sendEmptyMessage(17);
                        } else if (StringDecoder.decode(47077).equals(err)) {
                            // Depending on a stored soft-token setting, the lock is either
                            // recorded as LOCKED in preferences with the online lock dialog, or
                            // only the offline lock dialog is shown without changing preferences.
                            if (StringDecoder.decode(47081).equals(MySharedPreferences.getSoftTokenParams(mBaseActivity, StringDecoder.decode(47082)))) {
                                MySharedPreferences.setSoftTokenParams(mBaseActivity, StringDecoder.decode(47083), SoftTokenAPI.LOCKED);
                                SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(mBaseActivity);
                            } else {
                                SoftTokenUtil.getInstance().showOfflinePinLockedGoToPreLogin(mBaseActivity);
                            }
                        } else if (StringDecoder.decode(47078).equals(err)) {
                            // This code is handled only by a broadcast, with no dialog from this
                            // view.
                            mBaseActivity.sendBroadcast(new Intent(StringDecoder.decode(47080)));
                        } else if (StringDecoder.decode(47079).equals(err)
                                || StringDecoder.decode(47074).equals(err)) {
                            SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, error.errorMessage);
                            mBaseActivity.navigateToRootFragment();
                        } else {
                            if (error.errorMessage != null) {
                                SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, error.errorMessage);
                            } else {
                                SoftTokenUtil.getInstance().showDialogFail(mBaseActivity);
                            }
                        }
                    } catch (Exception e) {
                        if (error.errorMessage != null) {
                            SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, error.errorMessage);
                        } else {
                            SoftTokenUtil.getInstance().showDialogFail(mBaseActivity);
                        }
                    }
                }
            }

            @Override
            public void onResult(Object response) {
                // The timer is cancelled on any non-null response, before the ack fields are
                // checked.
                if (response != null) {
                    cancelTimer(timer);
                    transactionStatus = (TransactionStatusVO) response;
                    // Success requires both ack fields to be null; a non-null response carrying
                    // either an ack code or an ack message counts as failure.
                    if (transactionStatus.ackErrorCode == null && transactionStatus.ackErrorMessage == null) {
                        getPayeeFragment().getPayeeData().put(
                                StringDecoder.decode(47084), transactionStatus);
                        // The qualified this.handler reaches the field, because the parameter
                        // named handler shadows it. The same field handler is passed to the
                        // success dialog.
                        BillPaymentPayeeConfirmView.this.handler.sendEmptyMessage(0);

                        SoftTokenUtil.getInstance().showDialogSoftTokenSuccess(mBaseActivity,
                                BillPaymentPayeeConfirmView.this.handler);
                    } else {
                        SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(mBaseActivity);
                        if (StringDecoder.decode(47085).equals(transactionStatus.ackErrorCode)) {
                            SoftTokenUtil.getInstance().showDialogFailtoToaddPayee(mBaseActivity, getResources().getString(R.string.st_error_message_biller_exist));
                        } else {
                            SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, transactionStatus.ackErrorMessage);
                        }

                        mBaseActivity.navigateToRootFragment();
                    }
                }
            }
        }, param);
    }

    /**
     * is2faRequired is only ever set to true here, never reset in this class, and only when the
     * stored VO's flag equals the decoded value.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        BillPaymentPayeeVO vo = (BillPaymentPayeeVO) getPayeeFragment().getPayeeData().get(StringDecoder.decode(6186));
        if (vo!=null){
            if(StringDecoder.decode(6187).equals(vo.is2FARequired)){

                is2faRequired = true;
            }
        }
    }

    /**
     * Only messages 0 and 1 are handled; any other what value is ignored.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    summarizePayee();
                    break;
                // Pops one back-stack entry immediately, and a second one only when the config
                // check does not match and the soft token is in the offline mode value.
                case 1:
                    mBaseActivity.getSupportFragmentManager().popBackStackImmediate();
                    if (!StringBuilderFactory.isConfigMatch(mBaseActivity, StringDecoder.decode(47122), StringDecoder.decode(47123))) {
                        if (StringDecoder.decode(47124).equals(SoftTokenAPI.transactionOfflineMode)) {
                            mBaseActivity.getSupportFragmentManager().popBackStackImmediate();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Accepts a null timer so callers can pass whatever they were given without checking.
     */
    private void cancelTimer(Timer timer) {
        if (timer != null)
            timer.cancel();
    }
}
