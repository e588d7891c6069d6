/*
 * Binds the views of the dialog_softtoken_transaction_layout resource to final fields, with a
 * LinearLayout root. Both inflate overloads build the view tree and delegate to bind. bind
 * performs seven id lookups in order and reuses the root as one of the eight child fields. It
 * constructs the binding only when every lookup succeeds; the first missing view ends it with a
 * NullPointerException naming that id.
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

public final class DialogSofttokenTransactionLayoutBinding implements ViewBinding {
    @NonNull
    public final Button dialogStBtnCancel;

    @NonNull
    public final Button dialogStBtnConfirm;

    @NonNull
    public final ImageView dialogStIvPic;

    /**
     * Assigned the root view by bind rather than a looked-up child, so it is the same object as
     * rootView.
     */
    @NonNull
    public final LinearLayout dialogStLlLayout;

    @NonNull
    public final TextView dialogStTvMsg;

    @NonNull
    public final TextView dialogStTvTitle;

    /**
     * Together with tvTextBackToHome, one of the last two lookups in bind.
     */
    @NonNull
    public final LinearLayout llButtonBackToHome;

    @NonNull
    public final TextView tvTextBackToHome;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Only stores the views it is given; bind is the path that ensures each is non-null first.
     */
    public DialogSofttokenTransactionLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull Button dialogStBtnCancel, @NonNull Button dialogStBtnConfirm,
            @NonNull ImageView dialogStIvPic, @NonNull LinearLayout dialogStLlLayout,
            @NonNull TextView dialogStTvMsg, @NonNull TextView dialogStTvTitle,
            @NonNull LinearLayout llButtonBackToHome, @NonNull TextView tvTextBackToHome) {
        this.rootView = rootView;
        this.dialogStBtnCancel = dialogStBtnCancel;
        this.dialogStBtnConfirm = dialogStBtnConfirm;
        this.dialogStIvPic = dialogStIvPic;
        this.dialogStLlLayout = dialogStLlLayout;
        this.dialogStTvMsg = dialogStTvMsg;
        this.dialogStTvTitle = dialogStTvTitle;
        this.llButtonBackToHome = llButtonBackToHome;
        this.tvTextBackToHome = tvTextBackToHome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSofttokenTransactionLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSofttokenTransactionLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; the parent only shapes layout params, and addView below
        // attaches it, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_softtoken_transaction_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSofttokenTransactionLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any null lookup breaks out, skipping the return, with id naming the view that failed;
        // e.g. if the five dialog views exist but ll_button_back_to_home does not, id is
        // R.id.ll_button_back_to_home when the exception is built.
        missingId: {
            id = R.id.dialog_st_btn_cancel;
            Button dialogStBtnCancel = rootView.findViewById(R.id.dialog_st_btn_cancel);
            if (dialogStBtnCancel == null) {
                break missingId;
            }

            id = R.id.dialog_st_btn_confirm;
            Button dialogStBtnConfirm = rootView.findViewById(R.id.dialog_st_btn_confirm);
            if (dialogStBtnConfirm == null) {
                break missingId;
            }

            id = R.id.dialog_st_iv_pic;
            ImageView dialogStIvPic = rootView.findViewById(R.id.dialog_st_iv_pic);
            if (dialogStIvPic == null) {
                break missingId;
            }

            // No lookup and no id update: this is the root cast to LinearLayout, which throws
            // ClassCastException for any other root type.
            LinearLayout dialogStLlLayout = (LinearLayout) rootView;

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

            // The back-to-home views are checked last, so a layout missing one is reported only
            // after all five earlier lookups succeeded.
            id = R.id.ll_button_back_to_home;
            LinearLayout llButtonBackToHome = rootView.findViewById(R.id.ll_button_back_to_home);
            if (llButtonBackToHome == null) {
                break missingId;
            }

            id = R.id.tv_text_back_to_home;
            TextView tvTextBackToHome = rootView.findViewById(R.id.tv_text_back_to_home);
            if (tvTextBackToHome == null) {
                break missingId;
            }

            // Passes the views in constructor order; the root appears twice, as rootView and as
            // dialogStLlLayout.
            return new DialogSofttokenTransactionLayoutBinding((LinearLayout) rootView,
                dialogStBtnCancel, dialogStBtnConfirm, dialogStIvPic, dialogStLlLayout,
                dialogStTvMsg, dialogStTvTitle, llButtonBackToHome, tvTextBackToHome);
        }
        // The last recorded id becomes a resource name appended to a fixed message from
        // StringDecoder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(38726).concat(missingId));
    }
}
