/*
 * Declares the typed handle for the fragment_alert layout. It holds final references to the nine
 * views that the layout exposes by id, plus the bindable AlertViewModel, and offers static
 * factories that inflate or bind that layout. Every shortcut factory fills in DataBindingUtil's
 * default component and forwards to an overload that takes an explicit component. That overload
 * hands R.layout.fragment_alert to ViewDataBinding's inflate or bind helpers. The concrete
 * subclass supplies setViewModel, so storing the model and scheduling a rebind happen there; this
 * class only keeps the views and lets callers read the model back.
 */
package com.sc.rdc.ui.androidlib.daon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sc.rdc.ui.androidlib.daon.R;
import com.sc.rdc.ui.androidlib.daon.ui.alert.AlertViewModel;

public abstract class FragmentAlertBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertContentView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final CardView buttonView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Holds the model last passed to setViewModel and may be null. The subclass reads it on every
   * rebind and on every button click.
   */
  @Bindable
  public AlertViewModel mViewModel;

  /**
   * The views arrive already located by the caller, so the fields are final and never reassigned.
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for this binding.
   */
  public FragmentAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alertContentView, Button buttonCancel, Button buttonOk, CardView buttonView,
      ConstraintLayout containerView, ImageView imageView, TextView textViewDescription,
      TextView textViewSubtitle, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertContentView = alertContentView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.buttonView = buttonView;
    this.containerView = containerView;
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable AlertViewModel viewModel);

  @Nullable
  public AlertViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned binding's root view itself.
   */
  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_alert layout, because the binding is
   * resolved against that layout id.
   */
  @NonNull
  public static FragmentAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component replaces the default component that the non-deprecated overloads pass
   * in.
   */
  @Deprecated
  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertBinding>inflateInternal(inflater, R.layout.fragment_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertBinding>inflateInternal(inflater, R.layout.fragment_alert, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlertBinding)bind(component, view, R.layout.fragment_alert);
  }
}
