/*
 * Builds and sends the confirm request for a third-party bill payment from the values that earlier
 * steps put into the transfer fragment's shared transfer data. getServiceConfirm overrides the
 * base view's hook. It gathers the amount, the source account, dates, recurrence, reference
 * fields, advice mode and, for one transfer type, extra fields into a nested map. It stores the
 * whole request in the transfer data and then calls the service. A successful reply is stored as a
 * ThirdPartyTransferVO and the next step is reached through navigateNextHandler; failures are
 * routed by error code.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.others;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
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
import com.welnozo.breeze.service.module.ReferenceDataVO;
import com.welnozo.breeze.service.module.ThirdPartyTransferVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.Date;
import java.util.LinkedHashMap;

import ObfuscatedStrings.StringDecoder;

public class OtherBanksBillPaymentTransfer3rdPartyWhen extends TransferWhenBaseView
{
    public OtherBanksBillPaymentTransfer3rdPartyWhen(Context context)
    {
        super(context);
    }

    public OtherBanksBillPaymentTransfer3rdPartyWhen(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public OtherBanksBillPaymentTransfer3rdPartyWhen(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Handler() binds to the Looper of the thread that creates the view, so navigateNext runs
     * there even when the message is sent from the service callback.
     */
    public Handler navigateNextHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            if (msg.what == 0)
            {
                getTransferFragment().navigateNext();
            }
        }
    };

    @Override
    public void getServiceConfirm()
    {
        final String TAG = StringDecoder.decode(25914);

        BreezeLog.d(TAG, StringDecoder.decode(25915));

        // params is the outer request. transferParams holds the transfer fields and is nested
        // inside params under one key near the end.
        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        LinkedHashMap<String, Object> transferParams = new LinkedHashMap<String, Object>();

        BaseAccountVO fromAccountVO = (BaseAccountVO) getTransferFragment().getTransferData().get(StringDecoder.decode(25916));

        Date startDate = (Date) getTransferFragment().getTransferData().get(StringDecoder.decode(25917));

        // Read on every call, but used only when the transfer is recurring.
        Date endDate = (Date) getTransferFragment().getTransferData().get(StringDecoder.decode(25918));

        // The same instant is formatted into both the start value and the end value, so the two
        // share an identical suffix after the separator.
        Date currentDateWIthTimeNTP = WSServiceFactory.getInstance().getCurrentTime().getTime();

        // Both values are unboxed from the transfer data, so a missing recurrence flag or amount
        // throws NullPointerException here. Earlier steps must have stored them.
        boolean isRecurring = (Boolean) getTransferFragment().getTransferData().get(StringDecoder.decode(25919));
        double amount = (Double) getTransferFragment().getTransferData().get(StringDecoder.decode(25920));

        String key = StringDecoder.decode(25922);
        // The double is appended with Java's default conversion, so an amount of 150 is sent as
        // the fixed prefix followed by 150.0.
        String value = StringDecoder.decode(25921) + amount;
        transferParams.put(key, value);

        key = StringDecoder.decode(25923);
        value = fromAccountVO.index;
        transferParams.put(key, value);

        key = StringDecoder.decode(25927);
        // Joins the stored start date, formatted with one pattern, to the current time, formatted
        // with a second pattern, with a fixed separator between them.
        value = String.valueOf(DateFormat.format(StringDecoder.decode(25924), startDate)) + StringDecoder.decode(25925) + DateFormat.format(StringDecoder.decode(25926), currentDateWIthTimeNTP);
        transferParams.put(key, value);

        key = StringDecoder.decode(25930);
        // The recurrence field is always sent, with one of two fixed values.
        value = isRecurring ? StringDecoder.decode(25928) : StringDecoder.decode(25929);
        transferParams.put(key, value);

        // The key set here is used only inside the recurring branch. One-off transfers send
        // neither the end date nor this fixed extra entry.
        key = StringDecoder.decode(25933);

        if (isRecurring)
        {
            value = DateFormat.format(StringDecoder.decode(25924), endDate) + StringDecoder.decode(25925) + DateFormat.format(StringDecoder.decode(25926), currentDateWIthTimeNTP);
            transferParams.put(StringDecoder.decode(25932), value);
            transferParams.put(key, StringDecoder.decode(25931));
        }

        // Optional: refCd is added only when a ReferenceDataVO is stored.
        ReferenceDataVO referenceDataVO = (ReferenceDataVO) getTransferFragment().getTransferData().get(StringDecoder.decode(25934));
        if (referenceDataVO != null)
        {
            key = StringDecoder.decode(25935);
            value = referenceDataVO.refCd;
            transferParams.put(key, value);
        }

        // Stored either as plain text or as a ReferenceDataVO
        Object refValue = getTransferFragment().getTransferData().get(StringDecoder.decode(25936));
        if (refValue != null)
        {
            key = StringDecoder.decode(25937);
            // A String is sent as it is. Any other non-null value is cast to ReferenceDataVO and
            // its refValue is sent, so a value of another type throws ClassCastException.
            if (refValue instanceof String)
            {
                transferParams.put(key, refValue);
            }
            else
            {
                transferParams.put(key, ((ReferenceDataVO) getTransferFragment().getTransferData().get(StringDecoder.decode(25936))).refValue);
            }
        }

        key = StringDecoder.decode(25938);
        // The stored value is matched against two resource strings. The first match sets one key,
        // the second sets a different key, and every other value sets the first key with a
        // different fixed value. A null value sends no advice field.
        value = (String) getTransferFragment().getTransferData().get(key);
        if (value != null)
        {
            if (value.equals(getResources().getString(R.string.transfer_bill_payment_advice_detail)))
            {
                transferParams.put(StringDecoder.decode(25940), StringDecoder.decode(25939));
            }
            else if (value.equals(getResources().getString(R.string.transfer_dialog_advice_mode_both)))
            {
                transferParams.put(StringDecoder.decode(25941), StringDecoder.decode(25939));
            }
            else
            {
                transferParams.put(StringDecoder.decode(25940), StringDecoder.decode(25942));
            }
        }

        key = StringDecoder.decode(25943);

        // Copied under a different key, and only when present.
        if (getTransferFragment().getTransferData().get(key) != null)
        {
            transferParams.put(StringDecoder.decode(25944), getTransferFragment().getTransferData().get(key));
        }

        // The same stored value is read again. Only when it equals the transfer_ibg text are the
        // next three fields considered, and such a value also took the last branch of the advice
        // check above.
        key = StringDecoder.decode(25938);

        value = (String) getTransferFragment().getTransferData().get(key);

        if (value != null)
        {
            if (value.equals(getResources().getString(R.string.transfer_ibg)))
            {
                key = StringDecoder.decode(25945);

                if (getTransferFragment().getTransferData().get(key) != null)
                {
                    transferParams.put(StringDecoder.decode(25946), getTransferFragment().getTransferData().get(key));
                }

                key = StringDecoder.decode(25947);

                value = (String) getTransferFragment().getTransferData().get(key);

                if (null != value)
                {
                    // Each of four transaction-time texts maps to its own fixed code under one
                    // key. A text that matches none of them adds no entry.
                    if (value.equals(getResources().getString(R.string.transfer_dialog_transaction_time_normal)))
                    {
                        transferParams.put(StringDecoder.decode(25948), StringDecoder.decode(25931));
                    }
                    else if (value.equals(getResources().getString(R.string.transfer_dialog_transaction_time_express)))
                    {
                        transferParams.put(StringDecoder.decode(25948), StringDecoder.decode(25949));
                    }
                    else if (value.equals(getResources().getString(R.string.transfer_dialog_transaction_time_highvalue)))
                    {
                        transferParams.put(StringDecoder.decode(25948), StringDecoder.decode(25950));
                    }
                    else if (value.equals(getResources().getString(R.string.transfer_dialog_transaction_time_mepscii)))
                    {
                        transferParams.put(StringDecoder.decode(25948), StringDecoder.decode(25951));
                    }
                }

                key = StringDecoder.decode(25952);

                if (getTransferFragment().getTransferData().get(key) != null)
                {
                    transferParams.put(StringDecoder.decode(25953), getTransferFragment().getTransferData().get(key));
                }
            }
        }

        key = StringDecoder.decode(25954);

        // Added only if the stored value is a non-empty String; null, an empty String or any other
        // type is skipped.
        if (getTransferFragment().getTransferData().get(key) instanceof String && !((String) getTransferFragment().getTransferData().get(key)).isEmpty())
        {
            transferParams.put(StringDecoder.decode(25955), getTransferFragment().getTransferData().get(key));
        }

        key = StringDecoder.decode(25956);
        params.put(key, transferParams);

        // A second fixed entry sits beside the nested transfer fields in the outer map.
        key = StringDecoder.decode(25957);
        value = StringDecoder.decode(25958);
        params.put(key, value);

        BreezeLog.d(TAG, StringDecoder.decode(25959) + params);

        getTransferFragment().showProgressDialog(getResources().getString(R.string.progress_loading));

        try
        {
            // The full request map is kept in the transfer data before the call so later steps can
            // read what was sent. Any exception from storing it is ignored, and the call still
            // goes ahead.
            getTransferFragment().getTransferData().put(StringDecoder.decode(25960), params);        }
        catch (Exception e)
        {
            // do nothing
        }

        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(25961), context, new OnResponseListener()
        {
            @Override
            public void onFailed(WSServiceError error)
            {
                // Starts a TMXUtils.tmxProfile run on every failure; its completion callback only
                // logs.
                TMXUtils.tmxProfile(new TMXProfileCompleteListener()
                {
                    @Override
                    public void profileComplete()
                    {
                        Log.d(StringDecoder.decode(12098), StringDecoder.decode(12099));
                    }
                });
                getTransferFragment().hideProgressDialog();
                BreezeLog.e(StringDecoder.decode(27330), StringDecoder.decode(27329) + error);
                // Two error codes skip the general alert and processError. One shows
                // CommonUtil.showAlertJBRoot with the server message, the other calls
                // SoftTokenUtil.showPinLockedGoToPreLogin. errorCode is null-checked, so a missing
                // code falls through to the general path.
                if (error.errorCode != null && error.errorCode.equalsIgnoreCase(StringDecoder.decode(27331))) {
                    CommonUtil.showAlertJBRoot(mBaseActivity,error.errorMessage);
                } else if (error.errorCode != null && error.errorCode.equalsIgnoreCase(StringDecoder.decode(27332))){
                    SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(mBaseActivity);
                } else {
                    getTransferFragment().showAlertDialogWithParam(error);
                    processError(error);
                }
            }

            @Override
            public void onResult(Object result)
            {
                // If SoftTokenUtil reports the soft-token status unavailable, the method returns
                // at once and the result is neither stored nor acted on.
                if(!SoftTokenUtil.getInstance().isSoftTokenStatusAvailable(mBaseActivity, getTransferFragment())) {
                    return;
                }
                if (result != null)
                {
                    getTransferFragment().hideProgressDialog();

                    ThirdPartyTransferVO thirdPartyTransferVO = (ThirdPartyTransferVO) result;
                    // Stored before navigating so that the next step can read the confirm reply
                    // from the transfer data.
                    getTransferFragment().getTransferData().put(StringDecoder.decode(27333), thirdPartyTransferVO);

                    navigateNextHandler.sendEmptyMessage(0);
                }
            }
        }, params);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // showNote is inherited and runs on every attach, after the base attach setup.
        showNote();

    }
}
