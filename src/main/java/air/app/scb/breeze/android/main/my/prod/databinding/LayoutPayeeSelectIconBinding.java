/*
 * Binds a layout holding a title text, a grid view and a button to typed fields on a
 * RelativeLayout root. Both inflate methods finish in bind. bind looks up the three children in
 * order and builds the binding only when all of them are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;

import ObfuscatedStrings.StringDecoder;

public final class LayoutPayeeSelectIconBinding implements ViewBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final GridView gvIcon;
    @NonNull
    public final TextView profileHeaderTitle;
    @NonNull
    public final RelativeLayout rootView;

    public LayoutPayeeSelectIconBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm, @NonNull GridView gvIcon, @NonNull TextView profileHeaderTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.gvIcon = gvIcon;
        this.profileHeaderTitle = profileHeaderTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPayeeSelectIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPayeeSelectIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_payee_select_icon, parent, false);
        // Attaching happens by hand after inflation, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPayeeSelectIconBinding bind(@NonNull View rootView) {
        // id follows each lookup, so the throw reports the first child not found. For example, a
        // missing gv_icon stops the method before profile_header_title is searched.
        int id = R.id.btn_confirm;
        Button btnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
        if (btnConfirm != null) {
            id = R.id.gv_icon;
            GridView gvIcon = (GridView) rootView.findViewById(R.id.gv_icon);
            if (gvIcon != null) {
                id = R.id.profile_header_title;
                TextView profileHeaderTitle = (TextView) rootView.findViewById(R.id.profile_header_title);
                if (profileHeaderTitle != null) {
                    // The root is cast to RelativeLayout only after all three children are found.
                    // A root of another class therefore fails with a ClassCastException rather
                    // than the NullPointerException below.
                    return new LayoutPayeeSelectIconBinding((RelativeLayout) rootView, btnConfirm, gvIcon, profileHeaderTitle);
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode(54686).concat(rootView.getResources().getResourceName(id)));
    }
}
