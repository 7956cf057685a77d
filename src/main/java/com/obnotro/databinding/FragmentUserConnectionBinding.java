/*
 * Exposes fragment_user_connection's three bound views, an avatar ImageView and two TextViews, as
 * public final fields set once by the constructor. Overloads without a component add
 * DataBindingUtil's default component and defer to the deprecated ones. Those inflate or bind
 * R.layout.fragment_user_connection through the base class and return the result as this type.
 */
package com.obnotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnotro.R;

/**
 * Holds the views of fragment_user_connection. labelConnectingCon and userName are
 * both TextViews, so swapping them would still compile.
 */
public abstract class FragmentUserConnectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageUserAvatarCon;

  /**
   * Its position between the other two parameters is all that tells it apart from userName.
   */
  @NonNull
  public final TextView labelConnectingCon;

  @NonNull
  public final TextView userName;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected FragmentUserConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageUserAvatarCon, TextView labelConnectingCon,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUserAvatarCon = imageUserAvatarCon;
    this.labelConnectingCon = labelConnectingCon;
    this.userName = userName;
  }

  @NonNull
  public static FragmentUserConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent before the binding returns.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Marked deprecated, yet the non-deprecated inflate overload with a parent ends here.
    return ViewDataBinding.<FragmentUserConnectionBinding>inflateInternal(inflater, R.layout.fragment_user_connection, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUserConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached, its layout_ attributes unapplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserConnectionBinding>inflateInternal(inflater, R.layout.fragment_user_connection, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_user_connection layout.
   */
  public static FragmentUserConnectionBinding bind(@NonNull View view) {
    // Adds the default component and defers to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id extends this class.
    return (FragmentUserConnectionBinding)bind(component, view, R.layout.fragment_user_connection);
  }
}
