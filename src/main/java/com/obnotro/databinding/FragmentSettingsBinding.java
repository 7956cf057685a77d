/*
 * Exposes the twelve views of fragment_settings as public final fields. They include the back,
 * edit-profile and log-out buttons, the avatar card and images, the user name, a Lottie animation
 * and the accept and decline buttons. The constructor only stores what its subclass passes, so the
 * subclass alone decides which inflated view lands in which field. Overloads without a component
 * add DataBindingUtil's default component and defer to the deprecated ones, which inflate or bind
 * R.layout.fragment_settings through the base class.
 */
package com.obnotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnotro.R;

/**
 * Holds the views of fragment_settings: back, edit profile, log out, the users-list card, and the
 * incoming-call panel with the same field names as in FragmentFilterBinding.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Filled from slot 6 of the subclass's bindings array.
   */
  @NonNull
  public final LottieAnimationView animIncCall;

  /**
   * Taken from slot 9, while imageUserAvatarCon, also an ImageView, comes from slot 8.
   */
  @NonNull
  public final ImageView bgUserAvatarCon;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Slot 2; btnLLogOut, the other MaterialButton, is slot 4.
   */
  @NonNull
  public final MaterialButton btnEditProfile;

  @NonNull
  public final MaterialButton btnLLogOut;

  /**
   * Slot 3, sharing its type with cvUserAvatar at slot 7.
   */
  @NonNull
  public final CardView cardPaidAdBlocking;

  @NonNull
  public final ConstraintLayout clIncomingCall;

  @NonNull
  public final CardView cvUserAvatar;

  @NonNull
  public final ImageView imageUserAvatarCon;

  /**
   * Slot 11; incDeclineButton, the other FloatingActionButton, is slot 12.
   */
  @NonNull
  public final FloatingActionButton incAcceptButton;

  @NonNull
  public final FloatingActionButton incDeclineButton;

  @NonNull
  public final TextView userName;

  /**
   * Pass views in field-declaration order. Views of one type (two MaterialButtons, two CardViews,
   * two ImageViews, two FloatingActionButtons) compile in any order, so only the order keeps each
   * on the right widget.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animIncCall, ImageView bgUserAvatarCon, ImageButton btnBack,
      MaterialButton btnEditProfile, MaterialButton btnLLogOut, CardView cardPaidAdBlocking,
      ConstraintLayout clIncomingCall, CardView cvUserAvatar, ImageView imageUserAvatarCon,
      FloatingActionButton incAcceptButton, FloatingActionButton incDeclineButton,
      TextView userName) {
    // The subclass passes 0 here, so the base class watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.animIncCall = animIncCall;
    this.bgUserAvatarCon = bgUserAvatarCon;
    this.btnBack = btnBack;
    this.btnEditProfile = btnEditProfile;
    this.btnLLogOut = btnLLogOut;
    this.cardPaidAdBlocking = cardPaidAdBlocking;
    this.clIncomingCall = clIncomingCall;
    this.cvUserAvatar = cvUserAvatar;
    this.imageUserAvatarCon = imageUserAvatarCon;
    this.incAcceptButton = incAcceptButton;
    this.incDeclineButton = incDeclineButton;
    this.userName = userName;
  }

  /**
   * Uses the default binding component. The parent supplies layout params, and attachToParent
   * decides whether the root is added to it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is already a child of parent on return.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes find no container and the root stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_settings layout.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Adds the default component and defers to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for R.layout.fragment_settings extends this class.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
