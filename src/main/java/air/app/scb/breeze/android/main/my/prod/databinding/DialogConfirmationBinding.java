/*
 * Binds the dialog_confirmation layout, a LinearLayout with a top colour view, cancel and confirm
 * buttons, a title, a content text and an icon, to final public fields. The inflate overloads
 * inflate the layout without letting the inflater attach it, add it to a parent only when asked,
 * and then call bind. bind checks the six children in a fixed order and either builds the binding
 * with all of them or throws a NullPointerException naming the first one missing.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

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

import ObfuscatedStrings.StringDecoder;

public final class DialogConfirmationBinding implements ViewBinding {
    /**
     * An uncast View with a capitalised name that matches its resource id, TopColor; any view type
     * with that id is accepted.
     */
    @NonNull
    public final View TopColor;
    @NonNull
    public final Button btnDialogCancel;
    @NonNull
    public final Button btnDialogConfirm;
    @NonNull
    public final TextView dialogContentText;
    @NonNull
    public final ImageView dialogIcon;
    @NonNull
    public final TextView dialogStTvTitle;
    @NonNull
    public final LinearLayout root;

    /**
     * Stores the arguments unchanged. Only bind guarantees that they are present and of the
     * declared types.
     */
    public DialogConfirmationBinding(@NonNull LinearLayout rootView, @NonNull View TopColor, @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm, @NonNull TextView dialogContentText, @NonNull ImageView dialogIcon, @NonNull TextView dialogStTvTitle) {
        this.root = rootView;
        this.TopColor = TopColor;
        this.btnDialogCancel = btnDialogCancel;
        this.btnDialogConfirm = btnDialogConfirm;
        this.dialogContentText = dialogContentText;
        this.dialogIcon = dialogIcon;
        this.dialogStTvTitle = dialogStTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done below, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmationBinding bind(@NonNull View rootView) {
        // The first lookup has no cast, so it can fail only by returning null. Each later lookup
        // casts and throws ClassCastException on a type mismatch.
        int id = R.id.TopColor;
        View TopColor = rootView.findViewById(id);
        if (TopColor != null) {
            id = R.id.btnDialogCancel;
            Button btnDialogCancel = (Button) rootView.findViewById(id);
            if (btnDialogCancel != null) {
                id = R.id.btnDialogConfirm;
                Button btnDialogConfirm = (Button) rootView.findViewById(id);
                if (btnDialogConfirm != null) {
                    id = R.id.dialogContentText;
                    TextView dialogContentText = (TextView) rootView.findViewById(id);
                    if (dialogContentText != null) {
                        // The icon is looked up after the two text views that come before it, so a
                        // layout missing both dialogContentText and dialogIcon reports only
                        // dialogContentText.
                        id = R.id.dialogIcon;
                        ImageView dialogIcon = (ImageView) rootView.findViewById(id);
                        if (dialogIcon != null) {
                            id = R.id.dialogStTvTitle;
                            TextView dialogStTvTitle = (TextView) rootView.findViewById(id);
                            if (dialogStTvTitle != null) {
                                // Reached only when all six lookups succeed. The root must be a
                                // LinearLayout, or the cast throws ClassCastException.
                                return new DialogConfirmationBinding((LinearLayout) rootView, TopColor, btnDialogCancel, btnDialogConfirm, dialogContentText, dialogIcon, dialogStTvTitle);
                            }
                        }
                    }
                }
            }
        }
        // id holds the id whose lookup returned null. For example, if btnDialogConfirm is absent,
        // its name is appended and none of the three later views are searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(32509).concat(missingId));
    }
}
