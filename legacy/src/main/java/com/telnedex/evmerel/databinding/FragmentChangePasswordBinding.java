/*
 * Declares the views of fragment_change_password that callers use: a button, two EditTexts, two
 * CheckBoxes, a FrameLayout and two ImageViews. All are final and set once at construction. A
 * subclass supplies them from the mapped view tree through the protected constructor. The static
 * inflate and bind methods turn a LayoutInflater or an existing view into this binding, and the
 * default-component overloads delegate to the deprecated ones.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for fragment_change_password. Holds the views that callers use.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button abtnUpdatePassword;

  @NonNull
  public final EditText aetUserInformationNewPass;

  @NonNull
  public final EditText aetUserInformationOldPass;

  @NonNull
  public final CheckBox cbNewPassHide;

  @NonNull
  public final CheckBox cbOldPassHide;

  @NonNull
  public final FrameLayout flErrorPass;

  @NonNull
  public final ImageView ivPw1;

  @NonNull
  public final ImageView ivPw2;

  /**
   * Parameters are assigned one-to-one to the same-named fields, so a subclass must pass views in
   * exactly this order. The two EditTexts, two CheckBoxes and two ImageViews each share a type, so
   * swapping a pair would compile yet wire the wrong view.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button abtnUpdatePassword, EditText aetUserInformationNewPass, EditText aetUserInformationOldPass, CheckBox cbNewPassHide, CheckBox cbOldPassHide, FrameLayout flErrorPass, ImageView ivPw1, ImageView ivPw2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abtnUpdatePassword = abtnUpdatePassword;
    this.aetUserInformationNewPass = aetUserInformationNewPass;
    this.aetUserInformationOldPass = aetUserInformationOldPass;
    this.cbNewPassHide = cbNewPassHide;
    this.cbOldPassHide = cbOldPassHide;
    this.flErrorPass = flErrorPass;
    this.ivPw1 = ivPw1;
    this.ivPw2 = ivPw2;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_change_password into the given parent and attaches it only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the returned root is free for the caller to add.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
