/*
 * Source-account step of a loan payment: it lists the debit accounts the user can pay from and
 * records the choice in the shared transfer data. On attach it reads the loan init data and the
 * chosen from and to accounts from that map. For an automated transfer it first swaps both
 * accounts for the matching entries from the init lists, or returns to the root fragment when
 * either one is missing. The list leaves out the account chosen as the payment target, and tapping
 * a row stores that account and moves the flow to the next step.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.loans;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.TransferDefaultFromAdapter;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferFromBaseView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.InitLoanPaymentVO;

import java.util.Iterator;
import java.util.LinkedList;

import ObfuscatedStrings.StringDecoder;

public class LoanPaymentTransferFromView extends TransferFromBaseView {

	/**
	 * Read from the transfer data each time the view attaches; for automated transfers both of its
	 * account lists are searched.
	 */
	public InitLoanPaymentVO loanInitData;

	public TransferDefaultFromAdapter accountAdapter;
	
	public LoanPaymentTransferFromView(Context context) {
		super(context);
	}
	
	public LoanPaymentTransferFromView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LoanPaymentTransferFromView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public void initializeView(Context context){
		super.initializeView(context);
		
		lvAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				selectFromAccount(position);
			}
		});
	}
	
	@SuppressWarnings({ "unchecked", "unchecked", "unchecked" })
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		loanInitData  = (InitLoanPaymentVO) getTransferFragment().getTransferData().get(StringDecoder.decode(39603));
		BaseAccountVO fromSelectedAccount = (BaseAccountVO) getTransferFragment().getTransferData().get(StringDecoder.decode(39605));
		BaseAccountVO toSelectedAccount = (BaseAccountVO) getTransferFragment().getTransferData().get(StringDecoder.decode(39604));
		
		if (getTransferFragment().isAutomatedTransfer() == true) 
		{
			boolean fromAutomatedAccountFound = false;
			boolean toAutomatedAccountFound = false;

			// Entries match by account number, ignoring case; if several entries match, the last
			// one is kept, both in the map and in fromSelectedAccount.
			for (BaseAccountVO automaticFromAccount : loanInitData.debitAccountList) 
			{
				if (automaticFromAccount.accountNumber.equalsIgnoreCase(fromSelectedAccount.accountNumber)) 
				{
					getTransferFragment().getTransferData().put(StringDecoder.decode(39605), automaticFromAccount);
					fromSelectedAccount  = automaticFromAccount;
					fromAutomatedAccountFound = true;
				}
			}
			
			for (BaseAccountVO automaticToAccount : loanInitData.creditAccountList) 
			{
				if (automaticToAccount.accountNumber.equalsIgnoreCase(toSelectedAccount.accountNumber)) 
				{
					getTransferFragment().getTransferData().put(StringDecoder.decode(39604), automaticToAccount);
					toSelectedAccount  = automaticToAccount;
					toAutomatedAccountFound = true;
				}
			}
			// When both accounts are missing, the message names the target account, because the
			// to-account check is made first.
			if (fromAutomatedAccountFound == false || toAutomatedAccountFound == false ) 
			{
				String message = getTransferFragment().getActivity().getResources().getString(2131690653);
				String accountDesc = "";
				if (toAutomatedAccountFound == false) {
					accountDesc = toSelectedAccount.accountDescription;
					getTransferFragment().showAlertDialogWithParam(String.format(message, accountDesc));
				} else{
					accountDesc = fromSelectedAccount.accountDescription;
					getTransferFragment().showAlertDialogWithParam(String.format(message, accountDesc));
				}
				((BaseActivity) getTransferFragment().getActivity()).navigateToRootFragment();
				// Returning here skips building the account list, since the flow is leaving this
				// screen.
				return;
			} 
			else 
			{
				// Reached only when both accounts were found.
				getTransferFragment().initializeAutomatedTransferAmount();
			}
		}
		
		
		// Debit accounts without the selected target account
		LinkedList<BaseAccountVO> accounts = (LinkedList<BaseAccountVO>) loanInitData.debitAccountList.clone();
		// clone gives a shallow copy, so removing from accounts leaves
		// loanInitData.debitAccountList unchanged; for example, debit accounts A, B and C with
		// target B show A and C.
		Iterator<BaseAccountVO> i = accounts.iterator();
		while (i.hasNext()) {
			BaseAccountVO account = i.next();
			
			if (account.accountNumber.equals(toSelectedAccount.accountNumber)) {
				// Removing through the list instead of the iterator works only because the loop
				// breaks at once; iterating further would throw ConcurrentModificationException.
				// Only the first exact, case-sensitive number match is removed.
				accounts.remove(account);
				break;
			}
		}
		
		accountAdapter = new TransferDefaultFromAdapter(context, accounts);

		// The list is empty, for example, when the only debit account is the target itself;
		// tvNoAccounts is then shown.
		if (accounts.size() > 0) {
			tvNoAccounts.setVisibility(View.GONE);
		} else {
			tvNoAccounts.setVisibility(View.VISIBLE);
		}
		
		lvAccounts.setAdapter(accountAdapter);
	}

	/**
	 * The tapped adapter item is stored under a different key from the from-account read in
	 * onAttachedToWindow, and the flow then moves to the next step.
	 */
	public void selectFromAccount(int position) {
		getTransferFragment().getTransferData().put(StringDecoder.decode(39606), accountAdapter.getItem(position));
		
		getTransferFragment().navigateNext();
	}
	
}
