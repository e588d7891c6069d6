/*
 * Builds modal, non-cancelable confirmation dialogs from a fixed layout. Each dialog can show an
 * optional icon, a message, an optional note, a colored message background and up to two buttons.
 * The shorter overloads forward to the eight-argument buildConfirmationDialog, passing 0 or null
 * for what they omit. There, 0 or null means that part is hidden or left as the layout defines it.
 * Button clicks go to the caller's OnClickListener along with the dialog itself; nothing here
 * dismisses the dialog, so the listener has to.
 */
package air.app.scb.breeze.android.main.my.prod.components.dialog;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import org.jsoup.helper.StringUtil;

public class DialogBuilder {

    /**
     * Receives the dialog on each button press; only the callback of a button that is shown can
     * fire.
     */
    public interface OnClickListener {
        void onCancel(Dialog dialog);

        void onConfirm(Dialog dialog);
    }

    /**
     * Passes a fixed icon and background color, uses action as the only button label and message
     * as the text; the null cancel label hides the cancel button, so only onConfirm can be called.
     */
    public static Dialog buildFailedDialog(Context context, String action, String title, String note, String message, final OnClickListener listener) {
        return buildConfirmationDialog(context, 2131231979, action, null, message, note, 2131099860, listener);
    }

    public static Dialog buildConfirmationDialog(Context context, String btnConfirm, String btnCancel, String title, final OnClickListener listener) {
        return buildConfirmationDialog(context, 0, btnConfirm, btnCancel, title, listener);
    }

    public static Dialog buildConfirmationDialog(Context context, int iconRes, String btnConfirm, String btnCancel, String title, final OnClickListener listener) {
        return buildConfirmationDialog(context, iconRes, btnConfirm, btnCancel, title, null, 0, listener);
    }

    public static Dialog buildConfirmationDialog(
            Context context, @DrawableRes int iconRes, String btnConfirm, String btnCancel, String title, @Nullable String note, @ColorRes int titleColorRes, final OnClickListener listener) {
        final Dialog dialog = new Dialog(context, 2131755675);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131492996);
        // Back presses and outside taps do not close the dialog, so it stays open until a listener
        // dismisses it.
        dialog.setCancelable(false);

        ImageView ic = (ImageView) dialog.findViewById(R.id.ic_confirm);
        // An iconRes of 0 removes the icon from the layout rather than leaving an empty gap.
        if (iconRes != 0)
            ic.setImageResource(iconRes);
        else
            ic.setVisibility(View.GONE);

        Typeface mTfSCRegular = Utils.getSCSansRegular(context);
        TextView message = (TextView) dialog.findViewById(R.id.tvw_confirm_message);
        message.setText(title);
        message.setTypeface(mTfSCRegular);

        // A null or empty note leaves the note view as the layout defines it.
        if (!TextUtils.isEmpty(note)) {
            TextView noteText = dialog.findViewById(R.id.message_note);
            noteText.setVisibility(View.VISIBLE);
            noteText.setText(note);
        }


        // A color of 0 keeps the layout's own background.
        if (titleColorRes != 0) {
            View llMessage = dialog.findViewById(R.id.ll_dialog_fragment_general_confirm_message);
            llMessage.setBackgroundColor(ContextCompat.getColor(context, titleColorRes));
        }

        Button btnConfirmButton = (Button) dialog.findViewById(R.id.btn_confirm_yes);
        Button btnCancelButton = (Button) dialog.findViewById(R.id.btn_confirm_no);

        // The jsoup isBlank check is true for null, empty and whitespace-only text, so a label
        // like "  " hides the button and no click callback is set.
        if (StringUtil.isBlank(btnCancel)) {
            btnCancelButton.setVisibility(View.GONE);
        } else {
            btnCancelButton.setTypeface(mTfSCRegular);
            btnCancelButton.setVisibility(View.VISIBLE);
            btnCancelButton.setText(btnCancel);
            // The listener is read only when the button is pressed, so it must be non-null
            // whenever a label is given.
            btnCancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCancel(dialog);
                }
            });
        }

        if (StringUtil.isBlank(btnConfirm)) {
            btnConfirmButton.setVisibility(View.GONE);
        } else {
            btnConfirmButton.setTypeface(mTfSCRegular);
            btnConfirmButton.setVisibility(View.VISIBLE);
            btnConfirmButton.setText(btnConfirm);
            btnConfirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onConfirm(dialog);
                }
            });
        }


        return dialog;
    }
}
