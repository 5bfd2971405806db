/*
 * Exposes the five views of layout_custom_evmerel_alert as public final fields and provides static
 * factories that inflate the layout or bind an existing view. Every factory ends in
 * ViewDataBinding, which picks the concrete class for this layout id. The overloads without a
 * component pass DataBindingUtil's default component. The fields are set once in the constructor
 * and never change.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Holds the views of layout_custom_evmerel_alert. No variables are declared, so this binding only
 * gives direct view access.
 */
public abstract class LayoutCustomEvmerelAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAlert;

  @NonNull
  public final ImageView icAlertClose;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Filled from index 0 of the bindings array, which holds the layout's root container.
   */
  @NonNull
  public final ConstraintLayout rootAlertLayout;

  @NonNull
  public final TextView tvAlertDescription;

  /**
   * The argument order must match the casts in LayoutCustomEvmerelAlertBindingImpl, which passes
   * index 4, then 3, 1, 0 and 2.
   */
  protected LayoutCustomEvmerelAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAlert, ImageView icAlertClose, LinearLayout linearLayout,
      ConstraintLayout rootAlertLayout, TextView tvAlertDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlert = btnAlert;
    this.icAlertClose = icAlertClose;
    this.linearLayout = linearLayout;
    this.rootAlertLayout = rootAlertLayout;
    this.tvAlertDescription = tvAlertDescription;
  }

  @NonNull
  public static LayoutCustomEvmerelAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomEvmerelAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller has to add the returned root to a
    // container.
    return ViewDataBinding.<LayoutCustomEvmerelAlertBinding>inflateInternal(inflater, R.layout.layout_custom_evmerel_alert, null, false, component);
  }

  @NonNull
  public static LayoutCustomEvmerelAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as well
    // as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomEvmerelAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomEvmerelAlertBinding>inflateInternal(inflater, R.layout.layout_custom_evmerel_alert, root, attachToRoot, component);
  }

  public static LayoutCustomEvmerelAlertBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomEvmerelAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_custom_evmerel_alert, since the result is cast to this binding
    // type.
    return (LayoutCustomEvmerelAlertBinding)bind(component, view, R.layout.layout_custom_evmerel_alert);
  }
}
