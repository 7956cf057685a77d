/*
 * Typed handle on dialog_search_user. Its only exposed view, labelConnecting, is the layout root
 * itself, so the root and the label are one view. The inflate overloads create the tree and its
 * binding, and bind wraps a tree already inflated. All overloads end in ViewDataBinding with this
 * layout's id, using the default component when none is given.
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

import com.obnotro.R;

/**
 * Holds the label of the searching dialog. The label is the layout root.
 */
public abstract class DialogSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelConnecting;

  /**
   * Receives the root view as labelConnecting; subclasses pass 0 observed fields.
   */
  protected DialogSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelConnecting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelConnecting = labelConnecting;
  }

  @NonNull
  public static DialogSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; parent lends layout params, and attachToParent decides whether
    // the root joins it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Resolves through the runtime with this layout's id, which picks the matching binding.
    return ViewDataBinding.<DialogSearchUserBinding>inflateInternal(inflater, R.layout.dialog_search_user, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the label detached, with no container layout params, for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSearchUserBinding>inflateInternal(inflater, R.layout.dialog_search_user, null, false, component);
  }

  /**
   * The view must be the root of an already inflated dialog_search_user layout.
   */
  public static DialogSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSearchUserBinding)bind(component, view, R.layout.dialog_search_user);
  }
}
