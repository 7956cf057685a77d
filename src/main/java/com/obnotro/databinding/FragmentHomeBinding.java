/*
 * Exposes the views of fragment_home as public final fields and offers static ways to obtain a
 * binding for that layout. Each inflate overload without a component forwards to a deprecated
 * overload with DataBindingUtil's default component. That overload inflates R.layout.fragment_home
 * through ViewDataBinding.inflateInternal. bind does the same for a view tree that already exists.
 * Only a subclass can call the constructor; it finds the views and passes them in once, so the
 * fields never change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.ads.MaxAdView;
import com.obnotro.R;

/**
 * Holds the views of fragment_home. The layout root is exposed as root, a ConstraintLayout, and
 * takes the taps that start a search.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animDiceRoll;

  @NonNull
  public final ImageView bgBtnSettings;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final TextView btnTapScreen;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final MaxAdView maxBanner;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Pass views in field-declaration order. Views of one type (three ImageViews) compile in any
   * order, so only the order keeps each on the right widget.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animDiceRoll, ImageView bgBtnSettings, ImageView btnFilter,
      ImageView btnSettings, TextView btnTapScreen, PreviewView cameraView, MaxAdView maxBanner,
      ConstraintLayout root) {
    // The parent is set up before any field is assigned. The local field count tells it how many
    // observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.animDiceRoll = animDiceRoll;
    this.bgBtnSettings = bgBtnSettings;
    this.btnFilter = btnFilter;
    this.btnSettings = btnSettings;
    this.btnTapScreen = btnTapScreen;
    this.cameraView = cameraView;
    this.maxBanner = maxBanner;
    this.root = root;
  }

  /**
   * Uses the default binding component. The parent supplies layout params, and attachToParent
   * decides whether the root is added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload, so both paths share one inflateInternal call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it, cast
    // to this type. The parent and attachToParent are passed through unchanged.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give the same result as inflate(inflater, null, false).
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_home layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's bind for the fragment_home layout id to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
