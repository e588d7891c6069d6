/*
 * Holds typed references to a list row rooted at a RelativeLayout: two ImageViews, a LinearLayout
 * wrapper, a CurrencyTextView and two TextViews, with the root reachable under two fields. inflate
 * produces the tree and bind fills the holder, checking children in the order they are declared. A
 * missing child stops binding with NullPointerException, so a returned binding has all views
 * present.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnorel.customtextview.CurrencyTextView;

import air.app.scb.breeze.android.main.my.prod.R;

import ObfuscatedStrings.StringDecoder;

public final class LayoutTransferOthersListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconArrow;

  @NonNull
  public final ImageView ivIconSumlist;

  @NonNull
  public final LinearLayout llAccnameCurrencyWrap;

  /**
   * Shares its reference with rootView; bind takes both from the one root view.
   */
  @NonNull
  public final RelativeLayout rlListItemWrap;

  @NonNull
  public final CurrencyTextView tvAccCurrencySumlist;

  @NonNull
  public final TextView tvAccNameSumlist;

  @NonNull
  public final TextView tvAccNumberSumlist;

  public LayoutTransferOthersListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconArrow, @NonNull ImageView ivIconSumlist,
      @NonNull LinearLayout llAccnameCurrencyWrap, @NonNull RelativeLayout rlListItemWrap,
      @NonNull CurrencyTextView tvAccCurrencySumlist, @NonNull TextView tvAccNameSumlist,
      @NonNull TextView tvAccNumberSumlist) {
    this.rootView = rootView;
    this.ivIconArrow = ivIconArrow;
    this.ivIconSumlist = ivIconSumlist;
    this.llAccnameCurrencyWrap = llAccnameCurrencyWrap;
    this.rlListItemWrap = rlListItemWrap;
    this.tvAccCurrencySumlist = tvAccCurrencySumlist;
    this.tvAccNameSumlist = tvAccNameSumlist;
    this.tvAccNumberSumlist = tvAccNumberSumlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferOthersListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, which means the root's layout_ attributes are not applied as layout params
    // when the row is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferOthersListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the row root instead of the parent, which bind expects.
    // The manual addView that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_transfer_others_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferOthersListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById, so after a break the variable holds the id
    // that failed.
    missingId: {
      id = R.id.iv_icon_arrow;
      ImageView ivIconArrow = rootView.findViewById(id);
      if (ivIconArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon_sumlist;
      ImageView ivIconSumlist = rootView.findViewById(id);
      if (ivIconSumlist == null) {
        break missingId;
      }

      id = R.id.ll_accname_currency_wrap;
      LinearLayout llAccnameCurrencyWrap = rootView.findViewById(id);
      if (llAccnameCurrencyWrap == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout rlListItemWrap = (RelativeLayout) rootView;

      id = R.id.tv_acc_currency_sumlist;
      // The declared type is checked by the generic findViewById's cast on assignment; a plain
      // TextView under this id would throw ClassCastException.
      CurrencyTextView tvAccCurrencySumlist = rootView.findViewById(id);
      if (tvAccCurrencySumlist == null) {
        break missingId;
      }

      id = R.id.tv_acc_name_sumlist;
      TextView tvAccNameSumlist = rootView.findViewById(id);
      if (tvAccNameSumlist == null) {
        break missingId;
      }

      // For example, if ll_accname_currency_wrap is missing, binding stops there, and the message
      // names that id even when this view is also absent.
      id = R.id.tv_acc_number_sumlist;
      TextView tvAccNumberSumlist = rootView.findViewById(id);
      if (tvAccNumberSumlist == null) {
        break missingId;
      }

      return new LayoutTransferOthersListItemBinding((RelativeLayout) rootView, ivIconArrow,
          ivIconSumlist, llAccnameCurrencyWrap, rlListItemWrap, tvAccCurrencySumlist, tvAccNameSumlist,
          tvAccNumberSumlist);
    }
    // Forms the message from the StringDecoder text and the package:type/entry name that
    // getResourceName returns for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(60438).concat(missingId));
  }
}
