/*
 * Holds direct references to the views of one profile icon grid cell: a RelativeLayout root with
 * an image and a progress bar. bind requires ivGridIcons and then pb_grid_icons. It reuses the
 * root as rlGridItem, so rlGridItem and rootView are the same object. A missing child is reported
 * by resource name through a NullPointerException.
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

public final class ProfileIconGridItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGridIcons;

  @NonNull
  public final ProgressBar pbGridIcons;

  @NonNull
  public final RelativeLayout rlGridItem;

  /**
   * Fields are assigned as given; bind supplies rootView twice, once as the root and once as
   * rlGridItem.
   */
  public ProfileIconGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGridIcons, @NonNull ProgressBar pbGridIcons,
      @NonNull RelativeLayout rlGridItem) {
    this.rootView = rootView;
    this.ivGridIcons = ivGridIcons;
    this.pbGridIcons = pbGridIcons;
    this.rlGridItem = rlGridItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileIconGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileIconGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the cell root; with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.profile_icon_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileIconGridItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after the block can report exactly which view was
    // absent.
    missingId: {
      id = R.id.ivGridIcons;
      ImageView ivGridIcons = rootView.findViewById(id);
      if (ivGridIcons == null) {
        break missingId;
      }

      id = R.id.pb_grid_icons;
      ProgressBar pbGridIcons = rootView.findViewById(id);
      if (pbGridIcons == null) {
        break missingId;
      }

      // The root layout itself is the grid item.
      RelativeLayout rlGridItem = (RelativeLayout) rootView;

      // Both root arguments are the same RelativeLayout, so changes made through rlGridItem also
      // affect getRoot().
      return new ProfileIconGridItemBinding((RelativeLayout) rootView, ivGridIcons, pbGridIcons,
          rlGridItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the decoded text for this constant plus the failing id's resource
    // name.
    throw new NullPointerException(StringDecoder.decode(37955).concat(missingId));
  }
}
