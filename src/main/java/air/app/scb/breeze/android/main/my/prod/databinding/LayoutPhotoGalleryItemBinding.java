/*
 * Binds the photo gallery grid item layout, exposing its photo image, progress bar and root as
 * typed fields. Both inflate overloads defer to bind, which looks up the image and then the
 * progress bar by id and throws when either is missing. The root, cast to RelativeLayout, fills
 * both rootView and rlGridItem.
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

import strings.StringDecoder;

public final class LayoutPhotoGalleryItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGridPhoto;

  @NonNull
  public final ProgressBar pbGridIcons;

  /**
   * When built by bind, this is the same view as rootView.
   */
  @NonNull
  public final RelativeLayout rlGridItem;

  public LayoutPhotoGalleryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGridPhoto, @NonNull ProgressBar pbGridIcons,
      @NonNull RelativeLayout rlGridItem) {
    this.rootView = rootView;
    this.ivGridPhoto = ivGridPhoto;
    this.pbGridIcons = pbGridIcons;
    this.rlGridItem = rlGridItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attaching happens below only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_photo_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so on a break it names the missing view. For example, if
    // iv_grid_photo is found and pb_grid_icons is absent, the message names pb_grid_icons.
    missingId: {
      id = R.id.iv_grid_photo;
      ImageView ivGridPhoto = (ImageView) rootView.findViewById(id);
      if (ivGridPhoto == null) {
        break missingId;
      }

      id = R.id.pb_grid_icons;
      ProgressBar pbGridIcons = (ProgressBar) rootView.findViewById(id);
      if (pbGridIcons == null) {
        break missingId;
      }

      // This cast runs only after both child lookups succeed, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      RelativeLayout rlGridItem = (RelativeLayout) rootView;

      return new LayoutPhotoGalleryItemBinding(rlGridItem, ivGridPhoto, pbGridIcons,
          rlGridItem);
    }
    // getResourceName resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(54398).concat(missingId));
  }
}
