package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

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
 * The type Layout view debit card binding.
 */
public final class LayoutViewDebitCardBinding implements ViewBinding {
  /**
   * Every field is assigned once, by the constructor. bind calls the constructor only after every
   * child lookup has succeeded, so bindings built through bind or inflate hold no nulls.
   */
  @NonNull
  public final RelativeLayout rootView;
  /**
   * This is the same object as rootView. The layout's root carries this item's id, so bind reuses
   * the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout debitCardItem;
  @NonNull
  public final IconView debitCardItemArrow;
  @NonNull
  public final ImageView debitCardItemImage;
  @NonNull
  public final TextView debitCardItemName;
  @NonNull
  public final TextView debitCardItemNew;
  @NonNull
  public final TextView debitCardItemNumber;

  /**
   * Instantiates a new Layout view debit card binding.
   *
   * @param rootView            the root view
   * @param debitCardItem       the debit card item
   * @param debitCardItemArrow  the debit card item arrow
   * @param debitCardItemImage  the debit card item image
   * @param debitCardItemName   the debit card item name
   * @param debitCardItemNew    the debit card item new
   * @param debitCardItemNumber the debit card item number
   */
  public LayoutViewDebitCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout debitCardItem, @NonNull IconView debitCardItemArrow,
      @NonNull ImageView debitCardItemImage, @NonNull TextView debitCardItemName,
      @NonNull TextView debitCardItemNew, @NonNull TextView debitCardItemNumber) {
    this.rootView = rootView;
    this.debitCardItem = debitCardItem;
    this.debitCardItemArrow = debitCardItemArrow;
    this.debitCardItemImage = debitCardItemImage;
    this.debitCardItemName = debitCardItemName;
    this.debitCardItemNew = debitCardItemNew;
    this.debitCardItemNumber = debitCardItemNumber;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout view debit card binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the layout view debit card binding
   */
  @NonNull
  public static LayoutViewDebitCardBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than the
    // parent. The parent is still passed so its layout params apply. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_debit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout view debit card binding.
   *
   * @param rootView the root view
   * @return the layout view debit card binding
   */
  @NonNull
  public static LayoutViewDebitCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming the view it wanted. If several
    // views are missing, the first one in this order is the one reported.
    missingId:
    {
      // This cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout debitCardItem = (RelativeLayout) rootView;

      id = R.id.debit_card_item_arrow;
      IconView debitCardItemArrow = rootView.findViewById(id);
      if (debitCardItemArrow == null) {
        break missingId;
      }

      id = R.id.debit_card_item_image;
      ImageView debitCardItemImage = rootView.findViewById(id);
      if (debitCardItemImage == null) {
        break missingId;
      }

      id = R.id.debit_card_item_name;
      TextView debitCardItemName = rootView.findViewById(id);
      if (debitCardItemName == null) {
        break missingId;
      }

      id = R.id.debit_card_item_new;
      TextView debitCardItemNew = rootView.findViewById(id);
      if (debitCardItemNew == null) {
        break missingId;
      }

      id = R.id.debit_card_item_number;
      TextView debitCardItemNumber = rootView.findViewById(id);
      if (debitCardItemNumber == null) {
        break missingId;
      }

      return new LayoutViewDebitCardBinding((RelativeLayout) rootView, debitCardItem,
          debitCardItemArrow, debitCardItemImage, debitCardItemName, debitCardItemNew,
          debitCardItemNumber);
    }
    // The message is the decoded prefix followed by the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(15493).concat(missingId));
  }
}
