/*
 * Wraps the custom_dialog_2fa layout, whose root is a RelativeLayout, by giving direct references
 * to three buttons, an EditText, a nested RelativeLayout container and a header text view. The
 * inflate overloads inflate the layout without attaching it, add it to the parent only when asked,
 * and then call bind. bind runs six lookups in a fixed order and constructs the binding only when
 * all six return a view. On the first miss it throws a NullPointerException carrying that view's
 * resource name, so callers never receive a partly filled binding.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class CustomDialog2faBinding implements ViewBinding {
    /**
     * Public final fields: each is assigned once by the constructor and is non-null whenever the
     * binding came from bind.
     */
    @NonNull
    public final Button btn2fa;
    @NonNull
    public final Button btnDialogNegative;
    @NonNull
    public final Button btnDialogPositive;
    @NonNull
    public final EditText et2fa;
    @NonNull
    public final RelativeLayout rlRefreshTxtInputContainer;
    @NonNull
    public final TextView tv2faHeaderTitle;
    @NonNull
    public final RelativeLayout root;

    /**
     * No validation happens here, so a direct caller must pass non-null views of the right types.
     */
    public CustomDialog2faBinding(@NonNull RelativeLayout rootView, @NonNull Button btn2fa, @NonNull Button btnDialogNegative, @NonNull Button btnDialogPositive, @NonNull EditText et2fa, @NonNull RelativeLayout rlRefreshTxtInputContainer, @NonNull TextView tv2faHeaderTitle) {
        this.root = rootView;
        this.btn2fa = btn2fa;
        this.btnDialogNegative = btnDialogNegative;
        this.btnDialogPositive = btnDialogPositive;
        this.et2fa = et2fa;
        this.rlRefreshTxtInputContainer = rlRefreshTxtInputContainer;
        this.tv2faHeaderTitle = tv2faHeaderTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CustomDialog2faBinding inflate(@NonNull LayoutInflater inflater) {
        // This form gives no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialog2faBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. The explicit addView below
        // runs only when attachToParent is true, and with a null parent that call fails.
        View root = inflater.inflate(R.layout.custom_dialog_2fa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialog2faBinding bind(@NonNull View rootView) {
        // Lookups run in the order of the fields, and each one searches the whole tree under
        // rootView.
        int id = R.id.btn2fa;
        Button btn2fa = (Button) rootView.findViewById(id);
        if (btn2fa != null) {
            id = R.id.btnDialogNegative;
            Button btnDialogNegative = (Button) rootView.findViewById(id);
            if (btnDialogNegative != null) {
                id = R.id.btnDialogPositive;
                Button btnDialogPositive = (Button) rootView.findViewById(id);
                if (btnDialogPositive != null) {
                    id = R.id.et2fa;
                    EditText et2fa = (EditText) rootView.findViewById(id);
                    if (et2fa != null) {
                        // This container is found by id like the other children; it is separate
                        // from the root RelativeLayout, which is never looked up.
                        id = R.id.rlRefreshTxtInputContainer;
                        RelativeLayout rlRefreshTxtInputContainer = (RelativeLayout) rootView.findViewById(id);
                        if (rlRefreshTxtInputContainer != null) {
                            id = R.id.tv2faHeaderTitle;
                            TextView tv2faHeaderTitle = (TextView) rootView.findViewById(id);
                            if (tv2faHeaderTitle != null) {
                                // All six views are present at this point. The root cast throws
                                // ClassCastException if the layout's top element is not a
                                // RelativeLayout.
                                return new CustomDialog2faBinding((RelativeLayout) rootView, btn2fa, btnDialogNegative, btnDialogPositive, et2fa, rlRefreshTxtInputContainer, tv2faHeaderTitle);
                            }
                        }
                    }
                }
            }
        }
        // Because id is reassigned before each lookup, it names the view that failed. For example,
        // if et2fa is missing, the reported name is et2fa's, and the container and header are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(6007).concat(missingId));
    }
}
