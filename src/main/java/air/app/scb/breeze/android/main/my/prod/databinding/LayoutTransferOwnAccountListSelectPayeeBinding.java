/*
 * Binds a RelativeLayout-rooted row made of an arrow ImageView and a label TextView, and exposes
 * the root twice, as rootView and rlListItemWrap. Both inflate variants inflate the row and rely
 * on bind, which finds the two children by id and throws NullPointerException naming the first one
 * it cannot find.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;

import ObfuscatedStrings.StringDecoder;

public final class LayoutTransferOwnAccountListSelectPayeeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconArrow;

  /**
   * Holds the same RelativeLayout as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final RelativeLayout rlListItemWrap;

  @NonNull
  public final TextView tvLabel;

  public LayoutTransferOwnAccountListSelectPayeeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconArrow, @NonNull RelativeLayout rlListItemWrap,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivIconArrow = ivIconArrow;
    this.rlListItemWrap = rlListItemWrap;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferOwnAccountListSelectPayeeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the row root do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferOwnAccountListSelectPayeeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the row root. A true attachToParent then calls
    // addView on parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.layout_transfer_own_account_list_select_payee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferOwnAccountListSelectPayeeBinding bind(@NonNull View rootView) {
    int id;
    // Storing each id before its lookup lets the code after this block report exactly which child
    // was absent.
    missingId: {
      id = R.id.iv_icon_arrow;
      ImageView ivIconArrow = rootView.findViewById(id);
      if (ivIconArrow == null) {
        break missingId;
      }

      // Obtained by casting the root rather than by a search, so a root of another type throws
      // ClassCastException.
      RelativeLayout rlListItemWrap = (RelativeLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayoutTransferOwnAccountListSelectPayeeBinding((RelativeLayout) rootView,
          ivIconArrow, rlListItemWrap, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(25371).concat(missingId));
  }
}
