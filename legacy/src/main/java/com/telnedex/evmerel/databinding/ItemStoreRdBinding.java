/*
 * Declares the typed binding for the R.layout.item_store_rd row. It holds four non-null view
 * references, a CheckBox and three AppTextViews, plus the bindable OfflineStore kept in mModel.
 * Every static factory ends in ViewDataBinding.inflateInternal or bind with that one layout id, so
 * callers either inflate a new row or wrap a view that is already inflated. The shorter forms
 * supply DataBindingUtil.getDefaultComponent(), and the subclass implements setModel to decide how
 * mModel reaches the views.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.model.OfflineStore;

public abstract class ItemStoreRdBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAddress;

  @NonNull
  public final AppTextView tvDistince;

  @NonNull
  public final AppTextView tvDistrictAndCity;

  @NonNull
  public final AppTextView tvStoreName;

  @Bindable
  protected OfflineStore mModel;

  /**
   * The view arguments arrive in the order the subclass takes them from its bindings array, and
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemStoreRdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAddress, AppTextView tvDistince, AppTextView tvDistrictAndCity,
      AppTextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAddress = cbAddress;
    this.tvDistince = tvDistince;
    this.tvDistrictAndCity = tvDistrictAndCity;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Abstract so the subclass can store the model, mark it dirty and schedule a rebind. getModel
   * only returns the last value stored, which may be null.
   */
  public abstract void setModel(@Nullable OfflineStore model);

  @Nullable
  public OfflineStore getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStoreRdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreRdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreRdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreRdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row only borrows root's layout parameters and is not added to
    // it.
    return ViewDataBinding.<ItemStoreRdBinding>inflateInternal(inflater, R.layout.item_store_rd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStoreRdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreRdBinding>inflateInternal(inflater, R.layout.item_store_rd, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemStoreRdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_store_rd layout.
    return (ItemStoreRdBinding)bind(component, view, R.layout.item_store_rd);
  }
}
