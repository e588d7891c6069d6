/*
 * Runs the from-account step of a card payment transfer and chains the service calls that lead to
 * the next step. On attach it reads the InitCardPaymentVO from the transfer data. For an automated
 * transfer it checks the preset to and from accounts against the credit and debit lists and loads
 * card details at once. Otherwise it lists the debit accounts, minus the preset from account, for
 * the user to pick. A pick stores the account and calls getCardDetails; its success posts to
 * serviceInitHandler, which runs getServiceInit, whose success posts to navigateHandler. The
 * progress dialog stays up through this chain until getServiceInit ends.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.cards;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.TransferDefaultFromAdapter;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferFromBaseView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.module.InitCardPaymentVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.LinkedHashMap;
import java.util.LinkedList;

import ObfuscatedStrings.StringDecoder;

public class CardPaymentTransferFromView extends TransferFromBaseView {

	/**
	 * Read from the transfer data on attach, then replaced by the response of getServiceInit.
	 */
	public InitCardPaymentVO initCardPayment;
	public TransferDefaultFromAdapter fromAdapter;
	public BaseAccountVO selectedFromAccount;
	/**
	 * The last card details returned by getCardDetails, also stored in the transfer data.
	 */
	public CardVO cardDetails;

	public CardPaymentTransferFromView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CardPaymentTransferFromView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CardPaymentTransferFromView(Context context) {
		super(context);
	}

	@Override
	public void initializeView(Context context) {
		super.initializeView(context);

		// Attach itemClickListener to Accounts listView
		lvAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectFromAccount(position);
			}
		});
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		initCardPayment = (InitCardPaymentVO) getTransferFragment()
				.getTransferData().get(
						StringDecoder.decode(46330));

		BaseAccountVO outsideFromAccount = (BaseAccountVO) getTransferFragment().getTransferData()
				.get(StringDecoder.decode(46331));
		// The automated path needs both preset accounts to be present in the init lists, matched
		// by account number ignoring case. Each match replaces both the stored account and the
		// local variable with the list's own object.
		if (getTransferFragment().isAutomatedTransfer()) {
			boolean toAccountExist = false;
			boolean fromAccountExist = false;
			BaseAccountVO outsideToAccount = (BaseAccountVO) getTransferFragment().getTransferData().get(StringDecoder.decode(46332));

			// Check account with list creditAccount in initVO
			LinkedList<BaseAccountVO> creditAccountList = initCardPayment.creditAccountList;
			for (BaseAccountVO account : creditAccountList) {
				if (account.accountNumber.equalsIgnoreCase(outsideToAccount.accountNumber)) {
					toAccountExist = true;
					getTransferFragment().getTransferData().put(StringDecoder.decode(46332), account);
					outsideToAccount = account;
				}
			}

			// Check account with list debitAccount in initVO
			LinkedList<BaseAccountVO> debitAccountList = initCardPayment.debitAccountList;
			for (BaseAccountVO account : debitAccountList) {
				if (account.accountNumber.equalsIgnoreCase(outsideFromAccount.accountNumber)) {
					outsideFromAccount = account;
					fromAccountExist = true;
					getTransferFragment().getTransferData().put(StringDecoder.decode(46331), account);
				}
			}

			// If both accounts are missing, the message names the from account. For example, with
			// the from account found and the to account missing, it names the to account's
			// description.
			if (!(toAccountExist && fromAccountExist)) {
				String message = getTransferFragment().getActivity().getResources().getString(
						R.string.fatal_error_transaction_not_available);
				if (!fromAccountExist) {
					getTransferFragment().showAlertDialogWithParam(String.format(message, outsideFromAccount.accountDescription));
				} else {
					getTransferFragment().showAlertDialogWithParam(String.format(message, outsideToAccount.accountDescription));
				}
				((BaseActivity) getTransferFragment().getActivity()).navigateToRootFragment();
				// Returning skips building the list, since the flow has already been sent back to
				// the root fragment.
				return;
			}

			// No user pick is needed here: card details load straight from the preset from
			// account, while the list below is still built.
			getCardDetails();
		}

		// Determine which From Account would be excluded (default fromAccount)
		LinkedList<BaseAccountVO> remindList = (LinkedList<BaseAccountVO>) initCardPayment.debitAccountList.clone();
		for (BaseAccountVO outsideAccount : remindList) {
			if (outsideAccount.accountNumber.equals(outsideFromAccount.accountNumber)) {
				remindList.remove(outsideAccount);
				// Breaking right after remove means the for-each never steps on the changed list,
				// and only the first match is dropped.
				break;
			}
		}

		fromAdapter = new TransferDefaultFromAdapter(context, remindList);

		if (remindList.size() > 0) {
			tvNoAccounts.setVisibility(View.GONE);
		} else {
			tvNoAccounts.setVisibility(View.VISIBLE);
		}

		lvAccounts.setAdapter(fromAdapter);
	}

	public void selectFromAccount(int position) {

		// The pick is stored in the transfer data before getCardDetails runs, because that method
		// reads the from account back from the transfer data, not from this field.
		selectedFromAccount = fromAdapter.getItem(position);

		getTransferFragment().getTransferData()
				.put(StringDecoder.decode(46333),
						selectedFromAccount);

		getCardDetails();

	}

	public void getCardDetails() {
		
		BreezeLog.d(StringDecoder.decode(46323), StringDecoder.decode(46324));

		BaseAccountVO selectedFromAccount = (BaseAccountVO) getTransferFragment().getTransferData().get(StringDecoder.decode(46325));

		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		// Only the account's index is sent to the service.
		params.put(StringDecoder.decode(46326), selectedFromAccount.index);

		getTransferFragment().showProgressDialog(getResources().getString(R.string.progress_dialog_message));
		WSServiceFactory.getInstance().callMethod(StringDecoder.decode(46324), context, new OnResponseListener() {

			@Override
			public void onResult(Object result) {

				if (result != null) {

					cardDetails = (CardVO) result;

					getTransferFragment().getTransferData().put(StringDecoder.decode(37392), cardDetails);
					// Success leaves the progress dialog up and hands over to getServiceInit
					// through serviceInitHandler.
					serviceInitHandler.sendEmptyMessage(0);
				}
			}

			@Override
			public void onFailed(WSServiceError error) {
				getTransferFragment().hideProgressDialog();

				BreezeLog.e(StringDecoder.decode(37391), StringDecoder.decode(37390) + error);

				getTransferFragment().showAlertDialogWithParam(error);
				// Every failure gets both an alert and the base view's processError.
				processError(error);
			}
		}, params);
	}

	public void getServiceInit() {

		BreezeLog.d(StringDecoder.decode(46327), StringDecoder.decode(46328));

		getTransferFragment().showProgressDialog(
				getResources().getString(R.string.progress_dialog_message));

		// Sent with null params, so nothing from the chosen account goes with this call.
		WSServiceFactory.getInstance().callMethod(
				StringDecoder.decode(46329),
				context, new OnResponseListener() {

					@Override
					public void onFailed(WSServiceError error) {
						// Hide progress dialog
						getTransferFragment().hideProgressDialog();

						BreezeLog.e(StringDecoder.decode(37374), StringDecoder.decode(37373) + error);

						// Show error alert dialog
						getTransferFragment().showAlertDialogWithParam(error);

						// One error code returns the activity to its root fragment; every other
						// code cancels the transfer.
						if(StringDecoder.decode(37375).equalsIgnoreCase(error.errorCode)){
							((BaseActivity) getTransferFragment().getActivity())
									.navigateToRootFragment();
						}else{							
							getTransferFragment().cancelTransfer();
						}
					}

					@Override
					public void onResult(Object result) {

						if (result != null) {
							initCardPayment = (InitCardPaymentVO) result;
							getTransferFragment().getTransferData().put(
									StringDecoder.decode(37376),
									initCardPayment);

							// Navigation is queued on the Handler before the dialog is hidden, so
							// it runs after this callback returns.
							navigateHandler.sendEmptyMessage(0);

							// Hide progress dialog
							getTransferFragment().hideProgressDialog();
						}
					}
				}, null);
	}

	/**
	 * Bound to the creating thread's Looper; reacts only to message code 0.
	 */
	public Handler navigateHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				getTransferFragment().navigateNext();
			}
		}
	};
	
	/**
	 * Lets getServiceInit start from the Handler's thread instead of inside the card details
	 * callback.
	 */
	public Handler serviceInitHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				getServiceInit();
			}
		}
	};

}
