/*
 * Typed handle on dialog_get_not_micro_camera, exposing its cancel text and its okay button as
 * fields once inflation or bind has mapped them. Every overload ends in ViewDataBinding with this
 * layout's id, and those without a component pass the default one.
 */
package com.obnotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obnotro.R;

/**
 * Holds the two buttons of the camera and microphone explanation dialog.
 */
public abstract class DialogGetNotMicroCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final MaterialButton btnOkay;

  /**
   * Takes the cancel view before the okay button, in field order. A TextView cannot fill the
   * MaterialButton parameter, so swapping the two views does not compile.
   */
  protected DialogGetNotMicroCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, MaterialButton btnOkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
  }

  @NonNull
  public static DialogGetNotMicroCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params; the root is added to it only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetNotMicroCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is passed through untyped, and the runtime hands it to the binding it creates.
    return ViewDataBinding.<DialogGetNotMicroCameraBinding>inflateInternal(inflater, R.layout.dialog_get_not_micro_camera, parent, attachToParent, component);
  }

  @NonNull
  public static DialogGetNotMicroCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the root, and it gets no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetNotMicroCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGetNotMicroCameraBinding>inflateInternal(inflater, R.layout.dialog_get_not_micro_camera, null, false, component);
  }

  /**
   * The view must be the root of an already inflated dialog_get_not_micro_camera layout.
   */
  public static DialogGetNotMicroCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetNotMicroCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGetNotMicroCameraBinding)bind(component, view, R.layout.dialog_get_not_micro_camera);
  }
}
