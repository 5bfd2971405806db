/*
 * Typed access to the fragment_past_evaulate layout: the included no-evaluation layout exposed as
 * its own binding, two RecyclerViews, and two boolean bindable values. The inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or bind with this layout id, taking the
 * component from DataBindingUtil when none is given. The values are primitives, so they start
 * false and can never be null. The setters are abstract, leaving the view reactions to the
 * subclass.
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

public abstract class FragmentPastEvaulateBinding extends ViewDataBinding {
  /**
   * The included layout is held as a nested binding, so its views are reached through this field's
   * own members.
   */
  @NonNull
  public final NoEvaluationLayoutBinding noEvaluationCL;

  @NonNull
  public final RecyclerView pastEvaluateRV;

  @NonNull
  public final RecyclerView statusFiltersRV;

  /**
   * False until setAreThereItems is called.
   */
  @Bindable
  protected boolean mAreThereItems;

  @Bindable
  protected boolean mIsPastEvaulation;

  protected FragmentPastEvaulateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoEvaluationLayoutBinding noEvaluationCL, RecyclerView pastEvaluateRV,
      RecyclerView statusFiltersRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noEvaluationCL = noEvaluationCL;
    this.pastEvaluateRV = pastEvaluateRV;
    this.statusFiltersRV = statusFiltersRV;
  }

  /**
   * Write through the setter so the subclass can mark the change and rebind.
   */
  public abstract void setAreThereItems(boolean areThereItems);

  public boolean getAreThereItems() {
    return mAreThereItems;
  }

  public abstract void setIsPastEvaulation(boolean isPastEvaulation);

  public boolean getIsPastEvaulation() {
    return mIsPastEvaulation;
  }

  @NonNull
  public static FragmentPastEvaulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPastEvaulateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastEvaulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPastEvaulateBinding>inflateInternal(inflater, R.layout.fragment_past_evaulate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPastEvaulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPastEvaulateBinding>inflateInternal(inflater, R.layout.fragment_past_evaulate, null, false, component);
  }

  public static FragmentPastEvaulateBinding bind(@NonNull View view) {
    // Attaches to an already inflated view of this layout instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastEvaulateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPastEvaulateBinding)bind(component, view, R.layout.fragment_past_evaulate);
  }
}
