/*
 * Gives typed access to the views of the fragment_inbox layout, whose root is a LinearLayout. Both
 * inflate overloads inflate the layout and then call bind, which callers may also use directly on
 * an existing root. bind resolves twenty-five children by id in a fixed order and reuses the root
 * itself for llInboxFragment, then passes everything to the constructor. The first lookup that
 * finds nothing ends the search and throws an exception naming that id. The fields are final, so
 * the binding never updates them after it is created.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.components.dropdownmenu.DropDownMenu;
import air.app.scb.breeze.android.main.my.prod.view.BreezeSearchView;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

import ObfuscatedStrings.StringDecoder;

public final class FragmentInboxBinding implements ViewBinding {
  /**
   * The same object as llInboxFragment, because bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconView aboutMainMenu;

  @NonNull
  public final LinearLayout blankNotificationsId;

  @NonNull
  public final BreezeSearchView breezeSearchView;

  @NonNull
  public final TextView cancelDeleteMenu;

  @NonNull
  public final IconView configInboxMenu;

  @NonNull
  public final IconView deleteInboxMenu;

  /**
   * A view type from the pl.droidsonroids.gif library; bind handles it exactly like the platform
   * views, by id.
   */
  @NonNull
  public final GifImageView gtTurnOn;

  @NonNull
  public final LinearLayout inboxFooter;

  /**
   * An android.webkit.WebView that bind resolves like any other child; it must be present in the
   * layout, or bind fails.
   */
  @NonNull
  public final WebView inboxLoader;

  @NonNull
  public final LinearLayout inboxMailBar;

  @NonNull
  public final LinearLayout inboxMain;

  @NonNull
  public final DropDownMenu leftDropDownMenu;

  /**
   * Unlike the other children, this is not found by id: bind casts the root to LinearLayout and
   * stores it here, so it is always identical to rootView.
   */
  @NonNull
  public final LinearLayout llInboxFragment;

  @NonNull
  public final LinearLayout llInboxTurnOn;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final Button notificationButton;

  @NonNull
  public final LinearLayout notificationList;

  @NonNull
  public final DropDownMenu rightDropDownMenu;

  @NonNull
  public final RelativeLayout rlInboxHeader;

  @NonNull
  public final Button secureMailButton;

  @NonNull
  public final TextView textFeatureInfo;

  @NonNull
  public final Button turnOnButton;

  @NonNull
  public final TextView tvAlreadySelected;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvUnreadMessageCount;

  /**
   * Assigns each argument unchecked. Going through bind ensures each is non-null and belongs to
   * the root's subtree, so direct callers must provide the same guarantee.
   */
  public FragmentInboxBinding(@NonNull LinearLayout rootView, @NonNull IconView aboutMainMenu,
      @NonNull LinearLayout blankNotificationsId, @NonNull BreezeSearchView breezeSearchView,
      @NonNull TextView cancelDeleteMenu, @NonNull IconView configInboxMenu,
      @NonNull IconView deleteInboxMenu, @NonNull GifImageView gtTurnOn,
      @NonNull LinearLayout inboxFooter, @NonNull WebView inboxLoader,
      @NonNull LinearLayout inboxMailBar, @NonNull LinearLayout inboxMain,
      @NonNull DropDownMenu leftDropDownMenu, @NonNull LinearLayout llInboxFragment,
      @NonNull LinearLayout llInboxTurnOn, @NonNull ListView lvList,
      @NonNull Button notificationButton, @NonNull LinearLayout notificationList,
      @NonNull DropDownMenu rightDropDownMenu, @NonNull RelativeLayout rlInboxHeader,
      @NonNull Button secureMailButton, @NonNull TextView textFeatureInfo,
      @NonNull Button turnOnButton, @NonNull TextView tvAlreadySelected, @NonNull TextView tvDelete,
      @NonNull TextView tvSelectAll, @NonNull TextView tvUnreadMessageCount) {
    this.rootView = rootView;
    this.aboutMainMenu = aboutMainMenu;
    this.blankNotificationsId = blankNotificationsId;
    this.breezeSearchView = breezeSearchView;
    this.cancelDeleteMenu = cancelDeleteMenu;
    this.configInboxMenu = configInboxMenu;
    this.deleteInboxMenu = deleteInboxMenu;
    this.gtTurnOn = gtTurnOn;
    this.inboxFooter = inboxFooter;
    this.inboxLoader = inboxLoader;
    this.inboxMailBar = inboxMailBar;
    this.inboxMain = inboxMain;
    this.leftDropDownMenu = leftDropDownMenu;
    this.llInboxFragment = llInboxFragment;
    this.llInboxTurnOn = llInboxTurnOn;
    this.lvList = lvList;
    this.notificationButton = notificationButton;
    this.notificationList = notificationList;
    this.rightDropDownMenu = rightDropDownMenu;
    this.rlInboxHeader = rlInboxHeader;
    this.secureMailButton = secureMailButton;
    this.textFeatureInfo = textFeatureInfo;
    this.turnOnButton = turnOnButton;
    this.tvAlreadySelected = tvAlreadySelected;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
    this.tvUnreadMessageCount = tvUnreadMessageCount;
  }

  /**
   * Returns the root as a LinearLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params suited to the
    // parent without adding the view; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root in both branches, so its lookups cover exactly the subtree just
    // inflated.
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labelled block past the return, with id still set to
    // the last id tried. For example, if lv_list is absent, all earlier lookups succeed, id equals
    // R.id.lv_list, and that resource name goes into the message.
    missingId: {
      id = R.id.aboutMainMenu;
      IconView aboutMainMenu = rootView.findViewById(id);
      if (aboutMainMenu == null) {
        break missingId;
      }

      id = R.id.blankNotificationsId;
      LinearLayout blankNotificationsId = rootView.findViewById(id);
      if (blankNotificationsId == null) {
        break missingId;
      }

      id = R.id.breezeSearchView;
      BreezeSearchView breezeSearchView = rootView.findViewById(id);
      if (breezeSearchView == null) {
        break missingId;
      }

      id = R.id.cancelDeleteMenu;
      TextView cancelDeleteMenu = rootView.findViewById(id);
      if (cancelDeleteMenu == null) {
        break missingId;
      }

      id = R.id.configInboxMenu;
      IconView configInboxMenu = rootView.findViewById(id);
      if (configInboxMenu == null) {
        break missingId;
      }

      id = R.id.deleteInboxMenu;
      IconView deleteInboxMenu = rootView.findViewById(id);
      if (deleteInboxMenu == null) {
        break missingId;
      }

      id = R.id.gt_turn_on;
      GifImageView gtTurnOn = rootView.findViewById(id);
      if (gtTurnOn == null) {
        break missingId;
      }

      id = R.id.inbox_footer;
      LinearLayout inboxFooter = rootView.findViewById(id);
      if (inboxFooter == null) {
        break missingId;
      }

      id = R.id.inbox_loader;
      WebView inboxLoader = rootView.findViewById(id);
      if (inboxLoader == null) {
        break missingId;
      }

      id = R.id.inbox_mail_bar;
      LinearLayout inboxMailBar = rootView.findViewById(id);
      if (inboxMailBar == null) {
        break missingId;
      }

      id = R.id.inbox_main;
      LinearLayout inboxMain = rootView.findViewById(id);
      if (inboxMain == null) {
        break missingId;
      }

      id = R.id.left_drop_down_menu;
      DropDownMenu leftDropDownMenu = rootView.findViewById(id);
      if (leftDropDownMenu == null) {
        break missingId;
      }

      // No lookup or break here: the root itself fills this field, and a root that isn't a
      // LinearLayout throws ClassCastException at this cast. id keeps the left_drop_down_menu
      // value until the next lookup changes it, which is harmless because no break can happen
      // between them.
      LinearLayout llInboxFragment = (LinearLayout) rootView;

      // Lookups resume after the root reuse, in the same alphabetical order of field names as the
      // constructor's parameters.
      id = R.id.ll_inbox_turn_on;
      LinearLayout llInboxTurnOn = rootView.findViewById(id);
      if (llInboxTurnOn == null) {
        break missingId;
      }

      id = R.id.lv_list;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.notificationButton;
      Button notificationButton = rootView.findViewById(id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.notificationList;
      LinearLayout notificationList = rootView.findViewById(id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.right_drop_down_menu;
      DropDownMenu rightDropDownMenu = rootView.findViewById(id);
      if (rightDropDownMenu == null) {
        break missingId;
      }

      id = R.id.rl_inbox_header;
      RelativeLayout rlInboxHeader = rootView.findViewById(id);
      if (rlInboxHeader == null) {
        break missingId;
      }

      id = R.id.secureMailButton;
      Button secureMailButton = rootView.findViewById(id);
      if (secureMailButton == null) {
        break missingId;
      }

      id = R.id.textFeatureInfo;
      TextView textFeatureInfo = rootView.findViewById(id);
      if (textFeatureInfo == null) {
        break missingId;
      }

      id = R.id.turnOnButton;
      Button turnOnButton = rootView.findViewById(id);
      if (turnOnButton == null) {
        break missingId;
      }

      id = R.id.tvAlreadySelected;
      TextView tvAlreadySelected = rootView.findViewById(id);
      if (tvAlreadySelected == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvUnreadMessageCount;
      TextView tvUnreadMessageCount = rootView.findViewById(id);
      if (tvUnreadMessageCount == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The root appears twice among the
      // arguments, once as rootView and once as llInboxFragment.
      return new FragmentInboxBinding((LinearLayout) rootView, aboutMainMenu, blankNotificationsId,
          breezeSearchView, cancelDeleteMenu, configInboxMenu, deleteInboxMenu, gtTurnOn,
          inboxFooter, inboxLoader, inboxMailBar, inboxMain, leftDropDownMenu, llInboxFragment,
          llInboxTurnOn, lvList, notificationButton, notificationList, rightDropDownMenu,
          rlInboxHeader, secureMailButton, textFeatureInfo, turnOnButton, tvAlreadySelected,
          tvDelete, tvSelectAll, tvUnreadMessageCount);
    }
    // getResourceName gives the full package:type/entry form of the id that failed, so the message
    // points to the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the text from StringDecoder.decode followed by the resource name.
    throw new NullPointerException(StringDecoder.decode(42987).concat(missingId));
  }
}
