/*
 * Binds the fragment_photo_gallery layout, whose root must be a RelativeLayout holding one
 * GridView with id gv_photos. inflate builds the layout, optionally adds it to a parent, and
 * passes the root to bind, which looks up the grid and throws when it is absent.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentPhotoGalleryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final GridView gvPhotos;

    public FragmentPhotoGalleryBinding(@NonNull RelativeLayout relativeLayout, @NonNull GridView gridView) {
        this.rootView = relativeLayout;
        this.gvPhotos = gridView;
    }

    @NonNull
    public static FragmentPhotoGalleryBinding bind(@NonNull View view) {
        // With a single required child there is no id tracker; the failure path below names
        // gv_photos directly.
        GridView gridView = (GridView) view.findViewById(R.id.gv_photos);
        if (gridView != null) {
            // The root is cast, so a root of another type throws ClassCastException rather than
            // the missing-view error.
            return new FragmentPhotoGalleryBinding((RelativeLayout) view, gridView);
        }
        String resourceName = view.getResources().getResourceName(R.id.gv_photos);
        throw new NullPointerException(StringDecoder.decode(33590).concat(resourceName));
    }

    @NonNull
    public static FragmentPhotoGalleryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentPhotoGalleryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout params; addView below attaches
        // the root when z is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_photo_gallery, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
