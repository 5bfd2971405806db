/*
 * Declares the three parts of activity_login_before_checkout that callers use, one of them the
 * binding of an included toolbar layout. It also gives static factories that inflate the layout or
 * bind a view already inflated from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login_before_checkout. A subclass
 * fills the fields through the protected constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.telnedex.evmerel.R;

/**
 * Base binding for activity_login_before_checkout. Holds the views that callers use.
 */
public abstract class ActivityLoginBeforeCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final View continueWithoutRegister;

  /**
   * This is a binding object, not a View. The included layout's views are reached through it, and
   * the subclass keeps its rebinds and lifecycle in step with the outer binding.
   */
  @NonNull
  public final ToolbarbaseBinding loginBeforeCheckoutToolbar;

  @NonNull
  public final TabLayout tlLoginBeforeCheckout;

  /**
   * The subclass passes in all three references ready to use. The fields are final, so they cannot
   * be replaced after construction.
   */
  protected ActivityLoginBeforeCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View continueWithoutRegister, ToolbarbaseBinding loginBeforeCheckoutToolbar, TabLayout tlLoginBeforeCheckout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueWithoutRegister = continueWithoutRegister;
    this.loginBeforeCheckoutToolbar = loginBeforeCheckoutToolbar;
    this.tlLoginBeforeCheckout = tlLoginBeforeCheckout;
  }

  @NonNull
  public static ActivityLoginBeforeCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBeforeCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // the new view.
    return ViewDataBinding.<ActivityLoginBeforeCheckoutBinding>inflateInternal(inflater, R.layout.activity_login_before_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBeforeCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBeforeCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the returned view stands alone until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityLoginBeforeCheckoutBinding>inflateInternal(inflater, R.layout.activity_login_before_checkout, null, false, component);
  }

  public static ActivityLoginBeforeCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBeforeCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id, so view must come
    // from activity_login_before_checkout.
    return (ActivityLoginBeforeCheckoutBinding)bind(component, view, R.layout.activity_login_before_checkout);
  }
}
