/*
 * Declares the data-binding class for the fragment_debit_card_limit_settings_confirm layout. It
 * has four final view fields plus three @Bindable variables for a DebitCard, a DecimalFormat and
 * the new DebitCardSettings. The setters are abstract, so a concrete subclass supplies them, while
 * the getters here simply return the m-prefixed fields. Every inflate and bind path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.breeze.mobile2.model.DebitCard;
import com.welnozo.breeze.mobile2.model.DebitCardSettings;

import java.text.DecimalFormat;

public abstract class FragmentDebitCardLimitSettingsConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button debitCardEditSettingsSubmit;

  @NonNull
  public final ImageView debitCardItemImage;

  @NonNull
  public final TextView debitCardItemName;

  @NonNull
  public final TextView debitCardItemNumber;

  @Bindable
  public DebitCard mDebitCard;

  /**
   * Held for the layout alongside the card and settings; getFormatter returns it as stored, null
   * by default.
   */
  @Bindable
  public DecimalFormat mFormatter;

  @Bindable
  public DebitCardSettings mNewSettings;

  /**
   * The binding component, root view and local field count go straight to the ViewDataBinding
   * constructor. The four views are then stored exactly as given.
   */
  public FragmentDebitCardLimitSettingsConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button debitCardEditSettingsSubmit, ImageView debitCardItemImage,
      TextView debitCardItemName, TextView debitCardItemNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debitCardEditSettingsSubmit = debitCardEditSettingsSubmit;
    this.debitCardItemImage = debitCardItemImage;
    this.debitCardItemName = debitCardItemName;
    this.debitCardItemNumber = debitCardItemNumber;
  }

  /**
   * Abstract, so how a card reaches the layout is decided by the subclass; the base class only
   * reads mDebitCard back in getDebitCard.
   */
  public abstract void setDebitCard(@Nullable DebitCard debitCard);

  @Nullable
  public DebitCard getDebitCard() {
    return mDebitCard;
  }

  public abstract void setFormatter(@Nullable DecimalFormat formatter);

  @Nullable
  public DecimalFormat getFormatter() {
    return mFormatter;
  }

  public abstract void setNewSettings(@Nullable DebitCardSettings newSettings);

  @Nullable
  public DebitCardSettings getNewSettings() {
    return mNewSettings;
  }

  @NonNull
  public static FragmentDebitCardLimitSettingsConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Combines the default component with the null-parent, unattached path of the component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDebitCardLimitSettingsConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument form but fixed to the default component, so callers need not
    // fetch one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebitCardLimitSettingsConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<FragmentDebitCardLimitSettingsConfirmBinding>inflateInternal(inflater, R.layout.fragment_debit_card_limit_settings_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDebitCardLimitSettingsConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root is returned detached.
    return ViewDataBinding.<FragmentDebitCardLimitSettingsConfirmBinding>inflateInternal(inflater, R.layout.fragment_debit_card_limit_settings_confirm, null, false, component);
  }

  public static FragmentDebitCardLimitSettingsConfirmBinding bind(@NonNull View view) {
    // Binds an existing view using the default component; the view must come from this layout for
    // the inherited bind to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebitCardLimitSettingsConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited three-argument bind returns a general ViewDataBinding, hence the cast to this
    // class.
    return (FragmentDebitCardLimitSettingsConfirmBinding)bind(component, view, R.layout.fragment_debit_card_limit_settings_confirm);
  }
}
