/*
 * Holds the six views of the fragment_gift_choice layout, including a RecyclerView and an
 * indicatorView typed only as a plain View. Static entry points either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding's bind, both
 * keyed by R.layout.fragment_gift_choice. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The protected constructor, called by
 * FragmentGiftChoiceBindingImpl, stores each view once.
 */
package com.obnotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obnotro.R;

public abstract class FragmentGiftChoiceBinding extends ViewDataBinding {
  /**
   * The layout's root ConstraintLayout; the subclass fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final TextView coinsCount;

  /**
   * Typed as a plain View, so only View methods are available on it through this field.
   */
  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView labelMyCoins;

  @NonNull
  public final RecyclerView recyclerGift;

  /**
   * Parameters follow the field names alphabetically. Two are TextViews (coinsCount,
   * labelMyCoins), so swapping them in the subclass's super call would compile and bind the wrong
   * text view.
   */
  protected FragmentGiftChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, MaterialButton btnOkay, TextView coinsCount,
      View indicatorView, TextView labelMyCoins, RecyclerView recyclerGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnOkay = btnOkay;
    this.coinsCount = coinsCount;
    this.indicatorView = indicatorView;
    this.labelMyCoins = labelMyCoins;
    this.recyclerGift = recyclerGift;
  }

  @NonNull
  public static FragmentGiftChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only provides layout params, and the caller adds the
    // returned root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_gift_choice, attaches it to parent only when asked, and
    // returns the binding for its root.
    return ViewDataBinding.<FragmentGiftChoiceBinding>inflateInternal(inflater, R.layout.fragment_gift_choice, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGiftChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is detached and gets no parent-derived layout params until a
    // caller adds it to a container.
    return ViewDataBinding.<FragmentGiftChoiceBinding>inflateInternal(inflater, R.layout.fragment_gift_choice, null, false, component);
  }

  public static FragmentGiftChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_gift_choice; the cast assumes the lookup by this
    // layout id yields this binding type.
    return (FragmentGiftChoiceBinding)bind(component, view, R.layout.fragment_gift_choice);
  }
}
