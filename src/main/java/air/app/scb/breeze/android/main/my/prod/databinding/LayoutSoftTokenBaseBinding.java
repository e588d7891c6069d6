/*
 * Wraps the soft token base layout, whose binding exposes only its LinearLayout root and no child
 * views. Both inflate overloads lead to bind, which needs only a non-null root of the right type.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;

import strings.StringDecoder;

public final class LayoutSoftTokenBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutSoftTokenBaseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSoftTokenBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSoftTokenBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here only when attachToParent is false, since attaching calls
    // addView on it.
    View root = inflater.inflate(R.layout.layout_soft_token_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSoftTokenBaseBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with a decoded message for a null view. No child ids are
    // checked because the binding holds none.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(31850));
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new LayoutSoftTokenBaseBinding((LinearLayout) rootView);
  }
}
