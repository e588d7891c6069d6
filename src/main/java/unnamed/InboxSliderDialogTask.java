/*
 * Builds and shows a modal, untitled inbox message dialog from the values captured at
 * construction, on whatever thread runs it. The message is rendered as HTML with clickable links.
 * The background and image are applied only when their resource ids are non-zero, and the negative
 * button is hidden when the flag is 1. The positive button dismisses the dialog and, for one
 * action type, shows a progress dialog and starts the soft token user fetch on the slider
 * fragment. The negative button dismisses the dialog and asks the fragment to show the inbox
 * slider again. The window is then widened to the screen width less a 16dp margin.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxSliderFragment;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import decoder.StringDecoder;

/**
 * Shows the inbox slider message dialog.
 */
public class InboxSliderDialogTask implements Runnable {
    public final InboxSliderFragment sliderFragment;

    public final Activity activity;
    public final String message;
    public final int backgroundRes;
    public final int imageRes;
    public final String positiveText;
    public final String negativeText;
    /**
     * Only the value 1 hides the negative button; any other value leaves it visible.
     */
    public final int hideNegativeButton;
    public final String actionType;


    public InboxSliderDialogTask(InboxSliderFragment sliderFragment, Activity activity, String message, int backgroundRes, int imageRes, String positiveText, String negativeText, int hideNegativeButton, String actionType) {
        this.sliderFragment = sliderFragment;
        this.activity = activity;
        this.message = message;
        this.backgroundRes = backgroundRes;
        this.imageRes = imageRes;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.hideNegativeButton = hideNegativeButton;
        this.actionType = actionType;
    }

    @Override
    public void run() {
        final Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps do not close it; only the two buttons
        // dismiss it.
        dialog.setCancelable(false);

        LayoutInflater inflater = LayoutInflater.from(this.activity);
        // Inflated with a null parent; the view is attached below as the dialog content.
        View v = inflater.inflate(R.layout.inbox_message_popup_content, null);

        final TextView dialogText = v.findViewById(R.id.tv_message);
        dialogText.setText(Html.fromHtml(this.message));
        dialogText.setMovementMethod(LinkMovementMethod.getInstance());

        final LinearLayout ll = v.findViewById(R.id.inbox_bg_layout);
        final ImageView image = v.findViewById(R.id.half_circle_image);
        // A zero id keeps the layout's own background or image.
        if (this.backgroundRes != 0) ll.setBackgroundResource(this.backgroundRes);
        if (this.imageRes != 0) image.setImageResource(this.imageRes);

        final Button buttonYes = v.findViewById(R.id.buttonYes);
        final Button buttonNo = v.findViewById(R.id.buttonNo);
        buttonYes.setText(this.positiveText);
        buttonNo.setText(this.negativeText);
        if (this.hideNegativeButton == 1) {
            buttonNo.setVisibility(View.GONE);
        }
        dialog.setContentView(v);


        buttonYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // actionType is dereferenced here, so a null action type throws when the positive
                // button is pressed; any other type only dismisses the dialog.
                if (actionType.equals(StringDecoder.decode(10090))) {
                    sliderFragment.showProgressDialog(sliderFragment.getResources().getString(R.string.retrieve_softtoken));
                    InboxSliderFragment.fetchSoftTokenUser(sliderFragment, activity, InboxSliderDialogTask.this.actionType);
                }
            }
        });

        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The cast requires the activity to be a BaseActivity.
                InboxSliderFragment.showInboxSlider(sliderFragment, (BaseActivity) activity);
            }
        });

        DisplayMetrics metrics = this.activity.getResources().getDisplayMetrics();

        //styles on dialog
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        final float DIALOG_MARGIN = 16f;
        // Converts the 16dp margin to pixels with rounding: at density 2.0 it gives
        // 16*2.0+0.5=32.5, cast to 32 px.
        final int dialogMargin = (int) ((DIALOG_MARGIN * this.activity.getResources().getDisplayMetrics().density) + 0.5f);
        // On a 1080 px wide screen this gives 1080-32=1048 px; the margin is subtracted once in
        // total, not once per side.
        lp.width = (metrics.widthPixels - (int) dialogMargin);
        window.setBackgroundDrawableResource(2131100080);
        // The attributes are set before show, so the dialog first appears at this width.
        window.setAttributes(lp);
        dialog.show();
    }
}
