package unnamed;

import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;

import com.dalsalio.TrustDefender.TMXEndNotifier;
import com.dalsalio.TrustDefender.TMXProfilingHandle;

/**
 * Ends a TMXUtils.tmxProfile run: marks the profile done (waitProfileDone stops waiting) and tells the
 * listener that started it.
 */
public class TMXProfilingCallback implements TMXEndNotifier {
    @Override
    public void complete(TMXProfilingHandle.Result result) {
        TMXUtils.isTMXProfileDone = true;
        if (TMXUtils.profileListener != null) {
            TMXUtils.profileListener.profileComplete();
        }
    }
}
