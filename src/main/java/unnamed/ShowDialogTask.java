/*
 * Builds and shows a custom modal dialog for an inbox settings fragment. It holds an HTML message
 * with clickable links, an optional background and title icon, and two buttons. The dialog has no
 * title, cannot be cancelled from outside the buttons, and is as wide as the screen minus 16dp on
 * a transparent black window background. Both buttons dismiss it. The positive button also calls
 * InboxSettingFragment.fetchSoftTokenUser when action equals one decoded string. Since run()
 * creates and touches views, it must execute on the UI thread.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxSettingFragment;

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

import strings.StringDecoder;

public class ShowDialogTask implements Runnable {

    public final Activity activity;
    public final String htmlMessage;
    /**
     * Resource id, or 0 to keep the layout's own background.
     */
    public final int backgroundRes;
    /**
     * Resource id, or 0 to keep the layout's own title image.
     */
    public final int iconRes;
    public final String positiveText;
    public final String negativeText;
    /**
     * Only the value 1 hides the negative button, and any other value shows it.
     */
    public final int hideSecondButton;
    /**
     * Must be non-null, since the positive click handler calls equals on it.
     */
    public final String action;
    public final InboxSettingFragment fragment;

    public ShowDialogTask(
            InboxSettingFragment fragment,
            Activity activity,
            String html,
            int bgRes,
            int iconRes,
            String posTxt,
            String negTxt,
            int hideSecond,
            String action
    ) {

        this.fragment = fragment;
        this.activity = activity;
        this.htmlMessage = html;
        this.backgroundRes = bgRes;
        this.iconRes = iconRes;
        this.positiveText = posTxt;
        this.negativeText = negTxt;
        this.hideSecondButton = hideSecond;
        this.action = action;
    }

    @Override
    public void run() {

        final Dialog dialog = new Dialog(activity);
        // requestWindowFeature has to come before setContentView, which is called further down.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancel off, the back key and outside touches do not close the dialog, so only the
        // buttons do.
        dialog.setCancelable(false);

        View view = LayoutInflater.from(activity)
                .inflate(R.layout.custom_dialog_verify_image, null);

        TextView txtMsg = (TextView) view.findViewById(R.id.txtMessage);
        // Without the movement method set next, links in the converted HTML would show but not
        // respond to taps.
        txtMsg.setText(Html.fromHtml(htmlMessage));
        txtMsg.setMovementMethod(LinkMovementMethod.getInstance());

        LinearLayout llLayout = (LinearLayout) view.findViewById(R.id.llLayout);
        ImageView imgTitle = (ImageView) view.findViewById(R.id.image_title);

        if (backgroundRes != 0) {
            llLayout.setBackgroundResource(backgroundRes);
        }

        if (iconRes != 0) {
            imgTitle.setImageResource(iconRes);
        }

        Button posBtn = (Button) view.findViewById(R.id.positivebutton);
        Button negBtn = (Button) view.findViewById(R.id.negativebutton);

        posBtn.setText(positiveText);
        negBtn.setText(negativeText);

        if (hideSecondButton == 1) {
            negBtn.setVisibility(View.GONE);
        }

        dialog.setContentView(view);

        posBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View vSource) {

                // Dismissed first, whatever the action is, and only the matching action fetches
                // the soft-token user.
                dialog.dismiss();

                if (action.equals(StringDecoder.decode(39328))) {
                    InboxSettingFragment.fetchSoftTokenUser(fragment, activity, action);
                }
            }
        });

        negBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View vSource) {
                dialog.dismiss();
            }
        });

        DisplayMetrics mDisplayMetrics =
                activity.getResources().getDisplayMetrics();

        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams mLayoutParams =
                mWindow.getAttributes();

        // 16dp converted to pixels
        int extrapad = (int) (16 *
                activity.getResources().getDisplayMetrics().density + 0.5f);

        // Example: density 2.0 gives extrapad (int)(32 + 0.5) = 32, so a 1080-pixel screen gets a
        // 1048-pixel dialog. The +0.5f rounds to nearest instead of truncating.
        mLayoutParams.width = mDisplayMetrics.widthPixels - extrapad;

        mWindow.setBackgroundDrawableResource(R.color.transparent_black);
        mWindow.setAttributes(mLayoutParams);

        dialog.show();
    }
}
