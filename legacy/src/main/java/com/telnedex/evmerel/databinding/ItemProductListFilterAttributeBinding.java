/*
 * Holds direct references to the three views of the item_product_list_filter_attribute layout,
 * which are an icon image, a LinearLayout container and a title text, plus the Attribute kept in
 * mItem. Callers get an instance from inflate, which creates new views, or from bind, which wraps
 * a view already inflated from that layout. Every overload ends in inflateInternal or the
 * library's bind with the same layout id, and passes the default component unless one is given.
 * The result is cast to this type.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Attribute;

public abstract class ItemProductListFilterAttributeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutGenderFilter;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only the subclass's setItem writes this field, and getItem returns it unchanged, so it is null
   * before any item is set.
   */
  @Bindable
  protected Attribute mItem;

  protected ItemProductListFilterAttributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout layoutGenderFilter,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutGenderFilter = layoutGenderFilter;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable Attribute item);

  @Nullable
  public Attribute getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProductListFilterAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Just supplies the library's default component, and the four-argument overload below does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductListFilterAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductListFilterAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root makes attachToRoot irrelevant, because LayoutInflater then has no parent to
    // attach the view to.
    return ViewDataBinding.<ItemProductListFilterAttributeBinding>inflateInternal(inflater, R.layout.item_product_list_filter_attribute, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProductListFilterAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductListFilterAttributeBinding>inflateInternal(inflater, R.layout.item_product_list_filter_attribute, null, false, component);
  }

  public static ItemProductListFilterAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductListFilterAttributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ItemProductListFilterAttributeBinding)bind(component, view, R.layout.item_product_list_filter_attribute);
  }
}
