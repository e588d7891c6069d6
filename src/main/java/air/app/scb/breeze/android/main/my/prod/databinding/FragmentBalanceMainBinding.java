/*
 * Binds the balance main layout: a LinearLayout root with a ListView, a SwipeRefreshLayout, an
 * IconView, a Button and several LinearLayout and RelativeLayout views. Either inflate overload
 * inflates R.layout.fragment_balance_main detached, optionally attaches it, and calls bind. bind
 * looks up eight children by id but takes balanceMainLoading from the root itself, so that field
 * and getRoot return the same view.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentBalanceMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView balanceListItem;

  @NonNull
  public final SwipeRefreshLayout balanceListLayout;

  @NonNull
  public final LinearLayout balanceMain;

  /**
   * Holds the root view rather than a child, so hiding or removing it affects the whole layout.
   */
  @NonNull
  public final LinearLayout balanceMainLoading;

  @NonNull
  public final LinearLayout balanceMainPage;

  @NonNull
  public final IconView balanceSettingButton;

  @NonNull
  public final Button btnEnableAccount;

  @NonNull
  public final LinearLayout noSelected;

  @NonNull
  public final RelativeLayout rlTransHeader;

  /**
   * Takes balanceMainLoading as a separate argument, but bind always passes the root for it; a
   * caller using the constructor directly may pass something else.
   */
  public FragmentBalanceMainBinding(@NonNull LinearLayout rootView,
      @NonNull ListView balanceListItem, @NonNull SwipeRefreshLayout balanceListLayout,
      @NonNull LinearLayout balanceMain, @NonNull LinearLayout balanceMainLoading,
      @NonNull LinearLayout balanceMainPage, @NonNull IconView balanceSettingButton,
      @NonNull Button btnEnableAccount, @NonNull LinearLayout noSelected,
      @NonNull RelativeLayout rlTransHeader) {
    this.rootView = rootView;
    this.balanceListItem = balanceListItem;
    this.balanceListLayout = balanceListLayout;
    this.balanceMain = balanceMain;
    this.balanceMainLoading = balanceMainLoading;
    this.balanceMainPage = balanceMainPage;
    this.balanceSettingButton = balanceSettingButton;
    this.btnEnableAccount = btnEnableAccount;
    this.noSelected = noSelected;
    this.rlTransHeader = rlTransHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout's own root as the value bound; addView afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_balance_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout: it is cast twice, once for balanceMainLoading and once for
   * the root field, and either cast throws ClassCastException otherwise.
   */
  @NonNull
  public static FragmentBalanceMainBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.Balance_listItem;
      ListView balanceListItem = rootView.findViewById(id);
      if (balanceListItem == null) {
        break missingId;
      }

      id = R.id.Balance_listLayout;
      SwipeRefreshLayout balanceListLayout = rootView.findViewById(id);
      if (balanceListLayout == null) {
        break missingId;
      }

      id = R.id.Balance_main;
      LinearLayout balanceMain = rootView.findViewById(id);
      if (balanceMain == null) {
        break missingId;
      }

      // No lookup or null check here: the root is used as balanceMainLoading, so this step can
      // never be the reported missing view, and id keeps the value from the Balance_main lookup.
      LinearLayout balanceMainLoading = (LinearLayout) rootView;

      id = R.id.Balance_main_page;
      LinearLayout balanceMainPage = rootView.findViewById(id);
      if (balanceMainPage == null) {
        break missingId;
      }

      id = R.id.Balance_settingButton;
      // IconView is cast on assignment, so a view with this id of another class throws
      // ClassCastException rather than reaching the missing-id path.
      IconView balanceSettingButton = rootView.findViewById(id);
      if (balanceSettingButton == null) {
        break missingId;
      }

      id = R.id.btn_enable_account;
      Button btnEnableAccount = rootView.findViewById(id);
      if (btnEnableAccount == null) {
        break missingId;
      }

      id = R.id.noSelected;
      LinearLayout noSelected = rootView.findViewById(id);
      if (noSelected == null) {
        break missingId;
      }

      id = R.id.rlTransHeader;
      RelativeLayout rlTransHeader = rootView.findViewById(id);
      if (rlTransHeader == null) {
        break missingId;
      }

      // Reached only if all eight lookups found a view.
      return new FragmentBalanceMainBinding((LinearLayout) rootView, balanceListItem,
          balanceListLayout, balanceMain, balanceMainLoading, balanceMainPage, balanceSettingButton,
          btnEnableAccount, noSelected, rlTransHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text StringDecoder.decode returns for this number followed by the first
    // missing id's resource name, for example the name of R.id.noSelected when only that view is
    // absent.
    throw new NullPointerException(StringDecoder.decode(2383).concat(missingId));
  }
}
