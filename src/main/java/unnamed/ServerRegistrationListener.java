package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.SetSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import com.welnozo.breeze.mobile2.ServerRegistrationCallBack;
import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;

/**
 * The server registration of the activity's forgot-PIN path: on success the user sets a new soft
 * token PIN, on failure the soft-token error dialog is shown.
 */
public class ServerRegistrationListener extends ServerRegistrationCallBack {
    public final BaseActivity.SerialNumberListener listener;

    public ServerRegistrationListener(BaseActivity.SerialNumberListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(ServerRegistrationVO serverRegistrationVO) {
        listener.activity.hideProgressDialog();
        listener.activity.navigateToFragment(new SetSoftTokenFragment());
    }

    @Override
    public void onFailed(int code, Exception exception) {
        listener.activity.hideProgressDialog();
        String errorMsg = SoftTokenUtil.getInstance().handleErrorCode(exception);
        SoftTokenUtil.getInstance().showCommonErrorDialog(listener.activity, errorMsg);
    }
}
