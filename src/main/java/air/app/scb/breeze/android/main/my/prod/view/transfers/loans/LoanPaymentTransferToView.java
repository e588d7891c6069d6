/*
 * Target-account step of a loan payment: it fetches the loan payment init data from the web
 * service, lists the credit accounts it returns and records the account the user taps. The fetch
 * starts when the view becomes visible while it is on top of the fragment's view stack. The result
 * is stored in the shared transfer data and handed to initHandler, which builds the list and then
 * calls continueAutomatedTransfer. Tapping a row disables the list, stores the chosen account and
 * moves the flow to the next step.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.loans;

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
import com.welnozo.breeze.service.module.InitLoanPaymentVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import ObfuscatedStrings.StringDecoder;

public class LoanPaymentTransferToView extends TransferToBaseView {

	/**
	 * Holds the credit accounts; separatedAdapter wraps it, and its header shifts list positions
	 * by one.
	 */
	public TransferDefaultToAdapter accountAdapter;
	
	public SeparatedListAdapter separatedAdapter;

	public InitLoanPaymentVO loanInitData;
	
	public LoanPaymentTransferToView(Context context) {
		super(context);
	}
	
	public LoanPaymentTransferToView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LoanPaymentTransferToView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	
	@Override
	public void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		
		// The fetch runs only when this view is on top of the view stack, so a visibility change
		// while another step is in front sends no request. An exception while starting the call
		// only hides the progress dialog.
		if (visibility == View.VISIBLE && getTransferFragment().getViewStack().peek().view == this && !transactionCanceled) {
			try {
				getServiceInit();
			} catch (Exception e) {
				getTransferFragment().hideProgressDialog();
			}
		}
		
		// transactionCanceled suppresses only the next visibility change, because it is reset on
		// every call, whether the view is visible or not.
		if (transactionCanceled == true) {
			transactionCanceled = false;
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void getServiceInit() {
		BreezeLog.d(StringDecoder.decode(42344), StringDecoder.decode(42345));
		
		getTransferFragment().showProgressDialog(getResources().getString(2131690580));
		// The init call is sent with no request body.
		WSServiceFactory.getInstance().callMethod(StringDecoder.decode(42346), context, new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				if (result != null) {
					loanInitData  = (InitLoanPaymentVO) result;

					getTransferFragment().getTransferData().put(StringDecoder.decode(1116), loanInitData);
					
					// Building the list is posted to initHandler instead of being done in this
					// callback; the dialog is hidden right after posting, before the message is
					// handled.
					initHandler.sendEmptyMessage(0);
					
					getTransferFragment().hideProgressDialog();
				}
			}
			@Override
			public void onFailed(WSServiceError error) {
				getTransferFragment().hideProgressDialog();
				 // Failures are logged, shown in an alert and also passed to processError.
				 String detailMsg = (new StringBuilder()).append(StringDecoder.decode(1114)).append(error).toString();
				 BreezeLog.e(StringDecoder.decode(1115), detailMsg);
				getTransferFragment().showAlertDialogWithParam(error);
				processError(error);
			}
		}, null);
	}
	
	public Handler initHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				if (loanInitData != null) {
					// A null or empty credit list shows tvNoAccounts with its message, but the
					// adapter is still built from that same list.
					if (loanInitData.creditAccountList != null && loanInitData.creditAccountList.size() > 0) {
						tvNoAccounts.setVisibility(View.GONE);
					} else {
						tvNoAccounts.setVisibility(View.VISIBLE);
						tvNoAccounts.setText(getResources().getString(2131690321));
					}
					
					accountAdapter = new TransferDefaultToAdapter(context, loanInitData.creditAccountList);
					 
					separatedAdapter = new SeparatedListAdapter(context);

					// This section header sits at list position 0.
					separatedAdapter.addSection(context.getResources().getString(2131690416), accountAdapter);

					lvAccounts.setAdapter(separatedAdapter);
				}
				
				// Called whether or not init data arrived.
				continueAutomatedTransfer();
			}
		}
	};
	
	@Override
	public void initializeView(Context context){
		super.initializeView(context);
		
		lvAccounts = (ListView) findViewById(R.id.list_accounts);
		lvAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Disabling the list stops a second tap from storing another account and calling
				// navigateNext twice.
				lvAccounts.setEnabled(false);
				// The section header takes the first list position
				getTransferFragment().getTransferData().put(StringDecoder.decode(1145), accountAdapter.getItem(position - 1));
				getTransferFragment().navigateNext();
			}	
		});
	}
}
