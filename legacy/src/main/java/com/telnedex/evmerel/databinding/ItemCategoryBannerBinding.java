/*
 * Binding for the item_category_banner layout. It holds no view fields, only one bindable
 * CmsMiniBanner variable. Callers get an instance through the static bind or inflate overloads,
 * which pass R.layout.item_category_banner to the ViewDataBinding helpers, and then call
 * setBanner. getBanner returns whatever was stored last.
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
import com.telnedex.evmerel.model.CmsMiniBanner;

public abstract class ItemCategoryBannerBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setBanner. It stays null until the first call, and
   * getBanner returns it unchanged.
   */
  @Bindable
  protected CmsMiniBanner mBanner;

  /**
   * Binds an already inflated view with the default component from DataBindingUtil.
   */
  public static ItemCategoryBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryBannerBinding)bind(component, view, R.layout.item_category_banner);
  }

  /**
   * The cast relies on inflateInternal creating the binding registered for
   * R.layout.item_category_banner.
   */
  @Deprecated
  @NonNull
  public static ItemCategoryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCategoryBannerBinding)inflateInternal(inflater, R.layout.item_category_banner, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and attachToRoot false, so the caller must attach the returned
   * root itself.
   */
  @NonNull
  public static ItemCategoryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCategoryBannerBinding)inflateInternal(inflater, R.layout.item_category_banner, null, false, component);
  }

  /**
   * Forwards only the component, root and local field count, since the layout exposes no views as
   * fields.
   */
  protected ItemCategoryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding decides how the banner is stored and whether a rebind is
   * requested.
   */
  public abstract void setBanner(@Nullable CmsMiniBanner Banner);

  /**
   * May return null if setBanner has not been called or was given null.
   */
  @Nullable
  public CmsMiniBanner getBanner() {
    return mBanner;
  }
}
