/*
 * Declares the typed data-binding holder for the debit card navigator layout: a header
 * RelativeLayout with back and close IconViews, a title TextView and a cancel-delete TextView.
 * Every inflate and bind overload ends in the library's inflateInternal or ViewDataBinding.bind
 * with R.layout.layout_debit_card_navigator, and a concrete subclass fills the five final fields
 * through the constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDebitCardNavigatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelDeleteMenu;

  @NonNull
  public final RelativeLayout debitCardHeader;

  @NonNull
  public final IconView debitCardNavBack;

  @NonNull
  public final IconView debitCardNavClose;

  @NonNull
  public final TextView debitCardNavTitle;

  public LayoutDebitCardNavigatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelDeleteMenu, RelativeLayout debitCardHeader,
      IconView debitCardNavBack, IconView debitCardNavClose, TextView debitCardNavTitle) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // implementation in LayoutDebitCardNavigatorBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDeleteMenu = cancelDeleteMenu;
    this.debitCardHeader = debitCardHeader;
    this.debitCardNavBack = debitCardNavBack;
    this.debitCardNavClose = debitCardNavClose;
    this.debitCardNavTitle = debitCardNavTitle;
  }

  @NonNull
  public static LayoutDebitCardNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDebitCardNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the root comes back detached and without layout params from
    // a container.
    return ViewDataBinding.<LayoutDebitCardNavigatorBinding>inflateInternal(inflater, R.layout.layout_debit_card_navigator, null, false, component);
  }

  @NonNull
  public static LayoutDebitCardNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDebitCardNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attachToParent pair is passed through unchanged, and inflateInternal performs
    // both the inflate and any attaching.
    return ViewDataBinding.<LayoutDebitCardNavigatorBinding>inflateInternal(inflater, R.layout.layout_debit_card_navigator, parent, attachToParent, component);
  }

  public static LayoutDebitCardNavigatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDebitCardNavigatorBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id from the given view. The cast
    // narrows the returned ViewDataBinding to this abstract type.
    return (LayoutDebitCardNavigatorBinding)bind(component, view, R.layout.layout_debit_card_navigator);
  }
}
