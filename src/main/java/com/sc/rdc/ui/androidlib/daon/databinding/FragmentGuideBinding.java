/*
 * Declares the typed view holder for the fragment_guide layout. It holds nine final view
 * references, which the subclass constructor hands in once, and a GuideViewModel slot that the
 * subclass's setViewModel fills and getViewModel reads back. Every static inflate and bind
 * overload ends in inflateInternal or the base bind with R.layout.fragment_guide, so the returned
 * object is always tied to that one layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sc.rdc.ui.androidlib.daon.R;
import com.sc.rdc.ui.androidlib.daon.ui.guide.GuideViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final CardView buttonView;

  @NonNull
  public final GifImageView imageView;

  @NonNull
  public final View imageViewOverlay;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final Button moreInfoButton;

  @NonNull
  public final ConstraintLayout moreInfoView;

  /**
   * Stays null until setViewModel runs in the subclass; the subclass's click callbacks read it
   * again at click time rather than keeping their own copy.
   */
  @Bindable
  public GuideViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register,
   * so it can size its observer slots. The view arguments arrive already cast from the subclass's
   * bindings array and are never reassigned.
   */
  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonConfirm, CardView buttonView, GifImageView imageView,
      View imageViewOverlay, TextView labelDescription, TextView labelTitle, Button moreInfoButton,
      ConstraintLayout moreInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonView = buttonView;
    this.imageView = imageView;
    this.imageViewOverlay = imageViewOverlay;
    this.labelDescription = labelDescription;
    this.labelTitle = labelTitle;
    this.moreInfoButton = moreInfoButton;
    this.moreInfoView = moreInfoView;
  }

  /**
   * The implementation stores the model, marks the binding dirty and schedules a rebind, so the
   * views pick up the new model in the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes have no container to be
    // resolved against.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from fragment_guide, the layout id
    // passed here.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
