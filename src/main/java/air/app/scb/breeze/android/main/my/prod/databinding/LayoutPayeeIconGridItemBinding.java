/*
 * Binds the grid cell layout's image and progress bar, together with its root, to typed fields.
 * The inflate methods inflate the layout and hand the result to bind. bind checks both children
 * and raises a NullPointerException naming the first missing id.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;

import ObfuscatedStrings.StringDecoder;

public final class LayoutPayeeIconGridItemBinding implements ViewBinding {
    @NonNull
    public final ImageView ivGridIcons;
    @NonNull
    public final ProgressBar pbGridIcons;
    @NonNull
    public final RelativeLayout rootView;
    /**
     * The same object as rootView. bind fills it by casting the root itself rather than by looking
     * up a child by id.
     */
    @NonNull
    public final RelativeLayout rlGridItem;

    public LayoutPayeeIconGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGridIcons, @NonNull ProgressBar pbGridIcons, @NonNull RelativeLayout rlGridItem) {
        this.rootView = rootView;
        this.ivGridIcons = ivGridIcons;
        this.pbGridIcons = pbGridIcons;
        this.rlGridItem = rlGridItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPayeeIconGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPayeeIconGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_payee_icon_grid_item, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPayeeIconGridItemBinding bind(@NonNull View rootView) {
        int id = R.id.iv_grid_icons;
        ImageView ivGridIcons = (ImageView) rootView.findViewById(R.id.iv_grid_icons);
        if (ivGridIcons != null) {
            id = R.id.pb_grid_icons;
            ProgressBar pbGridIcons = (ProgressBar) rootView.findViewById(R.id.pb_grid_icons);
            if (pbGridIcons != null) {
                RelativeLayout rlGridItem = (RelativeLayout) rootView;
                return new LayoutPayeeIconGridItemBinding((RelativeLayout) rootView, ivGridIcons, pbGridIcons, rlGridItem);
            }
        }
        // id still holds iv_grid_icons if the image was missing, or pb_grid_icons if only the
        // progress bar was, and that resource name is appended to the message.
        throw new NullPointerException(StringDecoder.decode(20502).concat(rootView.getResources().getResourceName(id)));
    }
}
