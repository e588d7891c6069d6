/*
 * Drives the confirmation screen for a bill payment to another bank, extending
 * TransferConfirmBaseView. When attached, it reads the bill payment and payee objects from the
 * fragment's shared transfer-data map to set the 2FA flag and show the payee-specific notes and
 * tax rows. Confirmation then goes one of two ways: onConfirm sends an OTP-based request, and
 * onConfirmWithSoftToken sends a soft-token challenge. Each success callback stores the returned
 * TransactionStatusVO back into that map and posts to navigationHandler, which moves to the next
 * screen. Failure callbacks turn service error codes into dialogs, OTP resets, timeout-handler
 * messages or a return to the root fragment.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.others;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferConfirmBaseView;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;

import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.BillPaymentVO;
import com.welnozo.breeze.service.module.PayeeVO;
import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Timer;

import unnamed.StringBuilderFactory;
import unnamed.ResendResponseListener2;

import strings.StringDecoder;

public class OtherBanksBillPaymentTransferConfirm extends TransferConfirmBaseView {
	/**
	 * Static, so one value is shared by every instance; it is set when the attached payee's name
	 * is in the three-entry list built in onAttachedToWindow.
	 */
	public static boolean isLhdnPayee = false;

	static {
		StringDecoder.register(OtherBanksBillPaymentTransferConfirm.class, 2197);
	}

	public OtherBanksBillPaymentTransferConfirm(Context context) {
		super(context);
	}

	public OtherBanksBillPaymentTransferConfirm(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}

	public OtherBanksBillPaymentTransferConfirm(Context context,
			AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The bill payment object in the transfer data decides whether 2FA is needed, and a null
		// object leaves is2faRequired unchanged. The same decoded flag value is reused below to
		// test isMaxisPayee.
		BillPaymentVO billPaymentVO = (BillPaymentVO) getTransferFragment().getTransferData().get(StringDecoder.decode(8398)); //$NON-NLS-1$
		String requiredFlag = StringDecoder.decode(8399); //$NON-NLS-1$
		if (billPaymentVO != null && requiredFlag.equals(billPaymentVO.is2FARequired)) {
			is2faRequired = true;
		}
		Object temp = getTransferFragment().getTransferData().get(StringDecoder.decode(8400)); //$NON-NLS-1$
		// The instanceof check also rejects null, so the notes, LHDN and tax rows stay hidden when
		// no PayeeVO is stored.
		if ((temp != null) && (temp instanceof PayeeVO)) {
			PayeeVO payee = (PayeeVO) temp;
			// The two payee types are tested in order, so at most one notes text is shown; the
			// second also needs isMaxisPayee to equal requiredFlag.
			if (payee.payeeType != null && payee.payeeType.equalsIgnoreCase(StringDecoder.decode(8401)))
			{
				rlNotes.setVisibility(VISIBLE);
				tvNotesDescription.setText(getResources().getString(R.string.TRANSACTION_PAGE_NOTES_EPF_DESC));
			}
			else if (payee.payeeType != null && payee.payeeType.equalsIgnoreCase(StringDecoder.decode(8402))
					&& payee.isMaxisPayee.equalsIgnoreCase(requiredFlag))
			{
				rlNotes.setVisibility(VISIBLE);
				tvNotesDescription.setText(getResources().getString(R.string.TRANSACTION_PAGE_NOTES_PTPTN_DESC));
			}

			ArrayList<String>lhdnList = new ArrayList<>();
			lhdnList.add(StringDecoder.decode(8403)); //$NON-NLS-1$
			lhdnList.add(StringDecoder.decode(8404)); //$NON-NLS-1$
			lhdnList.add(StringDecoder.decode(8405)); //$NON-NLS-1$
			// indexOf uses equals, so the name must match a list entry exactly, including case,
			// unlike the ignore-case type checks above.
			if (payee.payeeName != null && lhdnList.indexOf(payee.payeeName) != -1){
				isLhdnPayee = true;
				llLHDN.setVisibility(VISIBLE);
				// substring(1) drops the first character of the stored payment code before
				// display, for example a stored five-character code shows its last four.
				tvPaymentCode.setText(((String) getTransferFragment().getTransferData().get(StringDecoder.decode(8406))).substring(1));
				tvAssessmentYear.setText((String) getTransferFragment().getTransferData().get(StringDecoder.decode(8407)));
				tvInstallmentNo.setText((String) getTransferFragment().getTransferData().get(StringDecoder.decode(8408)));
			}
			// The tax number row and its title are only made visible when that entry exists in the
			// transfer data, and the same holds for the taxpayer name below.
			if (getTransferFragment().getTransferData().get(StringDecoder.decode(8409)) != null){
				findViewById(R.id.llTaxNo).setVisibility(VISIBLE);
				findViewById(R.id.tvTaxNoTitle).setVisibility(VISIBLE);
				tvTaxNo.setText((String) getTransferFragment().getTransferData().get(StringDecoder.decode(8409)));
			}
			if (getTransferFragment().getTransferData().get(StringDecoder.decode(8410)) != null){
				findViewById(R.id.llTaxPayerName).setVisibility(VISIBLE);
				findViewById(R.id.tvTaxPayerNameTitle).setVisibility(VISIBLE);
				tvTaxPayerName.setText((String) getTransferFragment().getTransferData().get(StringDecoder.decode(8410)));
			}
		}
	}

	@Override
	public void onConfirm() {
		// The request map carries only the 2FA token, and only when onAttachedToWindow set
		// is2faRequired, so that method must run before confirming.
		LinkedHashMap<String, Object> transferDataMap = new LinkedHashMap<String, Object>();
		if (is2faRequired) {
			transferDataMap.put(StringDecoder.decode(8411), token2fa); //$NON-NLS-1$
		}
		getTransferFragment().showProgressDialog(getResources().getString(R.string.progress_dialog_please_wait));
		WSServiceFactory.getInstance().callMethod(StringDecoder.decode(8412), //$NON-NLS-1$
				context, new OnResponseListener() {
					@Override
					public void onResult(Object item) {
						if (item != null) {
							transactionStatus = (TransactionStatusVO) item;
							// The status is stored before the navigation message is posted, so the
							// next screen can read it from the same transfer-data map.
							getTransferFragment().getTransferData().put(StringDecoder.decode(50566), //$NON-NLS-1$
									transactionStatus);
							navigationHandler.sendEmptyMessage(0);
							// The cached product summary is cleared and reloaded after a transfer;
							// the progress dialog stays up until that reload succeeds or fails. A
							// null item is ignored.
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
								}});
						}
					}

					@Override
					public void onFailed(WSServiceError error) {
						try {
							// Every branch below hides the progress dialog first; the null check
							// comes before the chains that call equalsIgnoreCase on errorCode.
							if (error.errorCode != null && error.errorCode.equalsIgnoreCase(StringDecoder.decode(50559))) { //$NON-NLS-1$
								getTransferFragment().hideProgressDialog();
								CommonUtil.showAlertJBRoot(mBaseActivity, error.errorMessage);
							} else if (error.errorCode == null) {
								getTransferFragment().hideProgressDialog();
								processError(error);
							} else if (error.errorCode.equalsIgnoreCase(StringDecoder.decode(50560)) //$NON-NLS-1$
									|| error.errorCode.equalsIgnoreCase(StringDecoder.decode(50561))) { //$NON-NLS-1$
								getTransferFragment().hideProgressDialog();
								// These two codes re-show the OTP request UI on the UI thread and
								// then show the error alert.
								getTransferFragment().getActivity().runOnUiThread(new Runnable() {
									@Override
									public void run() {
										showRequestOtp();
									}
								});
								getTransferFragment().showAlertDialogWithParam(error);
							} else if (error.errorCode.equalsIgnoreCase(StringDecoder.decode(50562))) { //$NON-NLS-1$
								getTransferFragment().hideProgressDialog();
								getTransferFragment().showAlertDialogWithParam(error);
								BreezeLog.e(StringDecoder.decode(50563), StringDecoder.decode(50564) + error); //$NON-NLS-1$ //$NON-NLS-2$
								((BaseActivity) getTransferFragment().getActivity()).navigateToRootFragment();
							} else if (error.errorCode.equalsIgnoreCase(StringDecoder.decode(50565))) { //$NON-NLS-1$
								getTransferFragment().hideProgressDialog();
								// This code hides the OTP request UI and re-enables the confirm
								// button, letting the user try again from this screen.
								getTransferFragment().getActivity().runOnUiThread(new Runnable() {
									@Override
									public void run() {
										hideRequestOtp();
										enableBtnConfirm();
									}
								});
								getTransferFragment().showAlertDialogWithParam(error);
							} else {
								// Others
								getTransferFragment().hideProgressDialog();
								processError(error);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, transferDataMap);
	}

	/**
	 * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
	 * creates the view. Message 0 resets the OTP UI and clicks confirm again, resubmitting through
	 * the button's own handler.
	 */
	public Handler otpTimeoutHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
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
	 * Message 0 advances the transfer flow. Message 1 pops one back-stack entry, or two when the
	 * setting is off and offline mode matches the decoded value.
	 */
	public Handler navigationHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 0:
				getTransferFragment().navigateNext();
				break;
			case 1:
				mBaseActivity.getSupportFragmentManager().popBackStackImmediate();
				if(!StringBuilderFactory.isSettingEnabled(mBaseActivity, StringDecoder.decode(50876), StringDecoder.decode(50877))){  //$NON-NLS-1$	 //$NON-NLS-2$
					String isOffline = SoftTokenAPI.transactionOfflineMode;
					if(StringDecoder.decode(50878).equals(isOffline)){   //$NON-NLS-1$
						mBaseActivity.getSupportFragmentManager().popBackStackImmediate();
					}
				}
				break;
			}
		}
	};

	@Override
	public void onRequestResend() {
		LinkedHashMap<String, Object> transferDataMap = new LinkedHashMap<String, Object>();
		// The stored request map is reused by reference, so the two puts below also change the
		// copy kept in the transfer data.
		LinkedHashMap<String, Object> storedRequest = (LinkedHashMap<String, Object>) getTransferFragment().getTransferData().get(StringDecoder.decode(8421)); //$NON-NLS-1$
		String requestKey = StringDecoder.decode(8422); //$NON-NLS-1$
		LinkedHashMap<String, Object> requestParams = (LinkedHashMap<String, Object>) storedRequest.get(requestKey);
		requestParams.put(StringDecoder.decode(8423), StringDecoder.decode(8424)); //$NON-NLS-1$ //$NON-NLS-2$
		// The current transaction token from WSServiceFactory replaces whatever token the stored
		// request held.
		requestParams.put(StringDecoder.decode(8425), WSServiceFactory.getInstance().getTransactionToken()); //$NON-NLS-1$
		transferDataMap.put(requestKey, requestParams);
		transferDataMap.put(StringDecoder.decode(8426), StringDecoder.decode(8427)); //$NON-NLS-1$ //$NON-NLS-2$
		getTransferFragment().showProgressDialog(getResources().getString(R.string.progress_dialog_please_wait));
		// The response is handled by ResendResponseListener2, which receives this view.
		WSServiceFactory.getInstance().callMethod(StringDecoder.decode(8428), context, new ResendResponseListener2(this), //$NON-NLS-1$
				transferDataMap);
	}

	/*****************************************************/
	/**********Soft Token *******************************/
	/*****************************************************/

	public TransactionStatusVO transactionStatus;

	/**
	 * Accepts null so callers can pass the caller-supplied timer without checking it.
	 */
	private void cancelTimer(Timer timer) {
		if (timer != null) {
			timer.cancel();
		}
	}

	@Override
	public void onConfirmWithSoftToken(String serverChallenge,
										  final Handler timeoutHandler, final Timer tiemr) {
		// mBaseActivity is filled from the fragment's activity when unset, because the callbacks
		// below pass it to every dialog and navigation call.
		if (mBaseActivity == null){
			mBaseActivity = (BaseActivity) getTransferFragment().getActivity();
		}
		LinkedHashMap<String, Object> transferDataMap = new LinkedHashMap<String, Object>();
		String device = android.os.Build.MODEL;
		transferDataMap.put(StringDecoder.decode(8413), device); //$NON-NLS-1$
		String version = android.os.Build.VERSION.RELEASE;
		transferDataMap.put(StringDecoder.decode(8414), version); //$NON-NLS-1$
		// The challenge goes under key 8419 when the setting is enabled, or when it is disabled
		// and the offline mode equals the decoded value; otherwise it goes under key 8418.
		if(StringBuilderFactory.isSettingEnabled(mBaseActivity, StringDecoder.decode(8415), StringDecoder.decode(8416))){ //$NON-NLS-1$ //$NON-NLS-2$
			transferDataMap.put(StringDecoder.decode(8419), serverChallenge); //$NON-NLS-1$
		}else{
			String isOffline = SoftTokenAPI.transactionOfflineMode;
			if(!StringDecoder.decode(8417).equals(isOffline)){  //$NON-NLS-1$
				transferDataMap.put(StringDecoder.decode(8418), serverChallenge); //$NON-NLS-1$
			}else{
				transferDataMap.put(StringDecoder.decode(8419), serverChallenge); //$NON-NLS-1$
			}
		}
		WSServiceFactory.getInstance().callMethod(StringDecoder.decode(8420), context, new OnResponseListener() { //$NON-NLS-1$
					@Override
					public void onResult(Object item) {
						if (item != null) {
							// The timer is cancelled as soon as any non-null result arrives,
							// before the acknowledgement fields are checked.
							cancelTimer(tiemr);
							transactionStatus = (TransactionStatusVO) item;
							// Success needs both ackErrorCode and ackErrorMessage to be null; any
							// other mix is a failure that ends at the root fragment.
							if(transactionStatus.ackErrorCode==null&&transactionStatus.ackErrorMessage==null){
								getTransferFragment().getTransferData().put(StringDecoder.decode(50617), transactionStatus); //$NON-NLS-1$
								navigationHandler.sendEmptyMessage(0);
								// navigationHandler is passed to the success dialog, which lets
								// that dialog post its own navigation messages such as message 1.
								SoftTokenUtil.getInstance().showDialogSoftTokenSuccess(mBaseActivity, navigationHandler);
								WSServiceFactory.getInstance().setProductSummaryVO(null);
							}else{
								SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(mBaseActivity);
								// One acknowledgement code gets a fixed try-again message, and all
								// others show the server's message.
								if(StringDecoder.decode(50618).equals(transactionStatus.ackErrorCode)){  //$NON-NLS-1$ 
									SoftTokenUtil.getInstance().showDialogFailtoToTransfer(mBaseActivity, getResources().getString(R.string.scb_key_tryagain));
								}else{
									SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, transactionStatus.ackErrorMessage);
								}
								mBaseActivity.navigateToRootFragment();
							}
						}
					}

					@Override
					public void onFailed(WSServiceError error) {
						// This code and the next return before the timer is cancelled or the
						// loading dialog is hidden.
						if (error.errorCode != null && error.errorCode.equalsIgnoreCase(StringDecoder.decode(50605))) { //$NON-NLS-1$
							CommonUtil.showAlertJBRoot(mBaseActivity, error.errorMessage);
						}else if (StringDecoder.decode(50606).equals(error.errorCode)){ //$NON-NLS-1$
							// Message 5 is left for the caller's timeout handler, so the timer
							// keeps running for that code.
							timeoutHandler.sendEmptyMessage(5);
						}else{
							SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(getTransferFragment().getActivity());
							cancelTimer(tiemr);
							try{
								String errorCode = error.errorCode;
								// When errorCode is null, this equals call throws and the catch
								// below shows the failure dialog instead.
								if (errorCode.equals(StringDecoder.decode(50609))) { //$NON-NLS-1$
									timeoutHandler.sendEmptyMessage(3);
								} else if (errorCode.equals(StringDecoder.decode(50608))) { //$NON-NLS-1$
									timeoutHandler.sendEmptyMessage(17);
								} else if (errorCode.equals(StringDecoder.decode(50610))) { //$NON-NLS-1$
									String tokenParam = MySharedPreferences.getSoftTokenParams(mBaseActivity, StringDecoder.decode(50615));
									// The lock state is saved as LOCKED only when the stored
									// soft-token parameter equals the decoded value; otherwise
									// only the offline lock message is shown.
									if(StringDecoder.decode(50614).equals(tokenParam)){  //$NON-NLS-1$ //$NON-NLS-2$
										MySharedPreferences.setSoftTokenParams(mBaseActivity, StringDecoder.decode(50616), //$NON-NLS-1$
												SoftTokenAPI.LOCKED);
										SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(mBaseActivity);
									}else{
										SoftTokenUtil.getInstance().showOfflinePinLockedGoToPreLogin(mBaseActivity);
									}
								} else if (errorCode.equals(StringDecoder.decode(50611))) { //$NON-NLS-1$
									// This code only sends a broadcast with the decoded action,
									// with no dialog from this class.
									mBaseActivity.sendBroadcast(new Intent(StringDecoder.decode(50613))); //$NON-NLS-1$
								} else if (errorCode.equals(StringDecoder.decode(50612)) //$NON-NLS-1$
										|| errorCode.equals(StringDecoder.decode(50607))) { //$NON-NLS-1$
									SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, error.errorMessage);
									mBaseActivity.navigateToRootFragment();
								} else {
									if(error.errorMessage != null){
										SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, error.errorMessage);
									}else{
										SoftTokenUtil.getInstance().showDialogFail(mBaseActivity);
									}
								}
							}catch (Exception e){
								if(error.errorMessage != null){
									SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, error.errorMessage);
								}else{
									SoftTokenUtil.getInstance().showDialogFail(mBaseActivity);
								}
							}
						}
					}
				}, transferDataMap);
	}
}
