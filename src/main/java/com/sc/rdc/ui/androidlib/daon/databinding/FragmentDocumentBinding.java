/*
 * Declares the typed handle for the fragment_document layout. It holds final references to the
 * exit button, the scan container, the scan view, two vertical text views and the scan mask, plus
 * the bindable DocumentViewModel. Shortcut factories supply DataBindingUtil's default component
 * and forward to overloads that pass R.layout.fragment_document to ViewDataBinding's inflate or
 * bind helpers. setViewModel is left to the concrete subclass, which stores the model and
 * schedules a rebind.
 */
package com.sc.rdc.ui.androidlib.daon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevik.dmds.views.DaonDocumentScanView;
import com.sc.rdc.ui.androidlib.daon.R;
import com.sc.rdc.ui.androidlib.daon.ui.document.DocumentViewModel;
import com.sc.rdc.ui.androidlib.daon.ui.views.DocumentScanMaskView;
import com.sc.rdc.ui.androidlib.daon.ui.views.VerticalTextView;

public abstract class FragmentDocumentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonExit;

  @NonNull
  public final ConstraintLayout scanContainerView;

  @NonNull
  public final DaonDocumentScanView scanView;

  @NonNull
  public final VerticalTextView textViewHint;

  @NonNull
  public final VerticalTextView textViewTitle;

  @NonNull
  public final DocumentScanMaskView viewScanMask;

  /**
   * Null until setViewModel is called. The subclass reads it on each rebind and on each exit
   * click.
   */
  @Bindable
  public DocumentViewModel mViewModel;

  /**
   * The caller resolves every view before construction, so the fields are final and never
   * reassigned.
   */
  public FragmentDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonExit, ConstraintLayout scanContainerView, DaonDocumentScanView scanView,
      VerticalTextView textViewHint, VerticalTextView textViewTitle,
      DocumentScanMaskView viewScanMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExit = buttonExit;
    this.scanContainerView = scanContainerView;
    this.scanView = scanView;
    this.textViewHint = textViewHint;
    this.textViewTitle = textViewTitle;
    this.viewScanMask = viewScanMask;
  }

  public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

  @Nullable
  public DocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_document layout, because the binding is resolved
   * against that layout id.
   */
  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, R.layout.fragment_document, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, R.layout.fragment_document, null, false, component);
  }

  /**
   * The explicit component replaces the default component that the non-deprecated overloads
   * supply.
   */
  @Deprecated
  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDocumentBinding)bind(component, view, R.layout.fragment_document);
  }
}
