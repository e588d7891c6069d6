/*
 * Callback for a request that yields a Device for ConfirmSoftTokenFragment. A failure goes to the
 * fragment's static error handler. A success stores the Device on the fragment and schedules
 * message 13 on handler2 after 100 ms.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ConfirmSoftTokenFragment;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.model.Device;

public class DeviceCallback extends BaseCallBack {
    public final ConfirmSoftTokenFragment fragment;

    public DeviceCallback(ConfirmSoftTokenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(int code, Exception exception) {
        // Handle the error
    	ConfirmSoftTokenFragment.handleRegistrationError(fragment, exception);
    }

    @Override
    public void onSuccess(Object object) {
        // Handle the success
    	fragment.device = (Device) object;
    	// The device is assigned first, so it is already set when message 13 is handled.
    	fragment.handler2.sendEmptyMessageDelayed(13, 100L);
    }
}
