/*
 * Lets the user pick the debit account for a one-time bill payment. On its first attachment to a
 * window, the view writes a fixed entry into the fragment's shared transfer data and requests the
 * initial bill-payment data from the web service. A non-null response is kept in initBillPaymentVO
 * and in the transfer data, and populateHandler then runs populateList, which binds the debit
 * accounts to the list. Tapping a row disables the list, stores the chosen account in the transfer
 * data and asks the fragment to move to the next step.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.jompay;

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
import com.welnozo.breeze.service.module.InitBillPaymentVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import ObfuscatedStrings.StringDecoder;

public class JompayBillPaymentOneTimePaymentFrom extends TransferFromBaseView{

	public TransferDefaultFromAdapter accountAdapter;
	public InitBillPaymentVO initBillPaymentVO;
	/**
	 * Guards onAttachedToWindow so the service is requested only on the first attach, even if the
	 * view is detached and attached again.
	 */
	public boolean isServiceInit = false;
	
	public JompayBillPaymentOneTimePaymentFrom(Context context) {
        super(context);
    }
    public JompayBillPaymentOneTimePaymentFrom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public JompayBillPaymentOneTimePaymentFrom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    /**
     * Runs populateList when a message with what 0 arrives and ignores any other value. The
     * no-argument Handler binds to the looper of the thread that constructs the view.
     */
    public Handler populateHandler = new Handler(){
    	@Override
    	public void handleMessage(Message msg) {
    		if(msg.what==0){
    			populateList();
			}
		}
    };
    
    /**
     * Shows a progress dialog before the call, and both callbacks hide it again. On failure the
     * error is shown through the fragment and then passed to processError.
     */
    public void getServiceInit() {
		BreezeLog.d(StringDecoder.decode(48936), StringDecoder.decode(48937));
		getTransferFragment().showProgressDialog(getResources().getString(2131690580));
		WSServiceFactory.getInstance().callMethod(StringDecoder.decode(48938), context, new OnResponseListener() {

			@Override
			public void onResult(Object result) {
				// Only a non-null result is stored and shown. A null result only hides the progress dialog.
				if(result != null) {
					// populateList reads initBillPaymentVO, so the field has to be assigned before
					// the message is sent.
					initBillPaymentVO = (InitBillPaymentVO) result;
					BreezeLog.d(StringDecoder.decode(45011), initBillPaymentVO.toString());
					getTransferFragment().getTransferData().put(StringDecoder.decode(45012), initBillPaymentVO);
					populateHandler.sendEmptyMessage(0);
				}
				getTransferFragment().hideProgressDialog();
			}

			@Override
			public void onFailed(WSServiceError result) {
				getTransferFragment().hideProgressDialog();
				BreezeLog.e(StringDecoder.decode(45010), StringDecoder.decode(45009)+ result);
				getTransferFragment().showAlertDialogWithParam(result);
				processError(result);
			}

		}, null);
	}
    
    @Override
    public void initializeView(Context context){
    	super.initializeView(context);
    	lvAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    			@Override
    			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    				// Disabling the list before selecting stops further taps from storing another
    				// account while navigation is under way.
    				lvAccounts.setEnabled(false);
    				selectFromAccount(position);
    			}
    		});
    }
    
    public void populateList(){
    	// The adapter is rebuilt from the current debitAccountList on each call. The no-accounts
    	// label is shown when that list is null or empty; for example, a list of size 0 makes
    	// tvNoAccounts VISIBLE.
    	accountAdapter = new TransferDefaultFromAdapter(context, initBillPaymentVO.debitAccountList);
    	if (initBillPaymentVO.debitAccountList != null && initBillPaymentVO.debitAccountList.size() > 0) {
    		tvNoAccounts.setVisibility(View.GONE);
    	} else {
    		tvNoAccounts.setVisibility(View.VISIBLE);
    	}
    	lvAccounts.setAdapter(accountAdapter);
    }
    
    @Override
    public void onAttachedToWindow() {
    	super.onAttachedToWindow();
		// This entry is written on every attach, before the first-attach check.
		getTransferFragment().getTransferData().put(StringDecoder.decode(48939), StringDecoder.decode(48940));
    	if(!isServiceInit){
    		isServiceInit = true;
    		getServiceInit();
    	}
    }
    
    public void selectFromAccount(int position) {
        // position indexes accountAdapter, so populateList must have run before a row can be
        // tapped.
        getTransferFragment().getTransferData().put(StringDecoder.decode(48941), accountAdapter.getItem(position));
        getTransferFragment().navigateNext();
    }
}
