/*
 * Declares the typed view handles and the view-model slot for the fragment_review_document layout,
 * and provides the static entry points that produce a binding for it. The inflate overloads load
 * the layout through ViewDataBinding.inflateInternal, while bind wraps a view that is already
 * inflated. Both return this abstract type, and a concrete subclass locates the views and wires
 * values and clicks. Callers inflate or bind, then call setViewModel and let the data binding
 * library run the pending bindings. getViewModel returns whatever model was last set, which may be
 * null.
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
 * Each view field is final and set once in the constructor from the views the subclass located, so
 * these references stay fixed for the life of the binding.
 */
public abstract class FragmentReviewDocumentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonScanAgain;

  @NonNull
  public final CardView buttonView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelTitle;

  /**
   * Holds the model most recently passed to setViewModel and is null until one is set; while it is
   * null, value reads yield null and clicks do nothing.
   */
  @Bindable
  public ReviewViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding together with the root view.
   */
  public FragmentReviewDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonConfirm, Button buttonScanAgain, CardView buttonView,
      CardView cardView1, CardView cardView2, ImageView imageView1, ImageView imageView2,
      TextView labelDescription, TextView labelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonScanAgain = buttonScanAgain;
    this.buttonView = buttonView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.labelDescription = labelDescription;
    this.labelTitle = labelTitle;
  }

  public abstract void setViewModel(@Nullable ReviewViewModel viewModel);

  @Nullable
  public ReviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReviewDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewDocumentBinding>inflateInternal(inflater, R.layout.fragment_review_document, null, false, component);
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only serves as
   * the parent for layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentReviewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewDocumentBinding>inflateInternal(inflater, R.layout.fragment_review_document, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view that is already inflated; the view must come from
   * fragment_review_document, since the result is cast to this type.
   */
  public static FragmentReviewDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReviewDocumentBinding)bind(component, view, R.layout.fragment_review_document);
  }
}
