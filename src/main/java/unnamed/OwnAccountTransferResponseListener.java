/*
 * Handles the service response for confirming an own-account transfer. A failure hides progress,
 * shows the error, and passes it to the view. A non-null result is stored in the fragment's
 * transfer data under a fixed key and then signalled to the view's confirmHandler with message 0.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount.OwnAccountTransferConfirmView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.OwnAccountTransferVO;

import strings.StringDecoder;

public class OwnAccountTransferResponseListener implements OnResponseListener {
    public final OwnAccountTransferConfirmView view;

    public OwnAccountTransferResponseListener(OwnAccountTransferConfirmView ownAccountTransferConfirmView) {
        this.view = ownAccountTransferConfirmView;
    }

    @Override
    public void onFailed(WSServiceError wsServiceError) {
        this.view.getTransferFragment().hideProgressDialog();
        this.view.getTransferFragment().showAlertDialogWithParam(wsServiceError);
        this.view.processError(wsServiceError);
    }

    @Override
    public void onResult(Object object) {
        if (object != null) {
            this.view.getTransferFragment().hideProgressDialog();
            this.view.getTransferFragment().getTransferData().put(StringDecoder.decode(1505), (OwnAccountTransferVO) object);
            // The result is put in the map before the message is sent, so it is already stored
            // when message 0 is queued.
            this.view.confirmHandler.sendEmptyMessage(0);
        }
    }
}
