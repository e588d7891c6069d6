/*
 * Builds and submits the confirmation request for a one-time bill payment. getServiceConfirm reads
 * the amount, source account, dates, plan flag and optional fields from the fragment's shared
 * transfer data. When the biller details are entered by hand, it checks the biller code, the first
 * reference and, if requested, the payee name. It then puts the nested request map back into the
 * transfer data and sends it to the web service. A successful result is stored and navigation is
 * queued through navigateHandler, while failures go to dedicated alerts or to processError.
 * onAttachedToWindow shows the bill-payment form and can prefill it from a JSON string in the
 * fragment arguments.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.jompay;

import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferWhenBaseView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.BillPaymentVO;
import com.welnozo.breeze.service.module.PayeeVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class JompayBillPaymentOneTimePaymentWhen extends TransferWhenBaseView {

	/**
	 * Moves to the next step when a message with what 0 arrives. The success callback navigates
	 * through this handler instead of calling the fragment directly.
	 */
	public Handler navigateHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				getTransferFragment().navigateNext();
			}
		}
	};

	public JompayBillPaymentOneTimePaymentWhen(Context context) {
		super(context);
	}

	public JompayBillPaymentOneTimePaymentWhen(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}

	public JompayBillPaymentOneTimePaymentWhen(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Uses LinkedHashMap, so entries keep their insertion order. The request is an outer map with
	 * two entries: paramsMap and a channel value.
	 */
	@Override
	public void getServiceConfirm() {

		BreezeLog.d(StringDecoder.decode(11713), StringDecoder.decode(11714));
		String value;
		String prefix = StringDecoder.decode(11720);
		HashMap data = getTransferFragment().getTransferData();
		BaseAccountVO fromAccount = (BaseAccountVO) data.get(StringDecoder.decode(11715));
		
		Date startDate = (Date) getTransferFragment().getTransferData().get(StringDecoder.decode(11716));
		Date endDate = (Date) getTransferFragment().getTransferData().get(StringDecoder.decode(11717));
		Date itemDate = WSServiceFactory.getInstance().getCurrentTime().getTime();
		// These unboxing casts require the plan flag and the amount to be present in the transfer
		// data; a missing entry makes the cast throw NullPointerException.
		boolean isPlanTransfer = (Boolean) data.get(StringDecoder.decode(11718));
		String jsonRequestKey = StringDecoder.decode(11756);
		String channelKey = StringDecoder.decode(11757);

		double amount = (Double) data.get(StringDecoder.decode(11719));
		// The amount is appended to prefix in Double's string form; for example, 12.5 becomes
		// prefix followed by "12.5".
		value = prefix + amount;
		LinkedHashMap requestMap = new LinkedHashMap();
		LinkedHashMap paramsMap = new LinkedHashMap();
		paramsMap.put(StringDecoder.decode(11721), value);
		String value3 = fromAccount.index;
		paramsMap.put(StringDecoder.decode(11722), value3);
		String startDate_format = StringDecoder.decode(11723);
		// The start-date value joins the start date in one format with the current service time,
		// itemDate, in another, using a separator.
		value3 = String.valueOf(DateFormat.format(startDate_format, startDate)) + StringDecoder.decode(11724) + DateFormat.format(StringDecoder.decode(11725), itemDate);
		paramsMap.put(StringDecoder.decode(11726), value3);
		String trueValue = StringDecoder.decode(11727);
		String falseValue = StringDecoder.decode(11728);
		// The plan flag is sent as trueValue or falseValue, and the same two strings are reused
		// for every boolean field below.
		value3 = isPlanTransfer ? trueValue : falseValue;
		String endDate_format = StringDecoder.decode(11729);
		
		paramsMap.put(endDate_format, value3);
		// Only planned transfers get an end-date entry and a recurrence entry. The end date takes
		// the same time part from itemDate as the start date.
		if (isPlanTransfer) {
			startDate_format = StringDecoder.decode(11723);
			value3 = DateFormat.format(startDate_format, endDate) + StringDecoder.decode(11724)
					+ DateFormat.format(StringDecoder.decode(11725), itemDate);
			paramsMap.put(StringDecoder.decode(11730), value3);
			String recurrRule_key = StringDecoder.decode(11731);
			paramsMap.put(recurrRule_key, StringDecoder.decode(11732));
		}

		// This optional entry falls back to prefix when absent, so its key is always sent. The
		// entries read into value1 and memo are left out entirely when null.
		value = getTransferFragment().getTransferData().get(StringDecoder.decode(11733)) != null ? (String) getTransferFragment().getTransferData().get(StringDecoder.decode(11733)) : prefix;
		paramsMap.put(StringDecoder.decode(11734), value);
		
		String value1 = getTransferFragment().getTransferData().get(StringDecoder.decode(11735)) != null ? (String) getTransferFragment().getTransferData().get(StringDecoder.decode(11735)) : null;
		if (value1 != null)
			paramsMap.put(StringDecoder.decode(11736), value1);

		try {
			Bundle extras = getTransferFragment().getArguments();
			// A marker parameter is added only when the fragment arguments hold a specific string.
			// Any exception here is printed, and the request is built without the marker.
			if (extras != null && extras.getString(StringDecoder.decode(11737)) != null) {
				paramsMap.put(StringDecoder.decode(11738), StringDecoder.decode(11739));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		String memo = getTransferFragment().getTransferData().get(StringDecoder.decode(11740)) != null ? (String) getTransferFragment().getTransferData().get(StringDecoder.decode(11740)) : null;
		if (memo != null)
			paramsMap.put(StringDecoder.decode(11741), memo);
		
		value = getTransferFragment().getTransferData().get(StringDecoder.decode(11742)) != null ? (String) getTransferFragment().getTransferData().get(StringDecoder.decode(11742)) : prefix;
		paramsMap.put(StringDecoder.decode(11743), value);
		
		value = getTransferFragment().getTransferData().get(StringDecoder.decode(11744)) != null ? (String) getTransferFragment().getTransferData().get(StringDecoder.decode(11744)) : prefix;
		paramsMap.put(StringDecoder.decode(11745), value);

		PayeeVO payeeVO = (PayeeVO) data.get(StringDecoder.decode(11746));

		// Chooses between details typed by the user and those of a saved payee. The stored flag
		// entry must be present, because equals is called on it.
		if (data.get(StringDecoder.decode(11747)).equals(trueValue)) {
			// if typed
			if (billerCode.getText().toString().trim().length() <= 0) {
				// Each missing required field shows an alert and returns before the progress
				// dialog appears, so nothing is stored or sent.
				StringBuilderFactory.showErrorAlert(context, 2131690846, getTransferFragment());
				return;
			}
			paramsMap.put(StringDecoder.decode(11750), billerCode.getText().toString());
			if (ref1.getText().toString().trim().length() <= 0) {
				StringBuilderFactory.showErrorAlert(context, 2131690851, getTransferFragment());
				return;
			}
			paramsMap.put(StringDecoder.decode(11749), ref1.getText().toString());
			// The second reference is optional and is left out when it is blank after trimming.
			if (ref2.getText().toString().trim().length() > 0) {
				paramsMap.put(StringDecoder.decode(11748), ref2.getText().toString());
			}

			// With the switch on, the add flag is sent as trueValue and a payee name becomes
			// required.
			if (addJompaySwitch.isChecked()) {
				paramsMap.put(StringDecoder.decode(11751), trueValue);
				if (payeeName.getText().toString().trim().length() <= 0) {
					StringBuilderFactory.showErrorAlert(context,
							2131690849, getTransferFragment());
					return;
				}
				paramsMap.put(StringDecoder.decode(11752), payeeName.getText().toString());
			} else {
				paramsMap.put(StringDecoder.decode(11751), falseValue);
			}
		} else {
			// not typed
			value = payeeVO.billerCode != null ? payeeVO.billerCode : prefix;
			// Saved payee fields fall back to prefix when null. payeeVO itself must be present in
			// this branch.
			paramsMap.put(StringDecoder.decode(11750), value);
			value = payeeVO.billRef1 != null ? payeeVO.billRef1 : prefix;
			paramsMap.put(StringDecoder.decode(11749), value);
			value = payeeVO.billRef2 != null ? payeeVO.billRef2 : prefix;
			paramsMap.put(StringDecoder.decode(11748), value);
		}
		paramsMap.put(StringDecoder.decode(11753), prefix);
		paramsMap.put(StringDecoder.decode(11754), prefix);
		// This replaces the value put under the same key earlier, so the request carries prefix
		// there. LinkedHashMap keeps the key in its original position.
		paramsMap.put(StringDecoder.decode(11734), prefix);
		paramsMap.put(StringDecoder.decode(11755), falseValue);
		requestMap.put(jsonRequestKey, paramsMap);
		requestMap.put(channelKey, StringDecoder.decode(11758));
		
		try {
			// The full request is kept in the transfer data as well as sent, and any exception
			// from the put is ignored.
			getTransferFragment().getTransferData().put(StringDecoder.decode(11759), requestMap);
		}catch(Exception e){}

		BreezeLog.d(StringDecoder.decode(11713), StringDecoder.decode(11760)+ requestMap);
		getTransferFragment().showProgressDialog(getResources().getString(2131690580));
		WSServiceFactory.getInstance().callMethod(StringDecoder.decode(11761), context, new OnResponseListener() {

			@Override
			public void onFailed(WSServiceError result) {
				// A device-profiling run starts on every failure, before the dialog is hidden. Its
				// completion only writes a log line.
				TMXUtils.tmxProfile(new TMXProfileCompleteListener() {					
					@Override
					public void profileComplete() {
						Log.d(StringDecoder.decode(63385), StringDecoder.decode(63386));						
					}
				}); 
				getTransferFragment().hideProgressDialog();

				BreezeLog.e(StringDecoder.decode(9334), StringDecoder.decode(9333)
						+ result);
				// Two error codes get dedicated handling and return early, skipping the generic
				// alert and processError. Both checks ignore case and skip null codes.
				if(result.errorCode != null && result.errorCode.equalsIgnoreCase(StringDecoder.decode(9335))){
					 CommonUtil.showAlertJBRoot(mBaseActivity, result.errorMessage);
					return;
				}
				if(result.errorCode != null && result.errorCode.equalsIgnoreCase(StringDecoder.decode(9336))){
					SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(mBaseActivity);
					return;
				}
				getTransferFragment().showAlertDialogWithParam(result);
				processError(result);
			}

			@Override
			public void onResult(Object result) {

				// If the soft-token status check returns false, the callback stops here and the
				// result is neither stored nor acted on.
				if (!SoftTokenUtil.getInstance()
						.isSoftTokenStatusAvailable(
								mBaseActivity,
								getTransferFragment())) {
					return;
				}

				// For a non-null result, the bill type description is stored separately when
				// present and the whole result is stored. The dialog is then hidden and navigation
				// is queued.
				if (result != null) {
					BillPaymentVO billPaymentVO = (BillPaymentVO) result;
					if (billPaymentVO.billTypeDesc != null) {
						BreezeLog.i(StringDecoder.decode(9337),
								billPaymentVO.billTypeDesc);
						getTransferFragment().getTransferData()
								.put(StringDecoder.decode(9338),
										billPaymentVO.billTypeDesc);
					}
					getTransferFragment().getTransferData().put(
							StringDecoder.decode(9339), billPaymentVO);
					getTransferFragment().hideProgressDialog();
					navigateHandler.sendEmptyMessage(0);
				}
			}

		}, requestMap);

	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The biller code and first reference keys must exist in the payload, because
		// JSONObject.getString throws JSONException otherwise. That exception is printed and ends
		// the prefill at that point.
		this.showJompayForm();
		//for want of additional parameters
		try {
			Bundle extras = getTransferFragment().getArguments();
			if(extras!=null){
				String value = extras.getString(StringDecoder.decode(11762));
				if(value != null) {
					JSONObject payload = new JSONObject(value);
					billerCode.setText(payload.getString(StringDecoder.decode(11763)));
					ref1.setText(payload.getString(StringDecoder.decode(11764)));
					value = payload.getString(StringDecoder.decode(11765));
					if(value != null){
						ref2.setText(value);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void processError(final WSServiceError error){
		post(new Runnable() {
				
				@Override
				public void run() {
					if(error.errorCode != null && error.errorCode.equalsIgnoreCase(StringDecoder.decode(9375))){
						disableAddPayeeField();
					}else if(TMXUtils.isTMXHightRiskError(error)){
						mBaseActivity.showAlertDialogWithParam(error, false, new OnClickListener() {
							@Override
							public void onClick(View v) {
								mBaseActivity.afterLogout();
								
							}
						}, null);
					}
				}
			});
	}
}
