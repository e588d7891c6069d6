package unnamed;

import air.app.scb.breeze.android.main.my.prod.view.transfers.jompay.JompayBillPaymentTransferToView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.GetPayeeListVO;

/**
 * One more page of the JomPAY payee list: its payees are added and the next page is asked for
 * (message 0); a failure closes the progress dialog and shows the error.
 */
public class PayeeListPageResponseListener implements OnResponseListener {
    public final JompayBillPaymentTransferToView view;

    public PayeeListPageResponseListener(JompayBillPaymentTransferToView view) {
        this.view = view;
    }

    @Override
    public void onResult(Object result) {
        if (result != null) {
            GetPayeeListVO page = (GetPayeeListVO) result;
            view.payeeListVO.payeeList.addAll(page.payeeList);
            view.pageHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onFailed(WSServiceError error) {
        view.getTransferFragment().hideProgressDialog();
        view.getTransferFragment().showAlertDialogWithParam(error);
    }
}
