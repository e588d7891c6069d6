/*
 * Handles the bill payment confirmation response for the confirm screen. A failure hides the
 * transfer fragment's progress dialog, logs the error and picks one outcome by error code: the
 * showAlertJBRoot alert with the error message, the PIN-locked return to pre-login, or a generic
 * alert that is also forwarded to the confirm screen. A result is used only when the soft token
 * status check passes. It is then stored in the transfer data, the progress dialog is hidden and
 * the retry handler receives message 0.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;
import air.app.scb.breeze.android.main.my.prod.view.transfers.jompay.JompayBillPaymentConfirm;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.BillPaymentVO;
import com.welnozo.breeze.service.utils.BreezeLog;

public class JompayConfirmListener implements OnResponseListener {
    public final JompayBillPaymentConfirm confirm;

    public JompayConfirmListener(JompayBillPaymentConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onFailed(WSServiceError error) {
        this.confirm.getTransferFragment().hideProgressDialog();
        BreezeLog.e(vfhrx.u.a(17732), vfhrx.u.a(17731) + error);
        // Both code checks test for null first and ignore case, so a null code always ends in the
        // generic alert.
        if (error.errorCode != null && error.errorCode.equalsIgnoreCase(vfhrx.u.a(17733))) {
            CommonUtil.showAlertJBRoot(
                JompayBillPaymentConfirm.baseActivityCopy(this.confirm),
                error.errorMessage
            );
        } else if (error.errorCode != null && error.errorCode.equalsIgnoreCase(vfhrx.u.a(17734))) {
            SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(
                JompayBillPaymentConfirm.baseActivityAlt(this.confirm)
            );
        } else {
            this.confirm.getTransferFragment().showAlertDialogWithParam(error);
            JompayBillPaymentConfirm.forwardError(this.confirm, error);
        }
    }

    @Override
    public void onResult(Object object) {
        if (!SoftTokenUtil.getInstance().isSoftTokenStatusAvailable(
            JompayBillPaymentConfirm.baseActivityFallback(this.confirm),
            this.confirm.getTransferFragment()
        )) {
            // On a failed status check the method returns before hiding the progress dialog or
            // storing the result.
            return;
        }
        if (object != null) {
            BillPaymentVO billPaymentConfirmResult = (BillPaymentVO) object;
            try {
                this.confirm.getTransferFragment().getTransferData().put(
                    vfhrx.u.a(17735),
                    billPaymentConfirmResult
                );
            } catch (Exception e) {
            }
            this.confirm.getTransferFragment().hideProgressDialog();
            this.confirm.retryConfirmHandler.sendEmptyMessage(0);
        }
    }
}
