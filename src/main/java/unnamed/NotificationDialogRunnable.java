/*
 * Runnable that builds and shows a fixed-width, non-cancelable confirmation dialog for a
 * SendNotificationFragment, after hiding the fragment's soft token loading indicator. The dialog's
 * cancel layout only dismisses it. The confirm text dismisses it and then picks the next step from
 * fragment.stateTag3. Because run creates and shows views, it must run on the main thread.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;

import android.app.Dialog;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Timer;

public class NotificationDialogRunnable implements Runnable {
    public final SendNotificationFragment fragment;

    public NotificationDialogRunnable(SendNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The loading indicator is hidden before the dialog appears, so the two are never on
        // screen together.
        SendNotificationFragment.hideSoftTokenLoading(fragment);
        final Dialog dialog = new Dialog(fragment.getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be closed with back or by tapping outside it, so one of the two click
        // handlers below always decides how it closes.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.soft_token_einit_popup);

        LinearLayout _cancel_button = (LinearLayout) dialog.findViewById(R.id.cancelLayout);
        LinearLayout layoutMessageBG = (LinearLayout) dialog.findViewById(R.id.layoutMessageBG);
        layoutMessageBG.setBackgroundResource(R.drawable.bg_dialog_middle_btm);

        ImageView imageView = (ImageView) dialog.findViewById(R.id.imageInfo);
        imageView.setImageResource(R.drawable.icon_exclamation);

        TextView _title = (TextView) dialog.findViewById(R.id.textTitle);

        TextView _msg = (TextView) dialog.findViewById(R.id.newTextMessage);
        TextView _textMessage = (TextView) dialog.findViewById(2131297984);
        TextView _canceTextView = (TextView)dialog.findViewById(R.id.cancelButtonTextView);

        TextView _cancelButton2 = (TextView) dialog.findViewById(R.id.okBefore7);

        // The title is shown and newTextMessage is hidden; the message text goes into the other
        // text view, found by its numeric id.
        _title.setVisibility(View.VISIBLE);
        _msg.setVisibility(View.GONE);
        _cancelButton2.setVisibility(View.VISIBLE);
        _canceTextView.setVisibility(View.VISIBLE);
        _title.setText(vfhrx.u.a(14129));

        _textMessage.setText(vfhrx.u.a(14130));

        _cancelButton2.setText(vfhrx.u.a(14131));
        // Html.fromHtml renders the string's markup instead of showing it as plain characters.
        _canceTextView.setText(Html.fromHtml(vfhrx.u.a(14132)));

        _cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        _canceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Two tags resubmit the request with that same tag, a third calls the confirm
                // method with a fresh Timer, and a fourth validates push status. Any other value,
                // including null, falls through to offline mode, because equals on a constant
                // returns false for null.
                if(vfhrx.u.a(48226).equals(fragment.stateTag3) || (vfhrx.u.a(48227).equals(fragment.stateTag3))){
                    SendNotificationFragment.submitRequest(fragment, fragment.stateTag3);
                }
                else if(vfhrx.u.a(48228).equals(fragment.stateTag3)){
                    fragment.callback.invokeConfirmMethodWithST(vfhrx.u.a(48229), fragment.handler, new Timer());
                }
                else if(vfhrx.u.a(48230).equals(fragment.stateTag3)){
                    SendNotificationFragment.validatePushStatus(fragment);
                }
                else{
                    SendNotificationFragment.offlineMode(fragment);
                }
            }
        });

        DisplayMetrics outMetrics = fragment.mBaseActivity.getResources().getDisplayMetrics();

        Window window = (Window) dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sixteen dp converted to pixels and rounded, e.g. density 2.0 gives 32.5, cast to 32, so
        // a 1080 px wide screen gets a 1048 px wide dialog.
        int LAYOUT_PADDING = (int) (fragment.mBaseActivity.getResources().getDisplayMetrics().density * 16 + 0.5f);
        lp.width = outMetrics.widthPixels - LAYOUT_PADDING;

        // The transparent window background lets the layout's own rounded drawables show without a
        // default frame behind them.
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setAttributes(lp);

        dialog.show();
    }
}
