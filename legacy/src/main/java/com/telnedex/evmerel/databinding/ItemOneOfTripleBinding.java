/*
 * Declares the views and the bindable CmsPositionedItemModel for the item_one_of_triple layout,
 * plus static factories that inflate or bind that layout. Every factory ends in inflateInternal or
 * bind with R.layout.item_one_of_triple, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setItem and the view
 * updates.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.cms.CmsPositionedItemModel;

public abstract class ItemOneOfTripleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written by setItem in the subclass and read by getItem; null until an item is set.
   */
  @Bindable
  protected CmsPositionedItemModel mItem;

  /**
   * The subclass passes in views it has already found, so these fields can be final.
   */
  protected ItemOneOfTripleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrow, AppCompatImageView ivFirst, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivFirst = ivFirst;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public CmsPositionedItemModel getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable CmsPositionedItemModel item);

  @NonNull
  public static ItemOneOfTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOneOfTripleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent.
   */
  @NonNull
  @Deprecated
  public static ItemOneOfTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOneOfTripleBinding>inflateInternal(inflater, R.layout.item_one_of_triple, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemOneOfTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOneOfTripleBinding>inflateInternal(inflater, R.layout.item_one_of_triple, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ItemOneOfTripleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOneOfTripleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of item_one_of_triple.
    return (ItemOneOfTripleBinding)bind(component, view, R.layout.item_one_of_triple);
  }
}
