/*
 * Keeps a typed reference to the single AppRecyclerView of the earlier-product layout and gives
 * static ways to inflate R.layout.fragment_earlier_product or wrap an existing root. Overloads
 * without a component fetch DataBindingUtil's default one and delegate to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppRecyclerView;

public abstract class FragmentEarlierProductBinding extends ViewDataBinding {
  @NonNull
  public final AppRecyclerView recyclerView;

  /**
   * The subclass passes in the recycler view it found by id, and the field count is forwarded
   * unchanged to the base class.
   */
  protected FragmentEarlierProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentEarlierProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEarlierProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEarlierProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEarlierProductBinding>inflateInternal(inflater, R.layout.fragment_earlier_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEarlierProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEarlierProductBinding>inflateInternal(inflater, R.layout.fragment_earlier_product, null, false, component);
  }

  public static FragmentEarlierProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEarlierProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast. The view must be this
    // layout's root.
    return (FragmentEarlierProductBinding)bind(component, view, R.layout.fragment_earlier_product);
  }
}
