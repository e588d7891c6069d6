/*
 * Runnable that sets the background of v.i and v.m to the flashlight-on or flashlight-off
 * drawable, chosen by the flag v.o on the given view manager.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import com.qualevik.dmds.R;
import com.qualevik.dmds.managers.DMDSViewManager;

public class FlashlightIconUpdater implements Runnable {
    public final DMDSViewManager v;
    public FlashlightIconUpdater(DMDSViewManager viewManager) {
        v = viewManager;
    }

    @Override
    public void run() {
        // Both views always receive the same drawable, so they stay in step; drawables are loaded
        // through the parent view's context.
        if (v.o) {
            v.i.setBackground(ContextCompat.getDrawable(v.parentView.getContext(), R.drawable.flashlight_on));
            v.m.setBackground(ContextCompat.getDrawable(v.parentView.getContext(), R.drawable.flashlight_on));
        } else {
            v.i.setBackground(ContextCompat.getDrawable(v.parentView.getContext(), R.drawable.flashlight_off));
            v.m.setBackground(ContextCompat.getDrawable(v.parentView.getContext(), R.drawable.flashlight_off));
        }
    }
}
