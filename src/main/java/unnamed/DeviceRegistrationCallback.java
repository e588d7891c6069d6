/*
 * Handles the device-registration lookup for InboxSettingFragment. On success it takes the first
 * returned registration and, when actionName matches a fixed action string, deletes that
 * registration by its id; failures are ignored.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxSettingFragment;

import android.app.Activity;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;

import java.util.List;

public class DeviceRegistrationCallback extends BaseCallBack {
    public final InboxSettingFragment fragment;
    public final String actionName;
    public final Activity activity;

    public DeviceRegistrationCallback(InboxSettingFragment fragment, String actionName, Activity activity) {
        this.fragment = fragment;
        this.actionName = actionName;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object list) {
        List<DeviceRegistrationSTVO> listResult = (List<DeviceRegistrationSTVO>) list;
        // An empty list does nothing, and with several entries only the first is used.
        if(listResult.size() > 0){
            DeviceRegistrationSTVO oneDevice = listResult.get(0);
            // Calling equals on the constant keeps a null actionName from throwing.
            if(ObfuscatedStrings.StringDecoder.decode(14005).equals(actionName)){
                // delete device registration
                InboxSettingFragment.deleteDeviceRegistration(fragment, activity, oneDevice.id);
            }
        }
    }

    @Override
    public void onFailed(int i, Exception e) {

    }

}
