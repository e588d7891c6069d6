/*
 * Wraps the view tree of layout_menu_card_detail_instalment, whose root is an
 * ArrowRectangleLayout, in a binding with five menu TextViews. inflate creates the tree and passes
 * its root to bind. bind casts the root first and then finds each TextView by id, throwing with
 * the resource name of the first one that is absent. The root appears twice in the binding, as
 * rootView and as arlCardDetailInstallment.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.ArrowRectangleLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class LayoutMenuCardDetailInstalmentBinding implements ViewBinding {
  /**
   * When the binding is built by bind, this is the same object as arlCardDetailInstallment.
   */
  @NonNull
  public final ArrowRectangleLayout rootView;

  @NonNull
  public final ArrowRectangleLayout arlCardDetailInstallment;

  @NonNull
  public final TextView tvMenuBt;

  @NonNull
  public final TextView tvMenuCardDetails;

  @NonNull
  public final TextView tvMenuCoc;

  @NonNull
  public final TextView tvMenuFlexiPayPlus;

  @NonNull
  public final TextView tvMenuViewInstalments;

  public LayoutMenuCardDetailInstalmentBinding(@NonNull ArrowRectangleLayout rootView,
      @NonNull ArrowRectangleLayout arlCardDetailInstallment, @NonNull TextView tvMenuBt,
      @NonNull TextView tvMenuCardDetails, @NonNull TextView tvMenuCoc,
      @NonNull TextView tvMenuFlexiPayPlus, @NonNull TextView tvMenuViewInstalments) {
    this.rootView = rootView;
    this.arlCardDetailInstallment = arlCardDetailInstallment;
    this.tvMenuBt = tvMenuBt;
    this.tvMenuCardDetails = tvMenuCardDetails;
    this.tvMenuCoc = tvMenuCoc;
    this.tvMenuFlexiPayPlus = tvMenuFlexiPayPlus;
    this.tvMenuViewInstalments = tvMenuViewInstalments;
  }

  @Override
  @NonNull
  public ArrowRectangleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuCardDetailInstalmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuCardDetailInstalmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, and the parent still
    // supplies layout params. addView attaches the root only on request, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_menu_card_detail_instalment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuCardDetailInstalmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not an ArrowRectangleLayout fails with
      // ClassCastException before any id is checked. id has no value yet, but every break follows
      // an assignment to it.
      ArrowRectangleLayout arlCardDetailInstallment = (ArrowRectangleLayout) rootView;

      id = R.id.tv_menu_bt;
      // The lookups then go in field order; the first null one decides which name is reported.
      TextView tvMenuBt = rootView.findViewById(id);
      if (tvMenuBt == null) {
        break missingId;
      }

      id = R.id.tv_menu_card_details;
      TextView tvMenuCardDetails = rootView.findViewById(id);
      if (tvMenuCardDetails == null) {
        break missingId;
      }

      id = R.id.tv_menu_coc;
      TextView tvMenuCoc = rootView.findViewById(id);
      if (tvMenuCoc == null) {
        break missingId;
      }

      id = R.id.tv_menu_flexi_pay_plus;
      TextView tvMenuFlexiPayPlus = rootView.findViewById(id);
      if (tvMenuFlexiPayPlus == null) {
        break missingId;
      }

      id = R.id.tv_menu_view_instalments;
      TextView tvMenuViewInstalments = rootView.findViewById(id);
      if (tvMenuViewInstalments == null) {
        break missingId;
      }

      // The root is cast again for rootView, so both fields hold the same instance.
      return new LayoutMenuCardDetailInstalmentBinding((ArrowRectangleLayout) rootView,
          arlCardDetailInstallment, tvMenuBt, tvMenuCardDetails, tvMenuCoc, tvMenuFlexiPayPlus,
          tvMenuViewInstalments);
    }
    // id holds the failing lookup. For example, a missing tv_menu_coc means tv_menu_flexi_pay_plus
    // and tv_menu_view_instalments are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the decoded string for this key.
    throw new NullPointerException(StringDecoder.decode(17279).concat(missingId));
  }
}
