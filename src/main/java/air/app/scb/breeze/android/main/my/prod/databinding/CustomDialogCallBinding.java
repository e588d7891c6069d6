/*
 * Binds the custom_dialog_call layout, a RelativeLayout with call and cancel buttons, a number
 * text view and a separator view, to final public fields. Inflation always finishes in bind, which
 * checks the children in order and throws with the name of the first one missing. rlRoot is not a
 * lookup: it is the root itself, so root and rlRoot always point to the same object in a binding
 * that bind returns.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class CustomDialogCallBinding implements ViewBinding {
    @NonNull
    public final Button btnCallCall;
    @NonNull
    public final Button btnCallCancel;
    @NonNull
    public final RelativeLayout root;
    /**
     * Holds the same RelativeLayout as root when the binding comes from bind.
     */
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final TextView tvCallNumber;
    /**
     * Kept as a plain View, so any view type with the view_seperator id is accepted.
     */
    @NonNull
    public final View viewSeperator;

    /**
     * Assigns the arguments without checks. A direct caller may pass an rlRoot that is not the
     * root, and bind never does so.
     */
    public CustomDialogCallBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCallCall, @NonNull Button btnCallCancel, @NonNull RelativeLayout rlRoot, @NonNull TextView tvCallNumber, @NonNull View viewSeperator) {
        this.root = rootView;
        this.btnCallCall = btnCallCall;
        this.btnCallCancel = btnCallCancel;
        this.rlRoot = rlRoot;
        this.tvCallNumber = tvCallNumber;
        this.viewSeperator = viewSeperator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CustomDialogCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done below instead of by the inflater, so a true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.custom_dialog_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogCallBinding bind(@NonNull View rootView) {
        int id = R.id.btnCallCall;
        Button btnCallCall = (Button) rootView.findViewById(id);
        if (btnCallCall != null) {
            id = R.id.btnCallCancel;
            Button btnCallCancel = (Button) rootView.findViewById(id);
            if (btnCallCancel != null) {
                // The root is taken as rlRoot without a search, so this step cannot produce a
                // missing-view error; it can only throw ClassCastException if the root is not a
                // RelativeLayout.
                RelativeLayout rlRoot = (RelativeLayout) rootView;
                id = R.id.tvCallNumber;
                TextView tvCallNumber = (TextView) rootView.findViewById(id);
                if (tvCallNumber != null) {
                    id = R.id.view_seperator;
                    // No cast is applied, so this lookup can fail only by returning null.
                    View viewSeperator = rootView.findViewById(id);
                    if (viewSeperator != null) {
                        return new CustomDialogCallBinding((RelativeLayout) rootView, btnCallCall, btnCallCancel, rlRoot, tvCallNumber, viewSeperator);
                    }
                }
            }
        }
        // id is the last id searched. For example, if tvCallNumber is absent, its name is
        // reported. The rlRoot step never changes id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(18142).concat(missingId));
    }
}
