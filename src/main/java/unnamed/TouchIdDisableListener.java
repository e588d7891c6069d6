/*
 * After touch ID is disabled, shows an alert with a login error message and two labelled actions.
 * One action is wired to the activity's logout listener and the other to its touch ID setup
 * listener. A failed disable does nothing.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.WebserviceActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Setting_Fragment;

public class TouchIdDisableListener implements Touch_Id_Setting_Fragment.TouchIdSettingDisableListener {
    public final WebserviceActivity activity;

    public TouchIdDisableListener(WebserviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinishedDisable() {
        String msg = activity.getString(R.string.error_login_cmt_3);
        activity.showAlertDialogWithParam(msg, true, ObfuscatedStrings.StringDecoder.decode(5185), activity.afterLogoutListener, true, ObfuscatedStrings.StringDecoder.decode(5186), activity.openTouchIdSetupListener, null);
    }

    @Override
    public void onFailed() {

    }
}
