/*
 * Binds the fragment_videoconfig layout to typed references: a RelativeLayout, a TextView header,
 * a Switch and an IconView from this application. The inflate overloads inflate the layout and
 * hand its root to bind. bind resolves the four children by id in order, fails on the first that
 * is absent, and otherwise wraps them with the root LinearLayout.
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

import ObfuscatedStrings.StringDecoder;

public final class FragmentVideoconfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout videoConfiguration;

  @NonNull
  public final TextView videoHeader;

  @NonNull
  public final Switch videoSwitch;

  /**
   * An IconView from this application's view package. bind casts the view under
   * videoconfigToSetting to this type.
   */
  @NonNull
  public final IconView videoconfigToSetting;

  /**
   * Assigns the references without validation. Instances built through bind always hold non-null
   * children.
   */
  public FragmentVideoconfigBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout videoConfiguration, @NonNull TextView videoHeader,
      @NonNull Switch videoSwitch, @NonNull IconView videoconfigToSetting) {
    this.rootView = rootView;
    this.videoConfiguration = videoConfiguration;
    this.videoHeader = videoHeader;
    this.videoSwitch = videoSwitch;
    this.videoconfigToSetting = videoconfigToSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoconfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the layout's own LinearLayout.
    // The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_videoconfig, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoconfigBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so a break leaves it naming the missing child.
    int id;
    missingId: {
      id = R.id.videoConfiguration;
      RelativeLayout videoConfiguration = (RelativeLayout) rootView.findViewById(id);
      if (videoConfiguration == null) {
        break missingId;
      }

      id = R.id.videoHeader;
      TextView videoHeader = (TextView) rootView.findViewById(id);
      if (videoHeader == null) {
        break missingId;
      }

      id = R.id.videoSwitch;
      // This is the platform android.widget.Switch. A view of a different class under this id
      // makes the cast throw.
      Switch videoSwitch = (Switch) rootView.findViewById(id);
      if (videoSwitch == null) {
        break missingId;
      }

      id = R.id.videoconfigToSetting;
      IconView videoconfigToSetting = (IconView) rootView.findViewById(id);
      if (videoconfigToSetting == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentVideoconfigBinding((LinearLayout) rootView, videoConfiguration, videoHeader,
          videoSwitch, videoconfigToSetting);
    }
    // If, say, videoHeader is missing, id still holds its id here. The videoSwitch and
    // videoconfigToSetting lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(11126).concat(missingId));
  }
}
