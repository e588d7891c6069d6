/*
 * Binds a single list row for a one-time bill payment entry. Its RelativeLayout root also serves
 * as the row wrapper, and it holds an arrow ImageView and a label TextView found by id. inflate
 * creates the tree from R.layout.layout_jompay_make_one_time_bill_payment and passes it to bind,
 * which returns the holder or throws naming the first missing view.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class LayoutJompayMakeOneTimeBillPaymentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconArrow;

  @NonNull
  public final RelativeLayout rlListItemWrap;

  @NonNull
  public final TextView tvLabel;

  public LayoutJompayMakeOneTimeBillPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconArrow, @NonNull RelativeLayout rlListItemWrap,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivIconArrow = ivIconArrow;
    this.rlListItemWrap = rlListItemWrap;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJompayMakeOneTimeBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJompayMakeOneTimeBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens below when requested, and a
    // true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_jompay_make_one_time_bill_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJompayMakeOneTimeBillPaymentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Only two ids are searched here; the wrapper needs no lookup.
    missingId: {
      id = R.id.iv_icon_arrow;
      ImageView ivIconArrow = rootView.findViewById(id);
      if (ivIconArrow == null) {
        break missingId;
      }

      // The root view itself is the list item wrapper.
      RelativeLayout rlListItemWrap = (RelativeLayout) rootView;

      // The cast to RelativeLayout above runs before this lookup, so a root of another type throws
      // ClassCastException even when tv_label is absent.
      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // rootView fills both the root slot and the rlListItemWrap slot, so getRoot() and
      // rlListItemWrap refer to the same view.
      return new LayoutJompayMakeOneTimeBillPaymentBinding((RelativeLayout) rootView, ivIconArrow,
          rlListItemWrap, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(31592).concat(missingId));
  }
}
