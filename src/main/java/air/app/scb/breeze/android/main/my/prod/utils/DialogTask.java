/*
 * Builds and shows one non-cancelable notification dialog from the values captured in its
 * constructor. run() must execute on the UI thread, which is why NotificationHelper.showDialog
 * passes it to runOnUiThread. The fields are read again after run() returns: on a tap,
 * PositiveClickListener and NegativeClickListener receive this task and call its positive or
 * negative listener. Title and message are rendered as HTML with clickable links, resource ids of
 * zero keep the layout's defaults, and the window is sized to the screen width less a fixed
 * margin.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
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

import org.jsoup.helper.StringUtil;

public class DialogTask implements Runnable {

    public final String title;
    public final String message;
    public final int backgroundRes;
    public final int imageRes;
    public final String positiveText;
    public final String negativeText;
    public final int hideNegativeButton;
    public final NotificationHelper.OnNotificationDialogListener positiveListener;
    public final NotificationHelper.OnNotificationDialogListener negativeListener;
    public final int titleColor;
    public final Activity activity;

    public DialogTask(NotificationHelper helper, Activity activity, String title, int titleColor, String message, int backgroundRes,
                      int imageRes, String positiveText, String negativeText,
                      int hideNegativeButton,
                      NotificationHelper.OnNotificationDialogListener positiveListener,
                      NotificationHelper.OnNotificationDialogListener negativeListener) {
        this.activity = activity;
        this.title = title;
        this.titleColor = titleColor;
        this.message = message;
        this.backgroundRes = backgroundRes;
        this.imageRes = imageRes;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.hideNegativeButton = hideNegativeButton;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
    }

    @Override
    public void run() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so Back and touches outside the dialog do nothing; the dialog closes
        // only through one of the two buttons.
        dialog.setCancelable(false);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.dialog_notification, null);

        TextView titleView = (TextView) view.findViewById(R.id.notification_title);
        if (!StringUtil.isBlank(title)) {
            titleView.setText(Html.fromHtml(title));
            titleView.setMovementMethod(LinkMovementMethod.getInstance());

            // Values other than 0 and 1 leave the text colour set by the layout.
            if (titleColor == 0) {
                titleView.setTextColor(Color.BLACK);
            } else if (titleColor == 1) {
                titleView.setTextColor(activity.getResources().getColor(R.color.dialog_red));
            }
        }

        // A null or whitespace-only title removes the title view entirely (GONE), so no empty gap
        // is left above the message.
        if (StringUtil.isBlank(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
        }

        TextView messageView = (TextView) view.findViewById(R.id.notification_message);
        messageView.setText(Html.fromHtml(message));
        messageView.setMovementMethod(LinkMovementMethod.getInstance());

        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.notification_layoutt);
        ImageView imageView = (ImageView) view.findViewById(R.id.notification_image);
        // Zero means no resource, so the layout's own background and image stay in place.
        if (backgroundRes != 0) {
            linearLayout.setBackgroundResource(backgroundRes);
        }

        if (imageRes != 0) {
            imageView.setImageResource(imageRes);
        }

        Button positiveButton = (Button) view.findViewById(R.id.notification_okbutton);
        Button negativeButton = (Button) view.findViewById(R.id.notification_stk);
        positiveButton.setText(positiveText);
        negativeButton.setText(negativeText);

        // Only the value 1 hides the negative button; callers passing 2 or any other value get
        // both buttons.
        if (hideNegativeButton == 1) {
            negativeButton.setVisibility(View.GONE);
        }

        dialog.setContentView(view);

        positiveButton.setOnClickListener(new PositiveClickListener(this, dialog));

        negativeButton.setOnClickListener(new NegativeClickListener(this, dialog));

        Resources res = activity.getResources();
        DisplayMetrics outMetrics = res.getDisplayMetrics();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // 16dp converted to pixels and rounded: at density 2.0 this is (int)(32 + 0.5) = 32, so on
        // a 1080-pixel-wide screen the dialog is 1048 pixels wide.
        int deviceDpi = (int) (res.getDisplayMetrics().density * 16 + 0.5f);
        int deviceWidth = outMetrics.widthPixels;
        params.width = deviceWidth - deviceDpi;

        int bgResId = R.color.cb_transparent;
        // A transparent window background lets the layout's own background, including any
        // backgroundRes, show without the default dialog frame behind it.
        window.setBackgroundDrawableResource(bgResId);
        window.setAttributes(params);

        dialog.show();
    }
    
}
