/*
 * Holds the views of the fragment_transaction_details layout: a ScrollView root with a
 * LinearLayout and a TableLayout inside it. inflate inflates the layout and hands the root to
 * bind. bind finds the two children by ID and builds the binding, or throws a NullPointerException
 * naming the missing ID.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentTransactionDetailsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout llCardTransactionDetailNotes;

  @NonNull
  public final TableLayout tlTransactionDetails;

  public FragmentTransactionDetailsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llCardTransactionDetailNotes,
      @NonNull TableLayout tlTransactionDetails) {
    this.rootView = rootView;
    this.llCardTransactionDetailNotes = llCardTransactionDetailNotes;
    this.tlTransactionDetails = tlTransactionDetails;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. When attachToParent is
    // true, the next step adds the root, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // If ll_card_transaction_detail_notes is missing, the block is left at once and
    // tl_transaction_details is never looked up, so only one missing ID is reported.
    missingId: {
      id = R.id.ll_card_transaction_detail_notes;
      LinearLayout llCardTransactionDetailNotes = rootView.findViewById(id);
      if (llCardTransactionDetailNotes == null) {
        break missingId;
      }

      id = R.id.tl_transaction_details;
      TableLayout tlTransactionDetails = rootView.findViewById(id);
      if (tlTransactionDetails == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so binding a root of any other type throws
      // ClassCastException.
      return new FragmentTransactionDetailsBinding((ScrollView) rootView,
          llCardTransactionDetailNotes, tlTransactionDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(12061).concat(missingId));
  }
}
