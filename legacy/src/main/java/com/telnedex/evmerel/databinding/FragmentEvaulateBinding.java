/*
 * Declares the typed view handle for the fragment_evaulate layout. It exposes the list view and
 * the included empty-state binding as final fields, holds two bindable flags, and offers static
 * inflate and bind entry points that all lead into ViewDataBinding with
 * R.layout.fragment_evaulate. The flag setters are abstract, so every instance these entry points
 * return is a concrete subclass that decides how a flag change reaches the views. The getters here
 * only read the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;

public abstract class FragmentEvaulateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView evaluateRV;

  /**
   * Holds the binding of the included empty-state layout rather than a plain view, so a subclass
   * can run that layout's own bindings from this one.
   */
  @NonNull
  public final NoEvaluationLayoutBinding noEvaluationCL;

  /**
   * Backing field for the item-presence flag. Subclasses write it in setAreThereItems, and the
   * getter reads it directly; it is false until set.
   */
  @Bindable
  protected boolean mAreThereItems;

  @Bindable
  protected boolean mIsPastEvaulation;

  protected FragmentEvaulateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView evaluateRV, NoEvaluationLayoutBinding noEvaluationCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluateRV = evaluateRV;
    this.noEvaluationCL = noEvaluationCL;
  }

  public abstract void setAreThereItems(boolean areThereItems);

  public boolean getAreThereItems() {
    return mAreThereItems;
  }

  public abstract void setIsPastEvaulation(boolean isPastEvaulation);

  public boolean getIsPastEvaulation() {
    return mIsPastEvaulation;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the returned root is not added to it.
   */
  @NonNull
  public static FragmentEvaulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEvaulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEvaulateBinding>inflateInternal(inflater, R.layout.fragment_evaulate, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing null and false to the four-argument form.
   */
  @NonNull
  public static FragmentEvaulateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEvaulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEvaulateBinding>inflateInternal(inflater, R.layout.fragment_evaulate, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentEvaulateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvaulateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEvaulateBinding)bind(component, view, R.layout.fragment_evaulate);
  }
}
