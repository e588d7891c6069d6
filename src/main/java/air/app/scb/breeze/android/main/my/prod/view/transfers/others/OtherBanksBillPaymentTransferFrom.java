/*
 * Backs the "from" step of a bill payment to another bank. Once attached, it asks the service for
 * initial data for the payee chosen in the previous step and lists the debit accounts from the
 * reply. A tap stores the chosen account in the fragment's shared transfer data and moves to the
 * next step. The reply reaches the list through populateHandler, so populateList runs on the
 * looper of the thread that built the view, not inside the service callback.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.others;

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

import vfhrx.u;

/**
 * Custom view to select "from" account
 *
 */
public class OtherBanksBillPaymentTransferFrom extends TransferFromBaseView {

    /**
     * Rebuilt by every populateList call; selectFromAccount reads the tapped row from it, so it
     * must exist before any row can be tapped.
     */
    public TransferDefaultFromAdapter accountAdapter = null;

    /**
     * Set before the request starts, so later re-attachments never request again, even when the
     * first request failed.
     */
    public boolean isServiceInit = false;

    /**
     * Last successful init reply; populateList reads debitAccountList from it, so it must be set
     * before that method runs.
     */
    public InitBillPaymentVO initData;

    /**
     * The no-argument Handler constructor ties it to the looper of the thread that creates the
     * view; only message code 0 is acted on.
     */
    public Handler populateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                populateList();
            }
        }
    };

    public OtherBanksBillPaymentTransferFrom(Context context) {
        super(context);
    }

    public OtherBanksBillPaymentTransferFrom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtherBanksBillPaymentTransferFrom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initializeView(Context context) {
        super.initializeView(context);
        lvAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectFromAccount(position);
            }
        });
    }

    /**
     * Getting service init
     */
    public void getServiceInit() {
        BreezeLog.d(u.a(47720), u.a(47721));
        // The payee stored by the previous step must be present, or reading its index throws a
        // NullPointerException.
        PayeeVO selectedPayee = (PayeeVO) getTransferFragment().getTransferData().get(u.a(47722));
        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        params.put(u.a(47723), selectedPayee.index);
        getTransferFragment().showProgressDialog(getResources().getString(2131690580));
        WSServiceFactory.getInstance().callMethod(u.a(47724), context, new OnResponseListener() {
            @Override
            public void onResult(Object result) {
                if (result != null) {
                    initData = (InitBillPaymentVO) result;
                    String requestString = initData.toString();
                    BreezeLog.d(u.a(43881), requestString);
                    // The reply is also kept in the shared transfer data, next to the selected
                    // payee.
                    getTransferFragment().getTransferData().put(u.a(43882), initData);
                    populateHandler.sendEmptyMessage(0);
                    getTransferFragment().hideProgressDialog();
                }
            }

            @Override
            public void onFailed(WSServiceError error) {
                getTransferFragment().hideProgressDialog();
                String requestString = u.a(43879) + error;
                BreezeLog.e(u.a(43880), requestString);

                getTransferFragment().showAlertDialogWithParam(error);

                processError(error);
            }
        }, params);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isServiceInit) {
            isServiceInit = true;
            getServiceInit();
        }

    }

    public void populateList() {
        // The adapter is created even when debitAccountList is null or empty; only the no-accounts
        // message depends on the check below.
        accountAdapter = new TransferDefaultFromAdapter(context, initData.debitAccountList);
        if (initData.debitAccountList != null && initData.debitAccountList.size() > 0) {
            tvNoAccounts.setVisibility(GONE);
        } else {
            tvNoAccounts.setVisibility(VISIBLE);
        }
        lvAccounts.setAdapter(accountAdapter);
    }

    public void selectFromAccount(int position) {
        // store 'From' data
        HashMap<String, Object> transData = getTransferFragment().getTransferData();
        BaseAccountVO selectedItem = accountAdapter.getItem(position);
        // Stored under its own key beside the payee, so the next step finds both in the same
        // shared map.
        transData.put(u.a(47725), selectedItem);

        getTransferFragment().navigateNext();
    }

}
