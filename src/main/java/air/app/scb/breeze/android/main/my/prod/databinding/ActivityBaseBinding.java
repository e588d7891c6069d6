/*
 * Gives typed access to the activity_base layout, whose root is a TransformableRelativeLayout with
 * a fragment container, a version label and two included sections. bind resolves the four children
 * by id. The included sections c2cMenu and header are wrapped in their own LayoutC2cBinding and
 * LayoutHeaderBinding objects, and those nested bindings, not the raw views, are what this binding
 * stores.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.TransformableRelativeLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import obfuscatedstrings.StringDecoder;

public final class ActivityBaseBinding implements ViewBinding {
    @NonNull
    public final TransformableRelativeLayout rootView;

    /**
     * A nested binding built from the view found under R.id.c2cMenu, not that view itself.
     */
    @NonNull
    public final LayoutC2cBinding c2cMenu;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LayoutHeaderBinding header;

    @NonNull
    public final TextView tvVersion;

    public ActivityBaseBinding(@NonNull TransformableRelativeLayout rootView,
            @NonNull LayoutC2cBinding c2cMenu, @NonNull FrameLayout fragmentContainer,
            @NonNull LayoutHeaderBinding header, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.c2cMenu = c2cMenu;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public TransformableRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.c2cMenu;
            // Looked up as a plain View and then passed whole to LayoutC2cBinding.bind, so the
            // nested binding is built before fragmentContainer is looked up.
            View c2cMenu = rootView.findViewById(id);
            if (c2cMenu == null) {
                break missingId;
            }
            LayoutC2cBinding binding_c2cMenu = LayoutC2cBinding.bind(c2cMenu);

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Same pattern as c2cMenu: the header view is checked for null here, and then
            // LayoutHeaderBinding.bind wraps it.
            LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

            id = R.id.tvVersion;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast needs the layout root to be a TransformableRelativeLayout; the nested
            // bindings are stored, not their root views.
            return new ActivityBaseBinding((TransformableRelativeLayout) rootView, binding_c2cMenu,
                    fragmentContainer, binding_header, tvVersion);
        }
        // id is the last id assigned before the break, so the reported name is that of the first
        // missing view, for example the name of R.id.header when header is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(15428).concat(missingId));
    }
}
