/*
 * Exposes the continueButton and skipButton AppCompatButtons of background_location_fragment as
 * public final fields, with no bindable variables. Static factories create the binding by
 * inflating the layout or by attaching to a view already inflated from it. Overloads without a
 * component forward DataBindingUtil's default component to the ones that pass
 * R.layout.background_location_fragment to ViewDataBinding.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for background_location_fragment. Holds the views that callers use.
 */
public abstract class BackgroundLocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatButton skipButton;

  /**
   * Both buttons are found by the subclass before this runs and stay fixed for the binding's
   * lifetime.
   */
  protected BackgroundLocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton continueButton, AppCompatButton skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.skipButton = skipButton;
  }

  @NonNull
  public static BackgroundLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<BackgroundLocationFragmentBinding>inflateInternal(inflater, R.layout.background_location_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BackgroundLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the root unattached.
    return ViewDataBinding.<BackgroundLocationFragmentBinding>inflateInternal(inflater, R.layout.background_location_fragment, null, false, component);
  }

  public static BackgroundLocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackgroundLocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; the view must come from
    // background_location_fragment.
    return (BackgroundLocationFragmentBinding)bind(component, view, R.layout.background_location_fragment);
  }
}
