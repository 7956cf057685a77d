/*
 * Typed handle on dialog_start_camera, exposing its camera and gallery buttons as public fields.
 * The inflate overloads build the view tree and its binding together, and bind wraps a tree
 * already inflated. Every path ends in ViewDataBinding with this layout's id, and overloads
 * without a component use DataBindingUtil's default.
 */
package com.obnotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obnotro.R;

/**
 * Holds the gallery and camera choices of the photo source dialog.
 */
public abstract class DialogStartCameraBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCamera;

  @NonNull
  public final MaterialButton btnGallery;

  /**
   * Camera comes before gallery, in field order. Both are MaterialButtons, so a swapped call still
   * compiles and silently puts each field on the other button.
   */
  protected DialogStartCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCamera, MaterialButton btnGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
  }

  @NonNull
  public static DialogStartCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; the root is added to it only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStartCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the inflated tree.
    return ViewDataBinding.<DialogStartCameraBinding>inflateInternal(inflater, R.layout.dialog_start_camera, parent, attachToParent, component);
  }

  @NonNull
  public static DialogStartCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root is left detached, without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStartCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStartCameraBinding>inflateInternal(inflater, R.layout.dialog_start_camera, null, false, component);
  }

  /**
   * The view must be the root of an already inflated dialog_start_camera layout.
   */
  public static DialogStartCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStartCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStartCameraBinding)bind(component, view, R.layout.dialog_start_camera);
  }
}
