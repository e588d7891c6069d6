/*
 * Builds and sends the scheduling request for a card payment, then moves the transfer flow
 * forward. getServiceConfirm reads the source and target accounts, due date, end date, recurrence
 * flag and amount from the host fragment's shared transfer-data map. It nests them into a request
 * map and writes that map back into the same transfer data. It then calls the web service with a
 * progress dialog shown. A non-null result posts message 0 to navigateHandler, which calls
 * navigateNext; a failure shows an alert and, except for one error code, passes the error to
 * processError.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.cards;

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

public class CardPaymentTransferWhenView extends TransferWhenBaseView {
    public CardPaymentTransferWhenView(Context context) {
        super(context);
    }

    public CardPaymentTransferWhenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardPaymentTransferWhenView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Handles only message 0, which advances the transfer fragment to its next page; any other
     * what value is ignored. The no-argument Handler binds to the Looper of the thread that
     * constructs the view.
     */
    public Handler navigateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    getTransferFragment().navigateNext();
                    break;
            }
        }
    };

    @Override
    public void getServiceConfirm() {
        String TAG = StringDecoder.decode(1284);
        BreezeLog.d(TAG, StringDecoder.decode(1285));

        LinkedHashMap<String, Object> parameters = new LinkedHashMap<>();

        LinkedHashMap<String, Object> body = new LinkedHashMap<>();

        // These values are cast without checks, so a missing recurrence flag or amount throws a
        // NullPointerException when it is unboxed.
        BaseAccountVO from = (BaseAccountVO) getTransferFragment().getTransferData().get(StringDecoder.decode(1286));
        BaseAccountVO to = (BaseAccountVO) getTransferFragment().getTransferData().get(StringDecoder.decode(1287));
        Date dueDate = (Date) getTransferFragment().getTransferData().get(StringDecoder.decode(1288));
        Date untilDate = (Date) getTransferFragment().getTransferData().get(StringDecoder.decode(1289));
        // The service clock supplies only the time-of-day part of both date strings below.
        Date currentTime = WSServiceFactory.getInstance().getCurrentTime().getTime();

        boolean isRecur = (boolean) getTransferFragment().getTransferData().get(StringDecoder.decode(1290));

        double amount = (double) getTransferFragment().getTransferData().get(StringDecoder.decode(1291));

        // The amount is joined to a fixed prefix by string concatenation, so it uses
        // Double.toString form: 50 is sent as 50.0.
        body.put(StringDecoder.decode(1293), StringDecoder.decode(1292) + amount);
        body.put(StringDecoder.decode(1294), from.index);
        body.put(StringDecoder.decode(1295), to.index);
        // The date part comes from dueDate and the time part from currentTime, so the scheduled
        // date carries the current clock time.
        body.put(StringDecoder.decode(1299), String.valueOf(DateFormat.format(StringDecoder.decode(1296), dueDate)) + StringDecoder.decode(1297) + DateFormat.format(StringDecoder.decode(1298), currentTime));
        body.put(StringDecoder.decode(1302), isRecur ? StringDecoder.decode(1300) : StringDecoder.decode(1301));
        // The end date and one extra fixed field are added only for recurring payments, so
        // untilDate is read only when isRecur is true.
        if (isRecur) {
            body.put(StringDecoder.decode(1303), DateFormat.format(StringDecoder.decode(1296), untilDate) + StringDecoder.decode(1297) + DateFormat.format(StringDecoder.decode(1298), currentTime));
            body.put(StringDecoder.decode(1304), StringDecoder.decode(1305));
        }
        parameters.put(StringDecoder.decode(1306), body);
        // The request is also kept in the transfer data, which lets later pages read what was
        // sent.
        getTransferFragment().getTransferData().put(StringDecoder.decode(1307), parameters);
        BreezeLog.d(TAG, StringDecoder.decode(1308) + parameters);
        getTransferFragment().showProgressDialog(getResources().getString(R.string
                .progress_please_wait));
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(1309), context, new OnResponseListener() {
            public void onResult(Object model) {
                // On a null model the progress dialog is not hidden and the flow does not advance.
                if (model != null) {
                    // When the response text contains a marker value, a flag is stored in the
                    // transfer data before navigating.
                    if (model.toString().contains(StringDecoder.decode(11184)))
                        getTransferFragment().getTransferData().put(StringDecoder.decode(11185), StringDecoder.decode(11186));
                    getTransferFragment().hideProgressDialog();
                    navigateHandler.sendEmptyMessage(0);
                }
            }
            @Override
            public void onFailed(WSServiceError error) {
                // The profiling call is given a listener that only logs, and the error handling
                // below runs without waiting for it.
                TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
                    @Override
                    public void profileComplete() {
                        Log.d(StringDecoder.decode(43318), StringDecoder.decode(43319));
                    }
                });

                getTransferFragment().hideProgressDialog();
                String log = StringDecoder.decode(11181) + error;
                BreezeLog.e(StringDecoder.decode(11182), log);

                // This code is null-checked before the comparison; a matching error shows only the
                // root alert and skips processError.
                if (error.errorCode != null && error.errorCode.equalsIgnoreCase(StringDecoder.decode(11183))) {
                    CommonUtil.showAlertJBRoot(mBaseActivity, error.errorMessage);
                } else {
                    getTransferFragment().showAlertDialogWithParam(error);
                    processError(error);
                }
            }
        }, parameters);
    }

}
