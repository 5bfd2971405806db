/*
 * Declares the image view and three text views of the vertical banner row and a bindable
 * CmsItemModel. It also provides static entry points that inflate item_vertical_banner or bind a
 * view already inflated from it. Each overload without a component forwards to one that takes
 * DataBindingUtil's default component, and those delegate to ViewDataBinding. The item is written
 * only through the abstract setItem and read back by getItem.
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
import com.telnedex.evmerel.model.cms.CmsItemModel;

public abstract class ItemVerticalBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected CmsItemModel mItem;

  /**
   * Stores the four views as given; _localFieldCount is passed on to ViewDataBinding as the number
   * of observable slots a subclass may register.
   */
  protected ItemVerticalBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFirst, AppCompatTextView tvAction, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.tvAction = tvAction;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable CmsItemModel item);

  @Nullable
  public CmsItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVerticalBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVerticalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVerticalBannerBinding>inflateInternal(inflater, R.layout.item_vertical_banner, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemVerticalBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerticalBannerBinding>inflateInternal(inflater, R.layout.item_vertical_banner, root, attachToRoot, component);
  }

  public static ItemVerticalBannerBinding bind(@NonNull View view) {
    // Uses the default component, so binding adapters come from whatever
    // DataBindingUtil.setDefaultComponent last installed, or from none if nothing was installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerticalBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVerticalBannerBinding)bind(component, view, R.layout.item_vertical_banner);
  }
}
