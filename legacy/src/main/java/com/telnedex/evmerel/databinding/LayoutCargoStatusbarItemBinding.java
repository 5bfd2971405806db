/*
 * Provides an abstract binding for the cargo status bar item layout that exposes no child views,
 * only two nullable Boolean variables. The subclass supplies the setters, and the getters return
 * the stored fields. Every static inflate and bind overload passes this layout's resource id, and
 * the shorter ones supply DataBindingUtil's default component.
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
 * Base binding for layout_cargo_statusbar_item. Holds the views that callers use.
 */
public abstract class LayoutCargoStatusbarItemBinding extends ViewDataBinding {
  /**
   * Being a nullable wrapper, it has three states; getIsPresentProgress returns null until a value
   * is set, and unboxing that null would throw NullPointerException.
   */
  @Bindable
  protected java.lang.Boolean mIsPresentProgress;

  /**
   * Same three-state rule as the field above; only the subclass's setter writes it.
   */
  @Bindable
  protected java.lang.Boolean mIsCompletedProgress;

  /**
   * Takes no view arguments because callers reach nothing in this layout but its root.
   */
  protected LayoutCargoStatusbarItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCargoStatusbarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCargoStatusbarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCargoStatusbarItemBinding>inflateInternal(inflater, R.layout.layout_cargo_statusbar_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCargoStatusbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCargoStatusbarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller is responsible for adding the
    // returned root to a view group.
    return ViewDataBinding.<LayoutCargoStatusbarItemBinding>inflateInternal(inflater, R.layout.layout_cargo_statusbar_item, null, false, component);
  }

  public static LayoutCargoStatusbarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCargoStatusbarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this type for the caller.
    return (LayoutCargoStatusbarItemBinding)bind(component, view, R.layout.layout_cargo_statusbar_item);
  }

  public abstract void setIsPresentProgress(@Nullable java.lang.Boolean isPresentProgress);

  @Nullable
  public java.lang.Boolean getIsPresentProgress() {
    return mIsPresentProgress;
  }

  public abstract void setIsCompletedProgress(@Nullable java.lang.Boolean isCompletedProgress);

  @Nullable
  public java.lang.Boolean getIsCompletedProgress() {
    return mIsCompletedProgress;
  }
}
