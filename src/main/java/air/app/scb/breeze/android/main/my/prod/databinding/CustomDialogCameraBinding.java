/*
 * Binds the custom_dialog_camera layout, a RelativeLayout with three buttons and a separator view,
 * to final public fields. Both inflate methods end in bind. bind checks the children in order and
 * either returns a complete binding or throws with the resource name of the first missing one.
 * rlRoot is the root view itself rather than a looked-up child, so in a binding from bind it is
 * always the same object as root.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class CustomDialogCameraBinding implements ViewBinding {
    @NonNull
    public final Button btnCamera;
    @NonNull
    public final Button btnGallery;
    @NonNull
    public final Button btnTransferHistory;
    @NonNull
    public final RelativeLayout root;
    /**
     * Holds the same RelativeLayout as root when the binding is built by bind.
     */
    @NonNull
    public final RelativeLayout rlRoot;
    /**
     * Typed as a plain View, so any view with the view_seperator id is accepted.
     */
    @NonNull
    public final View viewSeperator;

    /**
     * Stores its arguments as given; only bind ties rlRoot to the root and checks the other views.
     */
    public CustomDialogCameraBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCamera, @NonNull Button btnGallery, @NonNull Button btnTransferHistory, @NonNull RelativeLayout rlRoot, @NonNull View viewSeperator) {
        this.root = rootView;
        this.btnCamera = btnCamera;
        this.btnGallery = btnGallery;
        this.btnTransferHistory = btnTransferHistory;
        this.rlRoot = rlRoot;
        this.viewSeperator = viewSeperator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CustomDialogCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The explicit addView below runs when
        // attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_dialog_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogCameraBinding bind(@NonNull View rootView) {
        // The three buttons are looked up in field order, and each cast throws ClassCastException
        // if the view found is not a Button.
        int id = R.id.btnCamera;
        Button btnCamera = (Button) rootView.findViewById(id);
        if (btnCamera != null) {
            id = R.id.btnGallery;
            Button btnGallery = (Button) rootView.findViewById(id);
            if (btnGallery != null) {
                id = R.id.btnTransferHistory;
                Button btnTransferHistory = (Button) rootView.findViewById(id);
                if (btnTransferHistory != null) {
                    // No search happens for rlRoot, so it cannot cause the missing-view exception.
                    // The cast throws only if the root is not a RelativeLayout.
                    RelativeLayout rlRoot = (RelativeLayout) rootView;
                    id = R.id.view_seperator;
                    View viewSeperator = rootView.findViewById(id);
                    if (viewSeperator != null) {
                        // All children are present here, and the same root object is passed in
                        // twice.
                        return new CustomDialogCameraBinding((RelativeLayout) rootView, btnCamera, btnGallery, btnTransferHistory, rlRoot, viewSeperator);
                    }
                }
            }
        }
        // id names the lookup that returned null. For example, if btnTransferHistory is missing,
        // its name is reported and view_seperator is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(12292).concat(missingId));
    }
}
