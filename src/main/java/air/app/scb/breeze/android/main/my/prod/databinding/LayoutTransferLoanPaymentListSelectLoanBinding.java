/*
 * Wraps a RelativeLayout-rooted row containing an arrow ImageView and a label TextView, exposing
 * them with the root as public final fields. The inflate overloads create the row and call bind,
 * which resolves the two children by id and throws if either is missing.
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

public final class LayoutTransferLoanPaymentListSelectLoanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconArrow;

  /**
   * Points at the same view as rootView; bind derives both from the root.
   */
  @NonNull
  public final RelativeLayout rlListItemWrap;

  @NonNull
  public final TextView tvLabel;

  public LayoutTransferLoanPaymentListSelectLoanBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutTransferLoanPaymentListSelectLoanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the row root have no container to
    // produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferLoanPaymentListSelectLoanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that the row itself is returned to bind. Manual attachment follows, and
    // it needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_transfer_loan_payment_list_select_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferLoanPaymentListSelectLoanBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that the error path after this block knows which child was
    // missing.
    missingId: {
      id = R.id.iv_icon_arrow;
      ImageView ivIconArrow = rootView.findViewById(id);
      if (ivIconArrow == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a search, so a differently typed root throws
      // ClassCastException.
      RelativeLayout rlListItemWrap = (RelativeLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayoutTransferLoanPaymentListSelectLoanBinding((RelativeLayout) rootView, ivIconArrow,
          rlListItemWrap, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(40721).concat(missingId));
  }
}
