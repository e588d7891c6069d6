/*
 * Holds typed references to the views of a RelativeLayout-rooted list row: two ImageViews, a
 * LinearLayout wrapper, a CurrencyTextView and two TextViews, plus the root exposed under two
 * fields. The inflate overloads inflate the layout and delegate to bind. bind resolves every child
 * by id in a fixed order and throws on the first one missing, so a binding it returns never holds
 * a null view.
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

public final class LayoutTransferDefaultListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconArrow;

  @NonNull
  public final ImageView ivIconSumlist;

  @NonNull
  public final LinearLayout llAccnameCurrencyWrap;

  /**
   * Refers to the same RelativeLayout as rootView, since bind takes it from the root instead of
   * doing a lookup.
   */
  @NonNull
  public final RelativeLayout rlListItemWrap;

  @NonNull
  public final CurrencyTextView tvAccCurrencySumlist;

  @NonNull
  public final TextView tvAccNameSumlist;

  @NonNull
  public final TextView tvAccNumberSumlist;

  public LayoutTransferDefaultListItemBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutTransferDefaultListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params. Use the three-argument form with a parent when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferDefaultListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root rather than the parent, which is
    // what bind needs. Attachment, when requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_transfer_default_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferDefaultListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the code after this labeled block can report which view
    // was missing.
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

      // Cast directly from the root with no lookup, so a wrong root type fails with
      // ClassCastException rather than with the missing-view message.
      RelativeLayout rlListItemWrap = (RelativeLayout) rootView;

      id = R.id.tv_acc_currency_sumlist;
      // findViewById is generic, so the CurrencyTextView type is checked only by the cast on
      // assignment. A view of another type under this id throws ClassCastException.
      CurrencyTextView tvAccCurrencySumlist = rootView.findViewById(id);
      if (tvAccCurrencySumlist == null) {
        break missingId;
      }

      id = R.id.tv_acc_name_sumlist;
      TextView tvAccNameSumlist = rootView.findViewById(id);
      if (tvAccNameSumlist == null) {
        break missingId;
      }

      id = R.id.tv_acc_number_sumlist;
      TextView tvAccNumberSumlist = rootView.findViewById(id);
      if (tvAccNumberSumlist == null) {
        break missingId;
      }

      return new LayoutTransferDefaultListItemBinding((RelativeLayout) rootView, ivIconArrow,
          ivIconSumlist, llAccnameCurrencyWrap, rlListItemWrap, tvAccCurrencySumlist, tvAccNameSumlist,
          tvAccNumberSumlist);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name, which is appended to the StringDecoder text to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(8261).concat(missingId));
  }
}
