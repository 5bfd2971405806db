/*
 * Base binding for a returned-item card. It holds the card's image and rejected-label views and a
 * bindable ReturnPackageItem. Static inflate methods build the item_now_return_card layout, and
 * bind wraps an existing tree. The short forms add the default component and forward to the
 * deprecated long forms. Views are read from the public fields, and data goes in through
 * setReturnItem, which a subclass implements.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ReturnPackageItem;

public abstract class ItemNowReturnCardBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass in this package loads the item's image URL into
   * it.
   */
  @NonNull
  public final ImageView ivReturnItemImage;

  /**
   * Label whose visibility the subclass in this package drives from the item's reject reason.
   */
  @NonNull
  public final AppCompatTextView tvRejected;

  /**
   * Item last given to setReturnItem, or null before that.
   */
  @Bindable
  protected ReturnPackageItem mReturnItem;

  /**
   * The subclass passes the image and then the label after the local field count.
   */
  protected ItemNowReturnCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturnItemImage, AppCompatTextView tvRejected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturnItemImage = ivReturnItemImage;
    this.tvRejected = tvRejected;
  }

  public abstract void setReturnItem(@Nullable ReturnPackageItem returnItem);

  @Nullable
  public ReturnPackageItem getReturnItem() {
    return mReturnItem;
  }

  @NonNull
  public static ItemNowReturnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNowReturnCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowReturnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNowReturnCardBinding>inflateInternal(inflater, R.layout.item_now_return_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNowReturnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNowReturnCardBinding>inflateInternal(inflater, R.layout.item_now_return_card, null, false, component);
  }

  public static ItemNowReturnCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNowReturnCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding for the given view.
    return (ItemNowReturnCardBinding)bind(component, view, R.layout.item_now_return_card);
  }
}
