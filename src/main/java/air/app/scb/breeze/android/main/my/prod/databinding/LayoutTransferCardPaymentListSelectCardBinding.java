/*
 * Holds typed references to the views of a layout rooted at a RelativeLayout: an arrow ImageView,
 * a label TextView, and the root itself under two names. Both inflate overloads build the view
 * tree and pass it to bind, which finds each child by id and stops with an exception if one is
 * absent.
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

import ObfuscatedStrings.StringDecoder;

public final class LayoutTransferCardPaymentListSelectCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconArrow;

  /**
   * Same object as rootView, because bind assigns both from the single root view.
   */
  @NonNull
  public final RelativeLayout rlListItemWrap;

  @NonNull
  public final TextView tvLabel;

  public LayoutTransferCardPaymentListSelectCardBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutTransferCardPaymentListSelectCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferCardPaymentListSelectCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root itself comes back for bind. The parent, if
    // given, only supplies layout params, and it must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_transfer_card_payment_list_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferCardPaymentListSelectCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first child that was not found.
    missingId: {
      id = R.id.iv_icon_arrow;
      ImageView ivIconArrow = rootView.findViewById(id);
      if (ivIconArrow == null) {
        break missingId;
      }

      // The root is used as this view instead of being looked up, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlListItemWrap = (RelativeLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayoutTransferCardPaymentListSelectCardBinding((RelativeLayout) rootView, ivIconArrow,
          rlListItemWrap, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(12550).concat(missingId));
  }
}
