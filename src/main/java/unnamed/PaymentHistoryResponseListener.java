/*
 * Handles the reply to a payment history detail request. A failure logs the error message, hides
 * the progress dialog and shows an alert. Any result hides the progress dialog, but only a
 * PaymentVO goes on: its status description is logged and it is passed, as a Transaction, to a new
 * details fragment the host activity navigates to.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.PaymentHistoryDetailsFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.PaymentHistoryFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.module.Transaction;
import com.welnozo.breeze.service.utils.BreezeLog;

public class PaymentHistoryResponseListener implements OnResponseListener {
    public final PaymentHistoryFragment fragment;
    public PaymentHistoryResponseListener(PaymentHistoryFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onFailed(WSServiceError error) {
        String errMsg = vfhrx.u.a(14766) + error.errorMessage;
        BreezeLog.e(vfhrx.u.a(14767), errMsg);
        fragment.hideProgressDialog();
        fragment.showAlertDialogWithParam(error);
    }

    @Override
    public void onResult(Object result) {
        fragment.hideProgressDialog();
        if(result instanceof PaymentVO){
            String errMsg = vfhrx.u.a(14768)+ ((PaymentVO) result).transactionStatusDescription;
            BreezeLog.e(vfhrx.u.a(14769), errMsg);
            // This local shadows the field, which is why the navigation call names
            // PaymentHistoryResponseListener.this.fragment; the host activity must be a
            // BaseActivity or that cast fails.
            Fragment fragment = new PaymentHistoryDetailsFragment();
            Bundle bundleTran = new Bundle();
            bundleTran.putSerializable(vfhrx.u.a(14770), (Transaction) result);
            fragment.setArguments(bundleTran);
            ((BaseActivity)PaymentHistoryResponseListener.this.fragment.getActivity()).navigateToFragment(fragment);
        }

    }
}
