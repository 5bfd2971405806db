/*
 * Declares typed handles to the eleven views of the activity_hopi_login layout and a slot for a
 * HopiLoginViewModel, with static factories that inflate that layout or bind an already inflated
 * view. Each overload without a component passes DataBindingUtil's default component to the
 * deprecated overload that takes one. Those overloads hand R.layout.activity_hopi_login to the
 * ViewDataBinding helpers, which build the concrete binding for that layout. The view fields are
 * set once in the constructor, while the view model is written by a subclass through the abstract
 * setter and read back through the getter.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.basketHopi.HopiLoginViewModel;

public abstract class ActivityHopiLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextViewHopiLoginContinue;

  @NonNull
  public final AppCompatTextView appCompatTextViewToolbarHopiLoginTitle;

  @NonNull
  public final AppCompatEditText editTextHopiLoginCode;

  @NonNull
  public final AppCompatTextView hopiTitle;

  @NonNull
  public final ImageView imageViewHopiLoginClose;

  @NonNull
  public final RelativeLayout relativeLayoutHopiLoginContinue;

  @NonNull
  public final RelativeLayout relativeLayoutHopiLoginToolbarBackground;

  @NonNull
  public final AppCompatTextView textViewHopiLoginError;

  @NonNull
  public final AppCompatTextView textViewHopiLoginFooter;

  @NonNull
  public final Toolbar toolbarHopiLogin;

  @NonNull
  public final AppCompatTextView tvHopiLoginDesc;

  @Bindable
  protected HopiLoginViewModel mViewModelHopiLogin;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of watched observables. The views
   * are stored in the order the parameters are declared, so a subclass must pass them in exactly
   * this order.
   */
  protected ActivityHopiLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextViewHopiLoginContinue,
      AppCompatTextView appCompatTextViewToolbarHopiLoginTitle,
      AppCompatEditText editTextHopiLoginCode, AppCompatTextView hopiTitle,
      ImageView imageViewHopiLoginClose, RelativeLayout relativeLayoutHopiLoginContinue,
      RelativeLayout relativeLayoutHopiLoginToolbarBackground,
      AppCompatTextView textViewHopiLoginError, AppCompatTextView textViewHopiLoginFooter,
      Toolbar toolbarHopiLogin, AppCompatTextView tvHopiLoginDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextViewHopiLoginContinue = appCompatTextViewHopiLoginContinue;
    this.appCompatTextViewToolbarHopiLoginTitle = appCompatTextViewToolbarHopiLoginTitle;
    this.editTextHopiLoginCode = editTextHopiLoginCode;
    this.hopiTitle = hopiTitle;
    this.imageViewHopiLoginClose = imageViewHopiLoginClose;
    this.relativeLayoutHopiLoginContinue = relativeLayoutHopiLoginContinue;
    this.relativeLayoutHopiLoginToolbarBackground = relativeLayoutHopiLoginToolbarBackground;
    this.textViewHopiLoginError = textViewHopiLoginError;
    this.textViewHopiLoginFooter = textViewHopiLoginFooter;
    this.toolbarHopiLogin = toolbarHopiLogin;
    this.tvHopiLoginDesc = tvHopiLoginDesc;
  }

  /**
   * Abstract, so the concrete binding decides whether setting the view model does more than store
   * it.
   */
  public abstract void setViewModelHopiLogin(@Nullable HopiLoginViewModel viewModelHopiLogin);

  @Nullable
  public HopiLoginViewModel getViewModelHopiLogin() {
    // Returns null until a view model has been set.
    return mViewModelHopiLogin;
  }

  /**
   * Inflates under the given parent so the root's layout parameters are resolved against it;
   * attachToRoot decides whether the new view is also added to that parent.
   */
  @NonNull
  public static ActivityHopiLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHopiLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHopiLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHopiLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHopiLoginBinding>inflateInternal(inflater, R.layout.activity_hopi_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHopiLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHopiLoginBinding>inflateInternal(inflater, R.layout.activity_hopi_login, null, false, component);
  }

  @Deprecated
  public static ActivityHopiLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a plain ViewDataBinding, so the cast narrows it to this type.
    return (ActivityHopiLoginBinding)bind(component, view, R.layout.activity_hopi_login);
  }
}
