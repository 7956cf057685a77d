/*
 * Declares the abstract binding for item_user_card, whose image, name text and card root are final
 * fields set once by the subclass constructor. Its static inflate and bind helpers load the layout
 * or adopt an already inflated one, and return the binding made for it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.obnotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnotro.R;

/**
 * Holds the views of one user card. The card itself is the layout root.
 */
public abstract class ItemUserCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final TextView nameUser;

  @NonNull
  public final CardView userCard;

  /**
   * _localFieldCount is the number of observed fields; ItemUserCardBindingImpl passes 0.
   */
  protected ItemUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageUser, TextView nameUser, CardView userCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUser = imageUser;
    this.nameUser = nameUser;
    this.userCard = userCard;
  }

  @NonNull
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated card is added to parent; with false, parent only
    // supplies the layout params for the root.
    return ViewDataBinding.<ItemUserCardBinding>inflateInternal(inflater, R.layout.item_user_card, parent, attachToParent, component);
  }

  @NonNull
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes with no parent to build layout params
    // from, so they are not applied.
    return ViewDataBinding.<ItemUserCardBinding>inflateInternal(inflater, R.layout.item_user_card, null, false, component);
  }

  /**
   * The view must be the root of an already inflated item_user_card layout.
   */
  public static ItemUserCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding made for item_user_card is an ItemUserCardBinding.
    return (ItemUserCardBinding)bind(component, view, R.layout.item_user_card);
  }
}
