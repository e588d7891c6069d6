/*
 * When run, builds and shows a title-less confirmation dialog that cannot be cancelled. It fills
 * in an HTML message, an optional background and icon, and two button labels, all captured at
 * construction, so the runnable can be run later on a thread allowed to touch views. OK dismisses
 * the dialog and, for one specific action string only, starts the soft-token user request. Cancel
 * dismisses it and navigates to a new InboxFragment. The window is sized to the screen width minus
 * a 16dp margin.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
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

public class ConfirmationDialogRunnable implements Runnable {
    public final String action;
    public final Activity activity;
    public final int backgroundId;
    public final int buttonErrorAction;
    public final String cancelText;
    public final InboxFragment fragment;
    public final int iconId;
    public final String messageTxt;
    public final String okText;

    public ConfirmationDialogRunnable(InboxFragment fragment, Activity activity, String messageTxt, int backgroundId, int iconId, String okText, String cancelText, int buttonErrorAction, String action) {
        this.fragment = fragment;
        this.activity = activity;
        this.messageTxt = messageTxt;
        this.backgroundId = backgroundId;
        this.iconId = iconId;
        this.okText = okText;
        this.cancelText = cancelText;
        this.buttonErrorAction = buttonErrorAction;
        this.action = action;
    }

    @Override
    public void run() {
        final Dialog dialog = new Dialog(this.activity);
        // It must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setCancelable(false) blocks dismissal by the back key or by touches outside the dialog,
        // so the user must press a button.
        dialog.setCancelable(false);
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.confirm_activate_small_dialog, null);
        TextView tv = (TextView) inflate.findViewById(R.id.tv_message);
        tv.setText(Html.fromHtml(this.messageTxt));
        // LinkMovementMethod makes links inside the HTML message clickable.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        LinearLayout ll = (LinearLayout) inflate.findViewById(R.id.ll_popup_background);
        ImageView iv = (ImageView) inflate.findViewById(R.id.imageView_icon);
        // A value of zero means no resource, so the layout keeps its own background; the icon
        // below follows the same rule.
        if (this.backgroundId != 0) {
            ll.setBackgroundResource(this.backgroundId);
        }
        if (this.iconId != 0) {
            iv.setImageResource(this.iconId);
        }
        Button btn1 = (Button) inflate.findViewById(R.id.btn_ok);
        Button btn2 = (Button) inflate.findViewById(R.id.btn_cancel);
        btn1.setText(this.okText);
        btn2.setText(this.cancelText);
        // A value of 1 hides Cancel, leaving only OK.
        if (this.buttonErrorAction == 1) {
            btn2.setVisibility(View.GONE);
        }
        dialog.setContentView(inflate);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Any other action only closes the dialog. action must be non-null, because equals
                // is called on it.
                if (ConfirmationDialogRunnable.this.action.equals(ObfuscatedStrings.StringDecoder.decode(43112))) {
                    InboxFragment.requestSoftTokenUser(ConfirmationDialogRunnable.this.fragment, ConfirmationDialogRunnable.this.activity, ConfirmationDialogRunnable.this.action);
                }
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation needs the activity to be a BaseActivity; any other Activity type
                // makes the cast throw ClassCastException.
                dialog.dismiss();
                ((BaseActivity) ConfirmationDialogRunnable.this.activity).navigateToFragment(new InboxFragment());
            }
        });
        Resources resources = this.activity.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Example: on a screen 1080px wide at density 3.0, 16 * 3 + 0.5 = 48.5 truncates to 48, so
        // the dialog is 1032px wide.
        layoutParams.width = displayMetrics.widthPixels - ((int) ((this.activity.getResources().getDisplayMetrics().density * 16.0f) + 0.5f));
        // The transparent window background lets the layout's own background show in place of the
        // window's default one.
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setAttributes(layoutParams);
        dialog.show();
    }
}
