package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SetSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.softtoken.TimeShiftUseCase;

import com.welnozo.breeze.service.utils.BreezeLog;

/**
 * While the user confirms the new PIN, the soft token's clock offset to the server is brought up
 * to date in the background (nothing waits for it).
 */
public class SoftTokenSyncTask implements Runnable {
    public final SetSoftTokenFragment fragment;
    public final String tag;

    public SoftTokenSyncTask(SetSoftTokenFragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (fragment.getActivity() == null) {
            return;
        }
        try {
            TimeShiftUseCase.Companion.getInstance().updateTimeShift(fragment.getActivity());
        } catch (RuntimeException e) {
            BreezeLog.e(tag, String.valueOf(e));
        }
    }
}
