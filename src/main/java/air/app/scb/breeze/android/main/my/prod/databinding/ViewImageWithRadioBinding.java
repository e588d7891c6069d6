/*
 * Binds the view_image_with_radio layout, which pairs a CircularImageView with a RadioButton under
 * a LinearLayout root. inflate inflates the layout without attaching it and calls bind. bind
 * requires both children and throws on the first one it cannot find.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.CircularImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class ViewImageWithRadioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircularImageView containerItemImage;

  @NonNull
  public final RadioButton containerItemRadioButton;

  public ViewImageWithRadioBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView containerItemImage,
      @NonNull RadioButton containerItemRadioButton) {
    this.rootView = rootView;
    this.containerItemImage = containerItemImage;
    this.containerItemRadioButton = containerItemRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageWithRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageWithRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, so the returned view is the layout root; it is
    // attached below if requested.
    View root = inflater.inflate(R.layout.view_image_with_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageWithRadioBinding bind(@NonNull View rootView) {
    int id;
    // On break, id holds the missing view, so the error names the first child that failed.
    missingId: {
      id = R.id.containerItemImage;
      // findViewById casts to CircularImageView, so a view with this id of another class throws
      // ClassCastException.
      CircularImageView containerItemImage = rootView.findViewById(id);
      if (containerItemImage == null) {
        break missingId;
      }

      id = R.id.containerItemRadioButton;
      RadioButton containerItemRadioButton = rootView.findViewById(id);
      if (containerItemRadioButton == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root must be a LinearLayout.
      return new ViewImageWithRadioBinding((LinearLayout) rootView, containerItemImage,
          containerItemRadioButton);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(44516).concat(missingId));
  }
}
