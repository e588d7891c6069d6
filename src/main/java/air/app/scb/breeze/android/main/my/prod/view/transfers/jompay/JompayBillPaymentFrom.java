/*
 * Lets the user pick the account to pay a bill from. On its first attach to a window, the view
 * reads the chosen payee from the fragment's shared transfer data and sends that payee's index to
 * a remote service while a progress dialog shows. A successful response is kept in a field and in
 * the shared data, then the UI handler fills the list from its debit accounts. Tapping a row
 * disables the list, stores that account in the shared data and moves the fragment to the next
 * step.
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
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.InitBillPaymentVO;
import com.welnozo.breeze.service.module.PayeeVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.HashMap;
import java.util.LinkedHashMap;

import ObfuscatedStrings.StringDecoder;

public class JompayBillPaymentFrom extends TransferFromBaseView {

    public TransferDefaultFromAdapter fromAdapter;

    /**
     * Set only by a successful service response, and read by populateList, so the list cannot be
     * filled before the request returns.
     */
    public InitBillPaymentVO initBillPayment;

    /**
     * Guards onAttachedToWindow so that detaching and re-attaching the view does not send the
     * request again.
     */
    public boolean isServiceInit = false;

    /**
     * Const
     */
    public JompayBillPaymentFrom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public JompayBillPaymentFrom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JompayBillPaymentFrom(Context context) {
        super(context);
    }

    /**
     * Made when the view is built, so it runs messages on that thread's looper; message 0 fills
     * the list there rather than inside the service callback.
     */
    public Handler uiHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 0) {
                populateList();
            }
        }
    };

    public void getServiceInit() {
        BreezeLog.d(StringDecoder.decode(41475), StringDecoder.decode(41476));

        // The payee must already be in the shared transfer data under this key, put there by an
        // earlier step; a missing entry fails when its index is read.
        PayeeVO payee = (PayeeVO) getTransferFragment().getTransferData().get(StringDecoder.decode(41477));

        LinkedHashMap<String, Object> vo = new LinkedHashMap<>();
        String index = payee.index;
        vo.put(StringDecoder.decode(41478), index);

        getTransferFragment().showProgressDialog(this.getResources().getString(2131690580));
        WSServiceFactory instance = WSServiceFactory.getInstance();

        Context context = this.context;
        OnResponseListener onResponseListener = new OnResponseListener() {
            @Override
            public void onResult(Object result) {
                // A null result does nothing at all: the list stays empty and the dialog stays
                // open.
                if (result != null) {
                    InitBillPaymentVO response = (InitBillPaymentVO) result;
                    initBillPayment = response;

                    BreezeLog.d(StringDecoder.decode(5383), initBillPayment.toString());

                    getTransferFragment().getTransferData().put(StringDecoder.decode(5384), initBillPayment);
                    uiHandler.sendEmptyMessage(0);

                    getTransferFragment().hideProgressDialog();
                }
            }

            @Override
            public void onFailed(WSServiceError error) {
                getTransferFragment().hideProgressDialog();

                String s = StringDecoder.decode(5381) + error;
                BreezeLog.e(StringDecoder.decode(5382), s);
                getTransferFragment().showAlertDialogWithParam(error);

                // Runs after the alert, so both the alert and the base class handling see the same
                // error.
                processError(error);
            }
        };

        instance.callMethod(StringDecoder.decode(41479), context, onResponseListener, vo);

    }

    @Override
    public void initializeView(Context context) {
        super.initializeView(context);

        lvAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Disabled before navigating, so further taps on the list are not delivered and
                // cannot select an account a second time.
                lvAccounts.setEnabled(false);
                selectFromAccount(position);
            }
        });
    }

    /**
     * View Event
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Written on every attach, unlike the service call below it.
        getTransferFragment().getTransferData().put(StringDecoder.decode(41480), StringDecoder.decode(41481));

        if (!isServiceInit) {
            // The flag is set before the request is sent, so it stays set even if the request then
            // fails.
            isServiceInit = true;
            getServiceInit();
        }
    }

    public void populateList() {
        fromAdapter = new TransferDefaultFromAdapter(context, initBillPayment.debitAccountList);
        // The empty-list label follows the account count: with 3 accounts it is hidden, and with 0
        // accounts or a null list it is shown.
        if (initBillPayment.debitAccountList != null && initBillPayment.debitAccountList.size() > 0) {
            tvNoAccounts.setVisibility(View.GONE);
        } else {
            tvNoAccounts.setVisibility(View.VISIBLE);

        }
        lvAccounts.setAdapter(fromAdapter);
    }

    /**
     * Method
     */

    public void selectFromAccount(int position) {
        HashMap<String, Object> extras = getTransferFragment().getTransferData();
        // The row position is used directly as the index into the adapter built in populateList.
        BaseAccountVO selectedFromAccount = fromAdapter.getItem(position);
        extras.put(StringDecoder.decode(41482), selectedFromAccount);

        getTransferFragment().navigateNext();
    }
}
