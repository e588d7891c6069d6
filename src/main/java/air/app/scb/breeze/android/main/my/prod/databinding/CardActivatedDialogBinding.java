/*
 * Binds the card_activated_dialog layout, a LinearLayout holding an OK button, an icon and two
 * text views, to final public fields. The inflate overloads inflate the layout, optionally attach
 * it to a parent, and then hand the root to bind. bind searches the tree in a fixed order and
 * builds the binding only if all four views are found. Otherwise it throws, naming the first view
 * it could not find.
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

public final class CardActivatedDialogBinding implements ViewBinding {
    @NonNull
    public final Button btnDialogOK;
    @NonNull
    public final ImageView dialogIcon;
    @NonNull
    public final TextView textDialog;
    @NonNull
    public final TextView textDialogActivate;
    @NonNull
    public final LinearLayout root;

    /**
     * Does no checking of its own; bind is the path that guarantees each argument is present.
     */
    public CardActivatedDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogOK, @NonNull ImageView dialogIcon, @NonNull TextView textDialog, @NonNull TextView textDialogActivate) {
        this.root = rootView;
        this.btnDialogOK = btnDialogOK;
        this.dialogIcon = dialogIcon;
        this.textDialog = textDialog;
        this.textDialogActivate = textDialogActivate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CardActivatedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardActivatedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params only. Attaching is done explicitly afterwards, so
        // a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.card_activated_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardActivatedDialogBinding bind(@NonNull View rootView) {
        // findViewById searches the root and all its descendants. Each nested check stops at the
        // first null, leaving id set to the id that failed.
        int id = R.id.btnDialogOK;
        Button btnDialogOK = (Button) rootView.findViewById(id);
        if (btnDialogOK != null) {
            id = R.id.dialogIcon;
            ImageView dialogIcon = (ImageView) rootView.findViewById(id);
            if (dialogIcon != null) {
                id = R.id.textDialog;
                TextView textDialog = (TextView) rootView.findViewById(id);
                if (textDialog != null) {
                    id = R.id.textDialogActivate;
                    TextView textDialogActivate = (TextView) rootView.findViewById(id);
                    if (textDialogActivate != null) {
                        // The root is cast to LinearLayout, so a layout whose top element is a
                        // different type throws ClassCastException here.
                        return new CardActivatedDialogBinding((LinearLayout) rootView, btnDialogOK, dialogIcon, textDialog, textDialogActivate);
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message. For
        // example, if only textDialogActivate is absent, its name is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(36596).concat(missingId));
    }
}
