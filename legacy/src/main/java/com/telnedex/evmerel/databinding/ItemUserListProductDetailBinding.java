/*
 * Declares the views and the item property of the user list product detail row, along with static
 * helpers that inflate item_user_list_product_detail or bind an existing view and cast the result
 * to this type. Subclasses supply setItem, and getItem returns the stored mItem.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.userListsResponse.UserListItem;

public abstract class ItemUserListProductDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivItemUserListProductDetailFirst;

  @NonNull
  public final ImageView ivItemUserListProductDetailSecond;

  @NonNull
  public final RelativeLayout rvItemUserListProductDetailContainer;

  @NonNull
  public final TextView tvItemUserListProductDetailListCount;

  @NonNull
  public final TextView tvItemUserListProductDetailListName;

  @Bindable
  protected UserListItem mItem;

  /**
   * Stores the views the subclass has already resolved from the layout; _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected ItemUserListProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemUserListProductDetailFirst, ImageView ivItemUserListProductDetailSecond,
      RelativeLayout rvItemUserListProductDetailContainer, TextView tvItemUserListProductDetailListCount,
      TextView tvItemUserListProductDetailListName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemUserListProductDetailFirst = ivItemUserListProductDetailFirst;
    this.ivItemUserListProductDetailSecond = ivItemUserListProductDetailSecond;
    this.rvItemUserListProductDetailContainer = rvItemUserListProductDetailContainer;
    this.tvItemUserListProductDetailListCount = tvItemUserListProductDetailListCount;
    this.tvItemUserListProductDetailListName = tvItemUserListProductDetailListName;
  }

  public abstract void setItem(@Nullable UserListItem Item);

  @Nullable
  public UserListItem getItem() {
    return mItem;
  }

  /**
   * Uses DataBindingUtil's default component; the view is inflated with no parent and is not
   * attached, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemUserListProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always calls inflateInternal with a null parent and attachToRoot false, whatever the caller
   * wants.
   */
  @Deprecated
  @NonNull
  public static ItemUserListProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemUserListProductDetailBinding)inflateInternal(inflater, R.layout.item_user_list_product_detail, null, false, _bindingComponent);
  }

  /**
   * When root is non-null it supplies layout parameters for the new view, and with attachToRoot
   * true the inflated layout is also added to it.
   */
  @NonNull
  public static ItemUserListProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserListProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemUserListProductDetailBinding)inflateInternal(inflater, R.layout.item_user_list_product_detail, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds a view already inflated from item_user_list_product_detail, using the default component,
   * and casts the result to this type.
   */
  public static ItemUserListProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserListProductDetailBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemUserListProductDetailBinding)bind(_bindingComponent, view, R.layout.item_user_list_product_detail);
  }
}
