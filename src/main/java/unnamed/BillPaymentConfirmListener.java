/*
 * Handles the server reply to a third-party bill payment confirmation for the confirm screen it
 * holds. On failure it hides the progress dialog, logs the error and takes one of three paths by
 * error code: an alert through a helper, the PIN-locked redirect to pre-login, or a generic alert
 * plus the screen's own error handling. On success, once the soft token status check passes, it
 * stores the response in the transfer fragment's data map and sends empty message 0 to the
 * screen's confirm handler.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;
import air.app.scb.breeze.android.main.my.prod.view.transfers.others.OtherBanksBillPaymentTransfer3rdPartyConfirm;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.ThirdPartyTransferVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import decoder.StringDecoder;

/**
 * Listener for bill payment confirm.
 */
public class BillPaymentConfirmListener implements OnResponseListener {

    /** Reference to the bill payment requiring confirmation. */
    public final OtherBanksBillPaymentTransfer3rdPartyConfirm confirm;

    /**
     * Initialize constructor.
     *
     * @param confirm reference to the bill payment
     */
    public BillPaymentConfirmListener(OtherBanksBillPaymentTransfer3rdPartyConfirm confirm) {
        this.confirm = confirm;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFailed(WSServiceError error) {
        this.confirm.getTransferFragment().hideProgressDialog();
        String logMessage = StringDecoder.decode(21499) + error;
        BreezeLog.e(StringDecoder.decode(21500), logMessage);
        // errorCode is null-checked before equalsIgnoreCase, so an error without a code falls
        // through to the generic branch instead of throwing.
        if (error.errorCode != null && error.errorCode.equalsIgnoreCase(StringDecoder.decode(21501))) {
            CommonUtil.showAlertJBRoot(OtherBanksBillPaymentTransfer3rdPartyConfirm.getBaseActivity6(confirm), error.errorMessage);
        } else if (error.errorCode != null && error.errorCode.equalsIgnoreCase(StringDecoder.decode(21502))) {
            SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(OtherBanksBillPaymentTransfer3rdPartyConfirm.getBaseActivity7(confirm));
        } else {
            // For any unmatched or null code, both the alert and the screen's error handling run,
            // in this order.
            this.confirm.getTransferFragment().showAlertDialogWithParam(error);
            OtherBanksBillPaymentTransfer3rdPartyConfirm.handleErrorWithConfirm(this.confirm, error);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResult(Object object) {
        if (SoftTokenUtil.getInstance().isSoftTokenStatusAvailable(OtherBanksBillPaymentTransfer3rdPartyConfirm.getBaseActivity5(confirm), this.confirm.getTransferFragment())) {
            // A null result returns here before the progress dialog is hidden and before anything
            // is stored.
            if (object == null) return;
            this.confirm.getTransferFragment().hideProgressDialog();
            // The cast throws ClassCastException if the result is not a ThirdPartyTransferVO.
            ThirdPartyTransferVO response = (ThirdPartyTransferVO) object;
            // The response is stored before the handler message is sent, so it is already in the
            // transfer data when message 0 is queued.
            this.confirm.getTransferFragment().getTransferData().put(StringDecoder.decode(21503), response);
            this.confirm.confirmClickHandler.sendEmptyMessage(0);
        }
    }
}
