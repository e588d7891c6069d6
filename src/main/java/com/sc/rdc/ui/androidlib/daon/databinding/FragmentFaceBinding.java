/*
 * Declares the typed view holder for the fragment_face layout. It holds an exit button, a camera
 * view, a constraint layout, a hint TextView and a preview frame, all fixed at construction, plus
 * a bindable FaceViewModel slot. Every bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.fragment_face. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.sc.rdc.ui.androidlib.daon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualevik.sdk.face.CameraView;
import com.sc.rdc.ui.androidlib.daon.R;
import com.sc.rdc.ui.androidlib.daon.ui.face.FaceViewModel;

public abstract class FragmentFaceBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonExit;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView messageHint;

  @NonNull
  public final FrameLayout preview;

  /**
   * Stays null until setViewModel runs. The implementation reads it both when binding the hint
   * text and when the exit button is clicked.
   */
  @Bindable
  public FaceViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass may register. The face
   * implementation passes one, for the hint text LiveData.
   */
  public FragmentFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonExit, CameraView cameraView, ConstraintLayout constraintLayout,
      TextView messageHint, FrameLayout preview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExit = buttonExit;
    this.cameraView = cameraView;
    this.constraintLayout = constraintLayout;
    this.messageHint = messageHint;
    this.preview = preview;
  }

  public abstract void setViewModel(@Nullable FaceViewModel viewModel);

  @Nullable
  public FaceViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_face layout.
    return (FragmentFaceBinding)bind(component, view, R.layout.fragment_face);
  }

  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFaceBinding)inflateInternal(inflater, R.layout.fragment_face, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached and without parent
    // layout params.
    return (FragmentFaceBinding)inflateInternal(inflater, R.layout.fragment_face, null, false, component);
  }
}
