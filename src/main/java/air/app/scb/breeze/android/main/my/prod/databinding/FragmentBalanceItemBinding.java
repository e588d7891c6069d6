/*
 * Binds the balance-item layout: a LinearLayout root plus twelve children, ten TextViews and two
 * LinearLayouts, each kept in a final field. Either inflate overload inflates
 * R.layout.fragment_balance_item detached, optionally attaches it, and calls bind. bind resolves
 * each id in order and builds the binding only when all twelve exist. Field names come from ids by
 * dropping each underscore and capitalising the letter after it, so Account_title becomes
 * AccountTitle and fragment_balance_item becomes fragmentBalanceItem.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentBalanceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * These four fields keep the capitalised form of their ids, so they start with an uppercase
   * letter unlike the rest; refer to them exactly as spelled.
   */
  @NonNull
  public final TextView AccountAmount;

  @NonNull
  public final TextView AccountName;

  @NonNull
  public final TextView AccountNumber;

  @NonNull
  public final TextView AccountTitle;

  @NonNull
  public final TextView balanceAccountTypeTitle;

  @NonNull
  public final TextView dueAmount;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final LinearLayout dueOnLayout;

  @NonNull
  public final LinearLayout fragmentBalanceItem;

  @NonNull
  public final TextView monetaryUnit;

  @NonNull
  public final TextView textDueAmount;

  @NonNull
  public final TextView textDueOn;

  /**
   * Assigns the arguments without checks; bind is the path that guarantees none of them is null.
   */
  public FragmentBalanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView AccountAmount, @NonNull TextView AccountName,
      @NonNull TextView AccountNumber, @NonNull TextView AccountTitle,
      @NonNull TextView balanceAccountTypeTitle, @NonNull TextView dueAmount,
      @NonNull TextView dueDate, @NonNull LinearLayout dueOnLayout,
      @NonNull LinearLayout fragmentBalanceItem, @NonNull TextView monetaryUnit,
      @NonNull TextView textDueAmount, @NonNull TextView textDueOn) {
    this.rootView = rootView;
    this.AccountAmount = AccountAmount;
    this.AccountName = AccountName;
    this.AccountNumber = AccountNumber;
    this.AccountTitle = AccountTitle;
    this.balanceAccountTypeTitle = balanceAccountTypeTitle;
    this.dueAmount = dueAmount;
    this.dueDate = dueDate;
    this.dueOnLayout = dueOnLayout;
    this.fragmentBalanceItem = fragmentBalanceItem;
    this.monetaryUnit = monetaryUnit;
    this.textDueAmount = textDueAmount;
    this.textDueOn = textDueOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root, not parent; the later
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_balance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the final cast; findViewById covers it and every
   * descendant.
   */
  @NonNull
  public static FragmentBalanceItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.Account_Amount;
      TextView AccountAmount = rootView.findViewById(id);
      if (AccountAmount == null) {
        break missingId;
      }

      id = R.id.Account_Name;
      TextView AccountName = rootView.findViewById(id);
      if (AccountName == null) {
        break missingId;
      }

      id = R.id.Account_Number;
      TextView AccountNumber = rootView.findViewById(id);
      if (AccountNumber == null) {
        break missingId;
      }

      // The id here is Account_title with a lowercase t, while the field is AccountTitle; search
      // for the id, not the field, when editing the layout.
      id = R.id.Account_title;
      TextView AccountTitle = rootView.findViewById(id);
      if (AccountTitle == null) {
        break missingId;
      }

      id = R.id.balanceAccountTypeTitle;
      TextView balanceAccountTypeTitle = rootView.findViewById(id);
      if (balanceAccountTypeTitle == null) {
        break missingId;
      }

      id = R.id.dueAmount;
      TextView dueAmount = rootView.findViewById(id);
      if (dueAmount == null) {
        break missingId;
      }

      id = R.id.dueDate;
      TextView dueDate = rootView.findViewById(id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.dueOnLayout;
      LinearLayout dueOnLayout = rootView.findViewById(id);
      if (dueOnLayout == null) {
        break missingId;
      }

      // findViewById also matches rootView itself, so if the root carries fragment_balance_item,
      // this field and rootView are the same view.
      id = R.id.fragment_balance_item;
      LinearLayout fragmentBalanceItem = rootView.findViewById(id);
      if (fragmentBalanceItem == null) {
        break missingId;
      }

      id = R.id.monetaryUnit;
      TextView monetaryUnit = rootView.findViewById(id);
      if (monetaryUnit == null) {
        break missingId;
      }

      id = R.id.textDueAmount;
      TextView textDueAmount = rootView.findViewById(id);
      if (textDueAmount == null) {
        break missingId;
      }

      id = R.id.textDueOn;
      TextView textDueOn = rootView.findViewById(id);
      if (textDueOn == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed; ten arguments share the TextView type, so
      // swapping two would still compile and bind the wrong views.
      return new FragmentBalanceItemBinding((LinearLayout) rootView, AccountAmount, AccountName,
          AccountNumber, AccountTitle, balanceAccountTypeTitle, dueAmount, dueDate, dueOnLayout,
          fragmentBalanceItem, monetaryUnit, textDueAmount, textDueOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking, say, dueDate reaches here with id equal to R.id.dueDate, and the message
    // ends with that id's package-qualified name.
    throw new NullPointerException(StringDecoder.decode(13276).concat(missingId));
  }
}
