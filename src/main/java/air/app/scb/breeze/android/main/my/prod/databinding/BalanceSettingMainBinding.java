/*
 * Binds the main balance-setting layout: a LinearLayout root with a Switch, a ListView, two
 * RelativeLayouts, five TextViews and an IconView. Code gets an instance through inflate or bind.
 * inflate builds the tree detached, attaches it when asked and passes the root to bind. bind
 * resolves the ten children by ID in sequence and builds the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first missing ID. The fields are final, so
 * a binding keeps the views found at bind time.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class BalanceSettingMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A Switch despite the Btn suffix; bind looks it up into a Switch-typed variable.
   */
  @NonNull
  public final Switch balanceSettingBtn;

  @NonNull
  public final ListView balanceSettingListItem;

  @NonNull
  public final RelativeLayout balanceSettingOnOff;

  @NonNull
  public final TextView enableFeatureText;

  @NonNull
  public final TextView featureNotes;

  @NonNull
  public final RelativeLayout rlTransSettingHeader;

  /**
   * findViewById is generic, so a view of another type under this ID fails with ClassCastException
   * when it is assigned as an IconView in bind.
   */
  @NonNull
  public final IconView settingMainMenu;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final TextView settingType;

  @NonNull
  public final TextView tvTermsAndConditions;

  /**
   * Parameter order matches field order, and bind passes the views in that same order.
   */
  public BalanceSettingMainBinding(@NonNull LinearLayout rootView,
      @NonNull Switch balanceSettingBtn, @NonNull ListView balanceSettingListItem,
      @NonNull RelativeLayout balanceSettingOnOff, @NonNull TextView enableFeatureText,
      @NonNull TextView featureNotes, @NonNull RelativeLayout rlTransSettingHeader,
      @NonNull IconView settingMainMenu, @NonNull TextView settingTitle,
      @NonNull TextView settingType, @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.balanceSettingBtn = balanceSettingBtn;
    this.balanceSettingListItem = balanceSettingListItem;
    this.balanceSettingOnOff = balanceSettingOnOff;
    this.enableFeatureText = enableFeatureText;
    this.featureNotes = featureNotes;
    this.rlTransSettingHeader = rlTransSettingHeader;
    this.settingMainMenu = settingMainMenu;
    this.settingTitle = settingTitle;
    this.settingType = settingType;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceSettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when there is a parent, so the returned view is this layout's
    // root. addView then attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(2131492923, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceSettingMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from balance_setting_btn to tvTermsAndConditions, and id is updated before each
    // one so the failure path knows which child was absent.
    missingId: {
      id = R.id.balance_setting_btn;
      Switch balanceSettingBtn = rootView.findViewById(id);
      if (balanceSettingBtn == null) {
        break missingId;
      }

      id = R.id.balance_setting_list_item;
      ListView balanceSettingListItem = rootView.findViewById(id);
      if (balanceSettingListItem == null) {
        break missingId;
      }

      id = R.id.balance_setting_on_off;
      RelativeLayout balanceSettingOnOff = rootView.findViewById(id);
      if (balanceSettingOnOff == null) {
        break missingId;
      }

      id = R.id.enable_feature_text;
      TextView enableFeatureText = rootView.findViewById(id);
      if (enableFeatureText == null) {
        break missingId;
      }

      id = R.id.feature_notes;
      TextView featureNotes = rootView.findViewById(id);
      if (featureNotes == null) {
        break missingId;
      }

      id = R.id.rl_trans_setting_header;
      RelativeLayout rlTransSettingHeader = rootView.findViewById(id);
      if (rlTransSettingHeader == null) {
        break missingId;
      }

      id = R.id.setting_main_menu;
      IconView settingMainMenu = rootView.findViewById(id);
      if (settingMainMenu == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = rootView.findViewById(id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.setting_type;
      TextView settingType = rootView.findViewById(id);
      if (settingType == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = rootView.findViewById(id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. Casting the root to LinearLayout
      // throws ClassCastException if it is another type.
      return new BalanceSettingMainBinding((LinearLayout) rootView, balanceSettingBtn,
          balanceSettingListItem, balanceSettingOnOff, enableFeatureText, featureNotes,
          rlTransSettingHeader, settingMainMenu, settingTitle, settingType, tvTermsAndConditions);
    }
    // Example: if setting_main_menu is missing, the six lookups before it succeeded, id equals
    // R.id.setting_main_menu, and the remaining three are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(40918).concat(missingId));
  }
}
