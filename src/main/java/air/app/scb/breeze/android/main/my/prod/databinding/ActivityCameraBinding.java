/*
 * Gives typed access to the activity_camera layout, a FrameLayout root with one CameraPreview
 * child. inflate builds the tree and passes its root to bind, which returns a binding only if the
 * cameraPreview id is found.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.CameraPreview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import obfuscatedstrings.StringDecoder;

public final class ActivityCameraBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CameraPreview cameraPreview;

    public ActivityCameraBinding(@NonNull FrameLayout rootView,
            @NonNull CameraPreview cameraPreview) {
        this.rootView = rootView;
        this.cameraPreview = cameraPreview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the FrameLayout root, not parent, so bind
        // can cast it.
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        // Only one lookup is made, so a failure always reports R.id.cameraPreview.
        missingId: {
            id = R.id.cameraPreview;
            // The generic result is cast to CameraPreview on assignment, so a view of another type
            // under this id throws ClassCastException instead of reaching the null check.
            CameraPreview cameraPreview = rootView.findViewById(id);
            if (cameraPreview == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new ActivityCameraBinding((FrameLayout) rootView, cameraPreview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(47467).concat(missingId));
    }
}
