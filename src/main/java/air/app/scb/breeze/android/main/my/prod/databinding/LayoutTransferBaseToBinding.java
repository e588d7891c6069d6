/*
 * Binds the layout_transfer_base_to view tree, a RelativeLayout root with five descendants, to
 * typed final fields. inflate builds the tree without attaching it and hands it to bind. bind
 * looks the five up by id in declaration order, throws on the first one absent, and only then
 * casts the root. The lv_accounts and tv_no_accounts ids also appear in the from-layout binding,
 * but each binding searches only its own root, so the shared ids do not clash.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class LayoutTransferBaseToBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowIcon;

  @NonNull
  public final ListView lvAccounts;

  @NonNull
  public final RelativeLayout rlAllTransfer;

  @NonNull
  public final TextView tvAllTransfer;

  @NonNull
  public final TextView tvNoAccounts;

  public LayoutTransferBaseToBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrowIcon, @NonNull ListView lvAccounts,
      @NonNull RelativeLayout rlAllTransfer, @NonNull TextView tvAllTransfer,
      @NonNull TextView tvNoAccounts) {
    this.rootView = rootView;
    this.ivArrowIcon = ivArrowIcon;
    this.lvAccounts = lvAccounts;
    this.rlAllTransfer = rlAllTransfer;
    this.tvAllTransfer = tvAllTransfer;
    this.tvNoAccounts = tvNoAccounts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferBaseToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferBaseToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent adds the root after inflation, which requires a non-null parent. With false,
    // the caller must add getRoot itself.
    View root = inflater.inflate(R.layout.layout_transfer_base_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferBaseToBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so the message after a break names the absent view.
    int id;
    missingId: {
      id = R.id.iv_arrow_icon;
      ImageView ivArrowIcon = rootView.findViewById(id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      id = R.id.lv_accounts;
      ListView lvAccounts = rootView.findViewById(id);
      if (lvAccounts == null) {
        break missingId;
      }

      // Must resolve to a RelativeLayout or subclass, since the lookup is assigned straight to
      // that type; any other view type throws ClassCastException.
      id = R.id.rl_all_transfer;
      RelativeLayout rlAllTransfer = rootView.findViewById(id);
      if (rlAllTransfer == null) {
        break missingId;
      }

      id = R.id.tv_all_transfer;
      TextView tvAllTransfer = rootView.findViewById(id);
      if (tvAllTransfer == null) {
        break missingId;
      }

      id = R.id.tv_no_accounts;
      TextView tvNoAccounts = rootView.findViewById(id);
      if (tvNoAccounts == null) {
        break missingId;
      }

      return new LayoutTransferBaseToBinding((RelativeLayout) rootView, ivArrowIcon, lvAccounts,
          rlAllTransfer, tvAllTransfer, tvNoAccounts);
    }
    // The exception text is a decoded prefix followed by the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(48853).concat(missingId));
  }
}
