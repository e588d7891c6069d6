/*
 * Declares the typed view holder for the fragment_guide_more_info layout. It holds five final view
 * references, which the subclass constructor hands in once, and a GuideMoreInfoViewModel slot that
 * setViewModel fills and getViewModel reads back. All inflate and bind overloads end in
 * inflateInternal or the base bind with R.layout.fragment_guide_more_info.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sc.rdc.ui.androidlib.daon.R;
import com.sc.rdc.ui.androidlib.daon.ui.guide_more_info.GuideMoreInfoViewModel;

public abstract class FragmentGuideMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final CardView buttonView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewDscription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Null until the subclass's setViewModel runs; getViewModel returns it as it is.
   */
  @Bindable
  public GuideMoreInfoViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observer slots, and the subclass passes 3.
   * textViewDscription is stored under that spelling, and the subclass assigns and updates it by
   * the same name.
   */
  public FragmentGuideMoreInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonConfirm, CardView buttonView, ImageView imageView,
      TextView textViewDscription, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonView = buttonView;
    this.imageView = imageView;
    this.textViewDscription = textViewDscription;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The implementation marks the view-model bit dirty and schedules a rebind instead of updating
   * the views at once.
   */
  public abstract void setViewModel(@Nullable GuideMoreInfoViewModel viewModel);

  @Nullable
  public GuideMoreInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<FragmentGuideMoreInfoBinding>inflateInternal(inflater, R.layout.fragment_guide_more_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuideMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes have no container to be
    // resolved against.
    return ViewDataBinding.<FragmentGuideMoreInfoBinding>inflateInternal(inflater, R.layout.fragment_guide_more_info, null, false, component);
  }

  public static FragmentGuideMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from fragment_guide_more_info.
    return (FragmentGuideMoreInfoBinding)bind(component, view, R.layout.fragment_guide_more_info);
  }
}
