/*
 * Schedule-and-confirm step of a bill-payment transfer. onAttachedToWindow reads the selected
 * payee from the transfer data. For certain payee types or names it disables the schedule switch
 * and the calendar, and a name match also sets the static accountNameExempt flag.
 * getServiceConfirm gathers amount, account, dates, references and payee codes from the shared
 * transfer data into a nested parameter map, stores that map in the transfer data and calls the
 * confirm service. On a result, navigateHandler moves to the next step. On a failure, the error
 * code decides between a dialog, the PIN-locked exit and the generic error handler.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.jompay;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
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
import com.welnozo.breeze.service.module.BillPaymentVO;
import com.welnozo.breeze.service.module.PayeeVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import ObfuscatedStrings.StringDecoder;

public class JompayBillPaymentWhen extends TransferWhenBaseView {
    
    /**
     * Advances the fragment on message 0 through this handler's looper rather than inside the
     * service callback.
     */
    public Handler navigateHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            if(msg.what == 0) {
                getTransferFragment().navigateNext();
            }
        }
    };

	/**
	 * Static and only ever set to true in this class, so the value persists for later instances in
	 * the same process. The confirm callback reads it.
	 */
	public static boolean accountNameExempt ;

	static {
		// Runs once when the class loads, before any instance code calls StringDecoder.decode.
		StringDecoder.init(JompayBillPaymentWhen.class, 1242);
	}
	
	public JompayBillPaymentWhen(Context context) {
		super(context);
	}

	public JompayBillPaymentWhen(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public JompayBillPaymentWhen(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void getServiceConfirm() {
		String tag = StringDecoder.decode(62460);
		BreezeLog.d(tag, StringDecoder.decode(62461));

		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		LinkedHashMap<String, String> bill = new LinkedHashMap<String, String>();

		// The transfer data must hold the from-account, the start date, the scheduled flag, the
		// amount and the payee. If the flag or the amount is missing, unboxing throws
		// NullPointerException.
		BaseAccountVO fromAccount =	(BaseAccountVO)getTransferFragment().getTransferData().get(StringDecoder.decode(62462));
		Date dateFrom = (Date)getTransferFragment().getTransferData().get(StringDecoder.decode(62463));
		Date dateTo = (Date)getTransferFragment().getTransferData().get(StringDecoder.decode(62464));
		Date currentTime = WSServiceFactory.getInstance().getCurrentTime().getTime();
		
		boolean isScheduled = (Boolean)getTransferFragment().getTransferData().get(StringDecoder.decode(62465));

		double amount = (Double)getTransferFragment().getTransferData().get(StringDecoder.decode(62466));
		// The amount is written as text: the same fixed value used as the fallback for missing
		// fields, followed by the double.
		bill.put(StringDecoder.decode(62468), StringDecoder.decode(62467)+amount);
		bill.put(StringDecoder.decode(62469), fromAccount.index);
		// The schedule string joins dateFrom and the current service time, each formatted with its
		// own pattern.
		String scheduleInfo = String.valueOf(DateFormat.format(StringDecoder.decode(62470), dateFrom))+StringDecoder.decode(62471)
									+DateFormat.format(StringDecoder.decode(62472), currentTime);
		bill.put(StringDecoder.decode(62473), scheduleInfo);
		bill.put(StringDecoder.decode(62476), isScheduled?StringDecoder.decode(62475):StringDecoder.decode(62474));

		// Only scheduled payments add an end entry, built the same way from dateTo, and one extra
		// fixed entry.
		if (isScheduled) {
			scheduleInfo = String.valueOf(DateFormat.format(StringDecoder.decode(62470), dateTo))+StringDecoder.decode(62471)
					+DateFormat.format(StringDecoder.decode(62472), currentTime);
			bill.put(StringDecoder.decode(62477), scheduleInfo);
			bill.put(StringDecoder.decode(62478), StringDecoder.decode(62479));
		}

		// Source and destination references, code and method fall back to the shared default
		// value. Notes and ownRef are left out when null.
		String sourceRef = (String)getTransferFragment().getTransferData().get(StringDecoder.decode(62480));
		if (null != sourceRef) {
			bill.put(StringDecoder.decode(62481), sourceRef);
		}else{
			bill.put(StringDecoder.decode(62481), StringDecoder.decode(62467));
		}  

		String notes = (String)getTransferFragment().getTransferData().get(StringDecoder.decode(62482));
		if (null != notes) {
			bill.put(StringDecoder.decode(62483), notes);
		}

		String destRef = (String)getTransferFragment().getTransferData().get(StringDecoder.decode(62484));
		if (null != destRef) {
			bill.put(StringDecoder.decode(62485), destRef);
		}else{
			bill.put(StringDecoder.decode(62485), StringDecoder.decode(62467));
		}  

		String ownRef = (String)getTransferFragment().getTransferData().get(StringDecoder.decode(62486));
		if (null != ownRef) {
			bill.put(StringDecoder.decode(62487), ownRef);
		}

		String code = (String)getTransferFragment().getTransferData().get(StringDecoder.decode(62488));
		if (null != code) {
			bill.put(StringDecoder.decode(62489), code);
		}else{
			bill.put(StringDecoder.decode(62489), StringDecoder.decode(62467));
		}

		String method = (String)getTransferFragment().getTransferData().get(StringDecoder.decode(62490));
		if (null != method) {
			bill.put(StringDecoder.decode(62491), method);
		}else{
			bill.put(StringDecoder.decode(62491), StringDecoder.decode(62467));
		}

		// The payee is dereferenced without a check. Its biller code and both bill references each
		// fall back to the default when null.
		PayeeVO p = (PayeeVO)getTransferFragment().getTransferData().get(StringDecoder.decode(62492));
		String billerCode = p.billerCode;
		if (null == billerCode) {
			billerCode = StringDecoder.decode(62467);
		}
		bill.put(StringDecoder.decode(62493), billerCode);

		String billRef1 = p.billRef1;
		if (null == billRef1) {
			billRef1 = StringDecoder.decode(62467);
		}
		bill.put(StringDecoder.decode(62494), billRef1);

		String billRef2 = p.billRef2;
		if (null == billRef2) {
			billRef2 = StringDecoder.decode(62467);
		}
		bill.put(StringDecoder.decode(62495), billRef2);

		// These entries are fixed. The source-reference key written above is put again with the
		// default, so the final map holds the default value at that key's original position.
		bill.put(StringDecoder.decode(62496), StringDecoder.decode(62467));
		bill.put(StringDecoder.decode(62497), StringDecoder.decode(62467));
		bill.put(StringDecoder.decode(62481), StringDecoder.decode(62467));
		bill.put(StringDecoder.decode(62498), StringDecoder.decode(62474));

		params.put(StringDecoder.decode(62499), bill);
		params.put(StringDecoder.decode(62500), StringDecoder.decode(62501));
		// Saved so later steps can reuse the request. Any failure while storing is ignored.
		try {
			getTransferFragment().getTransferData().put(StringDecoder.decode(62502), params);
		}catch(Exception ex){}
	
		BreezeLog.d(tag, StringDecoder.decode(62503)+params);
		getTransferFragment().showProgressDialog(getResources().getString(R.string.processing_please_fill));
		
		WSServiceFactory.getInstance().callMethod(StringDecoder.decode(62504), context, new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				// If the soft-token check fails, the callback returns early and the progress
				// dialog is left showing.
				if(!SoftTokenUtil.getInstance().isSoftTokenStatusAvailable(getSoftTokenActivity(JompayBillPaymentWhen.this),getTransferFragment())){
					return ;
				}
				if (null != result) {
					BillPaymentVO billPayment = (BillPaymentVO)result;

					// The receiver name and number are copied only when accountNameExempt was set
					// in onAttachedToWindow.
					if(accountNameExempt)
					{
						if(null != billPayment.toAccountName)
						{
							BreezeLog.i(StringDecoder.decode(35465),billPayment.toAccountName);
							getTransferFragment().getTransferData().put(StringDecoder.decode(35466), billPayment.toAccountName);
						}
						if(null != billPayment.toAccountNumber)
						{
							BreezeLog.i(StringDecoder.decode(35467), billPayment.toAccountNumber);
							getTransferFragment().getTransferData().put(StringDecoder.decode(35468), billPayment.toAccountNumber);
						}
					}
					
					if(null != billPayment.billTypeDesc)
					{
						BreezeLog.i(StringDecoder.decode(35469),billPayment.billTypeDesc);
						getTransferFragment().getTransferData().put(StringDecoder.decode(35470), billPayment.billTypeDesc);
					}
					
					// The response is stored before the dialog is hidden and navigation is posted.
					getTransferFragment().getTransferData().put(StringDecoder.decode(35471), billPayment);
					getTransferFragment().hideProgressDialog();
					navigateHandler.sendEmptyMessage(0);
				}
			}
			
			@Override
			public void onFailed(WSServiceError result) {
			    
			    // Starts a profiling run on every failure. Its completion only logs.
			    TMXUtils.tmxProfile(new TMXProfileCompleteListener(){

			        @Override
			        public void profileComplete() {
			            Log.d(StringDecoder.decode(13289),StringDecoder.decode(13290));   
			        }
			    });

				getTransferFragment().hideProgressDialog();
				BreezeLog.e(StringDecoder.decode(35462), StringDecoder.decode(35461)+result);
				// The error-code checks are null-safe and ignore case. One code shows an alert on
				// the base activity, another calls showPinLockedGoToPreLogin, and any other code
				// gets the generic alert plus processError.
				if(null !=result.errorCode && result.errorCode.equalsIgnoreCase(StringDecoder.decode(35463)))
				{
					CommonUtil.showAlertJBRoot(getAlertActivity(JompayBillPaymentWhen.this),result.errorMessage);
				}
				else if(null !=result.errorCode && result.errorCode.equalsIgnoreCase(StringDecoder.decode(35464)))
				{
				    SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(getPinLockActivity(JompayBillPaymentWhen.this));
				}
				else
				{
    				getTransferFragment().showAlertDialogWithParam(result);
    				JompayBillPaymentWhen.handleServiceError(JompayBillPaymentWhen.this,result);
				}
			}
		}, params);
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		hideJompayForm();
		PayeeVO p = (PayeeVO)getTransferFragment().getTransferData().get(StringDecoder.decode(62505));

		String type  = p.payeeType;

		// The payee's second flag is only read when payeeType is non-null and matches. In that
		// case a matching flag disables the switch and calendar, and every other case enables
		// them.
		if (null != type && type.equalsIgnoreCase(StringDecoder.decode(62506)) 
		 && p.isMaxisPayee.equalsIgnoreCase(StringDecoder.decode(62507))) {
			disableSwitchBtn();
			disableCalanderView();
		}else{
			enableSwitchBtn();
			enableCalanderView();
		}
		
		ArrayList<String> list = new ArrayList<String>();
		list.add(StringDecoder.decode(62508));
		list.add(StringDecoder.decode(62509));
		list.add(StringDecoder.decode(62510));
		
		// A payee name found in this fixed three-entry list sets accountNameExempt and disables
		// the switch and calendar, overriding the enable branch above. A name not in the list
		// leaves the flag unchanged.
		if(list.indexOf(p.payeeName)!=-1)
		{
		    accountNameExempt = true;
            disableSwitchBtn();
            disableCalanderView();
		}	

		showNote();
	}

	public static void handleServiceError(final JompayBillPaymentWhen when, WSServiceError error) {
		when.processError(error);
	}

	/**
	 * These three accessors all return the same mBaseActivity. Each one is used for a different
	 * dialog call in the confirm callback.
	 */
	public static BaseActivity getSoftTokenActivity(JompayBillPaymentWhen when){
		return when.mBaseActivity;
	}
	
	public static BaseActivity getPinLockActivity(JompayBillPaymentWhen when){
		return when.mBaseActivity;
	}

	public static BaseActivity getAlertActivity(JompayBillPaymentWhen when){
		return when.mBaseActivity;
	}
}
