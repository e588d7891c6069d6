/*
 * Gives typed access to the activity_image_crop layout: a RelativeLayout root, cancel and confirm
 * buttons, a preview image, and three plain views named for a crop area and the covers above and
 * below it. bind looks up the children by id in order and throws with the name of the first
 * missing id. The exception is rlRoot, which is the root itself and needs no lookup.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import obfuscatedstrings.StringDecoder;

public final class ActivityImageCropBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ImageView ivPreview;

    /**
     * Refers to the same object as rootView; both fields are set from the one root passed to bind.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final View viewCropArea;

    @NonNull
    public final View viewCropCoverBtm;

    @NonNull
    public final View viewCropCoverTop;

    public ActivityImageCropBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnConfirm, @NonNull ImageView ivPreview,
            @NonNull RelativeLayout rlRoot, @NonNull View viewCropArea,
            @NonNull View viewCropCoverBtm, @NonNull View viewCropCoverTop) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivPreview = ivPreview;
        this.rlRoot = rlRoot;
        this.viewCropArea = viewCropArea;
        this.viewCropCoverBtm = viewCropCoverBtm;
        this.viewCropCoverTop = viewCropCoverTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the RelativeLayout root is returned instead of parent, and that
        // root is the object bind casts and stores twice.
        View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Six lookups can fail, from btnCancel to viewCropCoverTop; with ivPreview absent, for
     * example, id stays R.id.ivPreview and the three crop views are never searched.
     */
    @NonNull
    public static ActivityImageCropBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.ivPreview;
            ImageView ivPreview = rootView.findViewById(id);
            if (ivPreview == null) {
                break missingId;
            }

            // rlRoot needs no lookup and cannot break out: it is the root cast to RelativeLayout,
            // and a root of another type throws ClassCastException here, before the crop views are
            // searched.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.viewCropArea;
            View viewCropArea = rootView.findViewById(id);
            if (viewCropArea == null) {
                break missingId;
            }

            id = R.id.viewCropCoverBtm;
            View viewCropCoverBtm = rootView.findViewById(id);
            if (viewCropCoverBtm == null) {
                break missingId;
            }

            id = R.id.viewCropCoverTop;
            View viewCropCoverTop = rootView.findViewById(id);
            if (viewCropCoverTop == null) {
                break missingId;
            }

            return new ActivityImageCropBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
                    ivPreview, rlRoot, viewCropArea, viewCropCoverBtm, viewCropCoverTop);
        }
        // getResourceName expands the id left from the failed lookup, so the message names the
        // missing view and never rlRoot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(44519).concat(missingId));
    }
}
