/*
 * Binds layout_table_row_item, a TableRow with two BreezeTextView children, to typed final fields.
 * The inflate overloads create the tree and hand it to bind. bind resolves each child by id in
 * order and fails on the first one that is absent.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.BreezeTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class LayoutTableRowItemBinding implements ViewBinding {
  @NonNull
  public final TableRow rootView;

  @NonNull
  public final BreezeTextView tvItemDesc;

  @NonNull
  public final BreezeTextView tvItemName;

  public LayoutTableRowItemBinding(@NonNull TableRow rootView,
      @NonNull BreezeTextView tvItemDesc, @NonNull BreezeTextView tvItemName) {
    this.rootView = rootView;
    this.tvItemDesc = tvItemDesc;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added afterwards, so
    // parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_table_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still set to the failed lookup. For example, if
    // tv_item_desc is found but tv_item_name is not, id holds R.id.tv_item_name and that name goes
    // into the exception.
    missingId: {
      id = R.id.tv_item_desc;
      BreezeTextView tvItemDesc = rootView.findViewById(id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      BreezeTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new LayoutTableRowItemBinding((TableRow) rootView, tvItemDesc, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(4954).concat(missingId));
  }
}
