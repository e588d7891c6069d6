/*
 * Declares the typed view holder for the fragment_flip layout. It holds cancel and confirm
 * buttons, the card view that holds them, an animated GifImageView, and title and description
 * labels, all fixed at construction, plus a bindable FlipViewModel slot. Each bind and inflate
 * overload resolves to ViewDataBinding's bind or inflateInternal with R.layout.fragment_flip.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.sc.rdc.ui.androidlib.daon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sc.rdc.ui.androidlib.daon.R;
import com.sc.rdc.ui.androidlib.daon.ui.flip.FlipViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentFlipBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final CardView buttonView;

  @NonNull
  public final GifImageView imageView;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelTitle;

  /**
   * Stays null until setViewModel runs. The implementation reads it for three label texts and for
   * all three click handlers.
   */
  @Bindable
  public FlipViewModel mViewModel;

  /**
   * The flip implementation passes three for _localFieldCount, one observer slot for each text
   * LiveData.
   */
  public FragmentFlipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonConfirm, CardView buttonView, GifImageView imageView,
      TextView labelDescription, TextView labelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonView = buttonView;
    this.imageView = imageView;
    this.labelDescription = labelDescription;
    this.labelTitle = labelTitle;
  }

  public abstract void setViewModel(@Nullable FlipViewModel viewModel);

  @Nullable
  public FlipViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentFlipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_flip layout.
    return (FragmentFlipBinding)bind(component, view, R.layout.fragment_flip);
  }

  @NonNull
  public static FragmentFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFlipBinding)inflateInternal(inflater, R.layout.fragment_flip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached and without parent layout
    // params.
    return (FragmentFlipBinding)inflateInternal(inflater, R.layout.fragment_flip, null, false, component);
  }
}
