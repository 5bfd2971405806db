/*
 * Base for the category row layout, holding the arrow image and two bindable inputs: a nullable
 * Boolean isAll and a MenuItem. The getters return the stored values, while the abstract setters
 * belong to the subclass, which records the change and schedules the text update. The static
 * inflate and bind overloads build instances from R.layout.item_now_category. The short forms pass
 * DataBindingUtil's default component to the deprecated forms that take it.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.MenuItem;

public abstract class ItemNowCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageArrow;

  /**
   * Boxed Boolean, so it may be null; the subclass treats null as false when binding.
   */
  @Bindable
  protected Boolean mIsAll;

  @Bindable
  protected MenuItem mMenuItem;

  /**
   * Only the arrow image is exposed; the text view stays private to the subclass.
   */
  protected ItemNowCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArrow = imageArrow;
  }

  public abstract void setIsAll(@Nullable Boolean isAll);

  @Nullable
  public Boolean getIsAll() {
    return mIsAll;
  }

  public abstract void setMenuItem(@Nullable MenuItem menuItem);

  @Nullable
  public MenuItem getMenuItem() {
    return mMenuItem;
  }

  @NonNull
  public static ItemNowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNowCategoryBinding>inflateInternal(inflater, R.layout.item_now_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNowCategoryBinding>inflateInternal(inflater, R.layout.item_now_category, null, false, component);
  }

  /**
   * Expects a view inflated from item_now_category.
   */
  public static ItemNowCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNowCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNowCategoryBinding)bind(component, view, R.layout.item_now_category);
  }
}
