/*
 * Binds the views of layout_table_row_currency_item, a TableRow holding a CurrencyTextView and a
 * BreezeTextView, to typed final fields. inflate builds the tree without attaching it, optionally
 * adds it to parent, and passes it to bind. bind looks up both children before constructing the
 * binding.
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

import com.alnorel.customtextview.CurrencyTextView;

import ObfuscatedStrings.StringDecoder;

public final class LayoutTableRowCurrencyItemBinding implements ViewBinding {
  @NonNull
  public final TableRow rootView;

  @NonNull
  public final CurrencyTextView tvItemDesc;

  @NonNull
  public final BreezeTextView tvItemName;

  public LayoutTableRowCurrencyItemBinding(@NonNull TableRow rootView,
      @NonNull CurrencyTextView tvItemDesc, @NonNull BreezeTextView tvItemName) {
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
  public static LayoutTableRowCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any parent, and
    // the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableRowCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_table_row_currency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableRowCurrencyItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error names the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.tv_item_desc;
      CurrencyTextView tvItemDesc = rootView.findViewById(id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      BreezeTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // The TableRow cast runs only after both lookups succeed. A missing child is therefore
      // reported before a wrong root type surfaces as ClassCastException.
      return new LayoutTableRowCurrencyItemBinding((TableRow) rootView, tvItemDesc, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(32563).concat(missingId));
  }
}
