/*
 * Logs a message and then replaces the current screen with a new Touch_Id_Fragment through the
 * hosting BaseActivity.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Fragment;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Setting_Fragment;

import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringDecoder;

public class NavigateToTouchIdTask implements Runnable {

    public final Touch_Id_Setting_Fragment fragment;

    public NavigateToTouchIdTask(Touch_Id_Setting_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        BreezeLog.i(Touch_Id_Setting_Fragment.TAG, StringDecoder.decode(64087));
        Touch_Id_Fragment touchIdFragment = new Touch_Id_Fragment();


        // The fragment may be detached by the time this runs; getActivity then returns null and no
        // navigation happens. The cast expects the host to be a BaseActivity.
        if(this.fragment.getActivity() != null) {
            ((BaseActivity) this.fragment.getActivity()).navigateToFragment(touchIdFragment, false);
        }
    }
}
