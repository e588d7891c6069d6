/*
 * Wraps an inflated layout_payee_bill_payment_field_row, a TableRow holding a label TextView and
 * an editable EditText value. inflate builds the row and passes it to bind, which looks up
 * etValue, then tvLabel, and constructs the binding only if both are present. The root is a
 * TableRow, so it is meant to be placed in a table layout, and getRoot returns that row.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class LayoutPayeeBillPaymentFieldRowBinding implements ViewBinding {
  @NonNull
  public final TableRow rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvLabel;

  public LayoutPayeeBillPaymentFieldRowBinding(@NonNull TableRow rootView,
      @NonNull EditText etValue, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayeeBillPaymentFieldRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayeeBillPaymentFieldRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the target table as parent lets the inflater build layout parameters for that
    // container type; the row is added only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_payee_bill_payment_field_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayeeBillPaymentFieldRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // etValue is checked first, so when both views are missing the exception names etValue; id is
    // set before each lookup so it always holds the one that failed.
    missingId: {
      id = R.id.etValue;
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a TableRow.
      return new LayoutPayeeBillPaymentFieldRowBinding((TableRow) rootView, etValue, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the StringDecoder.decode(26679) result to the full package:id/name of the
    // missing view.
    throw new NullPointerException(StringDecoder.decode(26679).concat(missingId));
  }
}
