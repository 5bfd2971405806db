/*
 * Provides an abstract binding for the cargo status bar last item layout that exposes two plain
 * Views, view12 and view14, and one nullable Boolean variable. The subclass passes both views to
 * the constructor and supplies setIsCompletedProgress, and the getter returns the stored field.
 * Each static inflate and bind helper resolves to this layout's id, with the shorter overloads
 * using DataBindingUtil's default component.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for layout_cargo_statusbar_last_item. Holds the views that callers use and its variables.
 */
public abstract class LayoutCargoStatusbarLastItemBinding extends ViewDataBinding {
  /**
   * Set once from the constructor's fourth argument.
   */
  @NonNull
  public final View view12;

  /**
   * Set once from the constructor's fifth argument.
   */
  @NonNull
  public final View view14;

  /**
   * Nullable, so getIsCompletedProgress returns null until the subclass setter stores a value.
   */
  @Bindable
  protected Boolean mIsCompletedProgress;

  /**
   * Both views are typed View, so passing them in the other order would swap the fields with no
   * compile or cast error.
   */
  protected LayoutCargoStatusbarLastItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View view12, View view14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view12 = view12;
    this.view14 = view14;
  }

  public abstract void setIsCompletedProgress(@Nullable Boolean isCompletedProgress);

  @Nullable
  public Boolean getIsCompletedProgress() {
    return mIsCompletedProgress;
  }

  @NonNull
  public static LayoutCargoStatusbarLastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCargoStatusbarLastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCargoStatusbarLastItemBinding>inflateInternal(inflater, R.layout.layout_cargo_statusbar_last_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCargoStatusbarLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCargoStatusbarLastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<LayoutCargoStatusbarLastItemBinding>inflateInternal(inflater, R.layout.layout_cargo_statusbar_last_item, null, false, component);
  }

  public static LayoutCargoStatusbarLastItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCargoStatusbarLastItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this binding type.
    return (LayoutCargoStatusbarLastItemBinding)bind(component, view, R.layout.layout_cargo_statusbar_last_item);
  }
}
