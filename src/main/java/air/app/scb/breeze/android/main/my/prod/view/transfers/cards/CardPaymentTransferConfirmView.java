/*
 * Runs the confirm step of a card payment transfer. When attached, it shows the card payment notes
 * and checks the shared transfer data to decide whether a second-factor token must be sent.
 * onConfirm submits the payment. On success it stores the returned TransactionStatusVO, queues
 * navigation through navigateHandler and refreshes the product summary. On failure it sorts error
 * codes into OTP prompts, alerts, a return to the root fragment, or the base view's processError.
 * onRequestResend asks for a fresh OTP, and confirmHandler replays the confirmation.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.cards;

import air.app.scb.breeze.android.main.my.prod.R;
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

import java.util.LinkedHashMap;

import unnamed.ResendOtpListener;

import ObfuscatedStrings.StringDecoder;

public class CardPaymentTransferConfirmView extends TransferConfirmBaseView {

	/**
	 * Set only by a successful confirm response, and also put into the transfer data so later
	 * steps can read it.
	 */
	public TransactionStatusVO transactionStatus;

	public CardPaymentTransferConfirmView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public CardPaymentTransferConfirmView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CardPaymentTransferConfirmView(Context context) {
		super(context);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		rlNotes.setVisibility(VISIBLE);
		tvNotesDescription.setText(getResources().getString(R.string.transfer_card_payment_confirm_notes));
		
		// This method only ever raises is2faRequired and never lowers it, so a view that once
		// needed 2FA keeps sending token2fa on every confirm.
		if (getTransferFragment().getTransferData().get(StringDecoder.decode(35639)) != null
				&& getTransferFragment().getTransferData().get(StringDecoder.decode(35639)).toString().equals(StringDecoder.decode(35640))) {
			is2faRequired = true;
		}
	}

	@Override
	public void onConfirm() {

		getTransferFragment().showProgressDialog(
				getResources().getString(R.string.progress_dialog_message));

		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		// Without 2FA the request still goes out, with an empty params map rather than null.
		if (is2faRequired) {
			params.put(StringDecoder.decode(35641), token2fa);
		}
		
		WSServiceFactory.getInstance().callMethod(
				StringDecoder.decode(35642),
				context, new OnResponseListener() {

					@Override
					public void onFailed(WSServiceError error) {

						try {
							// This branch calls equalsIgnoreCase on errorCode itself, so it needs
							// the null check. The later branches call it on the decoded constant,
							// which tolerates a null errorCode.
							if (error.errorCode != null && error.errorCode.equalsIgnoreCase(StringDecoder.decode(9144))) {

								getTransferFragment().hideProgressDialog();
								CommonUtil.showAlertJBRoot(mBaseActivity, error.errorMessage);
							}

							else if (StringDecoder.decode(9145).equalsIgnoreCase(error.errorCode)
									|| StringDecoder.decode(9146).equalsIgnoreCase(error.errorCode)) {
								getTransferFragment().hideProgressDialog();

								getTransferFragment().getActivity().runOnUiThread(
										new Runnable() {

											@Override
											public void run() {
												showRequestOtp();
											}
										});

								getTransferFragment().showAlertDialogWithParam(
										error);
							} else if (StringDecoder.decode(9147)
									.equalsIgnoreCase(error.errorCode)) {
								getTransferFragment().hideProgressDialog();

								// After the alert, the whole flow is abandoned by returning the
								// activity to its root fragment.
								getTransferFragment()
										.showAlertDialogWithParam(error);
								((BaseActivity) getTransferFragment()
										.getActivity()).navigateToRootFragment();
							} else if (StringDecoder.decode(9148)
									.equalsIgnoreCase(error.errorCode)) {
								// For this code the OTP section is hidden and the confirm button
								// re-enabled, so the user can submit again.
								getTransferFragment().hideProgressDialog();

								getTransferFragment()
										.getActivity()
										.runOnUiThread(new Runnable() {

											@Override
											public void run() {
												hideRequestOtp();
												enableBtnConfirm();
											}
										});

								getTransferFragment().showAlertDialogWithParam(error);

							} else {
								getTransferFragment().hideProgressDialog();
								processError(error);
							}
						} catch (Exception ex) {
							// Any exception thrown while handling the error is printed and
							// otherwise swallowed.
							ex.printStackTrace();
						}
					}

					@Override
					public void onResult(Object result) {

						// Store result of API. Only store if result is
						// different from null (API succeed)
						if (result != null) {
							// A null result does nothing: no stored status, no navigation, no
							// summary refresh.
							transactionStatus = (TransactionStatusVO) result;
							getTransferFragment().getTransferData().put(
									StringDecoder.decode(9149),
									transactionStatus);

							// Navigate to the next screen
							navigateHandler.sendEmptyMessage(0);
							
							// clear all caching data => fetch new data
							WSServiceFactory.getInstance().setProductSummaryVO(null);
							// The progress dialog shown at the start of onConfirm is hidden only
							// when this refresh finishes, on either outcome, although navigation
							// is already queued.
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
				}, params);
	}

	@Override
	public void onRequestResend() {

		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();

		// The nested account map is changed in place, so the two puts below also alter the entry
		// held in the transfer data.
		LinkedHashMap<String, Object> account = (LinkedHashMap<String, Object>) getTransferFragment()
				.getTransferData()
				.get(StringDecoder.decode(35643));
		account = (LinkedHashMap<String, Object>) account
				.get(StringDecoder.decode(35644));

		account.put(StringDecoder.decode(35645), StringDecoder.decode(35646));

		String transactionToken = WSServiceFactory.getInstance()
				.getTransactionToken();

		account.put(StringDecoder.decode(35647), transactionToken);

		// The updated inner map is sent under the same key it was read from.
		params.put(StringDecoder.decode(35644), account);

		getTransferFragment().showProgressDialog(getResources().getString(R.string.progress_dialog_message));
		WSServiceFactory.getInstance().callMethod(StringDecoder.decode(35648),
				context, new ResendOtpListener(CardPaymentTransferConfirmView.this), params);
	}
	
	/**
	 * A Handler built without a Looper binds to the creating thread's Looper, so navigateNext runs
	 * there rather than inside the service callback. Only message code 0 is acted on.
	 */
	public Handler navigateHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				getTransferFragment().navigateNext();
			}
		}
	};
	
	// Hides the OTP request and submits the confirmation again.
	public Handler confirmHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				hideRequestOtp();
				enableBtnConfirm();
				// performClick fires the button's own click handling, so the retry follows the
				// same path as a user tap.
				btnConfirm.performClick();
			}
		}
	};
}
