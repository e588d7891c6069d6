/*
 * Builds a transfer request from values the transfer fragment keeps in its shared data map, sends
 * it through the web service factory, and moves the fragment to its next step when a result
 * arrives. getServiceConfirm reads the accounts, amount, dates and recurring flag, nests the
 * assembled parameters in an outer map, and stores that map back in the same data map before
 * calling the service. On failure the progress dialog is closed, and the error code decides
 * between a dedicated alert and the generic error dialog plus processError.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.loans;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferWhenBaseView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.Date;
import java.util.LinkedHashMap;

import ObfuscatedStrings.StringDecoder;

public class LoanPaymentTransferWhenView extends TransferWhenBaseView {
    public LoanPaymentTransferWhenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LoanPaymentTransferWhenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoanPaymentTransferWhenView(Context context) {
        super(context);
    }

    /**
     * Every entry read here must already be in the transfer data; the boolean and double casts
     * unbox, so a missing flag or amount throws NullPointerException.
     */
    @Override
    public void getServiceConfirm() {
        BreezeLog.d(StringDecoder.decode(32412), StringDecoder.decode(32413));
        LinkedHashMap outParam = new LinkedHashMap();
        LinkedHashMap params = new LinkedHashMap();
        BaseAccountVO sendAcctVO = (BaseAccountVO) getTransferFragment().getTransferData().get(StringDecoder.decode(32414));
        BaseAccountVO destAcctVO = (BaseAccountVO) getTransferFragment().getTransferData().get(StringDecoder.decode(32415));
        Date preferDate = (Date) getTransferFragment().getTransferData().get(StringDecoder.decode(32416));
        Date expiryDate = (Date) getTransferFragment().getTransferData().get(StringDecoder.decode(32417));
        // Only the time of day comes from the service's current time; the calendar day comes from
        // the chosen preferred date.
        Date serverDate = WSServiceFactory.getInstance().getCurrentTime().getTime();
        boolean isRecurring = (boolean) getTransferFragment().getTransferData().get(StringDecoder.decode(32418));
        double transferAmount = (double) getTransferFragment().getTransferData().get(StringDecoder.decode(32419));
        // The amount becomes text by concatenation with a decoded prefix, so 1500.0 is sent as
        // that prefix followed by "1500.0".
        String strTransferAmount = StringDecoder.decode(32420) + transferAmount;

        params.put(StringDecoder.decode(32421), strTransferAmount);
        String debitAcctId = sendAcctVO.index;
        params.put(StringDecoder.decode(32422), debitAcctId);
        String creditAcctId = destAcctVO.index;
        params.put(StringDecoder.decode(32423), creditAcctId);
        String strDate = String.valueOf(DateFormat.format(StringDecoder.decode(32424), preferDate));
        String strTime = String.valueOf(DateFormat.format(StringDecoder.decode(32426), serverDate));
        // Date and time are joined with a separator; the same separator and server time are reused
        // for the expiry value below.
        String transferDate = strDate + StringDecoder.decode(32425) + strTime;
        params.put(StringDecoder.decode(32427), transferDate);
        String strRecurring = isRecurring ? StringDecoder.decode(32428) : StringDecoder.decode(32429);
        params.put(StringDecoder.decode(32430), strRecurring);
        // expiryDate is read only in this branch, so it may be absent for a one-off transfer.
        if(isRecurring) {
            String strExpiryDate = String.valueOf(DateFormat.format(StringDecoder.decode(32424), expiryDate));
            String transferExpiry = strExpiryDate + StringDecoder.decode(32425) + strTime;
            params.put(StringDecoder.decode(32431), transferExpiry);
            params.put(StringDecoder.decode(32432), StringDecoder.decode(32433));
        }

        // All request fields sit under one key of outParam, which is also stored in the transfer
        // data so later steps can read what was sent.
        outParam.put(StringDecoder.decode(32434), params);
        getTransferFragment().getTransferData().put(StringDecoder.decode(32435), outParam);
        BreezeLog.d(StringDecoder.decode(32412), StringDecoder.decode(32436) + outParam);

        getTransferFragment().showProgressDialog(getResources().getString(R.string.txt_loading));
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(32437), this.context, new OnResponseListener() {
            @Override
            public void onResult(Object object) {
                if (object != null) {
                    // When the response text contains the marker, a flag is written into the
                    // transfer data for later screens to read.
                    if (object.toString().contains(StringDecoder.decode(48398))) {
                        getTransferFragment().getTransferData().put(StringDecoder.decode(48399), StringDecoder.decode(48400));
                    }
                    getTransferFragment().hideProgressDialog();
                    // Navigation goes through messageHandler with what 0 instead of being called
                    // directly from the callback.
                    messageHandler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onFailed(WSServiceError error) {
                // A TMX profile run starts on every failure; its completion callback only logs.
                TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
                    @Override
                    public void profileComplete() {
                        Log.d(StringDecoder.decode(50511), StringDecoder.decode(50512));
                    }
                });

                getTransferFragment().hideProgressDialog();
                // The null check guards equalsIgnoreCase; a matching code shows the server's
                // message through CommonUtil and skips the generic dialog and processError.
                if (null != error.errorCode && error.errorCode.equalsIgnoreCase(StringDecoder.decode(48395))) {
                    CommonUtil.showAlertJBRoot(mBaseActivity, error.errorMessage);
                }else {
                    BreezeLog.e(StringDecoder.decode(48397), StringDecoder.decode(48396) + error);
                    getTransferFragment().showAlertDialogWithParam(error);
                    processError(error);
                }
            }
        }, outParam);
    }

    /**
     * Created without a Looper, so it posts to the thread that built the view; only what 0
     * triggers navigateNext, and other values are ignored.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                case 0:
                    getTransferFragment().navigateNext();
                    break;
                default:
                    break;
            }
        }
    };
}
