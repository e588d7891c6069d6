/*
 * Runs the to-account step of a card payment transfer. Whenever the view becomes visible while on
 * top of the fragment's view stack, getServiceInit fetches an InitCardPaymentVO, stores it in the
 * transfer data and posts to initHandler. initHandler lists the credit accounts under one section
 * header, then calls continueAutomatedTransfer. Tapping an account stores it in the transfer data
 * and moves to the next step.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.cards;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.adapter.SeparatedListAdapter;
import air.app.scb.breeze.android.main.my.prod.adapter.TransferDefaultToAdapter;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferToBaseView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.InitCardPaymentVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import ObfuscatedStrings.StringDecoder;

public class CardPaymentTransferToView extends TransferToBaseView {

	public InitCardPaymentVO initPayment;
	public SeparatedListAdapter sectionAdapter;
	public TransferDefaultToAdapter toAdapter;

	public CardPaymentTransferToView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CardPaymentTransferToView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CardPaymentTransferToView(Context context) {
		super(context);
	}

	@Override
	public void initializeView(Context context) {
		super.initializeView(context);

		lvAccounts = (ListView) findViewById(R.id.lv_transfer_account);

		// add ClickListener to listView - item
		lvAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The list is disabled at once, so a second tap cannot store another account or
				// navigate twice.
				lvAccounts.setEnabled(false);

				// The section adapter puts one header row before the accounts, so list position 1
				// maps to adapter item 0.
				BaseAccountVO selectedAccount = toAdapter.getItem(position - 1); //Skip section header
				getTransferFragment().getTransferData().put(StringDecoder.decode(5990), selectedAccount);

				getTransferFragment().navigateNext();
			}
		});

	}

	@Override
	public void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);

		if (visibility == View.VISIBLE) {
			if (getTransferFragment().getViewStack().peek().view == this
					&& !transactionCanceled) { 
				try {
					getServiceInit();
				} catch (Exception ex) {
					getTransferFragment().hideProgressDialog();
				}
			}
		}

		if (transactionCanceled) {
			transactionCanceled = false;
		}
	}

	@Override
	public void getServiceInit() {

		BreezeLog.d(StringDecoder.decode(60309), StringDecoder.decode(60310));

		getTransferFragment().showProgressDialog(getResources().getString(R.string.progress_dialog_message));

		WSServiceFactory.getInstance().callMethod(
				StringDecoder.decode(60311), context,
				new OnResponseListener() {

					@Override
					public void onResult(Object result) {
						if (result != null) {
							// A null result leaves the dialog, the stored data and the list
							// unchanged.
							getTransferFragment().hideProgressDialog();

							initPayment = (InitCardPaymentVO) result;
							getTransferFragment()
									.getTransferData()
									.put(StringDecoder.decode(5980), initPayment);
							initHandler.sendEmptyMessage(0);
						}
					}

					@Override
					public void onFailed(WSServiceError error) {

						// Hide progress dialog
						getTransferFragment().hideProgressDialog();

						BreezeLog.e(StringDecoder.decode(5979), StringDecoder.decode(5978) + error);

						// Show error alert dialog
						getTransferFragment().showAlertDialogWithParam(error);

						processError(error);
					}
				}, null);
	}

	public Handler initHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				// continueAutomatedTransfer runs even when initPayment is null; only the list
				// setup depends on it.
				if (initPayment != null) {

					if (initPayment.creditAccountList != null && initPayment.creditAccountList.size() > 0) {
						tvNoAccounts.setVisibility(View.GONE);
					} else {
						tvNoAccounts.setVisibility(View.VISIBLE);
						tvNoAccounts.setText(getResources().getString(R.string.transfer_card_payment_no_record));
					}

					// The adapter is rebuilt even for a null or empty credit list, so the previous
					// list contents are replaced whenever initPayment is set.
					toAdapter = new TransferDefaultToAdapter(context, initPayment.creditAccountList);
					sectionAdapter = new SeparatedListAdapter(context);

					sectionAdapter.addSection(
							context.getResources().getString(R.string.transfers_my_casa_account_section),
							toAdapter);
					lvAccounts.setAdapter(sectionAdapter);
				}
				continueAutomatedTransfer();
			}
		}
	};
}
