/*
 * Wraps the root of the fragment_splash layout, which must be a LinearLayout and exposes no child
 * views, so bind does no id lookups and only checks and casts the root.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentSplashBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
      // A null root throws NullPointerException with the StringDecoder.decode(26259) message, and
      // a root that is not a LinearLayout throws ClassCastException.
      if (rootView != null) {
          return new FragmentSplashBinding((LinearLayout) rootView);
      } else {
          throw new NullPointerException(StringDecoder.decode(26259));
      }
  }
}
