/*
 * Gives typed access to the activity_daon_support layout: a ConstraintLayout root and the WebView
 * under wvDaonSupport. inflate builds the tree and passes its root to bind, which looks up the
 * WebView and throws with its resource name if it is absent.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import obfuscatedstrings.StringDecoder;

public final class ActivityDaonSupportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Exposed as the WebView itself; this binding does no setup on it, so settings and content
     * loading are left to the caller.
     */
    @NonNull
    public final WebView wvDaonSupport;

    public ActivityDaonSupportBinding(@NonNull ConstraintLayout rootView,
            @NonNull WebView wvDaonSupport) {
        this.rootView = rootView;
        this.wvDaonSupport = wvDaonSupport;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDaonSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDaonSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the ConstraintLayout root rather than parent,
        // which bind's cast depends on.
        View root = inflater.inflate(R.layout.activity_daon_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDaonSupportBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.wvDaonSupport;
            WebView wvDaonSupport = rootView.findViewById(id);
            if (wvDaonSupport == null) {
                break missingId;
            }

            // Reached only when the WebView was found; the root must be a ConstraintLayout for the
            // cast.
            return new ActivityDaonSupportBinding((ConstraintLayout) rootView, wvDaonSupport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(64184).concat(missingId));
    }
}
