/*
 * Binds a layout whose root is itself the only view, a TextView, so this binding has no child
 * lookups.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class ItemDropdownBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownBinding bind(@NonNull View rootView) {
    // Instead of searching children, bind only guards against a null root and throws a
    // NullPointerException with a StringDecoder message.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(24341));
    }

    // A root that is not a TextView fails here with a ClassCastException.
    return new ItemDropdownBinding((TextView) rootView);
  }
}
