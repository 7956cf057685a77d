/*
 * Exposes the views of fragment_call_with_user as final fields, set once by the constructor and
 * fixed for the binding's life. The inflate overloads build the view tree and its binding
 * together, and bind wraps a tree that is already inflated. Every path ends in ViewDataBinding
 * with this layout's id, and overloads without a component use DataBindingUtil's default.
 */
package com.obnotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnotro.R;

/**
 * Holds the views of fragment_call_with_user: the caller's video, the draggable own-camera card,
 * the caller's avatar, name and country, the next/end buttons and the ad banner.
 */
public abstract class FragmentCallWithUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCameraSwitch;

  @NonNull
  public final MaterialButton btnNextUser;

  /**
   * This is a StyledPlayerView, a media player view rather than a camera widget; the camera
   * preview surface is previewView.
   */
  @NonNull
  public final StyledPlayerView cameraView;

  @NonNull
  public final ConstraintLayout clCameraCard;

  @NonNull
  public final CardView cvUser;

  @NonNull
  public final FloatingActionButton endAltCallButton;

  @NonNull
  public final ImageView imageUserAvatar;

  @NonNull
  public final MaxAdView maxBanner;

  /**
   * A CameraX PreviewView, the surface a camera Preview use case renders into.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView userCountry;

  @NonNull
  public final TextView userNameAge;

  /**
   * Pass views in field-declaration order. Views of one type (two ImageViews, two TextViews)
   * compile in any order, so only the order keeps each on the right widget.
   */
  protected FragmentCallWithUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCameraSwitch, MaterialButton btnNextUser, StyledPlayerView cameraView,
      ConstraintLayout clCameraCard, CardView cvUser, FloatingActionButton endAltCallButton,
      ImageView imageUserAvatar, MaxAdView maxBanner, PreviewView previewView, TextView userCountry,
      TextView userNameAge) {
    // Each view is stored exactly as passed; nothing here checks that it carries the matching id
    // in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCameraSwitch = btnCameraSwitch;
    this.btnNextUser = btnNextUser;
    this.cameraView = cameraView;
    this.clCameraCard = clCameraCard;
    this.cvUser = cvUser;
    this.endAltCallButton = endAltCallButton;
    this.imageUserAvatar = imageUserAvatar;
    this.maxBanner = maxBanner;
    this.previewView = previewView;
    this.userCountry = userCountry;
    this.userNameAge = userNameAge;
  }

  /**
   * Uses the default binding component. The parent supplies layout params, and attachToParent
   * decides whether the root is added to it.
   */
  @NonNull
  public static FragmentCallWithUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallWithUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The runtime picks the binding class from the layout id, and the result is returned as this
    // type.
    return ViewDataBinding.<FragmentCallWithUserBinding>inflateInternal(inflater, R.layout.fragment_call_with_user, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCallWithUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallWithUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form with an explicit component, which is passed through untyped to the runtime.
    return ViewDataBinding.<FragmentCallWithUserBinding>inflateInternal(inflater, R.layout.fragment_call_with_user, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_call_with_user layout.
   */
  public static FragmentCallWithUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallWithUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime build this layout's binding around the existing view tree.
    return (FragmentCallWithUserBinding)bind(component, view, R.layout.fragment_call_with_user);
  }
}
