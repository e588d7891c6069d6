/*
 * Builds and submits the own-account transfer request at the scheduling step. It reads the source
 * and destination accounts, the dates, the schedule flag and the amount from the fragment's shared
 * transfer data. It nests them into a request map, stores that map back into the transfer data and
 * passes it to the service call. On success the result is saved and message 0 on the handler
 * advances to the next step. On failure it starts a TMX profile, hides the progress dialog, and
 * then either shows a root alert for one error code or shows the generic alert and runs
 * processError.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount;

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
import com.welnozo.breeze.service.module.OwnAccountTransferVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.Date;
import java.util.LinkedHashMap;

import decoder.StringDecoder;

public class OwnAccountTransferWhenView extends TransferWhenBaseView {

    public OwnAccountTransferWhenView(final Context context)
    {
        super(context);
    }

    public OwnAccountTransferWhenView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
    }

    public OwnAccountTransferWhenView(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void getServiceConfirm()
    {
        String tag = StringDecoder.decode(61006);
        BreezeLog.d(tag, StringDecoder.decode(61007));

        LinkedHashMap<String, Object> insData = new LinkedHashMap<String, Object>();
        LinkedHashMap<String, Object> data = new LinkedHashMap<String, Object>();
        // Earlier steps must have put both accounts into the transfer data, because their index
        // fields are read below without null checks.
        BaseAccountVO fromAccount = (BaseAccountVO) getTransferFragment().getTransferData().get(
                StringDecoder.decode(61008));
        BaseAccountVO toAccount = (BaseAccountVO) getTransferFragment().getTransferData().get(
                StringDecoder.decode(61009));

        java.util.Date ondate = (java.util.Date) getTransferFragment().getTransferData().get(
                StringDecoder.decode(61010));
        java.util.Date scheduledate = (java.util.Date) getTransferFragment().getTransferData().get(
                StringDecoder.decode(61011));
        // The service clock supplies the time-of-day part appended after each chosen date, so the
        // date comes from ondate or scheduledate and the time comes from currtime.
        Date currtime = WSServiceFactory.getInstance().getCurrentTime().getTime();

        // Unboxing casts: if the schedule flag or the amount is missing from the transfer data,
        // these lines throw NullPointerException.
        boolean isSchedule = (Boolean) getTransferFragment().getTransferData().get(
                StringDecoder.decode(61012));
        double amount = (Double) getTransferFragment().getTransferData().get(
                StringDecoder.decode(61013));

        // The amount is joined to a prefix through Java's double-to-string conversion, so 100
        // becomes "100.0" after the prefix.
        data.put(StringDecoder.decode(61015), StringDecoder.decode(61014) + amount);
        data.put(StringDecoder.decode(61016), fromAccount.index);
        data.put(StringDecoder.decode(61017), toAccount.index);
        data.put(StringDecoder.decode(61021), String.valueOf(DateFormat.format(StringDecoder.decode(61018),
                ondate))
                + StringDecoder.decode(61019) + DateFormat.format(StringDecoder.decode(61020), currtime));
        // The schedule flag picks one of two fixed values for this field.
        data.put(StringDecoder.decode(61024), isSchedule ? StringDecoder.decode(61022)
                : StringDecoder.decode(61023));
        // The schedule date and its extra field are added only for scheduled transfers, after the
        // common fields, because LinkedHashMap keeps insertion order.
        if (isSchedule)
        {
            data.put(StringDecoder.decode(61025),
                    String.valueOf(DateFormat.format(StringDecoder.decode(61018), scheduledate)
                            + StringDecoder.decode(61019)
                            + DateFormat.format(StringDecoder.decode(61020), currtime)));
            data.put(StringDecoder.decode(61026), StringDecoder.decode(61027));
        }

        // The request fields sit one level down, under a single key of the outer map that goes to
        // the service.
        insData.put(StringDecoder.decode(61028), data);

        // The request is also kept in the transfer data so later steps can read what was sent.
        getTransferFragment().getTransferData().put(StringDecoder.decode(61029), insData);

        BreezeLog.d(tag, StringDecoder.decode(61030) + insData);

        // Show loading overlay
        getTransferFragment().showProgressDialog(getResources().getString(R.string.general_viewOverlayLoadingText));

        WSServiceFactory.getInstance()
                .callMethod(StringDecoder.decode(61031),
                        context, new OnResponseListener()
                {

                    @Override
                    public void onResult(Object response)
                    {
                        if (response != null)
                        {
                            getTransferFragment().hideProgressDialog();
                            OwnAccountTransferVO result = (OwnAccountTransferVO) response;
                            // The service result is stored for later steps before the handler
                            // moves to the next step.
                            getTransferFragment().getTransferData().put(StringDecoder.decode(18029), result);
                            handler.sendEmptyMessage(0);
                        }
                    }

                    @Override
                    public void onFailed(WSServiceError aError)
                    {
                    	
                        // The TMX profile runs on every failure, whatever the error, and its
                        // completion only writes a log line.
                        TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
							
							@Override
							public void profileComplete() {			
								Log.d(StringDecoder.decode(44847), StringDecoder.decode(44848));
							}
						});
                    	
                        getTransferFragment().hideProgressDialog();
                        // The null check comes before the comparison. A matching code shows the
                        // root alert and returns, which skips the generic alert and processError.
                        if (aError.errorCode != null && aError.errorCode.equalsIgnoreCase(StringDecoder.decode(18028)))
                        {
                            CommonUtil.showAlertJBRoot(mBaseActivity, aError.errorMessage);
                            return;
                        }
                        getTransferFragment().showAlertDialogWithParam(aError);
                        processError(aError);
                    }
                }, insData);
    }

    /**
     * Message 0 moves the flow forward on the thread that created this view.
     */
    public Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
            case 0:
                getTransferFragment().navigateNext();
                break;
            }
        }
    };

}
