/*
 * Holds the twenty views of the fragment_home_filter layout as final fields and offers the same
 * inflate and bind entry points as the other bindings. The entry points use
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind with R.layout.fragment_home_filter,
 * and the default component comes from DataBindingUtil.getDefaultComponent(). This layout has a
 * bottomSheet container and an indicatorView. It has three ImageView option buttons, btnMale,
 * btnFemale and btnBoth. Each option also has a Layer field. The protected constructor stores
 * every view once.
 */
package com.obnotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obnotro.R;

public abstract class FragmentHomeFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView both;

  /**
   * Typed as a ConstraintLayout. Which view is this layout's root is not determined by this class
   * alone, since only the constructor arguments are stored.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ImageView btnBoth;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnFemale;

  /**
   * Unlike FragmentFilterBinding, this layout exposes a btnMale ImageView alongside btnFemale and
   * btnBoth.
   */
  @NonNull
  public final ImageView btnMale;

  @NonNull
  public final TextView female;

  @NonNull
  public final ImageView iconFilter;

  /**
   * Typed as a plain View, so only View methods are available on it through this field.
   */
  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView labelAge;

  @NonNull
  public final TextView labelFilters;

  @NonNull
  public final TextView labelRegionPreference;

  /**
   * ConstraintLayout Layer helpers, one per option. A Layer groups the views it references, so
   * rotation, scale or translation applied to the Layer moves them together.
   */
  @NonNull
  public final Layer layerBoth;

  @NonNull
  public final Layer layerFemale;

  @NonNull
  public final Layer layerMale;

  @NonNull
  public final TextView male;

  /**
   * Material RangeSlider, which exposes its thumb values as a list through getValues().
   */
  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final TextInputEditText regionPreferenceEt;

  @NonNull
  public final TextInputLayout regionPreferenceField;

  /**
   * Parameters follow the field names in alphabetical order, not layout order. Several share a
   * type, with seven TextViews, five ImageViews and three Layers. A swapped argument in a
   * subclass's super call therefore compiles but binds the wrong view.
   */
  protected FragmentHomeFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView both, ConstraintLayout bottomSheet,
      MaterialButton btnApply, ImageView btnBoth, TextView btnCancel,
      ImageView btnFemale, ImageView btnMale, TextView female,
      ImageView iconFilter, View indicatorView, TextView labelAge,
      TextView labelFilters, TextView labelRegionPreference, Layer layerBoth,
      Layer layerFemale, Layer layerMale, TextView male, RangeSlider rangeSlider,
      TextInputEditText regionPreferenceEt, TextInputLayout regionPreferenceField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.both = both;
    this.bottomSheet = bottomSheet;
    this.btnApply = btnApply;
    this.btnBoth = btnBoth;
    this.btnCancel = btnCancel;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.female = female;
    this.iconFilter = iconFilter;
    this.indicatorView = indicatorView;
    this.labelAge = labelAge;
    this.labelFilters = labelFilters;
    this.labelRegionPreference = labelRegionPreference;
    this.layerBoth = layerBoth;
    this.layerFemale = layerFemale;
    this.layerMale = layerMale;
    this.male = male;
    this.rangeSlider = rangeSlider;
    this.regionPreferenceEt = regionPreferenceEt;
    this.regionPreferenceField = regionPreferenceField;
  }

  @NonNull
  public static FragmentHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout params, and the caller must add
    // the returned root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_home_filter, attaches it to parent only when
    // attachToParent is true, and returns the binding for the root.
    return ViewDataBinding.<FragmentHomeFilterBinding>inflateInternal(inflater, R.layout.fragment_home_filter, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root receives no parent-derived layout params
    // until a caller adds it to a container.
    return ViewDataBinding.<FragmentHomeFilterBinding>inflateInternal(inflater, R.layout.fragment_home_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home_filter, using the default component.
   */
  public static FragmentHomeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts it. The cast assumes that the lookup for
    // fragment_home_filter yields this type.
    return (FragmentHomeFilterBinding)bind(component, view, R.layout.fragment_home_filter);
  }
}
