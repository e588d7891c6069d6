/*
 * Binds the cta_dialog layout, a LinearLayout with cancel and OK buttons, an icon and a text view,
 * to final public fields. Inflation always goes through bind. bind checks the four children in
 * order and either returns a complete binding or throws with the resource name of the first child
 * that is missing.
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

public final class CtaDialogBinding implements ViewBinding {
    @NonNull
    public final Button btnDialogCancel;
    @NonNull
    public final Button btnDialogOK;
    @NonNull
    public final ImageView dialogIcon;
    @NonNull
    public final TextView textDialog;
    @NonNull
    public final LinearLayout root;

    /**
     * Arguments are stored as given; callers other than bind must supply non-null views
     * themselves.
     */
    public CtaDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogCancel, @NonNull Button btnDialogOK, @NonNull ImageView dialogIcon, @NonNull TextView textDialog) {
        this.root = rootView;
        this.btnDialogCancel = btnDialogCancel;
        this.btnDialogOK = btnDialogOK;
        this.dialogIcon = dialogIcon;
        this.textDialog = textDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CtaDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CtaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating is always done with attach set to false, and the view is added below only on
        // request, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.cta_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CtaDialogBinding bind(@NonNull View rootView) {
        // Unlike the other lookups, this one uses a literal id rather than an R.id constant. It
        // therefore matches only while a child in the layout carries exactly this value. If none
        // does, the error reports whatever resource name this value maps to, and getResourceName
        // throws its own exception if the value maps to none.
        int id = 2131296464;
        Button btnDialogCancel = (Button) rootView.findViewById(id);
        if (btnDialogCancel != null) {
            id = R.id.btnDialogOK;
            Button btnDialogOK = (Button) rootView.findViewById(id);
            if (btnDialogOK != null) {
                id = R.id.dialogIcon;
                ImageView dialogIcon = (ImageView) rootView.findViewById(id);
                if (dialogIcon != null) {
                    id = R.id.textDialog;
                    TextView textDialog = (TextView) rootView.findViewById(id);
                    if (textDialog != null) {
                        // Reached only when all four lookups succeed. The cast fails with
                        // ClassCastException if the root is not a LinearLayout.
                        return new CtaDialogBinding((LinearLayout) rootView, btnDialogCancel, btnDialogOK, dialogIcon, textDialog);
                    }
                }
            }
        }
        // id holds the id whose lookup returned null. For example, with both buttons found and the
        // icon absent, the dialogIcon name is reported and textDialog is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(60193).concat(missingId));
    }
}
