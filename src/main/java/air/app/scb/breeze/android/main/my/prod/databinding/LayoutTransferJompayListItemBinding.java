/*
 * Holds typed references to the views of a RelativeLayout-rooted payee row: two ImageViews, a
 * LinearLayout wrapper, a CurrencyTextView and three TextViews, along with the root under two
 * fields. Both inflate paths end in bind, which checks the children one after another in
 * declaration order. bind either returns a fully populated binding or throws NullPointerException
 * naming the absent id, so callers can use every field without null checks.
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

public final class LayoutTransferJompayListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconArrow;

  @NonNull
  public final ImageView ivJompayeeIcon;

  @NonNull
  public final LinearLayout llAccnameCurrencyWrap;

  /**
   * Identical reference to rootView; bind reuses the root for it instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout rlListItemWrap;

  @NonNull
  public final CurrencyTextView tvAccCurrencySumlist;

  @NonNull
  public final TextView tvAccNameSumlist;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvRef1;

  public LayoutTransferJompayListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconArrow, @NonNull ImageView ivJompayeeIcon,
      @NonNull LinearLayout llAccnameCurrencyWrap, @NonNull RelativeLayout rlListItemWrap,
      @NonNull CurrencyTextView tvAccCurrencySumlist, @NonNull TextView tvAccNameSumlist,
      @NonNull TextView tvPayeeName, @NonNull TextView tvRef1) {
    this.rootView = rootView;
    this.ivIconArrow = ivIconArrow;
    this.ivJompayeeIcon = ivJompayeeIcon;
    this.llAccnameCurrencyWrap = llAccnameCurrencyWrap;
    this.rlListItemWrap = rlListItemWrap;
    this.tvAccCurrencySumlist = tvAccCurrencySumlist;
    this.tvAccNameSumlist = tvAccNameSumlist;
    this.tvPayeeName = tvPayeeName;
    this.tvRef1 = tvRef1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferJompayListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout params come from no container and any
    // layout_ attributes on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferJompayListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated row as the return value, so bind receives the row root.
    // When attachToParent is true, parent is dereferenced by addView and must not be null.
    View root = inflater.inflate(R.layout.layout_transfer_jompay_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferJompayListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed.
    missingId: {
      id = R.id.iv_icon_arrow;
      ImageView ivIconArrow = rootView.findViewById(id);
      if (ivIconArrow == null) {
        break missingId;
      }

      id = R.id.iv_jompayee_icon;
      ImageView ivJompayeeIcon = rootView.findViewById(id);
      if (ivJompayeeIcon == null) {
        break missingId;
      }

      id = R.id.ll_accname_currency_wrap;
      LinearLayout llAccnameCurrencyWrap = rootView.findViewById(id);
      if (llAccnameCurrencyWrap == null) {
        break missingId;
      }

      // No findViewById call here: the root is cast, and anything other than a RelativeLayout root
      // throws ClassCastException.
      RelativeLayout rlListItemWrap = (RelativeLayout) rootView;

      id = R.id.tv_acc_currency_sumlist;
      CurrencyTextView tvAccCurrencySumlist = rootView.findViewById(id);
      if (tvAccCurrencySumlist == null) {
        break missingId;
      }

      id = R.id.tv_acc_name_sumlist;
      TextView tvAccNameSumlist = rootView.findViewById(id);
      if (tvAccNameSumlist == null) {
        break missingId;
      }

      id = R.id.tv_payee_name;
      TextView tvPayeeName = rootView.findViewById(id);
      if (tvPayeeName == null) {
        break missingId;
      }

      // Order decides the reported id. For example, if tv_payee_name and tv_ref1 are both absent,
      // the check above breaks first, so the message names tv_payee_name.
      id = R.id.tv_ref1;
      TextView tvRef1 = rootView.findViewById(id);
      if (tvRef1 == null) {
        break missingId;
      }

      return new LayoutTransferJompayListItemBinding((RelativeLayout) rootView, ivIconArrow,
          ivJompayeeIcon, llAccnameCurrencyWrap, rlListItemWrap, tvAccCurrencySumlist, tvAccNameSumlist,
          tvPayeeName, tvRef1);
    }
    // getResourceName maps the failing id to its package:type/entry name, which is appended to the
    // StringDecoder text before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(33614).concat(missingId));
  }
}
