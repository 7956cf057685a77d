/*
 * Exposes each identified view of the fragment_filter layout as a final field and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * reaches a ViewDataBinding helper, inflateInternal or bind, with R.layout.fragment_filter. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * component-taking twin. FragmentFilterBindingImpl looks the views up and passes them to the
 * protected constructor, which stores each one once. The fields never change after that, so
 * callers read views here rather than searching the tree again.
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
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obnotro.R;

public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animIncCall;

  @NonNull
  public final ImageView bgUserAvatarCon;

  @NonNull
  public final TextView both;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView btnBoth;

  /**
   * btnBothNew, btnFemaleNew and btnMaleNew are ConstraintLayout containers, separate from the
   * ImageView fields btnBoth and btnFemale. The male option has no btn ImageView field here; its
   * image is imageMale.
   */
  @NonNull
  public final ConstraintLayout btnBothNew;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnFemale;

  @NonNull
  public final ConstraintLayout btnFemaleNew;

  @NonNull
  public final ConstraintLayout btnMaleNew;

  @NonNull
  public final ConstraintLayout clIncomingCall;

  @NonNull
  public final CardView cvUserAvatar;

  @NonNull
  public final TextView female;

  @NonNull
  public final ImageView iconFilter;

  @NonNull
  public final ImageView imageMale;

  @NonNull
  public final ImageView imageUserAvatarCon;

  @NonNull
  public final FloatingActionButton incAcceptButton;

  @NonNull
  public final FloatingActionButton incDeclineButton;

  @NonNull
  public final TextView labelAge;

  @NonNull
  public final TextView labelFilters;

  @NonNull
  public final TextView labelRegionPreference;

  /**
   * Despite its name, this is the root ConstraintLayout of fragment_filter: the subclass fills it
   * from binding slot 0, which is outside the 1..28 range its id table assigns.
   */
  @NonNull
  public final ConstraintLayout mainActivityRoot;

  @NonNull
  public final TextView male;

  /**
   * AppLovin MaxAdView banner placed inside this layout; the binding only holds the reference and
   * does nothing else with it.
   */
  @NonNull
  public final MaxAdView maxBanner;

  /**
   * Material RangeSlider, which reports a list of thumb values through getValues() rather than a
   * single value.
   */
  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final TextInputEditText regionPreferenceEt;

  @NonNull
  public final TextInputLayout regionPreferenceField;

  @NonNull
  public final TextView userName;

  /**
   * Only subclasses can call this. It hands the component, root and local field count to
   * ViewDataBinding, then stores each view. Parameters follow the field names in alphabetical
   * order, and eight of them are TextViews, so a swapped argument in the subclass's super call
   * still compiles but binds the wrong view to a field.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animIncCall, ImageView bgUserAvatarCon, TextView both,
      MaterialButton btnApply, ImageButton btnBack, ImageView btnBoth,
      ConstraintLayout btnBothNew, TextView btnCancel, ImageView btnFemale,
      ConstraintLayout btnFemaleNew, ConstraintLayout btnMaleNew,
      ConstraintLayout clIncomingCall, CardView cvUserAvatar, TextView female,
      ImageView iconFilter, ImageView imageMale, ImageView imageUserAvatarCon,
      FloatingActionButton incAcceptButton, FloatingActionButton incDeclineButton,
      TextView labelAge, TextView labelFilters, TextView labelRegionPreference,
      ConstraintLayout mainActivityRoot, TextView male, MaxAdView maxBanner, RangeSlider rangeSlider,
      TextInputEditText regionPreferenceEt, TextInputLayout regionPreferenceField,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animIncCall = animIncCall;
    this.bgUserAvatarCon = bgUserAvatarCon;
    this.both = both;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnBoth = btnBoth;
    this.btnBothNew = btnBothNew;
    this.btnCancel = btnCancel;
    this.btnFemale = btnFemale;
    this.btnFemaleNew = btnFemaleNew;
    this.btnMaleNew = btnMaleNew;
    this.clIncomingCall = clIncomingCall;
    this.cvUserAvatar = cvUserAvatar;
    this.female = female;
    this.iconFilter = iconFilter;
    this.imageMale = imageMale;
    this.imageUserAvatarCon = imageUserAvatarCon;
    this.incAcceptButton = incAcceptButton;
    this.incDeclineButton = incDeclineButton;
    this.labelAge = labelAge;
    this.labelFilters = labelFilters;
    this.labelRegionPreference = labelRegionPreference;
    this.mainActivityRoot = mainActivityRoot;
    this.male = male;
    this.maxBanner = maxBanner;
    this.rangeSlider = rangeSlider;
    this.regionPreferenceEt = regionPreferenceEt;
    this.regionPreferenceField = regionPreferenceField;
    this.userName = userName;
  }

  /**
   * Uses the default component. When attachToParent is false, parent only supplies layout params
   * for the root, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component straight through; inflateInternal inflates fragment_filter, adds it to parent
   * only when attachToParent is true, and returns the binding for the inflated root.
   */
  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, parent, attachToParent, component);
  }

  /**
   * Convenience form with no parent, delegating to the two-argument overload with the default
   * component.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is neither attached nor given
    // parent-derived layout params, so its own layout_* attributes take effect only once a caller
    // adds it to a container.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_filter, using the default component.
   */
  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id so the matching binding class is
    // chosen for fragment_filter. The cast assumes that lookup yields this type for that id.
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
