/*
 * Declares the view fields and two bindable flags for the fragment_now_evaulate layout, plus
 * static factories that inflate or bind it. The setters are abstract, so the concrete subclass
 * decides how a flag change reaches the views.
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

public abstract class FragmentNowEvaulateBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView evaluateRV;

  @NonNull
  public final NoEvaluationLayoutBinding noEvaluationCL;

  @NonNull
  public final RecyclerView statusFiltersRV;

  @Bindable
  protected boolean mAreThereItems;

  @Bindable
  protected boolean mIsPastEvaulation;

  /**
   * Takes views already resolved from the layout. _localFieldCount is the number of observable
   * slots that the subclass passes to the base class.
   */
  protected FragmentNowEvaulateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView evaluateRV, NoEvaluationLayoutBinding noEvaluationCL,
      RecyclerView statusFiltersRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluateRV = evaluateRV;
    this.noEvaluationCL = noEvaluationCL;
    this.statusFiltersRV = statusFiltersRV;
  }

  public abstract void setAreThereItems(boolean areThereItems);

  public boolean getAreThereItems() {
    return mAreThereItems;
  }

  public abstract void setIsPastEvaulation(boolean isPastEvaulation);

  public boolean getIsPastEvaulation() {
    return mIsPastEvaulation;
  }

  @NonNull
  public static FragmentNowEvaulateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowEvaulateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
  ) {
    return ViewDataBinding.<FragmentNowEvaulateBinding>inflateInternal(inflater, R.layout.fragment_now_evaulate, null, false, component);
  }

  @NonNull
  public static FragmentNowEvaulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowEvaulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNowEvaulateBinding>inflateInternal(inflater, R.layout.fragment_now_evaulate, root, attachToRoot, component);
  }

  public static FragmentNowEvaulateBinding bind(@NonNull View view) {
    // Binds an existing view tree against the fragment_now_evaulate layout id and casts the
    // result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowEvaulateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNowEvaulateBinding)bind(component, view, R.layout.fragment_now_evaulate);
  }
}
