/*
 * Binds a layout holding a logo image, a wrapper RelativeLayout and a text label under a
 * RelativeLayout root. inflate creates the views detached, attaches them to the parent if asked,
 * and calls bind. bind looks up the three children by ID and fails fast with a
 * NullPointerException naming the first one missing.
 */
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

public final class AdapterInfoLocateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUpgradeLogo;

  /**
   * A child RelativeLayout found by its own ID, separate from the root.
   */
  @NonNull
  public final RelativeLayout layoutWrapper;

  @NonNull
  public final TextView tvLabel;

  public AdapterInfoLocateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUpgradeLogo, @NonNull RelativeLayout layoutWrapper,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivUpgradeLogo = ivUpgradeLogo;
    this.layoutWrapper = layoutWrapper;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInfoLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInfoLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens below,
    // so bind always gets the root itself, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(2131492911, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInfoLocateBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the view being looked up, so the error path can name whichever one came
    // back null.
    missingId: {
      id = R.id.ivUpgradeLogo;
      ImageView ivUpgradeLogo = rootView.findViewById(id);
      if (ivUpgradeLogo == null) {
        break missingId;
      }

      id = R.id.layoutWrapper;
      RelativeLayout layoutWrapper = rootView.findViewById(id);
      if (layoutWrapper == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new AdapterInfoLocateBinding((RelativeLayout) rootView, ivUpgradeLogo, layoutWrapper,
          tvLabel);
    }
    // Example: with ivUpgradeLogo present but layoutWrapper missing, the block breaks at the
    // second check and the message ends with layoutWrapper's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(63056).concat(missingId));
  }
}
