/*
 * Wraps an inflated layout_payee_bill_payment_lth_note row, a TableRow with two TextViews, tvLabel
 * and tvValue. It matches the bill payment field row, except that the value is a plain TextView,
 * not an EditText. inflate builds the row and hands it to bind, which resolves both children in
 * order and constructs the binding. getRoot returns the TableRow.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class LayoutPayeeBillPaymentLthNoteBinding implements ViewBinding {
  @NonNull
  public final TableRow rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  public LayoutPayeeBillPaymentLthNoteBinding(@NonNull TableRow rootView,
      @NonNull TextView tvLabel, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayeeBillPaymentLthNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayeeBillPaymentLthNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so layout parameters come from the parent;
    // attachToParent true then adds it, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_payee_bill_payment_lth_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayeeBillPaymentLthNoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // tvLabel is looked up before tvValue, and id is updated ahead of each lookup; if only tvValue
    // is missing, id ends as R.id.tvValue when the break fires.
    missingId: {
      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // A root that is not a TableRow makes this cast throw ClassCastException.
      return new LayoutPayeeBillPaymentLthNoteBinding((TableRow) rootView, tvLabel, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the StringDecoder.decode(35707) result followed directly by the
    // missing view's full resource name.
    throw new NullPointerException(StringDecoder.decode(35707).concat(missingId));
  }
}
