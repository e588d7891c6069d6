/*
 * Binds the fragment_view_instalments_detail layout, whose root is a RelativeLayout, to its single
 * TableLayout child. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds the table by id, throws if it is absent, and otherwise returns an instance holding the
 * root and the table.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class FragmentViewInstalmentsDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TableLayout tlInstalmentDetails;

  public FragmentViewInstalmentsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TableLayout tlInstalmentDetails) {
    this.rootView = rootView;
    this.tlInstalmentDetails = tlInstalmentDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewInstalmentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewInstalmentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always the RelativeLayout root
    // that bind expects.
    View root = inflater.inflate(R.layout.fragment_view_instalments_detail, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewInstalmentsDetailBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, reaching the code after this block always means tlInstalmentDetails was not
    // found.
    missingId: {
      id = R.id.tlInstalmentDetails;
      TableLayout tlInstalmentDetails = (TableLayout) rootView.findViewById(id);
      if (tlInstalmentDetails == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new FragmentViewInstalmentsDetailBinding((RelativeLayout) rootView,
          tlInstalmentDetails);
    }
    // The resource name of tlInstalmentDetails is appended to a decoded prefix to form the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(44320).concat(missingId));
  }
}
