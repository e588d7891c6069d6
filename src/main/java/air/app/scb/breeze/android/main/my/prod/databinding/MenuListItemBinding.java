package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

/**
 * The type Menu list item binding.
 */
public final class MenuListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMenuSelect;

  @NonNull
  public final TextView tvMenuItem;

  /**
   * Instantiates a new Menu list item binding.
   *
   * @param rootView     the root view
   * @param ivMenuSelect the iv menu select
   * @param tvMenuItem   the tv menu item
   */
  public MenuListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMenuSelect,
      @NonNull TextView tvMenuItem) {
    this.rootView = rootView;
    this.ivMenuSelect = ivMenuSelect;
    this.tvMenuItem = tvMenuItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no layout params at this point.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate menu list item binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the menu list item binding
   */
  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind menu list item binding.
   *
   * @param rootView the root view
   * @return the menu list item binding
   */
  @NonNull
  public static MenuListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out keeps id on the view that was not found. The selection icon is checked first,
    // so it is reported if both views are missing.
    missingId:
    {
      id = R.id.iv_menu_select;
      ImageView ivMenuSelect = rootView.findViewById(id);
      if (ivMenuSelect == null) {
        break missingId;
      }

      id = R.id.tv_menu_item;
      TextView tvMenuItem = rootView.findViewById(id);
      if (tvMenuItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after
      // both lookups pass.
      return new MenuListItemBinding((RelativeLayout) rootView, ivMenuSelect, tvMenuItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(101).concat(missingId));
  }
}
