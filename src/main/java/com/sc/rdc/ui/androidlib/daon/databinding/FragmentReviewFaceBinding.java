/*
 * Declares the face review counterpart of the document binding: handles for the
 * fragment_review_face layout's three buttons, one image and two labels, plus the same
 * ReviewViewModel slot. The static inflate and bind methods load or wrap that layout and return
 * this abstract type, and a concrete subclass does the wiring of values and clicks. Callers
 * inflate or bind, then call setViewModel; getViewModel returns the last model set, or null.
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
import com.sc.rdc.ui.androidlib.daon.ui.review.ReviewViewModel;

/**
 * Each final view field is assigned once in the constructor from the views the subclass located.
 */
public abstract class FragmentReviewFaceBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonScanAgain;

  @NonNull
  public final CardView buttonView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelTitle;

  /**
   * Null until setViewModel stores a model; getViewModel returns this field directly.
   */
  @Bindable
  public ReviewViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  public FragmentReviewFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonConfirm, Button buttonScanAgain, CardView buttonView,
      ImageView imageView, TextView labelDescription, TextView labelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonScanAgain = buttonScanAgain;
    this.buttonView = buttonView;
    this.imageView = imageView;
    this.labelDescription = labelDescription;
    this.labelTitle = labelTitle;
  }

  public abstract void setViewModel(@Nullable ReviewViewModel viewModel);

  @Nullable
  public ReviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReviewFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewFaceBinding>inflateInternal(inflater, R.layout.fragment_review_face, null, false, component);
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentReviewFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewFaceBinding>inflateInternal(inflater, R.layout.fragment_review_face, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view; the view must come from fragment_review_face, since the result
   * is cast to this type.
   */
  public static FragmentReviewFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewFaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReviewFaceBinding)bind(component, view, R.layout.fragment_review_face);
  }
}
