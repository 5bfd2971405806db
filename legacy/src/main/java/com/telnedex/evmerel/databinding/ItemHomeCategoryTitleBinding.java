/*
 * Abstract binding for a home category title row. It holds a single title text view and keeps the
 * bound CmsItemModel in mData. Static inflate and bind methods build the binding for
 * item_home_category_title. The overloads without a component pass the default one from
 * DataBindingUtil to their deprecated twins, which cast the result to this type. setData is
 * supplied by the concrete subclass.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.cms.CmsItemModel;

public abstract class ItemHomeCategoryTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected CmsItemModel mData;

  /**
   * The title view arrives already located by the subclass.
   */
  protected ItemHomeCategoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable CmsItemModel Data);

  @Nullable
  public CmsItemModel getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemHomeCategoryTitleBinding)inflateInternal(inflater, R.layout.item_home_category_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHomeCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemHomeCategoryTitleBinding)inflateInternal(inflater, R.layout.item_home_category_title, null, false, bindingComponent);
  }

  public static ItemHomeCategoryTitleBinding bind(@NonNull View view) {
    // Binds an existing view inflated from item_home_category_title, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCategoryTitleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemHomeCategoryTitleBinding)bind(bindingComponent, view, R.layout.item_home_category_title);
  }
}
