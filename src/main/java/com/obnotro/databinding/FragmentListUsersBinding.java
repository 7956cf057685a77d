/*
 * Exposes the RecyclerView of fragment_list_users as a public final field and offers static ways
 * to obtain a binding for that layout. The inflate overloads without a component forward, with
 * DataBindingUtil's default component, to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal for R.layout.fragment_list_users. bind casts the library's
 * binding for a view that is already inflated.
 */
package com.obnotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.R;

/**
 * Holds the views of fragment_list_users. The list itself is the layout root.
 */
public abstract class FragmentListUsersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerListUsers;

  /**
   * A subclass passes the view it found. Since the list is the layout root, this is the same view
   * as _root.
   */
  protected FragmentListUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerListUsers) {
    // The parent is set up before the field is assigned. The local field count tells it how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerListUsers = recyclerListUsers;
  }

  @NonNull
  public static FragmentListUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload, so one inflateInternal call serves both paths.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_list_users and casts the library's binding to this type, passing parent
    // and attachToParent through unchanged.
    return ViewDataBinding.<FragmentListUsersBinding>inflateInternal(inflater, R.layout.fragment_list_users, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentListUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from one and is never attached.
    return ViewDataBinding.<FragmentListUsersBinding>inflateInternal(inflater, R.layout.fragment_list_users, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_list_users layout.
   */
  public static FragmentListUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's bind for the fragment_list_users layout id to this type.
    return (FragmentListUsersBinding)bind(component, view, R.layout.fragment_list_users);
  }
}
