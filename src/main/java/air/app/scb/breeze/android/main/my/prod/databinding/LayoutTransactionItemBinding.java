/*
 * Binds the layout_transaction_item view tree to eleven typed final fields. Both inflate overloads
 * build the tree without attaching it and pass it to bind. bind looks up nine descendants by id in
 * a fixed order and stops at the first one absent. It uses the root for both rootView and
 * rlTransactionListItem. Nothing in the class changes after construction; callers read the fields
 * directly.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnorel.customtextview.CurrencyTextView;

import ObfuscatedStrings.StringDecoder;

public final class LayoutTransactionItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as TextView, so the view under btn_easy_insurance must be a TextView or a subclass
   * such as Button, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnEasyInsurance;

  @NonNull
  public final TextView flexiPayPlusTv1;

  @NonNull
  public final LinearLayout lvAccntnameCurrency;

  @NonNull
  public final RelativeLayout rlFlexiPayPlus;

  @NonNull
  public final RelativeLayout rlInsurance;

  /**
   * Same object as rootView; bind never looks it up by id.
   */
  @NonNull
  public final RelativeLayout rlTransactionListItem;

  @NonNull
  public final TextView tvTransactionAccountName;

  @NonNull
  public final TextView tvTransactionAccountNumber;

  /**
   * The layout must use a CurrencyTextView or subclass under this id, since bind assigns the
   * lookup straight to this type.
   */
  @NonNull
  public final CurrencyTextView tvTransactionCurrentBalance;

  @NonNull
  public final TextView tvTransactionIsposted;

  public LayoutTransactionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEasyInsurance, @NonNull TextView flexiPayPlusTv1,
      @NonNull LinearLayout lvAccntnameCurrency, @NonNull RelativeLayout rlFlexiPayPlus,
      @NonNull RelativeLayout rlInsurance, @NonNull RelativeLayout rlTransactionListItem,
      @NonNull TextView tvTransactionAccountName, @NonNull TextView tvTransactionAccountNumber,
      @NonNull CurrencyTextView tvTransactionCurrentBalance,
      @NonNull TextView tvTransactionIsposted) {
    this.rootView = rootView;
    this.btnEasyInsurance = btnEasyInsurance;
    this.flexiPayPlusTv1 = flexiPayPlusTv1;
    this.lvAccntnameCurrency = lvAccntnameCurrency;
    this.rlFlexiPayPlus = rlFlexiPayPlus;
    this.rlInsurance = rlInsurance;
    this.rlTransactionListItem = rlTransactionListItem;
    this.tvTransactionAccountName = tvTransactionAccountName;
    this.tvTransactionAccountNumber = tvTransactionAccountNumber;
    this.tvTransactionCurrentBalance = tvTransactionCurrentBalance;
    this.tvTransactionIsposted = tvTransactionIsposted;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which bind
    // needs. The root is added to parent only afterwards, so attachToParent with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.layout_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break leaves it naming the failed view for the exception
    // message.
    int id;
    missingId: {
      id = R.id.btn_easy_insurance;
      TextView btnEasyInsurance = rootView.findViewById(id);
      if (btnEasyInsurance == null) {
        break missingId;
      }

      id = R.id.flexi_pay_plus_tv1;
      TextView flexiPayPlusTv1 = rootView.findViewById(id);
      if (flexiPayPlusTv1 == null) {
        break missingId;
      }

      id = R.id.lv_accntname_currency;
      LinearLayout lvAccntnameCurrency = rootView.findViewById(id);
      if (lvAccntnameCurrency == null) {
        break missingId;
      }

      id = R.id.rl_flexi_pay_plus;
      RelativeLayout rlFlexiPayPlus = rootView.findViewById(id);
      if (rlFlexiPayPlus == null) {
        break missingId;
      }

      id = R.id.rl_insurance;
      RelativeLayout rlInsurance = rootView.findViewById(id);
      if (rlInsurance == null) {
        break missingId;
      }

      // This cast sits between lookups. If any of the first five ids is absent, the
      // NullPointerException comes first. Only once they all resolve does a root that is not a
      // RelativeLayout throw ClassCastException, before the account name lookup.
      RelativeLayout rlTransactionListItem = (RelativeLayout) rootView;

      id = R.id.tv_transaction_account_name;
      TextView tvTransactionAccountName = rootView.findViewById(id);
      if (tvTransactionAccountName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_account_number;
      TextView tvTransactionAccountNumber = rootView.findViewById(id);
      if (tvTransactionAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_transaction_current_balance;
      CurrencyTextView tvTransactionCurrentBalance = rootView.findViewById(id);
      if (tvTransactionCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tv_transaction_isposted;
      TextView tvTransactionIsposted = rootView.findViewById(id);
      if (tvTransactionIsposted == null) {
        break missingId;
      }

      return new LayoutTransactionItemBinding((RelativeLayout) rootView, btnEasyInsurance,
          flexiPayPlusTv1, lvAccntnameCurrency, rlFlexiPayPlus, rlInsurance, rlTransactionListItem,
          tvTransactionAccountName, tvTransactionAccountNumber, tvTransactionCurrentBalance,
          tvTransactionIsposted);
    }
    // getResourceName yields the full name of the id, so the message names the view the layout
    // lacks. For example, a missing tv_transaction_isposted ends the message with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(49159).concat(missingId));
  }
}
