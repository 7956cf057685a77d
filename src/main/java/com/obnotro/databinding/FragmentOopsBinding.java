/*
 * Exposes the button and two labels of fragment_oops as public final fields and offers static ways
 * to obtain a binding for that layout. The inflate overloads without a component forward, with
 * DataBindingUtil's default component, to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal for R.layout.fragment_oops. bind casts the library's binding for
 * a view that is already inflated. A subclass finds the three views and passes them to the
 * constructor once.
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
 * Holds the views of fragment_oops. labelMissedConnection and labelOops are both
 * TextViews, so swapping them would still compile.
 */
public abstract class FragmentOopsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRepeat;

  @NonNull
  public final TextView labelMissedConnection;

  @NonNull
  public final TextView labelOops;

  /**
   * Parameters follow field-declaration order. A caller must pass labelMissedConnection before
   * labelOops, because the compiler cannot catch a swap.
   */
  protected FragmentOopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRepeat, TextView labelMissedConnection, TextView labelOops) {
    // Runs before the fields are assigned. The local field count sets how many observable fields
    // the parent will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRepeat = btnRepeat;
    this.labelMissedConnection = labelMissedConnection;
    this.labelOops = labelOops;
  }

  @NonNull
  public static FragmentOopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload, so one inflateInternal call serves both paths.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_oops and casts the library's binding to this type, passing parent and
    // attachToParent through unchanged.
    return ViewDataBinding.<FragmentOopsBinding>inflateInternal(inflater, R.layout.fragment_oops, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from one and is never attached.
    return ViewDataBinding.<FragmentOopsBinding>inflateInternal(inflater, R.layout.fragment_oops, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_oops layout.
   */
  public static FragmentOopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOopsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's bind for the fragment_oops layout id to this type.
    return (FragmentOopsBinding)bind(component, view, R.layout.fragment_oops);
  }
}
