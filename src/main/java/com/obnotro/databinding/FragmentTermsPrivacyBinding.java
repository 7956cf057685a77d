/*
 * Exposes fragment_terms_privacy's two bound views, a TextView title and a continue
 * MaterialButton, as public final fields set once by the constructor. Overloads without a
 * component add DataBindingUtil's default component and defer to the deprecated ones. Those
 * inflate or bind R.layout.fragment_terms_privacy through the base class and return the result as
 * this type.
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
 * Holds the views of fragment_terms_privacy. The title text is set in code, so the
 * layout gives it none.
 */
public abstract class FragmentTermsPrivacyBinding extends ViewDataBinding {
  /**
   * Slot 2 of the subclass's bindings array.
   */
  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Slot 1 of the same array.
   */
  @NonNull
  public final TextView termsPrivacyTitle;

  /**
   * Parameters run alphabetically, so btnContinue comes first although the title has the lower
   * slot; the two have different types, so a swap would not compile.
   */
  protected FragmentTermsPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, TextView termsPrivacyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.termsPrivacyTitle = termsPrivacyTitle;
  }

  @NonNull
  public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent before the binding returns.
    return ViewDataBinding.<FragmentTermsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_terms_privacy, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<FragmentTermsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_terms_privacy, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_terms_privacy layout.
   */
  public static FragmentTermsPrivacyBinding bind(@NonNull View view) {
    // Adds the default component and defers to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id extends this class.
    return (FragmentTermsPrivacyBinding)bind(component, view, R.layout.fragment_terms_privacy);
  }
}
