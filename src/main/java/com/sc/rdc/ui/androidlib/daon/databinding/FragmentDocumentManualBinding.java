/*
 * Declares the typed view holder for the fragment_document_manual layout. It holds five non-null
 * view references, fixed at construction, and a bindable DocumentManualViewModel slot. The static
 * bind and inflate overloads all end in ViewDataBinding's bind or inflateInternal with that one
 * layout id, and cast the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the component variants matter only when a custom
 * binding component must be supplied.
 */
package com.sc.rdc.ui.androidlib.daon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sc.rdc.ui.androidlib.daon.R;
import com.sc.rdc.ui.androidlib.daon.ui.document_manual.DocumentManualViewModel;
import com.sc.rdc.ui.androidlib.daon.ui.views.Camera2View;

public abstract class FragmentDocumentManualBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ImageButton buttonCapture;

  @NonNull
  public final Button buttonExit;

  @NonNull
  public final Camera2View cameraView;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Stays null until setViewModel runs. getViewModel returns it unchanged, so callers must allow
   * for null.
   */
  @Bindable
  public DocumentManualViewModel mViewModel;

  /**
   * The view arguments are taken from the subclass's bindings array. _localFieldCount is the
   * number of observable slots the subclass may register, and the document manual implementation
   * passes zero.
   */
  public FragmentDocumentManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, ImageButton buttonCapture, Button buttonExit,
      Camera2View cameraView, ConstraintLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.buttonCapture = buttonCapture;
    this.buttonExit = buttonExit;
    this.cameraView = cameraView;
    this.topView = topView;
  }

  /**
   * Left abstract so the concrete binding can store the model and also mark itself for rebinding.
   */
  public abstract void setViewModel(@Nullable DocumentManualViewModel viewModel);

  @Nullable
  public DocumentManualViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentDocumentManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentManualBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_document_manual layout.
    return (FragmentDocumentManualBinding)bind(component, view, R.layout.fragment_document_manual);
  }

  @NonNull
  public static FragmentDocumentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocumentManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDocumentManualBinding)inflateInternal(inflater, R.layout.fragment_document_manual, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached and without parent
    // layout params.
    return (FragmentDocumentManualBinding)inflateInternal(inflater, R.layout.fragment_document_manual, null, false, component);
  }
}
