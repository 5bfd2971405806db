/*
 * Declares the typed binding for the R.layout.item_sub_category row. It exposes no view fields,
 * only a bindable CmsMenu kept in mBanner. The static factories inflate that layout or wrap an
 * existing view, and the shorter forms fill in DataBindingUtil.getDefaultComponent(). The subclass
 * implements setBanner to store the menu and refresh the row.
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
import com.telnedex.evmerel.model.CmsMenu;

public abstract class ItemSubCategoryBinding extends ViewDataBinding {
  @Bindable
  protected CmsMenu mBanner;

  /**
   * No views are passed up, so callers cannot reach the row's views through this type.
   */
  protected ItemSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getBanner returns whatever setBanner last stored, or null until one is set.
   */
  public abstract void setBanner(@Nullable CmsMenu banner);

  @Nullable
  public CmsMenu getBanner() {
    return mBanner;
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubCategoryBinding>inflateInternal(inflater, R.layout.item_sub_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the returned binding's root
    // itself.
    return ViewDataBinding.<ItemSubCategoryBinding>inflateInternal(inflater, R.layout.item_sub_category, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_sub_category layout.
    return (ItemSubCategoryBinding)bind(component, view, R.layout.item_sub_category);
  }
}
