package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.components.dropdownmenu.Triangle;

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
 * The type Menu item binding.
 */
public final class MenuItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final RelativeLayout rlMenuHead;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final Triangle whiteTrianglePositive;

  /**
   * Instantiates a new Menu item binding.
   *
   * @param rootView              the root view
   * @param ivDivider             the iv divider
   * @param rlMenuHead            the rl menu head
   * @param tvMenuTitle           the tv menu title
   * @param whiteTrianglePositive the white triangle positive
   */
  public MenuItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDivider,
      @NonNull RelativeLayout rlMenuHead, @NonNull TextView tvMenuTitle,
      @NonNull Triangle whiteTrianglePositive) {
    this.rootView = rootView;
    this.ivDivider = ivDivider;
    this.rlMenuHead = rlMenuHead;
    this.tvMenuTitle = tvMenuTitle;
    this.whiteTrianglePositive = whiteTrianglePositive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied as layout params.
   */
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate menu item binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the menu item binding
   */
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root, not the parent. A non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind menu item binding.
   *
   * @param rootView the root view
   * @return the menu item binding
   */
  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup exits this block with id naming that view, so the exception reports the
    // first missing one.
    missingId:
    {
      id = R.id.iv_divider;
      ImageView ivDivider = rootView.findViewById(id);
      if (ivDivider == null) {
        break missingId;
      }

      // The root itself is the menu head, so no lookup or id change happens here. Its position
      // between lookups does not affect which id a failure reports.
      RelativeLayout rlMenuHead = (RelativeLayout) rootView;

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = rootView.findViewById(id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.white_triangle_positive;
      // This is assigned as a Triangle. A view of another type under this id throws
      // ClassCastException instead of the missing-id error.
      Triangle whiteTrianglePositive = rootView.findViewById(id);
      if (whiteTrianglePositive == null) {
        break missingId;
      }

      return new MenuItemBinding((RelativeLayout) rootView, ivDivider, rlMenuHead, tvMenuTitle,
          whiteTrianglePositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix joined with the resource name of the view that was not
    // found.
    throw new NullPointerException(StringDecoder.decode(48683).concat(missingId));
  }
}
