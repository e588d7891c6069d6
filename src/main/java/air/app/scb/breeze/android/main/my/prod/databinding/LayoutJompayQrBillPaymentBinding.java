/*
 * Wraps the view tree of layout_jompay_qr_bill_payment in a binding that holds its icon, arrow,
 * wrapper and label views as final fields. Both inflate overloads inflate the layout and then hand
 * the root to bind. bind looks up each child by id under that root, stops at the first one that is
 * absent and throws with that view's resource name; otherwise it calls the constructor once. The
 * root fills two fields, rootView and rlListItemWrap, so both refer to the same RelativeLayout.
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

import strings.StringDecoder;

public final class LayoutJompayQrBillPaymentBinding implements ViewBinding {
  /**
   * getRoot returns this view; when the binding comes from bind it is the same object as
   * rlListItemWrap.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView duitnowQrIcon;

  @NonNull
  public final ImageView ivIconArrow;

  @NonNull
  public final RelativeLayout rlListItemWrap;

  @NonNull
  public final TextView tvLabel;

  public LayoutJompayQrBillPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView duitnowQrIcon, @NonNull ImageView ivIconArrow,
      @NonNull RelativeLayout rlListItemWrap, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.duitnowQrIcon = duitnowQrIcon;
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
  public static LayoutJompayQrBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJompayQrBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attachment stays false so the call returns the inflated root rather than the parent, and
    // addView attaches it below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_jompay_qr_bill_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJompayQrBillPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.duitnow_qr_icon;
      ImageView duitnowQrIcon = rootView.findViewById(id);
      if (duitnowQrIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_arrow;
      ImageView ivIconArrow = rootView.findViewById(id);
      if (ivIconArrow == null) {
        break missingId;
      }

      // There is no lookup here because this wrapper is the root itself; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlListItemWrap = (RelativeLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayoutJompayQrBillPaymentBinding((RelativeLayout) rootView, duitnowQrIcon,
          ivIconArrow, rlListItemWrap, tvLabel);
    }
    // This line is reached only through a break, and id still holds the lookup that failed. For
    // example, if iv_icon_arrow is absent, the message names it and tv_label is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded string for this key with the full resource name appended.
    throw new NullPointerException(StringDecoder.decode(4375).concat(missingId));
  }
}
