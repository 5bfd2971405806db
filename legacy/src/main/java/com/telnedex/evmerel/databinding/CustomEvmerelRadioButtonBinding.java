/*
 * Abstract binding for the custom_evmerel_radio_button layout. It exposes the check button, the
 * root ConstraintLayout and a plain View. The inflate overloads run through the data-binding
 * runtime with this layout id. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap an already-inflated view and cast
 * the result to this type.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Holds the three views of custom_evmerel_radio_button. It declares no variables.
 */
public abstract class CustomEvmerelRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgCheck;

  @NonNull
  public final ConstraintLayout rootRadioButtonLayout;

  @NonNull
  public final View viewRadio;

  /**
   * The three views are stored in the order they are passed in. The subclass supplies them from
   * fixed slots, with 0 local fields.
   */
  protected CustomEvmerelRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgCheck, ConstraintLayout rootRadioButtonLayout, View viewRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.rootRadioButtonLayout = rootRadioButtonLayout;
    this.viewRadio = viewRadio;
  }

  @NonNull
  public static CustomEvmerelRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the parent and attachToRoot keep their usual inflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEvmerelRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout. When attachToRoot is true the root view is added to the given parent.
    return ViewDataBinding.<CustomEvmerelRadioButtonBinding>inflateInternal(inflater, R.layout.custom_evmerel_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static CustomEvmerelRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEvmerelRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates detached with no parent, and the caller must add the root to a hierarchy
    // itself.
    return ViewDataBinding.<CustomEvmerelRadioButtonBinding>inflateInternal(inflater, R.layout.custom_evmerel_radio_button, null, false, component);
  }

  /**
   * The view must be the root of a custom_evmerel_radio_button layout; the layout id is passed to
   * the lookup.
   */
  public static CustomEvmerelRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEvmerelRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for this layout id returns this binding type.
    return (CustomEvmerelRadioButtonBinding)bind(component, view, R.layout.custom_evmerel_radio_button);
  }
}
