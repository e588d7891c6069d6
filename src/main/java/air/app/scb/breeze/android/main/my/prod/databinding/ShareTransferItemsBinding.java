/*
 * Binds the share_transfer_items layout, a key text, a value text and a container, so that each
 * list row can be filled without searching its tree again. inflate passes the new root to bind,
 * which checks the three children in order and throws on the first missing one. A row's root must
 * be a LinearLayout.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class ShareTransferItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout duitnowSharePdf;

  @NonNull
  public final TextView transferKey;

  @NonNull
  public final TextView transferValue;

  public ShareTransferItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout duitnowSharePdf, @NonNull TextView transferKey,
      @NonNull TextView transferValue) {
    this.rootView = rootView;
    this.duitnowSharePdf = duitnowSharePdf;
    this.transferKey = transferKey;
    this.transferValue = transferValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareTransferItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareTransferItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.share_transfer_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareTransferItemsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves the loop of checks here, with id still set to the missing view.
    missingId: {
      id = R.id.duitnowSharePdf;
      LinearLayout duitnowSharePdf = rootView.findViewById(id);
      if (duitnowSharePdf == null) {
        break missingId;
      }

      id = R.id.transfer_key;
      TextView transferKey = rootView.findViewById(id);
      if (transferKey == null) {
        break missingId;
      }

      id = R.id.transfer_value;
      TextView transferValue = rootView.findViewById(id);
      if (transferValue == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type ends in ClassCastException.
      return new ShareTransferItemsBinding((LinearLayout) rootView, duitnowSharePdf, transferKey,
          transferValue);
    }
    // The missing id is reported by its resource name, appended to the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(13813).concat(missingId));
  }
}
