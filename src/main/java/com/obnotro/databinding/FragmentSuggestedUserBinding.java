/*
 * Exposes the seven bound views of fragment_suggested_user as public final fields: a photo
 * ImageView, two TextViews, three buttons and a MaxAdView banner. The constructor stores exactly
 * what its subclass passes, in alphabetical parameter order. Overloads without a component add
 * DataBindingUtil's default component and defer to the deprecated ones. Those inflate or bind
 * R.layout.fragment_suggested_user through the base class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.button.MaterialButton;
import com.obnotro.R;

/**
 * Holds the views of fragment_suggested_user: the match's photo, name and age, country, the back,
 * next and connect buttons and the ad banner.
 */
public abstract class FragmentSuggestedUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  /**
   * Slot 6 of the subclass's array, though declared before btnNext at slot 5.
   */
  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Slot 4; nameAgeUser, the other TextView, is slot 3.
   */
  @NonNull
  public final TextView countryUser;

  /**
   * Slot 7, the highest index, which sets the subclass's array size of 8.
   */
  @NonNull
  public final MaxAdView maxBanner;

  @NonNull
  public final TextView nameAgeUser;

  /**
   * Slot 2, directly after btnBack at slot 1.
   */
  @NonNull
  public final ImageView photoUser;

  /**
   * Pass views in field-declaration order. Views of one type (two MaterialButtons, two TextViews)
   * compile in any order, so only the order keeps each on the right widget.
   */
  protected FragmentSuggestedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, MaterialButton btnConnect, MaterialButton btnNext, TextView countryUser,
      MaxAdView maxBanner, TextView nameAgeUser, ImageView photoUser) {
    // The subclass passes 0 here, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConnect = btnConnect;
    this.btnNext = btnNext;
    this.countryUser = countryUser;
    this.maxBanner = maxBanner;
    this.nameAgeUser = nameAgeUser;
    this.photoUser = photoUser;
  }

  /**
   * Uses the default binding component. The parent supplies layout params, and attachToParent
   * decides whether the root is added to it.
   */
  @NonNull
  public static FragmentSuggestedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is already a child of parent on return.
    return ViewDataBinding.<FragmentSuggestedUserBinding>inflateInternal(inflater, R.layout.fragment_suggested_user, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSuggestedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and its layout_ attributes go unapplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestedUserBinding>inflateInternal(inflater, R.layout.fragment_suggested_user, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_suggested_user layout.
   */
  public static FragmentSuggestedUserBinding bind(@NonNull View view) {
    // Adds the default component and defers to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id extends this class.
    return (FragmentSuggestedUserBinding)bind(component, view, R.layout.fragment_suggested_user);
  }
}
