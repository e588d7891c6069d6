package air.app.scb.breeze.android.main.my.prod.listener;

import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;

import android.app.Activity;

/**
 * Result of the device-security (RASP) check that BaseActivity starts in onCreate. A passed check
 * leaves the activity as it is; a failed one shows the same alert as a rooted device.
 */
public class DeviceSecurityRASPCallback {
    public final Activity activity;

    public DeviceSecurityRASPCallback(Activity activity) {
        this.activity = activity;
    }

    public void success() {
    }

    public void fail() {
        CommonUtil.warnAlertRootedDevice(activity);
    }
}
