/*
 * Declares the binding for the item_image layout: it exposes the layout's single ImageView and a
 * bindable UserListsProduct, and offers static inflate and bind helpers that resolve
 * R.layout.item_image through ViewDataBinding.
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
import com.telnedex.evmerel.model.response.userListsResponse.UserListsProduct;

public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Backs the bindable item property; setItem in a subclass writes it and getItem reads it back,
   * null until set.
   */
  @Bindable
  protected UserListsProduct mItem;

  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setItem(@Nullable UserListsProduct item);

  @Nullable
  public UserListsProduct getItem() {
    return mItem;
  }

  /**
   * Overloads without a component pass DataBindingUtil's default component to the component-taking
   * versions below.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_image and returns its binding; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it was inflated from item_image.
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}
