/*
 * Binds the txn_filter_dialog layout: a close icon, a filter list and a select-all checkbox.
 * inflate inflates the layout and hands the root to bind, which finds the three children by id in
 * order and throws on the first missing one.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class TxnFilterDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IconView filterClose;

  @NonNull
  public final ListView filterList;

  @NonNull
  public final CheckBox selectAll;

  public TxnFilterDialogBinding(@NonNull RelativeLayout rootView, @NonNull IconView filterClose,
      @NonNull ListView filterList, @NonNull CheckBox selectAll) {
    this.rootView = rootView;
    this.filterClose = filterClose;
    this.filterList = filterList;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxnFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxnFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.txn_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxnFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here, leaving id set to the view that was not found.
    missingId: {
      id = R.id.filterClose;
      IconView filterClose = rootView.findViewById(id);
      if (filterClose == null) {
        break missingId;
      }

      id = R.id.filterList;
      ListView filterList = rootView.findViewById(id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.select_all;
      // The id select_all is held in the field selectAll; it must be a CheckBox or the lookup
      // throws ClassCastException.
      CheckBox selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new TxnFilterDialogBinding((RelativeLayout) rootView, filterClose, filterList,
          selectAll);
    }
    // The missing view is named by its resource name in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(50631).concat(missingId));
  }
}
