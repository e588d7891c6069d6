/*
 * Holds the views of the fragment_touch_id_setting layout in typed final fields: a LinearLayout
 * root, a Switch, a RelativeLayout and two TextViews. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child by ID and builds the binding only if all
 * four are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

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

public final class FragmentTouchIdSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Switch switchTouchid;

  @NonNull
  public final RelativeLayout touchidConfiguration;

  @NonNull
  public final TextView tvHtml;

  @NonNull
  public final TextView tvTermsAndConditions;

  public FragmentTouchIdSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchTouchid, @NonNull RelativeLayout touchidConfiguration,
      @NonNull TextView tvHtml, @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.switchTouchid = switchTouchid;
    this.touchidConfiguration = touchidConfiguration;
    this.tvHtml = tvHtml;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTouchIdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouchIdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is done by
    // hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_touch_id_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouchIdSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A null lookup leaves this block at once and skips the lookups after it. If tv_html is
    // absent, the first two lookups succeed and the error names tv_html.
    missingId: {
      id = R.id.switch_touchid;
      Switch switchTouchid = rootView.findViewById(id);
      if (switchTouchid == null) {
        break missingId;
      }

      id = R.id.touchid_configuration;
      RelativeLayout touchidConfiguration = rootView.findViewById(id);
      if (touchidConfiguration == null) {
        break missingId;
      }

      id = R.id.tv_html;
      TextView tvHtml = rootView.findViewById(id);
      if (tvHtml == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions;
      TextView tvTermsAndConditions = rootView.findViewById(id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentTouchIdSettingBinding((LinearLayout) rootView, switchTouchid,
          touchidConfiguration, tvHtml, tvTermsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(22316).concat(missingId));
  }
}
