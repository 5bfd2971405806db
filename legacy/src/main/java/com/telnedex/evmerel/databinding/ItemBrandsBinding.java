/*
 * Binding for the item_brands layout, exposing the root ConstraintLayout as clBrandLayout and a
 * child AppCompatTextView as tvBrand. The static bind and inflate overloads all pass
 * R.layout.item_brands to the ViewDataBinding helpers, and the concrete subclass resolves the
 * views and hands them to the constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class ItemBrandsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBrandLayout;

  @NonNull
  public final AppCompatTextView tvBrand;

  /**
   * clBrandLayout is the root view of the layout, so holding it lets callers work with the whole
   * item without using getRoot.
   */
  protected ItemBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBrandLayout, AppCompatTextView tvBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBrandLayout = clBrandLayout;
    this.tvBrand = tvBrand;
  }

  /**
   * Binds an already inflated view with the default component from DataBindingUtil.
   */
  public static ItemBrandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on bind creating the binding registered for R.layout.item_brands.
   */
  @Deprecated
  public static ItemBrandsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrandsBinding)bind(component, view, R.layout.item_brands);
  }

  @Deprecated
  @NonNull
  public static ItemBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBrandsBinding)inflateInternal(inflater, R.layout.item_brands, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static ItemBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBrandsBinding)inflateInternal(inflater, R.layout.item_brands, null, false, component);
  }
}
