package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ConfirmSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.model.TokenLicense;

/**
 * The soft-token licence for the SRP session: kept on the fragment, then the SRP data is
 * decrypted (handler message 11); a failure keeps the error text and ends the registration
 * (message 9).
 */
public class ConfirmSoftTokenCallBack extends BaseCallBack {
    public final ConfirmSoftTokenFragment fragment;

    public ConfirmSoftTokenCallBack(ConfirmSoftTokenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        fragment.license = (TokenLicense) result;
        fragment.handler2.sendEmptyMessage(11);
    }

    @Override
    public void onFailed(int errorCode, Exception e) {
        fragment.errorMessage = SoftTokenUtil.getInstance().handleErrorCode(e);
        fragment.handler2.sendEmptyMessage(9);
    }
}
