/*
 * Gives typed access to the views of the item_main_page_popular_list layout: a text view, the
 * linear layout that forms the root, and a RecyclerView. It also holds one nullable Banner
 * variable. The inflate overloads create the view tree and bind wraps an existing one. Every path
 * ends in a call with this layout's resource id and a binding component, so a view from another
 * layout cannot yield this type. setItem is left to the concrete subclass.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Banner;
import com.telnedex.evmerel.utils.ui.ApTextView;

public abstract class ItemMainPagePopularListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never replaced, as are llLastVisited and rvPopularList.
   */
  @NonNull
  public final ApTextView atvLastVisited;

  @NonNull
  public final LinearLayout llLastVisited;

  @NonNull
  public final RecyclerView rvPopularList;

  /**
   * Holds the last value passed to setItem; getItem returns it, or null before any call.
   */
  @Bindable
  protected Banner mItem;

  /**
   * The parameter order is fixed: the subclass passes array slots 1, 0 and 2 in that order, so
   * changing it would swap the views.
   */
  protected ItemMainPagePopularListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ApTextView atvLastVisited, LinearLayout llLastVisited,
      RecyclerView rvPopularList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvLastVisited = atvLastVisited;
    this.llLastVisited = llLastVisited;
    this.rvPopularList = rvPopularList;
  }

  public abstract void setItem(@Nullable Banner item);

  @Nullable
  public Banner getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new tree is added to
   * root.
   */
  @NonNull
  public static ItemMainPagePopularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the view is not attached and takes no parent layout params.
   */
  @NonNull
  public static ItemMainPagePopularListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPagePopularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainPagePopularListBinding>inflateInternal(inflater, R.layout.item_main_page_popular_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainPagePopularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainPagePopularListBinding>inflateInternal(inflater, R.layout.item_main_page_popular_list, null, false, component);
  }

  /**
   * Works only on a view inflated from item_main_page_popular_list, because the result is cast to
   * this type.
   */
  public static ItemMainPagePopularListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainPagePopularListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMainPagePopularListBinding)bind(component, view, R.layout.item_main_page_popular_list);
  }
}
