// Stand-in for the Microblink SDK's scanning UI (native SDK, served by no registry): only the members
// that this project calls. There is no camera or recognition engine here.
package com.microblink.fragment.overlay.components.snackbar;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.microblink.fragment.overlay.components.statusmsg.StatusTextStyler;

/** Shows one warning (e.g. glare) in the second view of a view switcher. */
public class SnackbarManager {
    private final ViewSwitcher switcher;
    private boolean shown;

    public SnackbarManager(ViewSwitcher switcher, String message, Drawable background, StatusTextStyler styler) {
        this.switcher = switcher;
        View snackbar = switcher.getChildCount() > 1 ? switcher.getChildAt(1) : null;
        if (snackbar instanceof TextView) {
            ((TextView) snackbar).setText(message);
            styler.applyStyle((TextView) snackbar);
        }
        if (snackbar != null && background != null) snackbar.setBackground(background);
    }

    public void showSnackbar() {
        if (!shown) switcher.showNext();
        shown = true;
    }

    public void hideSnackbar() {
        if (shown) switcher.showPrevious();
        shown = false;
    }

    public boolean isSnackbarShown() {
        return shown;
    }
}
