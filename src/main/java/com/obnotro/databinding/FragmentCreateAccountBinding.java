/*
 * Exposes the views of the fragment_create_account layout as final, typed fields, so a fragment
 * can read and wire them without findViewById. An inflate overload inflates the layout through the
 * data binding runtime, and bind wraps a tree that is already inflated. In both cases a subclass
 * such as FragmentCreateAccountBindingImpl locates the views and hands them to the constructor
 * here in a single call, and the fields never change afterwards.
 */
package com.obnotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obnotro.R;

/**
 * Compared with the change-account binding, this one has no back, save or delete button;
 * btnConfirm is its only MaterialButton.
 */
public abstract class FragmentCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ImageView btnCreatePhoto;

  @NonNull
  public final ImageView btnFemale;

  @NonNull
  public final ImageView btnMale;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clFemale;

  @NonNull
  public final ConstraintLayout clLogoUser;

  @NonNull
  public final ConstraintLayout clMale;

  @NonNull
  public final LottieAnimationView connectingAnim;

  @NonNull
  public final ConstraintLayout connectingCl;

  @NonNull
  public final CardView cvLogoUser;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageDate;

  @NonNull
  public final ImageView imageLogoUserDefault;

  @NonNull
  public final ImageView imageLogoUserPhoto;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelFemale;

  @NonNull
  public final TextView labelMale;

  @NonNull
  public final TextView labelNick;

  @NonNull
  public final TextView levelGender;

  /**
   * Here this is the root view itself. The Impl takes it from slot 0, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainActivityRoot;

  /**
   * Text entry for the nickname. It is wrapped by nicknameField, which is where a hint or error
   * belongs.
   */
  @NonNull
  public final TextInputEditText nicknameEt;

  @NonNull
  public final TextInputLayout nicknameField;

  /**
   * Arguments are positional and many share a type, so a caller that passes them out of order
   * still compiles but binds the wrong views. Each argument should be non-null, as the field
   * annotations promise.
   */
  protected FragmentCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm, ImageView btnCreatePhoto, ImageView btnFemale, ImageView btnMale,
      PreviewView cameraView, ConstraintLayout clCamera, ConstraintLayout clDate,
      ConstraintLayout clFemale, ConstraintLayout clLogoUser, ConstraintLayout clMale,
      LottieAnimationView connectingAnim, ConstraintLayout connectingCl, CardView cvLogoUser,
      TextView date, ImageView imageDate, ImageView imageLogoUserDefault,
      ImageView imageLogoUserPhoto, TextView labelDate, TextView labelFemale, TextView labelMale,
      TextView labelNick, TextView levelGender, ConstraintLayout mainActivityRoot,
      TextInputEditText nicknameEt, TextInputLayout nicknameField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnCreatePhoto = btnCreatePhoto;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.cameraView = cameraView;
    this.clCamera = clCamera;
    this.clDate = clDate;
    this.clFemale = clFemale;
    this.clLogoUser = clLogoUser;
    this.clMale = clMale;
    this.connectingAnim = connectingAnim;
    this.connectingCl = connectingCl;
    this.cvLogoUser = cvLogoUser;
    this.date = date;
    this.imageDate = imageDate;
    this.imageLogoUserDefault = imageLogoUserDefault;
    this.imageLogoUserPhoto = imageLogoUserPhoto;
    this.labelDate = labelDate;
    this.labelFemale = labelFemale;
    this.labelMale = labelMale;
    this.labelNick = labelNick;
    this.levelGender = levelGender;
    this.mainActivityRoot = mainActivityRoot;
    this.nicknameEt = nicknameEt;
    this.nicknameField = nicknameField;
  }

  /**
   * Passes the default component, which is null unless one was registered with
   * DataBindingUtil.setDefaultComponent. With attachToParent false, the parent only supplies
   * LayoutParams for the root.
   */
  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Resolves the binding for R.layout.fragment_create_account and casts it. The deprecated
    // overloads remain for callers that pass their own component.
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied until the view joins a
   * container.
   */
  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, null, false, component);
  }

  /**
   * For a tree inflated from fragment_create_account by other means. Because the layout id is
   * fixed, a view from any other layout does not fit.
   */
  public static FragmentCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited helper returns ViewDataBinding.
    return (FragmentCreateAccountBinding)bind(component, view, R.layout.fragment_create_account);
  }
}
