/*
 * Binds layout_transfer_base_from, a RelativeLayout holding a ListView and a TextView, to typed
 * final fields. Both inflate overloads build the tree and pass it to bind. bind resolves both
 * children before constructing the binding.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class LayoutTransferBaseFromBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView lvAccounts;

  @NonNull
  public final TextView tvNoAccounts;

  public LayoutTransferBaseFromBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvAccounts, @NonNull TextView tvNoAccounts) {
    this.rootView = rootView;
    this.lvAccounts = lvAccounts;
    this.tvNoAccounts = tvNoAccounts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferBaseFromBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes have nothing to resolve against and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferBaseFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_transfer_base_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferBaseFromBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the failed lookup. If lv_accounts is missing, the
    // tv_no_accounts lookup never runs and the exception names lv_accounts.
    missingId: {
      id = R.id.lv_accounts;
      ListView lvAccounts = rootView.findViewById(id);
      if (lvAccounts == null) {
        break missingId;
      }

      id = R.id.tv_no_accounts;
      TextView tvNoAccounts = rootView.findViewById(id);
      if (tvNoAccounts == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so missing children are reported before a wrong root
      // type.
      return new LayoutTransferBaseFromBinding((RelativeLayout) rootView, lvAccounts, tvNoAccounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(27095).concat(missingId));
  }
}
