/*
 * Binds the product content layout, giving typed access to an apply button and two text views
 * under a RelativeLayout root. bind checks the three children in a fixed order: apply button,
 * learn-more text, then product name. It throws a NullPointerException naming the first one not
 * found; otherwise it wraps them with the root. Both inflate overloads pass through bind, so these
 * checks run for every inflated instance.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;

import strings.StringDecoder;

public final class LayoutRtobProductContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnRtobApply;

  @NonNull
  public final TextView tvRtobLearnMore;

  @NonNull
  public final TextView tvRtobProductName;

  public LayoutRtobProductContentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRtobApply, @NonNull TextView tvRtobLearnMore,
      @NonNull TextView tvRtobProductName) {
    this.rootView = rootView;
    this.btnRtobApply = btnRtobApply;
    this.tvRtobLearnMore = tvRtobLearnMore;
    this.tvRtobProductName = tvRtobProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRtobProductContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRtobProductContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true the view is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_rtob_product_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRtobProductContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failure breaks out at once, so only the first missing child is reported. id is
    // overwritten before each lookup, so it still holds the failing id.
    missingId: {
      id = R.id.btn_rtob_apply;
      Button btnRtobApply = (Button) rootView.findViewById(id);
      if (btnRtobApply == null) {
        break missingId;
      }

      id = R.id.tv_rtob_learn_more;
      TextView tvRtobLearnMore = (TextView) rootView.findViewById(id);
      if (tvRtobLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_rtob_product_name;
      TextView tvRtobProductName = (TextView) rootView.findViewById(id);
      if (tvRtobProductName == null) {
        break missingId;
      }

      // The root cast comes after all the lookups, so a wrong root type raises ClassCastException
      // only when every child exists.
      return new LayoutRtobProductContentBinding((RelativeLayout) rootView, btnRtobApply,
          tvRtobLearnMore, tvRtobProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix with the resource name of the missing id appended.
    throw new NullPointerException(StringDecoder.decode(61757).concat(missingId));
  }
}
