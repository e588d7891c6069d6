/*
 * Runs the source-account step of an own-account transfer. On attach it reads the setup data and
 * the chosen destination account from the fragment's shared transfer-data map. For an automated
 * transfer it first checks that both accounts still exist. It then lists every debit account
 * except the destination. Tapping a row disables the list and calls selectFromAccount. For one
 * product code that method first asks the service to assign the account and stores the returned
 * payment VO before navigating through navigateNextHandler; otherwise it stores the account and
 * moves on directly.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount;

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
import com.welnozo.breeze.service.module.AssignFromAccountForOwnAccountTransferVO;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.InitOwnAccountTransferVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.LinkedHashMap;
import java.util.LinkedList;

import ObfuscatedStrings.StringDecoder;

public class OwnAccountTransferFromView extends TransferFromBaseView {

	/**
	 * onAttachedToWindow reads this from the transfer data and uses it without a null check, so
	 * the setup data must be stored before this view attaches.
	 */
	public InitOwnAccountTransferVO initData;
	public TransferDefaultFromAdapter accountAdapter;

	public OwnAccountTransferFromView(Context context) {
		super(context);
	}

	public OwnAccountTransferFromView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OwnAccountTransferFromView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void initializeView(Context context) {
		super.initializeView(context);
		lvAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Disabling the list blocks a second tap while a selection is in progress; only
				// the service failure path re-enables it.
				lvAccounts.setEnabled(false);
				selectFromAccount(position);
			}
		});
	}

	@Override
	public void onAttachedToWindow() {

		super.onAttachedToWindow();

		initData = (InitOwnAccountTransferVO) getTransferFragment()
				.getTransferData().get(
						StringDecoder
								.decode(6675));

		BaseAccountVO accountVO = (BaseAccountVO) getTransferFragment()
				.getTransferData().get(StringDecoder.decode(
						6676));

		// For an automated transfer, the stored debit and credit accounts are replaced by the
		// entries with matching account numbers from the setup lists, compared ignoring case;
		// because the loops do not break, the last match wins.
		if (getTransferFragment().isAutomatedTransfer()) {
			BaseAccountVO selectedDebitAccount = (BaseAccountVO) getTransferFragment()
					.getTransferData().get(StringDecoder.decode(
							6677));
			boolean isCreditAccountAvailable = false;
			boolean isDebitAccountAvailable = false;
			for (BaseAccountVO aData : initData.debitAccountList) {
				if (aData.accountNumber
						.equalsIgnoreCase(selectedDebitAccount.accountNumber)) {
					getTransferFragment().getTransferData().put(
							StringDecoder
									.decode(6677),
							aData);
					selectedDebitAccount = aData;
					isDebitAccountAvailable = true;
				}
			}
			for (BaseAccountVO aData : initData.creditAccountList) {
				if (aData.accountNumber.equalsIgnoreCase(accountVO.accountNumber)) {
					getTransferFragment().getTransferData().put(
							StringDecoder.decode(6676),
							aData);
					accountVO = aData;
					isCreditAccountAvailable = true;
				}
			}

			// The alert names the credit account when it is missing, otherwise the debit one;
			// either way the flow returns to the root fragment and the list is never filled.
			if (!isCreditAccountAvailable || !isDebitAccountAvailable) {
				String alertMsgFormat = getTransferFragment().getActivity()
						.getResources()
						.getString(2131690836);
				if (!isCreditAccountAvailable) {
					getTransferFragment().showAlertDialogWithParam(
							String.format(alertMsgFormat,
									accountVO.accountDescription));
				} else {
					getTransferFragment().showAlertDialogWithParam(
							String.format(alertMsgFormat,
									selectedDebitAccount.accountDescription));
				}
				((BaseActivity) getTransferFragment().getActivity())
						.navigateToRootFragment();
				return;
			}

			getTransferFragment().initializeAutomatedTransferAmount();
		}
		// Cloning keeps initData.debitAccountList intact while the destination account is removed
		// from the copy.
		LinkedList<BaseAccountVO> debitAccountList = (LinkedList<BaseAccountVO>) initData.debitAccountList
				.clone();

		// Remove credit|to account from debitAccountList
		for (BaseAccountVO baseAccountVO : debitAccountList) {
			// This match is case-sensitive, unlike the automated check above. The break right
			// after remove is needed, because continuing the for-each over the changed LinkedList
			// would throw ConcurrentModificationException.
			if (baseAccountVO.accountNumber.equals(accountVO.accountNumber)) {
				debitAccountList.remove(baseAccountVO);
				break;
			}
		}
		accountAdapter = new TransferDefaultFromAdapter(context,
				debitAccountList);

		// An empty copy shows the no-accounts text instead; for example, setup data whose only
		// debit account is the destination leaves size 0.
		if (debitAccountList.size() > 0) {
			tvNoAccounts.setVisibility(View.GONE);
		} else {
			tvNoAccounts.setVisibility(View.VISIBLE);
		}
		lvAccounts.setAdapter(accountAdapter);
	}

	public void selectFromAccount(final int position) {
		LinkedHashMap<String, Object> parameters = new LinkedHashMap<String, Object>();
		// Only accounts with this product code need a service call before the next step; others
		// are stored and navigation happens at once.
		if (accountAdapter
				.getItem(position)
				.productCode
				.equals(StringDecoder.decode(6678))) {
			String accInd = accountAdapter.getItem(position).index;
			parameters.put(StringDecoder.decode(6679), accInd);

			String logMessage = StringDecoder.decode(6680) + parameters;
			BreezeLog.d(StringDecoder.decode(6681), logMessage);
			getTransferFragment().showProgressDialog(
					getResources().getString(
							2131690580));
			OnResponseListener responseListener = new OnResponseListener() {

				@Override
				public void onResult(Object result) {
					if (result != null) {
						getTransferFragment().hideProgressDialog();
						// The chosen account and the returned payment VO are both stored before
						// navigation is queued, so the next step can read them.
						getTransferFragment().getTransferData()
								.put(StringDecoder
												.decode(61750),
										accountAdapter.getItem(position));
						AssignFromAccountForOwnAccountTransferVO assignFromAccountVO = (AssignFromAccountForOwnAccountTransferVO) result;
						getTransferFragment()
								.getTransferData()
								.put(StringDecoder.decode(61751),
										assignFromAccountVO.paymentVO);
						navigateNextHandler.sendEmptyMessage(0);
					}
				}

				@Override
				public void onFailed(WSServiceError error) {
					getTransferFragment().hideProgressDialog();
					// The list is re-enabled through post, so the change runs on the view's UI
					// thread rather than in the service callback.
					post(new Runnable() {
						@Override
						public void run() {
							lvAccounts.setEnabled(true);
						}
					});
					getTransferFragment().showAlertDialogWithParam(error);
					processError(error);
				}
			};
			WSServiceFactory
					.getInstance()
					.callMethod(
							StringDecoder
									.decode(6682),
							context, responseListener, parameters);

		} else {
			// The direct path removes one key and stores the account under another, then navigates
			// synchronously without a progress dialog.
			getTransferFragment()
					.getTransferData()
					.remove(StringDecoder
							.decode(6683));
			getTransferFragment()
					.getTransferData()
					.put(StringDecoder.decode(6684),
							accountAdapter.getItem(position));
			getTransferFragment().navigateNext();
		}

	}

	/**
	 * Message 0 advances to the next step on the Looper of the thread that built this view; other
	 * values are ignored.
	 */
	public Handler navigateNextHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				getTransferFragment().navigateNext();
			}
		}
	};
}
