/*
 * Declares the binding for a limit-update layout with 20 views: text labels, two spinners, two
 * switches, a next button, and a card image, name and number. It holds four bindable values: a
 * debit card, existing settings, a decimal formatter and a NewLimitSettingsViewModel. Each value
 * has a getter that returns its field, and its setter is left abstract for an implementing class.
 * Static inflate and bind overloads resolve to layout 2131493025 and use DataBindingUtil's default
 * component when none is given.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard.NewLimitSettingsViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.breeze.mobile2.model.DebitCard;
import com.welnozo.breeze.mobile2.model.DebitCardSettings;

import java.text.DecimalFormat;

public abstract class FragmentDebitCardLimitSettingsUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView dclAtmIbftLimit;

  @NonNull
  public final Spinner dclAtmIbftLimitSpinner;

  @NonNull
  public final TextView dclAtmLimit;

  @NonNull
  public final TextView dclAtmLimitExiting;

  @NonNull
  public final TextView dclCumulativeContactlessLimit;

  @NonNull
  public final Spinner dclCumulativeContactlessLimitSpinner;

  @NonNull
  public final TextView dclExisting;

  @NonNull
  public final TextView dclNew;

  @NonNull
  public final TextView dclNote1;

  @NonNull
  public final TextView dclNote2;

  @NonNull
  public final TextView dclPosLimit;

  @NonNull
  public final TextView dclPosLimitExiting;

  @NonNull
  public final TextView dclPreferredLimit;

  @NonNull
  public final TextView dclWarn1;

  @NonNull
  public final Button debitCardEditSettingsNext;

  @NonNull
  public final ImageView debitCardItemImage;

  @NonNull
  public final TextView debitCardItemName;

  @NonNull
  public final TextView debitCardItemNumber;

  @NonNull
  public final Switch notpresetswitch;

  @NonNull
  public final Switch overseasswitch;

  /**
   * These four fields are read by the getters and written by the implementing setters.
   */
  @Bindable
  public DebitCard mDebitCard;

  @Bindable
  public DebitCardSettings mExistingSettings;

  @Bindable
  public DecimalFormat mFormatter;

  @Bindable
  public NewLimitSettingsViewModel mViewModel;

  /**
   * The constructor only stores the views it receives, in parameter order; each must match the
   * view type its field declares.
   */
  public FragmentDebitCardLimitSettingsUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dclAtmIbftLimit, Spinner dclAtmIbftLimitSpinner,
      TextView dclAtmLimit, TextView dclAtmLimitExiting, TextView dclCumulativeContactlessLimit,
      Spinner dclCumulativeContactlessLimitSpinner, TextView dclExisting, TextView dclNew,
      TextView dclNote1, TextView dclNote2, TextView dclPosLimit, TextView dclPosLimitExiting,
      TextView dclPreferredLimit, TextView dclWarn1, Button debitCardEditSettingsNext,
      ImageView debitCardItemImage, TextView debitCardItemName, TextView debitCardItemNumber,
      Switch notpresetswitch, Switch overseasswitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dclAtmIbftLimit = dclAtmIbftLimit;
    this.dclAtmIbftLimitSpinner = dclAtmIbftLimitSpinner;
    this.dclAtmLimit = dclAtmLimit;
    this.dclAtmLimitExiting = dclAtmLimitExiting;
    this.dclCumulativeContactlessLimit = dclCumulativeContactlessLimit;
    this.dclCumulativeContactlessLimitSpinner = dclCumulativeContactlessLimitSpinner;
    this.dclExisting = dclExisting;
    this.dclNew = dclNew;
    this.dclNote1 = dclNote1;
    this.dclNote2 = dclNote2;
    this.dclPosLimit = dclPosLimit;
    this.dclPosLimitExiting = dclPosLimitExiting;
    this.dclPreferredLimit = dclPreferredLimit;
    this.dclWarn1 = dclWarn1;
    this.debitCardEditSettingsNext = debitCardEditSettingsNext;
    this.debitCardItemImage = debitCardItemImage;
    this.debitCardItemName = debitCardItemName;
    this.debitCardItemNumber = debitCardItemNumber;
    this.notpresetswitch = notpresetswitch;
    this.overseasswitch = overseasswitch;
  }

  /**
   * This setter is abstract; the getter below returns whatever the implementation last stored,
   * which is null before any call.
   */
  public abstract void setDebitCard(@Nullable DebitCard debitCard);

  @Nullable
  public DebitCard getDebitCard() {
    return mDebitCard;
  }

  public abstract void setExistingSettings(@Nullable DebitCardSettings existingSettings);

  @Nullable
  public DebitCardSettings getExistingSettings() {
    return mExistingSettings;
  }

  public abstract void setFormatter(@Nullable DecimalFormat formatter);

  @Nullable
  public DecimalFormat getFormatter() {
    return mFormatter;
  }

  /**
   * The view model is held alongside the card, the existing settings and the formatter, and is
   * read through getViewModel.
   */
  public abstract void setViewModel(@Nullable NewLimitSettingsViewModel viewModel);

  @Nullable
  public NewLimitSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDebitCardLimitSettingsUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and keeps the caller's root and attachToRoot values.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDebitCardLimitSettingsUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This inflates detached: the two-argument form passes a null parent and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDebitCardLimitSettingsUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with the same layout id, so all overloads produce
    // the same view tree.
    return ViewDataBinding.<FragmentDebitCardLimitSettingsUpdateBinding>inflateInternal(inflater, 2131493025, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDebitCardLimitSettingsUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDebitCardLimitSettingsUpdateBinding>inflateInternal(inflater, 2131493025, root, attachToRoot, component);
  }

  public static FragmentDebitCardLimitSettingsUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebitCardLimitSettingsUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind for layout 2131493025 is cast to this type.
    return (FragmentDebitCardLimitSettingsUpdateBinding)bind(component, view, 2131493025);
  }
}
