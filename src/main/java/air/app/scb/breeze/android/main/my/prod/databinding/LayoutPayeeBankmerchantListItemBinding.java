/*
 * Wraps one inflated layout_payee_bankmerchant_list_item row, a RelativeLayout holding two text
 * views, tvCode and tvLabel. The root itself is exposed twice, as rootView and as rlListItemWrap.
 * inflate builds the row and passes it to bind, which checks both text views exist before
 * constructing the binding.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class LayoutPayeeBankmerchantListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlListItemWrap;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLabel;

  public LayoutPayeeBankmerchantListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlListItemWrap, @NonNull TextView tvCode, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.rlListItemWrap = rlListItemWrap;
    this.tvCode = tvCode;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayeeBankmerchantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayeeBankmerchantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list's container as parent gives the item layout parameters for that container
    // while still leaving it unattached unless attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payee_bankmerchant_list_item, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayeeBankmerchantListItemBinding bind(@NonNull View rootView) {
    // The root view itself is the list item wrapper.
    RelativeLayout rlListItemWrap = (RelativeLayout) rootView;

    int id;
    // id is assigned before each lookup, so a break leaves the missing id in it; if tvCode exists
    // but tvLabel does not, id ends as R.id.tvLabel.
    missingId: {
      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayoutPayeeBankmerchantListItemBinding((RelativeLayout) rootView, rlListItemWrap,
          tvCode, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode(44642) result joined to the full resource name of
    // the missing view.
    throw new NullPointerException(StringDecoder.decode(44642).concat(missingId));
  }
}
