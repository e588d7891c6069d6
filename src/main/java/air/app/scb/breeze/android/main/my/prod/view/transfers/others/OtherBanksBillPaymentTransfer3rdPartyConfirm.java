/*
 * Android view that confirms a third-party payment to a payee at another bank. When attached, it
 * reads the payee and a ThirdPartyTransferVO from the fragment's shared transfer-data map and
 * reveals the optional fee, beneficiary, bank and ID rows. Confirming submits through
 * WSServiceFactory in one of two ways: with an optional 2FA token (onConfirm), or with soft-token
 * data plus device details (onConfirmWithSoftToken). onRequestResend reissues the request through
 * a BillPaymentConfirmListener. Results go back into the same transfer-data map and screen changes
 * run through navigationHandler, while errors are routed by code to OTP, alert, soft-token or
 * root-navigation handling.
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
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alnorel.customtextview.CurrencyTextView;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.PayeeVO;
import com.welnozo.breeze.service.module.ThirdPartyTransferVO;
import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Timer;

import unnamed.StringBuilderFactory;
import unnamed.BillPaymentConfirmListener;

import ObfuscatedStrings.StringDecoder;

public class OtherBanksBillPaymentTransfer3rdPartyConfirm extends TransferConfirmBaseView {
	
	/**
	 * Standard view constructors; all three delegate to TransferConfirmBaseView so the view can be
	 * built in code or inflated from XML with or without a style.
	 */
	public OtherBanksBillPaymentTransfer3rdPartyConfirm(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public OtherBanksBillPaymentTransfer3rdPartyConfirm(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}

	public OtherBanksBillPaymentTransfer3rdPartyConfirm(final Context context) {
		super(context);
	}

	/**
	 * Fills the optional rows on attach. Nothing happens unless the transfer data holds a PayeeVO
	 * under the payee key. The detail rows also need a ThirdPartyTransferVO and a payee type
	 * matching one decoded value.
	 */
	@Override
    public void onAttachedToWindow() {
    	
		super.onAttachedToWindow();

		Object objPayee = getTransferFragment().getTransferData().get(StringDecoder.decode(26189));
		if (objPayee != null && objPayee instanceof PayeeVO) {
			// The cast assumes this entry is a ThirdPartyTransferVO or null; any other type throws
			// ClassCastException.
			ThirdPartyTransferVO thirdPartyTransferVO = (ThirdPartyTransferVO)getTransferFragment().getTransferData().get(StringDecoder.decode(26190));
			ArrayList<String> lstTokenOperationTypes = new ArrayList<String>();
			if (thirdPartyTransferVO != null) {
				final String is2FARequired = thirdPartyTransferVO.is2FARequired;
				// is2faRequired is only ever set to true here, never reset, and onConfirm reads it
				// to decide whether token2fa goes into the request.
				if (StringDecoder.decode(26191).equals(is2FARequired)) {
					is2faRequired = true;
				}
			}
			final String payeeType = ((PayeeVO)objPayee).payeeType;
			if (payeeType != null && thirdPartyTransferVO != null) {
				// Only this payee type, compared case-insensitively, shows the notes row and every
				// optional row below; other types leave the layout as inflated.
				if (payeeType.equalsIgnoreCase(StringDecoder.decode(26192))) {
					
					rlNotes.setVisibility(View.VISIBLE);
					
					// tvNotesDescription
					
					String financeCharges = thirdPartyTransferVO.financeCharges;
					// amount keeps this default text unless financeCharges is non-null, differs
					// from the decoded comparison value and parses to a non-zero float. For
					// example, a charge string of 1.5 parses to 1.5f and is formatted with the
					// decoded pattern.
					String amount = StringDecoder.decode(26193);

					// Precondition: a financeCharges value that passes this check must be a float
					// string, because Float.parseFloat throws NumberFormatException otherwise.
					if (financeCharges != null && !financeCharges.equals(StringDecoder.decode(26194))) {
						
						if (Float.parseFloat(thirdPartyTransferVO.financeCharges) != 0) {
							amount = String.format(StringDecoder.decode(26195), Float.parseFloat(thirdPartyTransferVO.financeCharges));
						}
					}
					
					// The note is the resource text with a decoded placeholder replaced by amount,
					// so it shows either the default text or the formatted non-zero charge.
					tvNotesDescription.setText(getResources().getString(R.string.text_note_agent_bank_payment_two).replace(StringDecoder.decode(26196), amount));
					
					// The finance charge row appears for any present charge, zero included; amount
					// is re-formatted with a second decoded pattern and shown with the transfer's
					// currency code.
					if (financeCharges != null && !financeCharges.equals(StringDecoder.decode(26194))) {
						
						if(!thirdPartyTransferVO.financeCharges.equals(StringDecoder.decode(26194)))
						{
							amount = String.format(StringDecoder.decode(26197), Float.parseFloat(thirdPartyTransferVO.financeCharges));
						}
						else
						{
							amount = StringDecoder.decode(26198);
						}
						
						// Each optional field has an rl view and a tr view that are made visible
						// together; the same pairing repeats for beneficiary name, transaction
						// type, processing fee, total amount and bank name.
						findViewById(R.id.rlFinanceCharge).setVisibility(View.VISIBLE);
						
						CurrencyTextView ctvFinanceCharge = ((CurrencyTextView)findViewById(R.id.tvFinanceCharge));
						ctvFinanceCharge.setCurrencyAmount(thirdPartyTransferVO.currencyCode, amount);
						
						findViewById(R.id.trFinanceCharge).setVisibility(View.VISIBLE);
					}
					
					// A text field counts as present only when it is non-null and not equal to the
					// same decoded comparison value used for financeCharges.
					if (thirdPartyTransferVO.accountHolderName != null && !thirdPartyTransferVO.accountHolderName.equals(StringDecoder.decode(26194))) {
						findViewById(R.id.rlBeneficiaryName).setVisibility(View.VISIBLE);
						((TextView)findViewById(R.id.tvBeneficiaryName)).setText(thirdPartyTransferVO.accountHolderName);
						findViewById(R.id.trBeneficiaryName).setVisibility(View.VISIBLE);
					}
					
					if (thirdPartyTransferVO.transactionTypeDescription != null && !thirdPartyTransferVO.transactionTypeDescription.equals(StringDecoder.decode(26194))) {
						
						findViewById(R.id.rlTransactionType).setVisibility(View.VISIBLE);
						((TextView)findViewById(R.id.tvTransactionType)).setText(thirdPartyTransferVO.transactionTypeDescription);
						findViewById(R.id.trTransactionType).setVisibility(View.VISIBLE);
						
						// Processing fee and total rows apply only when the description matches
						// the miscellaneous other-bank type. The match is case-insensitive against
						// the localized resource string, so it depends on the device locale.
						if (thirdPartyTransferVO.transactionTypeDescription.equalsIgnoreCase(getResources().getString(R.string.transfer_type_other_bank_misc))) {
							
							if (thirdPartyTransferVO.gst != null && !StringDecoder.decode(26194).equals(thirdPartyTransferVO.gst)) {
								
								// The fee amount is set only when transferFeeGST is present, but
								// the labelled row is shown whenever gst is present, so the amount
								// view can keep its layout value.
								if (thirdPartyTransferVO.transferFeeGST != null && !StringDecoder.decode(26194).equals(thirdPartyTransferVO.transferFeeGST)) {
									CurrencyTextView ctvProcessingFee = ((CurrencyTextView)findViewById(R.id.tvProcessingFee));
									ctvProcessingFee.setCurrencyAmount(thirdPartyTransferVO.currencyCode, thirdPartyTransferVO.transferFeeGST);
								}
								
								TextView lbProcessingFee = (TextView)findViewById(R.id.lbProcessingFee);
								// The label is the text_processing_fee format string filled with
								// the raw gst value.
								lbProcessingFee.setText(String.format(getResources().getString(R.string.text_processing_fee), (thirdPartyTransferVO.gst)));

								findViewById(R.id.rlProcessingFee).setVisibility(View.VISIBLE);
								findViewById(R.id.trProcessingFee).setVisibility(View.VISIBLE);
							}

							if (thirdPartyTransferVO.totalAmount != null && !StringDecoder.decode(26194).equals(thirdPartyTransferVO.totalAmount)) {

								CurrencyTextView ctvTotalAmount = ((CurrencyTextView)findViewById(R.id.tvTotalAmount));
								ctvTotalAmount.setCurrencyAmount(thirdPartyTransferVO.currencyCode, thirdPartyTransferVO.totalAmount);

								TextView lbTotalAmount = (TextView)findViewById(R.id.lbTotalAmount);
								lbTotalAmount.setText(getResources().getString(R.string.text_total_amount_title_cap));

								findViewById(R.id.rlTotalAmount).setVisibility(View.VISIBLE);
								findViewById(R.id.trTotalAmount).setVisibility(View.VISIBLE);
							}
						}
					}
					
					if (thirdPartyTransferVO.bankName != null && !thirdPartyTransferVO.bankName.equals(StringDecoder.decode(26194))) {
						findViewById(R.id.rlBankName).setVisibility(View.VISIBLE);
						((TextView)findViewById(R.id.tvBankName)).setText(thirdPartyTransferVO.bankName);
						findViewById(R.id.trBankName).setVisibility(View.VISIBLE);
					}
					// These last three rows use TextUtils.isEmpty, so null and empty strings both
					// keep them hidden; unlike the checks above, there is no comparison with the
					// decoded value.
					if (!TextUtils.isEmpty(thirdPartyTransferVO.payeeValidation)) {
						
						((TextView)findViewById(R.id.tvbeneficary)).setText(R.string.beneficary_name_line);
						tvbeneficary.setText(thirdPartyTransferVO.payeeValidation);
						trbeneficary.setVisibility(View.VISIBLE);
						flbeneficary.setVisibility(View.VISIBLE);
					}
					
					if (!TextUtils.isEmpty(thirdPartyTransferVO.proxyType)) {
						
						((TextView)findViewById(R.id.tvBeneficaryIdType)).setText(R.string.payee_id_type);
						trBeneficaryIdType.setVisibility(View.VISIBLE);
						flBeneficaryIdType.setVisibility(View.VISIBLE);

						// The proxy type is matched exactly against four decoded codes, one shared
						// with the payee-type check above. An unmatched code leaves the ID-type
						// row visible with its existing text.
						if (thirdPartyTransferVO.proxyType.equals(StringDecoder.decode(26199))) {
							
							tvBeneficaryIdType.setText(R.string.payee_id_type_business_registration_number);
						} else if (thirdPartyTransferVO.proxyType.equals(StringDecoder.decode(26200))) {
							
							tvBeneficaryIdType.setText(R.string.payee_id_type_nric);
						} else if (thirdPartyTransferVO.proxyType.equals(StringDecoder.decode(26192))) {
							
							tvBeneficaryIdType.setText(R.string.payee_id_type_passport_number);
						} else if (thirdPartyTransferVO.proxyType.equals(StringDecoder.decode(26201))) {
							
							tvBeneficaryIdType.setText(R.string.payee_id_type_other_nric);
						}

						
					}
					
					if (!TextUtils.isEmpty(thirdPartyTransferVO.proxyId)) {
						
						((TextView)findViewById(R.id.tvBeneficaryId)).setText(R.string.text_receipt_beneficiary_id);
						tvBeneficaryId.setText(thirdPartyTransferVO.proxyId);
						trBeneficaryId.setVisibility(View.VISIBLE);
						flBeneficaryId.setVisibility(View.VISIBLE);
					}

				}
			}
		}
		
	}
	
	
	
	/**
	 * Submits without a soft token. The request map is empty unless is2faRequired is true, in
	 * which case token2fa is added under a decoded key. The progress dialog stays up until a
	 * result or error branch hides it.
	 */
	@Override
    public void onConfirm(){
		
		
		LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
		if(is2faRequired == true) {
			map.put(StringDecoder.decode(26202), token2fa);
		}
		getTransferFragment().showProgressDialog(getResources().getString(R.string.progress_loading));
		WSServiceFactory.getInstance().callMethod(StringDecoder.decode(26203), context, new OnResponseListener() {
			
			@Override
			public void onResult(Object value) {
				
				// Only a non-null result is handled. The status is stored in transfer data for the
				// next screen, and message 0 makes navigationHandler call navigateNext.
				if(value != null) {
					transactionStatusVO = (TransactionStatusVO) value;
					getTransferFragment().getTransferData().put(StringDecoder.decode(26620), transactionStatusVO);
					navigationHandler.sendEmptyMessage(0);

					// Reset Product Summary.
					WSServiceFactory.getInstance().setProductSummaryVO(null);
					// The cached summary is cleared and then reloaded. The progress dialog is
					// hidden only when this second call returns, and its failure shows a separate
					// alert after navigation was already requested.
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

				// Error codes are checked in order and each branch hides the progress dialog
				// first. Any exception during handling is caught and printed, so it can end with
				// no dialog shown.
				try {

					if (error.errorCode != null && error.errorCode.equalsIgnoreCase(StringDecoder.decode(26613))) {
						getTransferFragment().hideProgressDialog();
						CommonUtil.showAlertJBRoot(getBaseActivity4(OtherBanksBillPaymentTransfer3rdPartyConfirm.this), error.errorMessage);
					} else if (StringDecoder.decode(26614).equalsIgnoreCase(error.errorCode) || StringDecoder.decode(26615).equalsIgnoreCase(error.errorCode)) {
						getTransferFragment().hideProgressDialog();
						getTransferFragment().getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								showRequestOtp();
							}
						});
						getTransferFragment().showAlertDialogWithParam(error);
					}  else if (StringDecoder.decode(26616).equalsIgnoreCase(error.errorCode)) {
						getTransferFragment().hideProgressDialog();
						getTransferFragment().showAlertDialogWithParam(error);
						// This code logs the error, alerts, and returns to the root fragment; the
						// cast assumes the hosting activity is a BaseActivity.
						BreezeLog.e(StringDecoder.decode(26617), StringDecoder.decode(26618)
								+ error);
						((BaseActivity) getTransferFragment().getActivity()).navigateToRootFragment();
					}  else if (StringDecoder.decode(26619).equalsIgnoreCase(error.errorCode)) {
						// This code hides the OTP request control and re-enables the confirm
						// button so confirmation can be tried again.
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
						getTransferFragment().hideProgressDialog();
						getTransferFragment().showAlertDialogWithParam(error);
						// Unmatched codes get the generic alert and then go through handleWSError
						// to the base class's processError.
						handleWSError(OtherBanksBillPaymentTransfer3rdPartyConfirm.this, error);
					}

				}catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		} , map);
		
		
	}
	
	
	
	/**
	 * Message 0 resets the OTP control, enables confirm and fires btnConfirm.performClick,
	 * re-running its click listener; other values are ignored. The no-argument Handler binds to
	 * the Looper of the thread that creates the view.
	 */
	public Handler confirmClickHandler = new Handler() {
		public void handleMessage(android.os.Message m) {
			if(m.what == 0) {
				hideRequestOtp();
				enableBtnConfirm();
				btnConfirm.performClick();
			}
		};
	};
	
	/**
	 * Message 0 advances the transfer fragment. Message 1 pops the back stack once, and pops again
	 * only when the decoded param is not set and SoftTokenAPI.transactionOfflineMode equals a
	 * decoded mode. Other values do nothing. This handler is also passed to the soft-token success
	 * dialog.
	 */
	public Handler navigationHandler = new Handler() {
		public void handleMessage(android.os.Message m) {

			switch (m.what) {
				case 0:
					getTransferFragment().navigateNext();
					break;
				case 1:
					
					// getBaseActivity3 returns mBaseActivity as it stands; onConfirmWithSoftToken
					// fills it from the fragment's activity when it is null.
					getBaseActivity3(OtherBanksBillPaymentTransfer3rdPartyConfirm.this).getSupportFragmentManager().popBackStackImmediate();
					if(!StringBuilderFactory.isParamSet(mBaseActivity, StringDecoder.decode(26586), StringDecoder.decode(26587))){
						final String tranMode = SoftTokenAPI.transactionOfflineMode;
						if (StringDecoder.decode(26588).equals(tranMode)){
							mBaseActivity.getSupportFragmentManager().popBackStackImmediate();
						}
					}
					
					break;
				default:
					break;
			}

		};
	};

	/**
	 * Last status returned by either confirm path, which also stores it in transfer data under the
	 * key that path uses.
	 */
	public TransactionStatusVO transactionStatusVO;
	
	/**
	 * Confirms with a soft token. responseTokenInfo comes from the caller, handler receives
	 * numeric codes for the caller to act on, and timeout is cancelled when a definitive result
	 * arrives.
	 */
	@Override
	public void onConfirmWithSoftToken(final String responseTokenInfo,
			final Handler handler, final Timer timeout) {
		
		// Filled lazily because the callbacks below and navigationHandler message 1 all
		// dereference mBaseActivity.
		if (mBaseActivity == null) {
			mBaseActivity = (BaseActivity) getTransferFragment().getActivity();
		}
		LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
		// The device model (Build.MODEL) and the Android release string are sent with every
		// soft-token request.
		final String manufacturer = Build.MODEL;
		map.put(StringDecoder.decode(26204), manufacturer);
		final String osversion = Build.VERSION.RELEASE;
		map.put(StringDecoder.decode(26205), osversion);
		
		// The token goes under the first decoded key only when the decoded param is not set and
		// the offline mode differs from a decoded value; otherwise, including whenever the param
		// is set, it goes under the second key.
		if (!StringBuilderFactory.isParamSet(mBaseActivity, StringDecoder.decode(26206), StringDecoder.decode(26207))){
			final String tranMode = SoftTokenAPI.transactionOfflineMode;
			if (!StringDecoder.decode(26208).equals(tranMode)){
				map.put(StringDecoder.decode(26209), responseTokenInfo);
			}else{
				map.put(StringDecoder.decode(26210), responseTokenInfo);
			}
		}else{
			map.put(StringDecoder.decode(26210), responseTokenInfo);
		}
		WSServiceFactory.getInstance().callMethod(StringDecoder.decode(26211), context,
				new OnResponseListener() {

					@Override
					public void onResult(Object value) {
						
						if(value != null) {
							cancelTimer(OtherBanksBillPaymentTransfer3rdPartyConfirm.this, timeout);
							transactionStatusVO = (TransactionStatusVO)value;

							// Success needs both ack fields to be null; a code alone or a message
							// alone is treated as failure.
							if (transactionStatusVO.ackErrorCode == null && transactionStatusVO.ackErrorMessage == null) {
								getTransferFragment().getTransferData().put(StringDecoder.decode(26546), transactionStatusVO);
								// Navigation is queued before the success dialog is shown, and the
								// dialog is handed the same navigationHandler.
								navigationHandler.sendEmptyMessage(0);
								SoftTokenUtil.getInstance().showDialogSoftTokenSuccess(mBaseActivity, navigationHandler);

								// Reset Product Summary.
								WSServiceFactory.getInstance().setProductSummaryVO(null);
							} else {
								SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(mBaseActivity);
								final String ackErrorCode = transactionStatusVO.ackErrorCode;
								// One ack code shows the dedicated transfer-failure text and any
								// other shows ackErrorMessage; both then return to the root
								// fragment.
								if (StringDecoder.decode(26547).equals(ackErrorCode)) {
									SoftTokenUtil.getInstance().showDialogFailtoToTransfer(mBaseActivity, getResources().getString(R.string.softtoken_due_to_failure));
								} else {
									SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, transactionStatusVO.ackErrorMessage);
								}
								mBaseActivity.navigateToRootFragment();
							}
						}
					}

					@Override
					public void onFailed(WSServiceError error) {
						
						// The first two codes leave the loading dialog and timeout running: one
						// shows a root alert, the other sends message 5 to the caller's handler.
						if (error.errorCode != null && error.errorCode.equalsIgnoreCase(StringDecoder.decode(26534))) {
							CommonUtil.showAlertJBRoot(getBaseActivity(OtherBanksBillPaymentTransfer3rdPartyConfirm.this), error.errorMessage);
						} else if(StringDecoder.decode(26535).equals(error.errorCode)){
								handler.sendEmptyMessage(5);			
						} else {
							SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(mBaseActivity);
							cancelTimer(OtherBanksBillPaymentTransfer3rdPartyConfirm.this, timeout);
							// All other codes cancel the timeout and hide loading, then map to
							// caller messages 3 or 17, PIN-lock handling, a broadcast or a failure
							// dialog. A null errorCode makes equals throw, which lands in the
							// catch block's failure dialog.
							try {

								final String errorCode = error.errorCode;
								if (errorCode.equals(StringDecoder.decode(26538))) {
									handler.sendEmptyMessage(3);
								} else if (errorCode.equals(StringDecoder.decode(26537))) {
									handler.sendEmptyMessage(17);
								} else if (errorCode.equals(StringDecoder.decode(26539))) {
									// If the stored soft-token param equals a decoded value, the
									// stored state becomes SoftTokenAPI.LOCKED and the
									// lock-and-prelogin dialog is shown; otherwise the offline
									// lock flow runs and storage is left unchanged.
									if(StringDecoder.decode(26543).equals(MySharedPreferences.getSoftTokenParams(mBaseActivity, StringDecoder.decode(26544)))){

										MySharedPreferences.setSoftTokenParams(mBaseActivity, StringDecoder.decode(26545), SoftTokenAPI.LOCKED);
										SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(mBaseActivity);
									}else {

										SoftTokenUtil.getInstance().showOfflinePinLockedGoToPreLogin(mBaseActivity);
									}
								} else if (errorCode.equals(StringDecoder.decode(26540))) {
									// This branch only broadcasts an Intent with a decoded action;
									// a registered receiver does the rest.
									mBaseActivity.sendBroadcast(new Intent(StringDecoder.decode(26542)));
								} else if (errorCode.equals(StringDecoder.decode(26541))
										|| errorCode.equals(StringDecoder.decode(26536))) {
									SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, error.errorMessage);
									mBaseActivity.navigateToRootFragment();
								} else {
									if (error.errorMessage != null) {
										SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, error.errorMessage);
									} else {
										SoftTokenUtil.getInstance().showDialogFail(mBaseActivity);
									}
								}
							}catch (Exception e) {
								if (error.errorMessage != null) {
									SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, error.errorMessage);
								} else {
									SoftTokenUtil.getInstance().showDialogFail(mBaseActivity);
								}
							}
						}
					}
				}, map);
		
	}

	/**
	 * Resends the request. The nested transfer-params map gets a decoded flag and the current
	 * transaction token from WSServiceFactory, then is wrapped with one more decoded entry. The
	 * response goes to a BillPaymentConfirmListener built on this view.
	 */
	@SuppressWarnings({ "null", "unchecked" })
	@Override
	public void onRequestResend() {

		LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
		
		// Precondition: both entries exist and are LinkedHashMaps. The casts are unchecked, and a
		// missing outer entry leaves requestParams null for the next get.
		LinkedHashMap<String, Object> requestParams = (LinkedHashMap<String,Object>) getTransferFragment().getTransferData().get(StringDecoder.decode(26212));
		LinkedHashMap<String, Object> transferParams = (LinkedHashMap<String,Object>) requestParams.get(StringDecoder.decode(26213));
		transferParams.put(StringDecoder.decode(26214), StringDecoder.decode(26215));
		String transactionToken = WSServiceFactory.getInstance().getTransactionToken();
		transferParams.put(StringDecoder.decode(26216), transactionToken);
		
		
		map.put(StringDecoder.decode(26213), transferParams);
		map.put(StringDecoder.decode(26217), StringDecoder.decode(26218));
		
		getTransferFragment().showProgressDialog(getResources().getString(R.string.progress_loading));
		
		WSServiceFactory.getInstance().callMethod(StringDecoder.decode(26219), context, 
		        new BillPaymentConfirmListener(this),
		        map);
	}
	
	/**
	 * Like handleErrorWithConfirm, this forwards to the base class's processError, so code holding
	 * only an instance can reach it.
	 */
	public static void handleWSError(final OtherBanksBillPaymentTransfer3rdPartyConfirm otherBanksBillPaymentTransfer3rdPartyConfirm, WSServiceError error) {
		otherBanksBillPaymentTransfer3rdPartyConfirm.processError(error);
	}
	
	/**
	 * getBaseActivity through getBaseActivity7 all return mBaseActivity unchanged, without the
	 * fallback to the fragment's activity that onConfirmWithSoftToken applies.
	 */
	public static BaseActivity getBaseActivity(OtherBanksBillPaymentTransfer3rdPartyConfirm confirm) {
		return confirm.mBaseActivity;
	}
	
	public static BaseActivity getBaseActivity2(OtherBanksBillPaymentTransfer3rdPartyConfirm confirm) {
		return confirm.mBaseActivity;
	}
	
	public static BaseActivity getBaseActivity3(OtherBanksBillPaymentTransfer3rdPartyConfirm confirm) {
		return confirm.mBaseActivity;
	}
	
	public static BaseActivity getBaseActivity4(OtherBanksBillPaymentTransfer3rdPartyConfirm confirm) {
		return confirm.mBaseActivity;
	}
	
	public static BaseActivity getBaseActivity5(OtherBanksBillPaymentTransfer3rdPartyConfirm confirm) {
		return confirm.mBaseActivity;
	}
	
	public static BaseActivity getBaseActivity6(OtherBanksBillPaymentTransfer3rdPartyConfirm confirm) {
		return confirm.mBaseActivity;
	}
	
	public static BaseActivity getBaseActivity7(OtherBanksBillPaymentTransfer3rdPartyConfirm confirm) {
		return confirm.mBaseActivity;
	}
	
	public static void handleErrorWithConfirm(OtherBanksBillPaymentTransfer3rdPartyConfirm confirm, WSServiceError error) {
		confirm.processError(error);
	}
	
	/**
	 * Static wrappers for the OTP request control; hideRequestOtpOf and hideRequestOtpSafely both
	 * just call hideRequestOtp.
	 */
	public static void showRequestOtpOf(OtherBanksBillPaymentTransfer3rdPartyConfirm confirm) {
		confirm.showRequestOtp();
	}
	
	public static void hideRequestOtpOf(OtherBanksBillPaymentTransfer3rdPartyConfirm confirm) {
		confirm.hideRequestOtp();
	}
	
	public static void hideRequestOtpSafely(OtherBanksBillPaymentTransfer3rdPartyConfirm confirm) {
		confirm.hideRequestOtp();
	}
	
	/**
	 * A null timer is ignored. Timer.cancel on an already cancelled timer has no effect, so
	 * several callback branches can call this in turn.
	 */
	public static void cancelTimer(OtherBanksBillPaymentTransfer3rdPartyConfirm confirm, Timer timerToCancel) {
		if (timerToCancel != null) {
			timerToCancel.cancel();
		}
	}
}
