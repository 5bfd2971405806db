/*
 * Gives typed access to the nine child views of layout_profile_login: a Lottie animation, five
 * AppCompat buttons, an image and two text views, each held in a public final field. The
 * constructor fills these fields once, from views the subclass has already looked up by id, so
 * they stay fixed for the life of the binding. The static inflate and bind methods create that
 * subclass through ViewDataBinding using this layout's resource id, and pass
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.telnedex.evmerel.R;

/**
 * Base binding for layout_profile_login. Holds the views that callers use.
 */
public abstract class LayoutProfileLoginBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the view array the subclass maps; the fields below follow in slots 2 to
   * 9, in the same order.
   */
  @NonNull
  public final LottieAnimationView animationGif;

  @NonNull
  public final AppCompatButton buttonLoginRegister;

  @NonNull
  public final AppCompatButton buttonShops;

  @NonNull
  public final AppCompatButton easyReturnBtn;

  @NonNull
  public final ImageView ivLoginText;

  @NonNull
  public final TextView loginVersion;

  @NonNull
  public final AppCompatButton orderTrackBtn;

  @NonNull
  public final TextView registerTV;

  @NonNull
  public final AppCompatButton supportHelpBtn;

  /**
   * Takes the nine views in field order and assigns each one once, so callers always get the same
   * view objects from this binding.
   */
  protected LayoutProfileLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationGif, AppCompatButton buttonLoginRegister, AppCompatButton buttonShops, AppCompatButton easyReturnBtn, ImageView ivLoginText, TextView loginVersion, AppCompatButton orderTrackBtn, TextView registerTV, AppCompatButton supportHelpBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationGif = animationGif;
    this.buttonLoginRegister = buttonLoginRegister;
    this.buttonShops = buttonShops;
    this.easyReturnBtn = easyReturnBtn;
    this.ivLoginText = ivLoginText;
    this.loginVersion = loginVersion;
    this.orderTrackBtn = orderTrackBtn;
    this.registerTV = registerTV;
    this.supportHelpBtn = supportHelpBtn;
  }

  @NonNull
  public static LayoutProfileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutProfileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileLoginBinding>inflateInternal(inflater, R.layout.layout_profile_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the view returns detached and without parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutProfileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileLoginBinding>inflateInternal(inflater, R.layout.layout_profile_login, null, false, component);
  }

  public static LayoutProfileLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to ViewDataBinding.bind and casts the result to this type.
   */
  @Deprecated
  public static LayoutProfileLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProfileLoginBinding)bind(component, view, R.layout.layout_profile_login);
  }
}
