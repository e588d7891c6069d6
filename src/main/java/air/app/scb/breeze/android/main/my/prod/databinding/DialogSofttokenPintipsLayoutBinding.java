/*
 * Binds the views of the dialog_softtoken_pintips_layout resource, whose root is a ScrollView, to
 * final fields. inflate builds the view tree and passes it to bind. bind looks up all five
 * children by id in a fixed order and constructs the binding only when every one is found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;
import ObfuscatedStrings.StringDecoder;

public final class DialogSofttokenPintipsLayoutBinding implements ViewBinding {
    @NonNull
    public final Button dialogStBtnConfirm;

    @NonNull
    public final ImageView dialogStIvPic;

    @NonNull
    public final LinearLayout dialogStLlLayout;

    @NonNull
    public final TextView dialogStTvSummary;

    @NonNull
    public final TextView dialogStTvTitle;

    /**
     * bind casts the view it receives to ScrollView, so a layout with another root type fails
     * there.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * Stores views that bind has already found and checked; it performs no checks itself.
     */
    public DialogSofttokenPintipsLayoutBinding(@NonNull ScrollView rootView,
            @NonNull Button dialogStBtnConfirm, @NonNull ImageView dialogStIvPic,
            @NonNull LinearLayout dialogStLlLayout, @NonNull TextView dialogStTvSummary,
            @NonNull TextView dialogStTvTitle) {
        this.rootView = rootView;
        this.dialogStBtnConfirm = dialogStBtnConfirm;
        this.dialogStIvPic = dialogStIvPic;
        this.dialogStLlLayout = dialogStLlLayout;
        this.dialogStTvSummary = dialogStTvSummary;
        this.dialogStTvTitle = dialogStTvTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSofttokenPintipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSofttokenPintipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here; attaching is done by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_softtoken_pintips_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSofttokenPintipsLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in declaration order and the first null breaks out with id still set to it;
        // e.g. a layout lacking only dialog_st_tv_summary passes three lookups and breaks with id
        // equal to R.id.dialog_st_tv_summary.
        missingId: {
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

            // Found as a child by id, because the root of this layout is the ScrollView.
            id = R.id.dialog_st_ll_layout;
            LinearLayout dialogStLlLayout = rootView.findViewById(R.id.dialog_st_ll_layout);
            if (dialogStLlLayout == null) {
                break missingId;
            }

            id = R.id.dialog_st_tv_summary;
            TextView dialogStTvSummary = rootView.findViewById(R.id.dialog_st_tv_summary);
            if (dialogStTvSummary == null) {
                break missingId;
            }

            id = R.id.dialog_st_tv_title;
            TextView dialogStTvTitle = rootView.findViewById(R.id.dialog_st_tv_title);
            if (dialogStTvTitle == null) {
                break missingId;
            }

            // The ScrollView cast comes after all lookups, so a missing child is reported before a
            // wrong root type.
            return new DialogSofttokenPintipsLayoutBinding((ScrollView) rootView, dialogStBtnConfirm,
                dialogStIvPic, dialogStLlLayout, dialogStTvSummary, dialogStTvTitle);
        }
        // Resolves the recorded id to its resource name and appends it to a fixed message from
        // StringDecoder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(26661).concat(missingId));
    }
}
