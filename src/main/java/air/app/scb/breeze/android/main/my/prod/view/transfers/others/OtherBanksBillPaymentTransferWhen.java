/*
 * Backs the "when" step of a bill payment to another bank. On attach it enables or disables the
 * schedule switch and calendar according to the selected payee. getServiceConfirm builds the
 * confirmation request from the shared transfer data and sends it. On success it stores the reply
 * and moves on through navigateHandler; on failure, two error codes are handled before the generic
 * alert. The static isSpecialPayee flag links the two: onAttachedToWindow sets it, and the reply
 * handler reads it.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.others;

import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferWhenBaseView;

import android.content.Context;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.BillPaymentVO;
import com.welnozo.breeze.service.module.PayeeVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import vfhrx.u;

/**
 * Custom view (for WHEN step) of the other banks bill payment transfer
 */
public class OtherBanksBillPaymentTransferWhen extends TransferWhenBaseView {
    /**
     * Static, so it is shared by all instances and kept between views; this class only ever sets
     * it to true.
     */
    public static boolean isSpecialPayee = false;

    static {
        u.a(OtherBanksBillPaymentTransferWhen.class, 1903);
    }

    public OtherBanksBillPaymentTransferWhen(Context context) {
        super(context);
    }

    public OtherBanksBillPaymentTransferWhen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtherBanksBillPaymentTransferWhen(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sends the bill payment confirmation request
     */
    @Override
    public void getServiceConfirm() {
        final String TAG = u.a(40138);
        BreezeLog.d(TAG, u.a(40139));
        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        LinkedHashMap<String, Object> transferParams = new LinkedHashMap<String, Object>();

        // Values stored by earlier steps; isScheduled and amount are unboxed, so a missing entry
        // throws NullPointerException.
        BaseAccountVO selectedFromAccount = (BaseAccountVO) getTransferFragment().getTransferData().get(u.a(40140));
        Date selectedDate = (Date) getTransferFragment().getTransferData().get(u.a(40141));
        Date selectedEndDate = (Date) getTransferFragment().getTransferData().get(u.a(40142));
        // Server time from the service factory; only its time part is used below.
        Date currentDate = WSServiceFactory.getInstance().getCurrentTime().getTime();
        boolean isScheduled = (Boolean) getTransferFragment().getTransferData().get(u.a(40143));
        double amount = ((Double) getTransferFragment().getTransferData().get(u.a(40144))).doubleValue();

        // Sent as text: a fixed prefix followed by Java's double formatting, so 150.0 is appended
        // as "150.0".
        transferParams.put(u.a(40146), u.a(40145) + amount);
        transferParams.put(u.a(40147), selectedFromAccount.index);
        String dateFormat = u.a(40148);
        String dateTimeSeparator = u.a(40149);
        String timeFormat = u.a(40150);
        // Joins the date part of the selected date with the time part of the current server time,
        // through the separator.
        transferParams.put(u.a(40151), String.valueOf(DateFormat.format(dateFormat, selectedDate)) + dateTimeSeparator + DateFormat.format(timeFormat, currentDate));
        transferParams.put(u.a(40154), ((isScheduled) ? u.a(40152) : u.a(40153)));
        // Only scheduled payments send an end date, built the same way with the current time, plus
        // one more fixed entry.
        if (isScheduled) {
            transferParams.put(u.a(40155), DateFormat.format(dateFormat, selectedEndDate) + dateTimeSeparator + DateFormat.format(timeFormat, currentDate));
            transferParams.put(u.a(40156), u.a(40157));
        }

        // Memo and each reference are optional; a null entry is left out of the request.
        String memo = (String) getTransferFragment().getTransferData().get(u.a(40158));
        if (memo != null) {
            transferParams.put(u.a(40159), memo);
        }
        String reference1 = (String) getTransferFragment().getTransferData().get(u.a(40160));
        if (reference1 != null) {
            transferParams.put(u.a(40161), reference1);
        }
        String reference2 = (String) getTransferFragment().getTransferData().get(u.a(40162));
        if (reference2 != null) {
            transferParams.put(u.a(40163), reference2);
        }

        String reference3 = (String) getTransferFragment().getTransferData().get(u.a(40164));
        if (reference3 != null) {
            transferParams.put(u.a(40165), reference3);
        }

        String reference4 = (String) getTransferFragment().getTransferData().get(u.a(40166));
        if (reference4 != null) {
            transferParams.put(u.a(40167), reference4);
        }

        params.put(u.a(40168), transferParams);
        params.put(u.a(40169), u.a(40170));

        try {
            // The full request is kept in the shared transfer data; if storing it throws, the
            // error is ignored and the request is still sent.
            getTransferFragment().getTransferData().put(u.a(40171), params);

        } catch (Exception e) {

        }
        BreezeLog.d(TAG, u.a(40172) + params);

        // show progress dialog
        getTransferFragment().showProgressDialog(getResources().getString(2131690580));

        WSServiceFactory.getInstance().callMethod(u.a(40173), context, new OnResponseListener() {
            @Override
            public void onResult(Object result) {

                // If the soft token status check fails, the reply is dropped here: nothing is
                // stored and no navigation happens.
                if(!
                        SoftTokenUtil.getInstance().isSoftTokenStatusAvailable(mBaseActivity, getTransferFragment())

                )
                {
                    return;
                }
                if(result != null){
                    BillPaymentVO dummy = (BillPaymentVO)result;
                    BillPaymentVO response = dummy;
                    try {
                        getTransferFragment().getTransferData().put(u.a(15486), response);
                    } catch (Exception e) {

                    }

                    // For a payee marked special on attach, the returned target account name and
                    // number are each copied into transfer data when not null.
                    if(isSpecialPayee) {
                        if (response.toAccountName != null) {
                            BreezeLog.i(u.a(15487), response.toAccountName);
                            getTransferFragment().getTransferData().put(u.a(15488), response.toAccountName);
                        }
                        if(response.toAccountNumber != null){
                            BreezeLog.i(u.a(15489), response.toAccountNumber);
                            getTransferFragment().getTransferData().put(u.a(15490), response.toAccountNumber);
                        }
                    }
                    // hide progress dialog
                    getTransferFragment().hideProgressDialog();

                    // Navigation goes through navigateHandler, so it runs on that handler's looper
                    // rather than directly in the callback.
                    navigateHandler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onFailed(WSServiceError error) {

                // A profile run starts on every failure; its completion callback only logs.
                TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
                    @Override
                    public void profileComplete() {
                        Log.d(u.a(51065), u.a(51066));
                    }
                });

                getTransferFragment().hideProgressDialog();

                String requestString = u.a(15482) + error;
                BreezeLog.e(u.a(15483), requestString);

                // Both special codes are compared ignoring case, and each returns before the
                // generic alert and processError.
                if (error.errorCode != null && error.errorCode.equalsIgnoreCase(u.a(15484))) {
                    CommonUtil.showAlertJBRoot(mBaseActivity, error.errorMessage);
                    return;
                }
                if (error.errorCode != null && error.errorCode.equalsIgnoreCase(u.a(15485))) {
                    SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(mBaseActivity);
                    return;
                }

                getTransferFragment().showAlertDialogWithParam(error);

                processError(error);
            }
        }, params);
    }

    public Handler navigateHandler = new Handler(){
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 0) {
                getTransferFragment().navigateNext();
            }
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The payee from the "to" step must be present; the second flag is read only when
        // payeeType is non-null and matches.
        PayeeVO selectedPayee = (PayeeVO) getTransferFragment().getTransferData().get(u.a(40174));
        if(selectedPayee.payeeType != null && selectedPayee.payeeType.equalsIgnoreCase(u.a(40175)) && selectedPayee.isMaxisPayee.equalsIgnoreCase(u.a(40176))){
            disableSwitchBtn();
            disableCalanderView();
        }else {
            enableSwitchBtn();
            enableCalanderView();
        }

        showNote();

        //disabling schedule/recurs
        ArrayList<String> specialPayeeName = new ArrayList<>();
        specialPayeeName.add(u.a(40177));
        specialPayeeName.add(u.a(40178));
        specialPayeeName.add(u.a(40179));
        // Exact, case-sensitive match against three fixed names; a match marks the payee special
        // and disables the switch and calendar, even if the branch above enabled them.
        int indexSpecialPayee = specialPayeeName.indexOf(selectedPayee.payeeName);
        if(indexSpecialPayee != -1){
            isSpecialPayee = true;
            disableSwitchBtn();
            disableCalanderView();
        }
    }
}
