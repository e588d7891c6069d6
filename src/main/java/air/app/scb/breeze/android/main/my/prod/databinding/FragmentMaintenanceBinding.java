/*
 * Binds the maintenance fragment layout. inflate builds R.layout.fragment_maintenance and passes
 * its root to bind. bind finds the upgrade button, two images and two text views by id and stores
 * them, together with the root, in final fields. A missing id makes bind throw a
 * NullPointerException naming that id, so a returned instance never holds a null field.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentMaintenanceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final ImageView ivUpgradeLine;

  @NonNull
  public final ImageView ivUpgradeLogo;

  @NonNull
  public final TextView tvUpgradeMessage;

  @NonNull
  public final TextView tvUpgradeTitle;

  public FragmentMaintenanceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpgrade,
      @NonNull ImageView ivUpgradeLine, @NonNull ImageView ivUpgradeLogo,
      @NonNull TextView tvUpgradeMessage, @NonNull TextView tvUpgradeTitle) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.ivUpgradeLine = ivUpgradeLine;
    this.ivUpgradeLogo = ivUpgradeLogo;
    this.tvUpgradeMessage = tvUpgradeMessage;
    this.tvUpgradeTitle = tvUpgradeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand with addView, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws even though the root may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id still holds the failing one. For example, if only the
    // upgrade logo is absent, the first two lookups succeed, the block breaks at
    // R.id.iv_upgrade_logo, and that name is reported.
    missingId: {
      id = R.id.btn_upgrade;
      Button btnUpgrade = (Button) rootView.findViewById(id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_upgrade_line;
      ImageView ivUpgradeLine = (ImageView) rootView.findViewById(id);
      if (ivUpgradeLine == null) {
        break missingId;
      }

      id = R.id.iv_upgrade_logo;
      ImageView ivUpgradeLogo = (ImageView) rootView.findViewById(id);
      if (ivUpgradeLogo == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_message;
      TextView tvUpgradeMessage = (TextView) rootView.findViewById(id);
      if (tvUpgradeMessage == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_title;
      TextView tvUpgradeTitle = (TextView) rootView.findViewById(id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after every
      // child lookup has succeeded.
      return new FragmentMaintenanceBinding((RelativeLayout) rootView, btnUpgrade, ivUpgradeLine,
          ivUpgradeLogo, tvUpgradeMessage, tvUpgradeTitle);
    }
    // Converts the failing numeric id into its resource name. That name is appended to a prefix
    // from StringDecoder to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(15870).concat(missingId));
  }
}
