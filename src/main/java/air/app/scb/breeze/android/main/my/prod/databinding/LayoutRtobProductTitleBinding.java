/*
 * Binds the product title layout, whose single child is the category name text view. Both inflate
 * overloads lead to bind, which looks up that child. It then wraps the child with the
 * RelativeLayout root, or throws a NullPointerException naming the missing id.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;

import strings.StringDecoder;

public final class LayoutRtobProductTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvRtobCategoryName;

  public LayoutRtobProductTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvRtobCategoryName) {
    this.rootView = rootView;
    this.tvRtobCategoryName = tvRtobCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRtobProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRtobProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only attach. It runs only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rtob_product_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRtobProductTitleBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the code after this block means tv_rtob_category_name was not
    // found.
    missingId: {
      id = R.id.tv_rtob_category_name;
      TextView tvRtobCategoryName = (TextView) rootView.findViewById(id);
      if (tvRtobCategoryName == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root has
      // another type.
      return new LayoutRtobProductTitleBinding((RelativeLayout) rootView, tvRtobCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a decoded prefix with the resource name of the id.
    throw new NullPointerException(StringDecoder.decode(11264).concat(missingId));
  }
}
