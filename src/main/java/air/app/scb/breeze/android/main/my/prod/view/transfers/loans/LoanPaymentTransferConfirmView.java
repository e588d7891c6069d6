/*
 * Final confirmation step of a loan payment transfer: it submits the payment request, moves the
 * flow on when it succeeds and reacts to server error codes when it fails. When the view attaches,
 * an entry in the shared transfer data decides whether a 2FA token must go with the request.
 * onConfirm builds the request and calls the web service. On success it stores the returned
 * TransactionStatusVO back into the same transfer data before posting to navigationHandler.
 * onRequestResend sends a separate request built from the stored transfer options, and
 * confirmHandler clears the OTP prompt and clicks confirm again when it receives message 0.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.loans;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferConfirmBaseView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.TransactionStatusVO;

import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.ResendResponseListener;

import ObfuscatedStrings.StringDecoder;

public class LoanPaymentTransferConfirmView extends TransferConfirmBaseView {

	/**
	 * Set from a successful confirm response and also put into the shared transfer data map.
	 */
	public TransactionStatusVO transactionStatus;
	
	public LoanPaymentTransferConfirmView(Context context) {
		super(context);
	}
	
	public LoanPaymentTransferConfirmView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LoanPaymentTransferConfirmView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The null check keeps toString from failing when the entry is absent; this method only
		// ever sets is2faRequired to true and never sets it to false.
		HashMap<String, Object> data = getTransferFragment().getTransferData();
		if (data.get(StringDecoder.decode(37433)) != null &&
				getTransferFragment().getTransferData().get(StringDecoder.decode(37433)).toString().equals(StringDecoder.decode(37434))) {
			is2faRequired=true;
		}
	}
	@Override
	public void onConfirm() {
		LinkedHashMap<String, Object> reqBody = new LinkedHashMap<String, Object>();
		// token2fa goes into the request only when 2FA is required; otherwise the request body is
		// sent empty.
		if (is2faRequired == true) {
			String token2faResponse=token2fa;
			reqBody.put(StringDecoder.decode(37435), token2faResponse);
		}

		
		// The dialog stays up until the product-summary refresh below finishes, or until the
		// failure branch hides it.
		getTransferFragment().showProgressDialog(getResources().getString(2131690580));
		
		WSServiceFactory.getInstance().callMethod(StringDecoder.decode(37436), context, new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				if (result != null) {
					transactionStatus = (TransactionStatusVO) result;
					getTransferFragment().getTransferData().put(StringDecoder.decode(4456), transactionStatus);
					
					// Navigation is posted to navigationHandler, so navigateNext runs on the
					// Looper that handler was bound to rather than directly inside this callback.
					navigationHandler.sendEmptyMessage(0);
					// The cached summary is cleared and then reloaded; the dialog is hidden only
					// once that reload succeeds or fails, and a reload failure shows its own alert
					// even though the payment itself already succeeded.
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
						}
					});
				}
			}
			@Override
			public void onFailed(WSServiceError error) {
				try {
					// Every branch hides the progress dialog first; codes are compared ignoring
					// case, and a null code falls through to processError.
					if (error.errorCode != null && error.errorCode.equalsIgnoreCase(StringDecoder.decode(4451))) {
						getTransferFragment().hideProgressDialog();
						CommonUtil.showAlertJBRoot(mBaseActivity,error.errorMessage);				}
					else if (error.errorCode != null && (error.errorCode.equalsIgnoreCase(StringDecoder.decode(4452)) || error.errorCode.equalsIgnoreCase(StringDecoder.decode(4453)))) {
						getTransferFragment().hideProgressDialog();
						
						// runOnUiThread puts the OTP prompt on the UI thread; the alert for the
						// same error is requested right after, without waiting for it.
						getTransferFragment().getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								showRequestOtp();
							}
						});
						
						getTransferFragment().showAlertDialogWithParam(error);
					}else if (error.errorCode != null && error.errorCode.equalsIgnoreCase(StringDecoder.decode(4454))) {
						// After the alert the user is sent back to the root fragment, leaving the
						// transfer.
						getTransferFragment().hideProgressDialog();
						getTransferFragment().showAlertDialogWithParam(error);
						((BaseActivity) getTransferFragment().getActivity()).navigateToRootFragment();
					}else if (error.errorCode != null && error.errorCode.equalsIgnoreCase(StringDecoder.decode(4455))) {
						getTransferFragment().hideProgressDialog();
						getTransferFragment().getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// The OTP prompt is hidden and the confirm button re-enabled so
								// the user can confirm again.
								hideRequestOtp();
								enableBtnConfirm();
							}
						});
						getTransferFragment().showAlertDialogWithParam(error);
					} else {
						getTransferFragment().hideProgressDialog();
						processError(error);
					}
				} catch (Exception e) {
					// Exceptions thrown while handling the error are printed and not rethrown.
					e.printStackTrace();
				}
			}
		}, reqBody);
	}
	
	/**
	 * Only message 0 is handled. The no-argument Handler constructor binds to the Looper of the
	 * thread that constructed this view.
	 */
	public Handler navigationHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				getTransferFragment().navigateNext();
			}
		}
	};

	@Override
	public void onRequestResend() {
		
		LinkedHashMap<String, Object> reqBody = new LinkedHashMap<String, Object>();
		
		// The options map and its nested request message are taken from the transfer data and
		// changed in place, so the two added entries, including the current transaction token,
		// stay in the stored map after this call.
		LinkedHashMap<String, Object> transferOptions = (LinkedHashMap<String, Object>) getTransferFragment().getTransferData().get(StringDecoder.decode(37437));
		
		LinkedHashMap<String, Object> reqMessage = (LinkedHashMap<String, Object>) transferOptions.get(StringDecoder.decode(37438));
				
		reqMessage.put(StringDecoder.decode(37439), StringDecoder.decode(37440));
		String transactionToken = WSServiceFactory.getInstance().getTransactionToken();
		reqMessage.put(StringDecoder.decode(37441), transactionToken);
		reqBody.put(StringDecoder.decode(37442), reqMessage);

		getTransferFragment().showProgressDialog(getResources().getString(2131690580));
		
		// Response handling is handed to ResendResponseListener, which is given this view.
		WSServiceFactory.getInstance().callMethod(StringDecoder.decode(37443), context, new ResendResponseListener(this), reqBody);
	
	}
	/**
	 * On message 0 it hides the OTP prompt, re-enables confirm and clicks btnConfirm in code, so
	 * whatever that button triggers runs again without a user tap.
	 */
	public Handler confirmHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				hideRequestOtp();
				enableBtnConfirm();
				btnConfirm.performClick();
			}
		}
	};
}
