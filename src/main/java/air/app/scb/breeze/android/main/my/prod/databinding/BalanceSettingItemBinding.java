/*
 * Binds one balance-setting item layout: a LinearLayout root containing a card container, a
 * checkbox, a text container, and name and number labels. Callers either use inflate, or call bind
 * directly on a view already inflated. inflate inflates detached, attaches on request and hands
 * the root to bind. bind checks the five children in declaration order and either builds the
 * binding with all of them or throws naming the first missing ID.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class BalanceSettingItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by ID as a child; it is not the root, which is held separately in rootView.
   */
  @NonNull
  public final LinearLayout balanceSettingCard1;

  @NonNull
  public final CheckBox balanceSettingCheckbox;

  @NonNull
  public final LinearLayout balanceSettingContainerText;

  @NonNull
  public final TextView balanceSettingTxtName;

  @NonNull
  public final TextView balanceSettingTxtNumber;

  public BalanceSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout balanceSettingCard1, @NonNull CheckBox balanceSettingCheckbox,
      @NonNull LinearLayout balanceSettingContainerText,
      @NonNull TextView balanceSettingTxtName, @NonNull TextView balanceSettingTxtNumber) {
    this.rootView = rootView;
    this.balanceSettingCard1 = balanceSettingCard1;
    this.balanceSettingCheckbox = balanceSettingCheckbox;
    this.balanceSettingContainerText = balanceSettingContainerText;
    this.balanceSettingTxtName = balanceSettingTxtName;
    this.balanceSettingTxtNumber = balanceSettingTxtNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is not attached and its root's layout
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(2131492922, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceSettingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the shared throw. Reaching the return needs all
    // five lookups to succeed.
    missingId: {
      id = R.id.balance_setting_card1;
      LinearLayout balanceSettingCard1 = rootView.findViewById(id);
      if (balanceSettingCard1 == null) {
        break missingId;
      }

      id = R.id.balance_setting_checkbox;
      CheckBox balanceSettingCheckbox = rootView.findViewById(id);
      if (balanceSettingCheckbox == null) {
        break missingId;
      }

      id = R.id.balance_setting_containerText;
      LinearLayout balanceSettingContainerText = rootView.findViewById(id);
      if (balanceSettingContainerText == null) {
        break missingId;
      }

      id = R.id.balance_setting_txt_name;
      TextView balanceSettingTxtName = rootView.findViewById(id);
      if (balanceSettingTxtName == null) {
        break missingId;
      }

      id = R.id.balance_setting_txt_number;
      TextView balanceSettingTxtNumber = rootView.findViewById(id);
      if (balanceSettingTxtNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after the
      // lookups.
      return new BalanceSettingItemBinding((LinearLayout) rootView, balanceSettingCard1,
          balanceSettingCheckbox, balanceSettingContainerText, balanceSettingTxtName,
          balanceSettingTxtNumber);
    }
    // Example: if every lookup succeeds up to balance_setting_txt_name and that one is missing, id
    // equals R.id.balance_setting_txt_name, and the number label is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(45711).concat(missingId));
  }
}
