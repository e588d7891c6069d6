// Stand-in for the Microblink SDK's scanning UI (native SDK, served by no registry): only the members
// that this project calls. There is no camera or recognition engine here.
package com.microblink.fragment.overlay.components.statusmsg;

import android.widget.TextView;

/** Styles the status texts of an overlay. */
public interface StatusTextStyler {
    void applyStyle(TextView textView);

    class Default implements StatusTextStyler {
        private final int textAppearance;

        public Default(int textAppearance) {
            this.textAppearance = textAppearance;
        }

        @Override
        public void applyStyle(TextView textView) {
            if (textAppearance != 0) textView.setTextAppearance(textAppearance);
        }
    }
}
