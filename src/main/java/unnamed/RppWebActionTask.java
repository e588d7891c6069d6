/*
 * Carries out an action string received by the RPP web fragment. One value sends message 17 to the
 * fragment's callback handler. Another marks the soft token locked when a stored parameter
 * matches, then shows the PIN-locked screen. Anything else, including null, pops the back stack.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.RPPWebFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import com.welnozo.breeze.mobile2.SoftTokenAPI;

public class RppWebActionTask implements Runnable {

    public final RPPWebFragment fragment;
    public final String action;

    public RppWebActionTask(RPPWebFragment fragment, String action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void run() {
        // The null checks make a null action fall through to the back-stack pop.
        if (action != null && action.equals(vfhrx.u.a(2134))) {
            fragment.callbackHandler.sendEmptyMessage(17);
        }
        else if (action != null && action.equals(vfhrx.u.a(2135))) {
            // The parameter is read through getActivity's application context. It is written
            // through mBaseActivity's context, so both must be attached.
            String params = MySharedPreferences.getSoftTokenParams(fragment.getActivity().getApplicationContext(), vfhrx.u.a(2136));
            // The locked state is stored only when the parameter equals the fixed value. The
            // PIN-locked screen is shown either way.
            if (vfhrx.u.a(2137).equals(params)) {
                MySharedPreferences.setSoftTokenParams(fragment.mBaseActivity.getApplicationContext(), vfhrx.u.a(2138),
                        SoftTokenAPI.LOCKED);
            }
            SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(fragment.mBaseActivity);
        }
        else {
            // popBackStackImmediate runs the pop synchronously on this thread.
            fragment.mBaseActivity.getSupportFragmentManager().popBackStackImmediate();
        }
    }
}
