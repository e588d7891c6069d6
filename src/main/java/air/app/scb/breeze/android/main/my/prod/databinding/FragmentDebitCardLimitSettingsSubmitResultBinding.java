/*
 * Declares the binding for a submit-result layout. It exposes a close button and two bindable
 * values, a display text and a success flag, with getters that return the stored fields. The
 * setters are abstract; the implementing class stores each value and refreshes the views. The
 * static inflate and bind overloads all resolve to layout 2131493024. The overloads that omit a
 * component use DataBindingUtil's default component.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDebitCardLimitSettingsSubmitResultBinding extends ViewDataBinding {
  @NonNull
  public final Button debitCardUpdateResultClose;

  /**
   * This field is read by getDisplayText and written by the implementing setter before the rebind
   * it schedules.
   */
  @Bindable
  public String mDisplayText;

  @Bindable
  public boolean mIsSuccess;

  /**
   * The button is one of the mapped views of the implementing class, and the local field count is
   * passed through unchanged.
   */
  public FragmentDebitCardLimitSettingsSubmitResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button debitCardUpdateResultClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debitCardUpdateResultClose = debitCardUpdateResultClose;
  }

  public abstract void setDisplayText(@Nullable String displayText);

  @Nullable
  public String getDisplayText() {
    return mDisplayText;
  }

  public abstract void setIsSuccess(boolean isSuccess);

  public boolean getIsSuccess() {
    return mIsSuccess;
  }

  @NonNull
  public static FragmentDebitCardLimitSettingsSubmitResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in only the default component, so the root and attachToRoot arguments
    // behave as in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDebitCardLimitSettingsSubmitResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a root, inflation delegates to the two-argument form, which passes a null parent and
    // false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDebitCardLimitSettingsSubmitResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDebitCardLimitSettingsSubmitResultBinding>inflateInternal(inflater, 2131493024, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDebitCardLimitSettingsSubmitResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDebitCardLimitSettingsSubmitResultBinding>inflateInternal(inflater, 2131493024, root, attachToRoot, component);
  }

  public static FragmentDebitCardLimitSettingsSubmitResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebitCardLimitSettingsSubmitResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind for this layout id is cast to this type.
    return (FragmentDebitCardLimitSettingsSubmitResultBinding)bind(component, view, 2131493024);
  }
}
