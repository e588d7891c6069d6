/*
 * Holds the views of the fragment_touchidconfig layout: a LinearLayout root, a RelativeLayout, a
 * TextView, a Switch and an IconView. inflate inflates that layout and passes the root to bind.
 * bind looks up the four children by ID one after another and builds the binding only when each is
 * present; the first absent one ends the search and is named in a NullPointerException.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentTouchidconfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout touchidConfiguration;

  @NonNull
  public final TextView touchidHeader;

  @NonNull
  public final Switch touchidSwitch;

  @NonNull
  public final IconView touchidconfigToSetting;

  /**
   * The views are taken as given and are not checked for null here; bind has already done that for
   * the views it passes.
   */
  public FragmentTouchidconfigBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout touchidConfiguration, @NonNull TextView touchidHeader,
      @NonNull Switch touchidSwitch, @NonNull IconView touchidconfigToSetting) {
    this.rootView = rootView;
    this.touchidConfiguration = touchidConfiguration;
    this.touchidHeader = touchidHeader;
    this.touchidSwitch = touchidSwitch;
    this.touchidconfigToSetting = touchidconfigToSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTouchidconfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouchidconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. The root is added to it below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_touchidconfig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouchidconfigBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in this order and stop at the first miss. If both touchid_header and
    // touchid_switch are absent, only touchid_header is reported and the switch is never looked
    // up.
    missingId: {
      id = R.id.touchid_configuration;
      RelativeLayout touchidConfiguration = rootView.findViewById(id);
      if (touchidConfiguration == null) {
        break missingId;
      }

      id = R.id.touchid_header;
      TextView touchidHeader = rootView.findViewById(id);
      if (touchidHeader == null) {
        break missingId;
      }

      id = R.id.touchid_switch;
      Switch touchidSwitch = rootView.findViewById(id);
      if (touchidSwitch == null) {
        break missingId;
      }

      id = R.id.touchidconfig_to_setting;
      IconView touchidconfigToSetting = rootView.findViewById(id);
      if (touchidconfigToSetting == null) {
        break missingId;
      }

      return new FragmentTouchidconfigBinding((LinearLayout) rootView, touchidConfiguration,
          touchidHeader, touchidSwitch, touchidconfigToSetting);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(39875).concat(missingId));
  }
}
