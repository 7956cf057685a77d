/*
 * Exposes the three views of fragment_home_settings as public final fields and offers static ways
 * to obtain a binding for that layout. The inflate overloads without a component forward to
 * deprecated ones with DataBindingUtil's default component. Those inflate
 * R.layout.fragment_home_settings through ViewDataBinding.inflateInternal. bind casts the
 * library's binding for a view tree that already exists. A subclass finds the views and passes
 * them to the constructor once.
 */
package com.obnotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obnotro.R;

/**
 * Holds the views of fragment_home_settings, the settings bottom sheet: edit profile, log out and
 * the users-list card.
 */
public abstract class FragmentHomeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEditProfile;

  @NonNull
  public final MaterialButton btnLLogOut;

  /**
   * Cast from a CardView in the layout, so the widget type there must stay CardView.
   */
  @NonNull
  public final CardView cardPaidAdBlocking;

  /**
   * Pass views in field-declaration order. Views of one type (two MaterialButtons) compile in any
   * order, so only the order keeps each on the right widget.
   */
  protected FragmentHomeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEditProfile, MaterialButton btnLLogOut, CardView cardPaidAdBlocking) {
    // Runs before the fields are assigned. The local field count sets how many observable fields
    // the parent will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditProfile = btnEditProfile;
    this.btnLLogOut = btnLLogOut;
    this.cardPaidAdBlocking = cardPaidAdBlocking;
  }

  /**
   * Uses the default binding component. The parent supplies layout params, and attachToParent
   * decides whether the root is added to it.
   */
  @NonNull
  public static FragmentHomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload so that one inflateInternal call serves both paths.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_home_settings and returns the library's binding for it, cast to this type.
    // parent and attachToParent are passed through unchanged.
    return ViewDataBinding.<FragmentHomeSettingsBinding>inflateInternal(inflater, R.layout.fragment_home_settings, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root has no layout params taken from one and is never attached.
    return ViewDataBinding.<FragmentHomeSettingsBinding>inflateInternal(inflater, R.layout.fragment_home_settings, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_home_settings layout.
   */
  public static FragmentHomeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's bind for the fragment_home_settings layout id to this
    // type.
    return (FragmentHomeSettingsBinding)bind(component, view, R.layout.fragment_home_settings);
  }
}
