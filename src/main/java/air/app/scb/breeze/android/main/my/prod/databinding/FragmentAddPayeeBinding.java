/*
 * Binds the add-payee layout, whose RelativeLayout root has a single required child, rlSection.
 * inflate inflates R.layout.fragment_add_payee detached, optionally adds it to parent, then calls
 * bind, which looks up rlSection and either builds the binding or throws.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentAddPayeeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSection;

  public FragmentAddPayeeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSection) {
    this.rootView = rootView;
    this.rlSection = rlSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout's own root as the value passed to bind; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_payee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPayeeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rlSection;
      RelativeLayout rlSection = rootView.findViewById(id);
      if (rlSection == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentAddPayeeBinding((RelativeLayout) rootView, rlSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Since rlSection is the only lookup, its resource name is the only one this message can
    // carry.
    throw new NullPointerException(StringDecoder.decode(49899).concat(missingId));
  }
}
