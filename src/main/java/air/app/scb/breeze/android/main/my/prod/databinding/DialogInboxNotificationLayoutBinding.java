/*
 * Binds the views of the dialog_inbox_notification_layout resource to final fields so callers skip
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each required child by id and passes them all to the constructor, so a binding is returned only
 * when every lookup succeeded. A missing child ends bind with a NullPointerException naming the
 * absent id, and a root that is not a LinearLayout fails its cast.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;
import ObfuscatedStrings.StringDecoder;

public final class DialogInboxNotificationLayoutBinding implements ViewBinding {
    @NonNull
    public final Button dialogInboxBtnCancel;

    @NonNull
    public final Button dialogInboxBtnConfirm;

    /**
     * Set by bind to the root view itself rather than to a child, so it is the same object as
     * rootView.
     */
    @NonNull
    public final LinearLayout dialogInboxLlLayout;

    @NonNull
    public final ImageView dialogStIvPic;

    @NonNull
    public final TextView dialogStTvMsg;

    @NonNull
    public final TextView dialogStTvTitle;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Only stores the given views; bind is the path that checks each one is non-null before
     * calling it.
     */
    public DialogInboxNotificationLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull Button dialogInboxBtnCancel, @NonNull Button dialogInboxBtnConfirm,
            @NonNull LinearLayout dialogInboxLlLayout, @NonNull ImageView dialogStIvPic,
            @NonNull TextView dialogStTvMsg, @NonNull TextView dialogStTvTitle) {
        this.rootView = rootView;
        this.dialogInboxBtnCancel = dialogInboxBtnCancel;
        this.dialogInboxBtnConfirm = dialogInboxBtnConfirm;
        this.dialogInboxLlLayout = dialogInboxLlLayout;
        this.dialogStIvPic = dialogStIvPic;
        this.dialogStTvMsg = dialogStTvMsg;
        this.dialogStTvTitle = dialogStTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInboxNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInboxNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent so its type shapes the root's layout params, but inflates unattached
        // and adds the view itself below; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_inbox_notification_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInboxNotificationLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block and skips the return, so control reaches the
        // exception with id naming the missing view; e.g. if both buttons are found but
        // dialog_st_iv_pic is not, id holds R.id.dialog_st_iv_pic at the break.
        missingId: {
            id = R.id.dialog_inbox_btn_cancel;
            Button dialogInboxBtnCancel = rootView.findViewById(R.id.dialog_inbox_btn_cancel);
            if (dialogInboxBtnCancel == null) {
                break missingId;
            }

            id = R.id.dialog_inbox_btn_confirm;
            Button dialogInboxBtnConfirm = rootView.findViewById(R.id.dialog_inbox_btn_confirm);
            if (dialogInboxBtnConfirm == null) {
                break missingId;
            }

            // Taken from the root instead of looked up, so id is not updated here, and a
            // non-LinearLayout root fails this cast with a ClassCastException.
            LinearLayout dialogInboxLlLayout = (LinearLayout) rootView;

            id = R.id.dialog_st_iv_pic;
            ImageView dialogStIvPic = rootView.findViewById(R.id.dialog_st_iv_pic);
            if (dialogStIvPic == null) {
                break missingId;
            }

            id = R.id.dialog_st_tv_msg;
            TextView dialogStTvMsg = rootView.findViewById(R.id.dialog_st_tv_msg);
            if (dialogStTvMsg == null) {
                break missingId;
            }

            id = R.id.dialog_st_tv_title;
            TextView dialogStTvTitle = rootView.findViewById(R.id.dialog_st_tv_title);
            if (dialogStTvTitle == null) {
                break missingId;
            }

            return new DialogInboxNotificationLayoutBinding((LinearLayout) rootView,
                dialogInboxBtnCancel, dialogInboxBtnConfirm, dialogInboxLlLayout, dialogStIvPic,
                dialogStTvMsg, dialogStTvTitle);
        }
        // Turns the last recorded id into its full resource name and appends it to a fixed message
        // from StringDecoder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(44854).concat(missingId));
    }
}
