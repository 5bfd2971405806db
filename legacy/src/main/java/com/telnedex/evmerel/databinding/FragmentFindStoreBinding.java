/*
 * Declares the typed view handle for the fragment_find_store layout: eight views as final fields
 * plus a bindable view model reference. The setter is abstract and the getter returns the stored
 * field, so how a new view model reaches the views is left to the subclass. The static inflate and
 * bind overloads all resolve through ViewDataBinding with R.layout.fragment_find_store.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppRecyclerView;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutStoreViewModel;

public abstract class FragmentFindStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNearbyStore;

  @NonNull
  public final ImageView icEmptyList;

  @NonNull
  public final ImageView ivFindStoreBack;

  @NonNull
  public final LinearLayout parentStores;

  @NonNull
  public final RelativeLayout rlfindStoreToolbar;

  /**
   * Typed as the app's own list view class, so the cast a subclass applies to this view must match
   * it.
   */
  @NonNull
  public final AppRecyclerView rvStoreList;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final AppTextView tvEmptyList;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected CheckoutStoreViewModel mViewModel;

  /**
   * Parameters arrive in the declared field order rather than the layout's order, so a subclass
   * must pass each view in the position of the field it fills.
   */
  protected FragmentFindStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNearbyStore, ImageView icEmptyList, ImageView ivFindStoreBack,
      LinearLayout parentStores, RelativeLayout rlfindStoreToolbar, AppRecyclerView rvStoreList,
      AppCompatEditText searchView, AppTextView tvEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNearbyStore = btnNearbyStore;
    this.icEmptyList = icEmptyList;
    this.ivFindStoreBack = ivFindStoreBack;
    this.parentStores = parentStores;
    this.rlfindStoreToolbar = rlfindStoreToolbar;
    this.rvStoreList = rvStoreList;
    this.searchView = searchView;
    this.tvEmptyList = tvEmptyList;
  }

  public abstract void setViewModel(@Nullable CheckoutStoreViewModel viewModel);

  @Nullable
  public CheckoutStoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentFindStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindStoreBinding>inflateInternal(inflater, R.layout.fragment_find_store, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentFindStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindStoreBinding>inflateInternal(inflater, R.layout.fragment_find_store, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentFindStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind for this layout id to this type.
   */
  @Deprecated
  public static FragmentFindStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFindStoreBinding)bind(component, view, R.layout.fragment_find_store);
  }
}
