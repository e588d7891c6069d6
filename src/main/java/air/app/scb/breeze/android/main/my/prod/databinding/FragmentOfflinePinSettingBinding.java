/*
 * Binds the offline PIN settings layout, whose root is a LinearLayout. inflate builds
 * R.layout.fragment_offline_pin_setting and hands the root to bind. bind resolves the login and
 * transaction configuration rows, the header text and an IconView by id, then passes them to the
 * constructor. Each lookup must succeed in order; the first missing id ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentOfflinePinSettingBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is not found by id: bind supplies the view it was given,
   * cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout loginOfflinePinConfiguration;

  @NonNull
  public final TextView offlinePinHeader;

  @NonNull
  public final IconView offlinePinToSetting;

  @NonNull
  public final RelativeLayout txnOfflinePinConfiguration;

  public FragmentOfflinePinSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout loginOfflinePinConfiguration, @NonNull TextView offlinePinHeader,
      @NonNull IconView offlinePinToSetting, @NonNull RelativeLayout txnOfflinePinConfiguration) {
    this.rootView = rootView;
    this.loginOfflinePinConfiguration = loginOfflinePinConfiguration;
    this.offlinePinHeader = offlinePinHeader;
    this.offlinePinToSetting = offlinePinToSetting;
    this.txnOfflinePinConfiguration = txnOfflinePinConfiguration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflinePinSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflinePinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it afterwards, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_offline_pin_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflinePinSettingBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id set to the view that was not found. For example, a layout lacking
    // offline_pin_header breaks on the second lookup and never searches for the IconView or the
    // transaction row.
    missingId: {
      id = R.id.login_offline_pin_configuration;
      RelativeLayout loginOfflinePinConfiguration = (RelativeLayout) rootView.findViewById(id);
      if (loginOfflinePinConfiguration == null) {
        break missingId;
      }

      id = R.id.offline_pin_header;
      TextView offlinePinHeader = (TextView) rootView.findViewById(id);
      if (offlinePinHeader == null) {
        break missingId;
      }

      id = R.id.offline_pin_to_setting;
      // The cast targets the app's own IconView, so a view with this id of any other class throws
      // ClassCastException.
      IconView offlinePinToSetting = (IconView) rootView.findViewById(id);
      if (offlinePinToSetting == null) {
        break missingId;
      }

      id = R.id.txn_offline_pin_configuration;
      RelativeLayout txnOfflinePinConfiguration = (RelativeLayout) rootView.findViewById(id);
      if (txnOfflinePinConfiguration == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, not RelativeLayout as in the other bindings, so
      // this binding fails with ClassCastException on a root of another type.
      return new FragmentOfflinePinSettingBinding((LinearLayout) rootView,
          loginOfflinePinConfiguration, offlinePinHeader, offlinePinToSetting,
          txnOfflinePinConfiguration);
    }
    // The failing id's resource name is appended to a prefix from StringDecoder; thrown as a
    // NullPointerException, it keeps a partly found set of views from ever reaching the
    // constructor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(18447).concat(missingId));
  }
}
