/*
 * Handles the reply to a payee lookup for an interbank payee view. On failure it starts a TMX
 * profile run whose completion only logs, then hides the progress dialog. It then shows a
 * showAlertJBRoot alert for one specific error code, or otherwise hands the error to the view's
 * handleError. A result is applied only after the soft-token status check passes. The payee is
 * stored on the view and in the fragment's payee data, and message 0 is sent to the view's
 * handler.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;
import air.app.scb.breeze.android.main.my.prod.view.payee.interbank.InterbankPayeeView;

import android.util.Log;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.ThirdPartyPayeeVO;

import strings.StringDecoder;

public class InterbankPayeeListener implements OnResponseListener {

    public final InterbankPayeeView view;

    public InterbankPayeeListener(InterbankPayeeView view) {
        this.view = view;
    }

    @Override
    public void onFailed(WSServiceError wsServiceError) {
        TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
            @Override
            public void profileComplete() {
                Log.d(StringDecoder.decode(24647), StringDecoder.decode(24648));
            }
        });

        view.getPayeeFragment().hideProgressDialog();
        // A null error code skips straight to handleError, as does any code other than the one
        // matched.
        if (wsServiceError.errorCode != null) {
            if (wsServiceError.errorCode.equalsIgnoreCase(StringDecoder.decode(12088))) {
                CommonUtil.showAlertJBRoot(InterbankPayeeView.getParentActivity(view), wsServiceError.errorMessage);
                return;
            }
        }
        InterbankPayeeView.handleError(view, wsServiceError);
    }

    @Override
    public void onResult(Object payeeVO) {
        // When the soft-token check fails, the method returns before touching the view or its
        // dialog.
        if (!SoftTokenUtil.getInstance().isSoftTokenStatusAvailable(InterbankPayeeView.getBaseActivity(view),
            view.getPayeeFragment())) {
            return;
        }
        if (payeeVO != null) {
            view.payeeVO = (ThirdPartyPayeeVO) payeeVO;
            view.getPayeeFragment().getPayeeData().put(StringDecoder.decode(12089), view.payeeVO);
            // The handler runs message 0 later on its looper, so the dialog is hidden before that
            // handling actually executes.
            view.handler.sendEmptyMessage(0);
            view.getPayeeFragment().hideProgressDialog();
        }

    }

}
