/*
 * Binds a quick transaction list item: a header title and four text views for name, number, amount
 * and unit under a RelativeLayout root. inflate creates the tree and hands its root to bind. bind
 * resolves the five ids in turn and either returns a complete binding or throws a
 * NullPointerException naming the first missing id.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class ItemQuickTransactionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView listHeaderTitle;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final TextView textnumber;

  public ItemQuickTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listHeaderTitle, @NonNull TextView textAmount, @NonNull TextView textName,
      @NonNull TextView textUnit, @NonNull TextView textnumber) {
    this.rootView = rootView;
    this.listHeaderTitle = listHeaderTitle;
    this.textAmount = textAmount;
    this.textName = textName;
    this.textUnit = textUnit;
    this.textnumber = textnumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; false keeps the returned view as the item root,
    // and true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_quick_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickTransactionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.list_header_title;
      TextView listHeaderTitle = (TextView) rootView.findViewById(id);
      if (listHeaderTitle == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = (TextView) rootView.findViewById(id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textUnit;
      TextView textUnit = (TextView) rootView.findViewById(id);
      if (textUnit == null) {
        break missingId;
      }

      id = R.id.textnumber;
      TextView textnumber = (TextView) rootView.findViewById(id);
      if (textnumber == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded; the root must also be a
      // RelativeLayout, or this cast throws a ClassCastException.
      return new ItemQuickTransactionBinding((RelativeLayout) rootView, listHeaderTitle, textAmount,
          textName, textUnit, textnumber);
    }
    // With list_header_title and textAmount present but textName absent, id equals R.id.textName,
    // so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(21496).concat(missingId));
  }
}
