/*
 * Wraps the inflated layout_payee_bill_payment_field_border view, a lone FrameLayout with no child
 * views referenced here. inflate builds it and bind only casts it, so the binding holds nothing
 * beyond its root.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class LayoutPayeeBillPaymentFieldBorderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutPayeeBillPaymentFieldBorderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayeeBillPaymentFieldBorderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayeeBillPaymentFieldBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added by hand only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_payee_bill_payment_field_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayeeBillPaymentFieldBorderBinding bind(@NonNull View rootView) {
    // Unlike the other binds, there are no child lookups, so the only check is on the root; a null
    // root throws with just the StringDecoder.decode(20315) message and no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(20315));
    }
    // A root that is not a FrameLayout throws ClassCastException here.
    return new LayoutPayeeBillPaymentFieldBorderBinding((FrameLayout) rootView);
  }
}
