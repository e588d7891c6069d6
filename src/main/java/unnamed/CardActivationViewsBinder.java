/*
 * Runs on the UI thread after CardActivationCallback matched the activated status, and switches
 * the tapped row to its activated look. Each view is found inside the callback's row view and
 * stored in a field of the overview fragment, so those fields refer to the last row handled. The
 * activated dialog is then shown.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class CardActivationViewsBinder implements Runnable
{
    public final CardActivationCallback callback;

    public CardActivationViewsBinder(CardActivationCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void run()
    {
        // The primary button is hidden, while the header text and image become visible.
        callback.handler.binder.overviewFragment.primaryButton = (Button) callback.view.findViewById(R.id.primary_button);
        callback.handler.binder.overviewFragment.primaryButton.setVisibility(View.GONE);

        callback.handler.binder.overviewFragment.headerTextView = (TextView) callback.view.findViewById(R.id.header_text_view);
        callback.handler.binder.overviewFragment.headerImageView = (ImageView) callback.view.findViewById(R.id.header_image_view);
        callback.handler.binder.overviewFragment.headerTextView.setVisibility(View.VISIBLE);
        callback.handler.binder.overviewFragment.headerImageView.setVisibility(View.VISIBLE);

        callback.handler.binder.overviewFragment.secondaryButton = (Button) callback.view.findViewById(R.id.secondary_button);
        callback.handler.binder.overviewFragment.secondaryButton.setEnabled(true);
        // The secondary button is enabled again and given the stroked background and a fixed text
        // colour. Color.parseColor throws IllegalArgumentException on a malformed colour string.
        callback.handler.binder.overviewFragment.secondaryButton.setBackgroundResource(R.drawable.bg_btn_main_stroke);
        callback.handler.binder.overviewFragment.secondaryButton.setTextColor(Color.parseColor(vfhrx.u.a(24388)));
        callback.handler.binder.overviewFragment.showDialogForCardActivated(callback.handler.binder.overviewFragment.baseActivity, true);
    }
}
