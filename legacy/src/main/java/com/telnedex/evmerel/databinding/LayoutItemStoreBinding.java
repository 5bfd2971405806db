/*
 * Declares the views of a store list item, including a CustomEvmerelRadioButton and two icon
 * images, together with one bindable UIStoreModel input. The static inflate and bind methods
 * produce a concrete binding for layout_item_store. Callers then pass a model through the abstract
 * setStoreModel, which a subclass implements, and getStoreModel returns the last stored model or
 * null.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.model.uimodel.UIStoreModel;
import com.telnedex.evmerel.ui.utils.CustomEvmerelRadioButton;

public abstract class LayoutItemStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final CustomEvmerelRadioButton cbStore;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvWorkingTime;

  /**
   * Holds the model last passed to setStoreModel, and is null until one is set.
   */
  @Bindable
  protected UIStoreModel mStoreModel;

  /**
   * The views arrive already located by the subclass and are kept as final references marked
   * non-null.
   */
  protected LayoutItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView2, CustomEvmerelRadioButton cbStore, ImageView ivClock,
      ImageView ivLocation, TextView tvStoreAddress, TextView tvWorkingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView2 = appCompatTextView2;
    this.cbStore = cbStore;
    this.ivClock = ivClock;
    this.ivLocation = ivLocation;
    this.tvStoreAddress = tvStoreAddress;
    this.tvWorkingTime = tvWorkingTime;
  }

  public abstract void setStoreModel(@Nullable UIStoreModel StoreModel);

  @Nullable
  public UIStoreModel getStoreModel() {
    return mStoreModel;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component, while the variants that
   * take a component are marked deprecated.
   */
  @NonNull
  public static LayoutItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent inflates the layout without attaching it to any ViewGroup.
    return ViewDataBinding.<LayoutItemStoreBinding>inflateInternal(inflater, com.telnedex.evmerel.R.layout.layout_item_store, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemStoreBinding>inflateInternal(inflater, com.telnedex.evmerel.R.layout.layout_item_store, root, attachToRoot, component);
  }

  public static LayoutItemStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view, so the view must have been inflated from
    // layout_item_store.
    return (LayoutItemStoreBinding)bind(component, view, com.telnedex.evmerel.R.layout.layout_item_store);
  }
}
