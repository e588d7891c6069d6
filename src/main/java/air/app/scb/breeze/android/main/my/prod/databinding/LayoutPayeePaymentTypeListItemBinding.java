/*
 * Binds a list row layout, an arrow image and a label, to typed fields, with the root also serving
 * as the row wrapper. Both inflate methods pass through bind. bind finds the image and the label
 * by id and, if either is absent, raises a NullPointerException naming the missing one.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;

import ObfuscatedStrings.StringDecoder;

public final class LayoutPayeePaymentTypeListItemBinding implements ViewBinding {
    @NonNull
    public final ImageView ivIconArrow;
    /**
     * Holds the root view a second time. bind assigns it from the cast root, not from an id
     * lookup.
     */
    @NonNull
    public final RelativeLayout rlListItemWrap;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvLabel;

    public LayoutPayeePaymentTypeListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIconArrow, @NonNull RelativeLayout rlListItemWrap, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.ivIconArrow = ivIconArrow;
        this.rlListItemWrap = rlListItemWrap;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPayeePaymentTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPayeePaymentTypeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_payee_payment_type_list_item, parent, false);
        // When this is true, parent must be non-null for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPayeePaymentTypeListItemBinding bind(@NonNull View rootView) {
        int id = R.id.iv_icon_arrow;
        ImageView ivIconArrow = (ImageView) rootView.findViewById(R.id.iv_icon_arrow);
        if (ivIconArrow != null) {
            RelativeLayout rlListItemWrap = (RelativeLayout) rootView;
            // id2 keeps the label's id apart from id and is copied into id only when the label
            // lookup fails. As a result the message reports iv_icon_arrow when the image is
            // missing and tv_label when only the label is missing.
            int id2 = R.id.tv_label;
            TextView tvLabel = (TextView) rootView.findViewById(R.id.tv_label);
            if (tvLabel != null) {
                return new LayoutPayeePaymentTypeListItemBinding((RelativeLayout) rootView, ivIconArrow, rlListItemWrap, tvLabel);
            }
            id = id2;
        }
        throw new NullPointerException(StringDecoder.decode(28753).concat(rootView.getResources().getResourceName(id)));
    }
}
