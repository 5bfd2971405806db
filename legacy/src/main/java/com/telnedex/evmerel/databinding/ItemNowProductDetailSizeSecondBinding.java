/*
 * Gives typed access to one inflated size-item layout: three views and a bindable Option. The
 * static inflate methods build the layout resource into a view tree and return its binding, while
 * bind wraps a view tree that already exists. The short overloads pass the default binding
 * component to the longer ones, which do the work. Callers keep the returned object, read the
 * public view fields, and hand it an Option through setItem, which a concrete subclass provides.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Option;

public abstract class ItemNowProductDetailSizeSecondBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the views found in the layout; being final, it is never
   * reassigned.
   */
  @NonNull
  public final AppCompatTextView appCompatTextViewProductDetailItemSizeText;

  @NonNull
  public final ImageView imageViewProductDetailItemSizeNoStock;

  @NonNull
  public final ConstraintLayout parentView;

  /**
   * Option last passed to setItem; getItem returns it, and it stays null until then.
   */
  @Bindable
  protected Option mItem;

  /**
   * Only a subclass can call this; it passes the three views it located in the order text,
   * no-stock image, parent layout.
   */
  protected ItemNowProductDetailSizeSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextViewProductDetailItemSizeText,
      ImageView imageViewProductDetailItemSizeNoStock, ConstraintLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextViewProductDetailItemSizeText = appCompatTextViewProductDetailItemSizeText;
    this.imageViewProductDetailItemSizeNoStock = imageViewProductDetailItemSizeNoStock;
    this.parentView = parentView;
  }

  public abstract void setItem(@Nullable Option item);

  @Nullable
  public Option getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNowProductDetailSizeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view is only measured against root for its layout params and
    // is not added to it, so the caller must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNowProductDetailSizeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowProductDetailSizeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNowProductDetailSizeSecondBinding>inflateInternal(inflater, R.layout.item_now_product_detail_size_second, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNowProductDetailSizeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNowProductDetailSizeSecondBinding>inflateInternal(inflater, R.layout.item_now_product_detail_size_second, null, false, component);
  }

  public static ItemNowProductDetailSizeSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNowProductDetailSizeSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view tree.
    return (ItemNowProductDetailSizeSecondBinding)bind(component, view, R.layout.item_now_product_detail_size_second);
  }
}
