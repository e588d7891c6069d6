/*
 * Gives typed access to a row layout with a RelativeLayout root, an arrow ImageView and a label
 * TextView, where the root also appears as rlListItemWrap. inflate builds the views and hands the
 * root to bind. bind looks up each child by id, returns the holder only when both are present, and
 * otherwise throws with the missing id's resource name.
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

public final class LayoutTransferOtherBanksListSelectBillPayeeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconArrow;

  /**
   * Same instance as rootView, since bind fills this from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlListItemWrap;

  @NonNull
  public final TextView tvLabel;

  public LayoutTransferOtherBanksListSelectBillPayeeBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutTransferOtherBanksListSelectBillPayeeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferOtherBanksListSelectBillPayeeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned root is the row for bind. Attaching
    // afterwards calls addView on parent, so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_transfer_other_banks_list_select_bill_payee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferOtherBanksListSelectBillPayeeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each records its id first, so the exception names the
    // earliest missing child.
    missingId: {
      id = R.id.iv_icon_arrow;
      ImageView ivIconArrow = rootView.findViewById(id);
      if (ivIconArrow == null) {
        break missingId;
      }

      // The root is cast here instead of searched, so a non-RelativeLayout root throws
      // ClassCastException.
      RelativeLayout rlListItemWrap = (RelativeLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayoutTransferOtherBanksListSelectBillPayeeBinding((RelativeLayout) rootView,
          ivIconArrow, rlListItemWrap, tvLabel);
    }
    // Only a break reaches this point. getResourceName gives the missing id's full resource name,
    // which is appended to the StringDecoder text in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(43108).concat(missingId));
  }
}
