/*
 * Wraps the activity_daon_executer layout, whose binding exposes only its ConstraintLayout root
 * and no child views. inflate builds the tree, and bind checks the root for null before wrapping
 * it.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import obfuscatedstrings.StringDecoder;

public final class ActivityDaonExecuterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityDaonExecuterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDaonExecuterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDaonExecuterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_daon_executer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no children to look up, the only check is on rootView itself: a null root throws
     * NullPointerException carrying the string StringDecoder.decode returns for its fixed key,
     * with no resource name appended.
     */
    @NonNull
    public static ActivityDaonExecuterBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(24771));
        }

        // Casting fails with ClassCastException if the root view is not a ConstraintLayout.
        return new ActivityDaonExecuterBinding((ConstraintLayout) rootView);
    }
}
