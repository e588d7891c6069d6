/*
 * Holds direct references to the views of the popup menu layout: a RelativeLayout root with a list
 * view and a shadow container. inflate builds the tree and calls bind. bind requires lv_menu and
 * then rl_menu_shadow; the first one missing ends the block and is reported by resource name in a
 * NullPointerException.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;
import strings.StringDecoder;

public final class PopupwindowMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView lvMenu;

  @NonNull
  public final RelativeLayout rlMenuShadow;

  public PopupwindowMenuBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvMenu,
      @NonNull RelativeLayout rlMenuShadow) {
    this.rootView = rootView;
    this.lvMenu = lvMenu;
    this.rlMenuShadow = rlMenuShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_menu, parent, false);
    // parent.addView runs only when attaching is requested, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup; id tells the code after the
    // block which lookup failed.
    missingId: {
      id = R.id.lv_menu;
      ListView lvMenu = rootView.findViewById(id);
      if (lvMenu == null) {
        break missingId;
      }

      id = R.id.rl_menu_shadow;
      RelativeLayout rlMenuShadow = rootView.findViewById(id);
      if (rlMenuShadow == null) {
        break missingId;
      }

      // rlMenuShadow is found by id, so it is a child view and separate from the root passed as
      // the first argument.
      return new PopupwindowMenuBinding((RelativeLayout) rootView, lvMenu, rlMenuShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(37534).concat(missingId));
  }
}
