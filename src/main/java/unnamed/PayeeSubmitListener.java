package unnamed;

import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.view.payee.thirdparty.ThirdPartyPayeeView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.ThirdPartyPayeeVO;

import ObfuscatedStrings.StringDecoder;

/**
 * The third-party payee was submitted: once the soft token allows it, the returned payee is kept
 * under the key the confirm page reads and the confirm page opens; a failure goes to the view's
 * error handling.
 */
public class PayeeSubmitListener implements OnResponseListener {
    public final ThirdPartyPayeeView view;

    public PayeeSubmitListener(ThirdPartyPayeeView view) {
        this.view = view;
    }

    @Override
    public void onResult(Object result) {
        view.getPayeeFragment().hideProgressDialog();
        if (!SoftTokenUtil.getInstance().isSoftTokenStatusAvailable(
                ThirdPartyPayeeView.listenerActivityOf(view), view.getPayeeFragment())) {
            return;
        }
        if (result != null) {
            view.payeeVo = (ThirdPartyPayeeVO) result;
            view.getPayeeFragment().getPayeeData().put(StringDecoder.decode(3636), view.payeeVo);
            ThirdPartyPayeeView.initializeConfirmPayee2(view);
        }
    }

    @Override
    public void onFailed(WSServiceError error) {
        view.getPayeeFragment().hideProgressDialog();
        ThirdPartyPayeeView.handleError(view, error);
    }
}
