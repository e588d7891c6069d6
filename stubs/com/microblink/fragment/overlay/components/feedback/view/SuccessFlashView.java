// Stand-in for the Microblink SDK's scanning UI (native SDK, served by no registry): only the members
// that this project calls.
package com.microblink.fragment.overlay.components.feedback.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view that flashes in one colour when a scan succeeds. */
public class SuccessFlashView extends View {
    public SuccessFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(int color) {
        setBackgroundColor(color);
    }

    public void startAnimation() {
        animate().alpha(0f).setDuration(300).start();
    }

    public void cancelAnimation() {
        animate().cancel();
    }
}
