// Stand-in for the Microblink SDK's scanning UI (native SDK, served by no registry): only the members
// that this project calls. There is no camera or recognition engine here.
package com.microblink.fragment.overlay.components.statusmsg;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

/** Shows an overlay's status text in its text switcher, styled by its styler; it does not animate. */
public class StatusTextManager {
    private final TextSwitcher textSwitcher;

    public StatusTextManager(TextSwitcher textSwitcher, StatusTextStyler styler) {
        this(textSwitcher, styler, 0, 0);
    }

    public StatusTextManager(TextSwitcher textSwitcher, StatusTextStyler styler, int outAnimation, int inAnimation) {
        this.textSwitcher = textSwitcher;
        for (int i = 0; i < textSwitcher.getChildCount(); i++) {
            View child = textSwitcher.getChildAt(i);
            if (child instanceof TextView) styler.applyStyle((TextView) child);
        }
    }

    public void setShouldAnimate(boolean shouldAnimate) {
    }

    public void setSimultaneouslyStartAnimations(boolean simultaneously) {
    }

    public void updateStatus(String text) {
        textSwitcher.setText(text);
    }

    public void updateStatusImmediately(String text) {
        textSwitcher.setCurrentText(text);
    }

    public void updateStatusImmediately(int textResId) {
        updateStatusImmediately(textSwitcher.getContext().getString(textResId));
    }
}
