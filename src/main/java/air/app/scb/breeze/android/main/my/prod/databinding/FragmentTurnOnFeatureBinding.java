/*
 * Binds the fragment_turn_on_feature layout to four typed fields: a GifImageView, two TextViews
 * and a Button. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * each child by id, reports the first one it cannot find, and otherwise builds an instance around
 * the root LinearLayout.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

import ObfuscatedStrings.StringDecoder;

public final class FragmentTurnOnFeatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GifImageView gtTurnOn;

  @NonNull
  public final TextView textFeatureInfo;

  @NonNull
  public final Button turnOnButton;

  @NonNull
  public final TextView turnOnTitle;

  public FragmentTurnOnFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gtTurnOn, @NonNull TextView textFeatureInfo,
      @NonNull Button turnOnButton, @NonNull TextView turnOnTitle) {
    this.rootView = rootView;
    this.gtTurnOn = gtTurnOn;
    this.textFeatureInfo = textFeatureInfo;
    this.turnOnButton = turnOnButton;
    this.turnOnTitle = turnOnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTurnOnFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTurnOnFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The root returned here is always the layout's own
    // root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_turn_on_feature, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTurnOnFeatureBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error path below can name whichever view was
    // absent.
    int id;
    missingId: {
      id = R.id.gt_turn_on;
      // The gt_turn_on id maps to the gtTurnOn field. If the found view is not a GifImageView, the
      // cast throws ClassCastException instead of taking the missing-view path.
      GifImageView gtTurnOn = (GifImageView) rootView.findViewById(id);
      if (gtTurnOn == null) {
        break missingId;
      }

      id = R.id.textFeatureInfo;
      TextView textFeatureInfo = (TextView) rootView.findViewById(id);
      if (textFeatureInfo == null) {
        break missingId;
      }

      id = R.id.turnOnButton;
      Button turnOnButton = (Button) rootView.findViewById(id);
      if (turnOnButton == null) {
        break missingId;
      }

      id = R.id.turnOnTitle;
      TextView turnOnTitle = (TextView) rootView.findViewById(id);
      if (turnOnTitle == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a LinearLayout.
      return new FragmentTurnOnFeatureBinding((LinearLayout) rootView, gtTurnOn, textFeatureInfo,
          turnOnButton, turnOnTitle);
    }
    // Only the first missing id in the order above is resolved to its resource name. For example,
    // if textFeatureInfo is absent, the turnOnButton and turnOnTitle lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(39673).concat(missingId));
  }
}
