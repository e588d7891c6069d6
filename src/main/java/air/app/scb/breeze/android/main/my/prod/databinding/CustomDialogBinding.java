/*
 * Binds the custom_dialog layout, a RelativeLayout root holding two buttons, a separator image,
 * four message text views and a nested wrapping RelativeLayout, to final public fields. Callers
 * use inflate, which inflates without attaching, optionally adds the view to a parent and then
 * calls bind, or they call bind on a view they inflated themselves. bind checks eight children one
 * after another, and only when every one is found does it build the binding. The first missing
 * child stops the search and raises a NullPointerException whose message ends with that child's
 * resource name.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class CustomDialogBinding implements ViewBinding {
    @NonNull
    public final Button btnDialogNegative;
    @NonNull
    public final Button btnDialogPositive;
    /**
     * Declared as an ImageView, so the view with the seperator_dialog id must be an ImageView or
     * the cast in bind fails.
     */
    @NonNull
    public final ImageView seperatorDialog;
    @NonNull
    public final TextView tvDialogMessage;
    @NonNull
    public final TextView tvDialogMessageCustom;
    @NonNull
    public final TextView tvDialogMessageCustomSingle;
    @NonNull
    public final TextView tvDialogMessageCustomTitle;
    /**
     * A nested container found by the wrapping_layout id; it is a different object from root.
     */
    @NonNull
    public final RelativeLayout wrappingLayout;
    @NonNull
    public final RelativeLayout root;

    /**
     * Stores each argument unchanged. Only bind ensures they are non-null and of the declared
     * types.
     */
    public CustomDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDialogNegative, @NonNull Button btnDialogPositive, @NonNull ImageView seperatorDialog, @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogMessageCustom, @NonNull TextView tvDialogMessageCustomSingle, @NonNull TextView tvDialogMessageCustomTitle, @NonNull RelativeLayout wrappingLayout) {
        this.root = rootView;
        this.btnDialogNegative = btnDialogNegative;
        this.btnDialogPositive = btnDialogPositive;
        this.seperatorDialog = seperatorDialog;
        this.tvDialogMessage = tvDialogMessage;
        this.tvDialogMessageCustom = tvDialogMessageCustom;
        this.tvDialogMessageCustomSingle = tvDialogMessageCustomSingle;
        this.tvDialogMessageCustomTitle = tvDialogMessageCustomTitle;
        this.wrappingLayout = wrappingLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root has no container layout params and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left false in this call. The view is added by hand below only when
        // attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogBinding bind(@NonNull View rootView) {
        // Each lookup uses findViewById on rootView, which searches rootView and everything below
        // it, and each cast throws ClassCastException if the view found has another type.
        int id = R.id.btnDialogNegative;
        Button btnDialogNegative = (Button) rootView.findViewById(id);
        if (btnDialogNegative != null) {
            id = R.id.btnDialogPositive;
            Button btnDialogPositive = (Button) rootView.findViewById(id);
            if (btnDialogPositive != null) {
                // The separator's id is written with underscores, unlike most ids here, and the
                // layout must use that exact name.
                id = R.id.seperator_dialog;
                ImageView seperatorDialog = (ImageView) rootView.findViewById(id);
                if (seperatorDialog != null) {
                    id = R.id.tvDialogMessage;
                    TextView tvDialogMessage = (TextView) rootView.findViewById(id);
                    if (tvDialogMessage != null) {
                        id = R.id.tvDialogMessageCustom;
                        TextView tvDialogMessageCustom = (TextView) rootView.findViewById(id);
                        if (tvDialogMessageCustom != null) {
                            id = R.id.tvDialogMessageCustomSingle;
                            TextView tvDialogMessageCustomSingle = (TextView) rootView.findViewById(id);
                            if (tvDialogMessageCustomSingle != null) {
                                id = R.id.tvDialogMessageCustomTitle;
                                TextView tvDialogMessageCustomTitle = (TextView) rootView.findViewById(id);
                                if (tvDialogMessageCustomTitle != null) {
                                    // Last of the eight lookups. If it fails, every earlier view
                                    // was found, so the error can only name wrapping_layout.
                                    id = R.id.wrapping_layout;
                                    RelativeLayout wrappingLayout = (RelativeLayout) rootView.findViewById(id);
                                    if (wrappingLayout != null) {
                                        // Reached only when all eight views resolve. The root is
                                        // cast to RelativeLayout, so a layout with another root
                                        // type throws ClassCastException.
                                        return new CustomDialogBinding((RelativeLayout) rootView, btnDialogNegative, btnDialogPositive, seperatorDialog, tvDialogMessage, tvDialogMessageCustom, tvDialogMessageCustomSingle, tvDialogMessageCustomTitle, wrappingLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id that returned null. For example, if the first six views resolve
        // and tvDialogMessageCustomTitle does not, its name is reported and wrapping_layout is
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(45478).concat(missingId));
    }
}
