/*
 * Chooses the soft-token screen for an RPPWebFragment. It shows the verify screen when both
 * requested permissions are granted on the fragment's activity, and the offline screen otherwise.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.RPPWebFragment;

public class RppPermissionTask implements Runnable {
    public final RPPWebFragment fragment;

    public RppPermissionTask(RPPWebFragment rPPWebFragment) {
        this.fragment = rPPWebFragment;
    }

    @Override
    public void run() {
        if(StringUtils2.hasPermissions(this.fragment.mBaseActivity, vfhrx.u.a(3126), vfhrx.u.a(3127))) {
            RPPWebFragment.showVerifySoftToken(this.fragment, this.fragment);
        } else {
            RPPWebFragment.showOfflineSoftToken(this.fragment, this.fragment);
        }
    }
}
