/*
 * Gives typed access to the views of the payee type layout: an arrow icon, an image and a label
 * under a RelativeLayout root. Both inflate overloads end in bind, which looks up each child by id
 * and returns the binding, or throws a NullPointerException naming the first child it cannot find.
 * When bind builds the binding, rootView and rlListItemWrap hold the same view.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;

import strings.StringDecoder;

public final class LayoutPayeeTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconArrow;

  /**
   * When built by bind, this is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlListItemWrap;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final TextView tvLabel;

  public LayoutPayeeTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIconArrow,
      @NonNull RelativeLayout rlListItemWrap, @NonNull ImageView tvImage,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivIconArrow = ivIconArrow;
    this.rlListItemWrap = rlListItemWrap;
    this.tvImage = tvImage;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayeeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayeeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payee_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayeeTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves the missing child's id in id. For
    // example, if iv_icon_arrow is found but tv_image is not, the exception names tv_image.
    missingId: {
      id = R.id.iv_icon_arrow;
      ImageView ivIconArrow = (ImageView) rootView.findViewById(id);
      if (ivIconArrow == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException.
      RelativeLayout rlListItemWrap = (RelativeLayout) rootView;

      id = R.id.tv_image;
      ImageView tvImage = (ImageView) rootView.findViewById(id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayoutPayeeTypeBinding(rlListItemWrap, ivIconArrow, rlListItemWrap,
          tvImage, tvLabel);
    }
    // Turns the failing id into its resource name and appends it to a decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(37667).concat(missingId));
  }
}
