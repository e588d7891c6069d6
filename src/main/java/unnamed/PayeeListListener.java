/*
 * Handles the payee-list response for an OtherBanksBillPaymentTransferToView. On failure it hides
 * the progress dialog, logs the error, shows an alert for it and forwards it to forwardPageError.
 * A non-null result is cast to GetPayeeListVO, its payees are appended to the view's list, and
 * message 0 is sent to the view's page handler.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.view.transfers.others.OtherBanksBillPaymentTransferToView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.GetPayeeListVO;
import com.welnozo.breeze.service.utils.BreezeLog;

public class PayeeListListener implements OnResponseListener {

    public final OtherBanksBillPaymentTransferToView view;

    public PayeeListListener(OtherBanksBillPaymentTransferToView view) {
        this.view = view;
    }

    @Override
    public void onFailed(WSServiceError ex) {
        view.getTransferFragment().hideProgressDialog();
        String errorMessage = ObfuscatedStrings.StringDecoder.decode(22838) + ex;
        BreezeLog.e(ObfuscatedStrings.StringDecoder.decode(22839), errorMessage);
        view.getTransferFragment().showAlertDialogWithParam(ex);
        OtherBanksBillPaymentTransferToView.forwardPageError(view, ex);
    }

    @Override
    public void onResult(Object result) {
        if (result != null) {
            GetPayeeListVO responseVO = (GetPayeeListVO) result;
            // Payees are appended, not replaced, so each non-null result adds to whatever the list
            // already holds.
            view.payeeList.payeeList.addAll(responseVO.payeeList);
            view.pageHandler.sendEmptyMessage(0);
        }
    }
}
