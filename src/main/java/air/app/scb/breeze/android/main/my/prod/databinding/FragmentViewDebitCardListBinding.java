/*
 * Binds the fragment_view_debit_card_list layout, whose root is a LinearLayout, to its single
 * RecyclerView child. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds the list by id, throws if it is absent, and otherwise returns an instance holding both
 * references.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class FragmentViewDebitCardListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView debitCardList;

  public FragmentViewDebitCardListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView debitCardList) {
    this.rootView = rootView;
    this.debitCardList = debitCardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewDebitCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewDebitCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. Attaching, when requested, happens manually on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_view_debit_card_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewDebitCardListBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means debitCardList was missing.
    missingId: {
      id = R.id.debitCardList;
      RecyclerView debitCardList = (RecyclerView) rootView.findViewById(id);
      if (debitCardList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top
      // element has another type.
      return new FragmentViewDebitCardListBinding((LinearLayout) rootView, debitCardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the debitCardList id.
    throw new NullPointerException(StringDecoder.decode(28725).concat(missingId));
  }
}
