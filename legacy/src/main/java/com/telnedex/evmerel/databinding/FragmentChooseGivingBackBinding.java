/*
 * Holds typed references to the views of the fragment_choose_giving_back layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it. The inflate
 * and bind overloads that take no component fill in DataBindingUtil's default component. They then
 * delegate to the component-taking overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass constructor receives every
 * view already resolved and stores each one in a final field, so the view references are fixed for
 * the life of the binding.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class FragmentChooseGivingBackBinding extends ViewDataBinding {
  /**
   * Each view field is assigned only in the constructor and is declared non-null for callers, so
   * code holding the binding can use these views without null checks.
   */
  @NonNull
  public final ConstraintLayout alertLayout;

  @NonNull
  public final AppCompatTextView continueTV;

  @NonNull
  public final View givingbackFromEvmerelStoreV;

  @NonNull
  public final AppCompatTextView ifYouWantTV;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatImageView pinEvmerelIV;

  @NonNull
  public final AppCompatImageView receiveCheck;

  @NonNull
  public final AppCompatTextView receiveSubTV;

  @NonNull
  public final AppCompatTextView receiveTV;

  @NonNull
  public final AppCompatTextView titleTV;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The remaining arguments are stored
   * one-to-one into the fields of the same name, so a subclass must pass them in exactly this
   * order.
   */
  protected FragmentChooseGivingBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout alertLayout, AppCompatTextView continueTV,
      View givingbackFromEvmerelStoreV, AppCompatTextView ifYouWantTV, AppCompatImageView ivBack,
      View line1, View line2, AppCompatImageView pinEvmerelIV, AppCompatImageView receiveCheck,
      AppCompatTextView receiveSubTV, AppCompatTextView receiveTV, AppCompatTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertLayout = alertLayout;
    this.continueTV = continueTV;
    this.givingbackFromEvmerelStoreV = givingbackFromEvmerelStoreV;
    this.ifYouWantTV = ifYouWantTV;
    this.ivBack = ivBack;
    this.line1 = line1;
    this.line2 = line2;
    this.pinEvmerelIV = pinEvmerelIV;
    this.receiveCheck = receiveCheck;
    this.receiveSubTV = receiveSubTV;
    this.receiveTV = receiveTV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static FragmentChooseGivingBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no root, so the inflated view is returned detached and the caller decides where to
    // attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseGivingBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With a null root it cannot be
    // attached, and the layout's root view is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseGivingBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, each naming the same layout id, so
    // all of them produce a binding for the same layout.
    return ViewDataBinding.<FragmentChooseGivingBackBinding>inflateInternal(inflater, R.layout.fragment_choose_giving_back, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChooseGivingBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentChooseGivingBackBinding>inflateInternal(inflater, R.layout.fragment_choose_giving_back, null, false, component);
  }

  public static FragmentChooseGivingBackBinding bind(@NonNull View view) {
    // The view must come from fragment_choose_giving_back; bind below relies on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseGivingBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along with the view, and the result is cast to this type, so binding
    // a view from another layout does not give a usable FragmentChooseGivingBackBinding.
    return (FragmentChooseGivingBackBinding)bind(component, view, R.layout.fragment_choose_giving_back);
  }
}
