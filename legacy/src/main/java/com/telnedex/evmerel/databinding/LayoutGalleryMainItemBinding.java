/*
 * Declares the abstract data binding for the main gallery item. It exposes the root LinearLayout
 * and a zoomable image view as public fields, holds one bindable Image for the picture and offers
 * static factories that inflate or bind R.layout.layout_gallery_main_item; the subclass implements
 * the setter.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Image;
import com.telnedex.evmerel.ui.utils.zoomInImageView.ZoomInImageView;

public abstract class LayoutGalleryMainItemBinding extends ViewDataBinding {

  @NonNull
  public final ZoomInImageView ivImage;

  @NonNull
  public final LinearLayout llImage;

  @Bindable
  protected Image mImageSet;

  /**
   * Receives the views already looked up and cast by the subclass, in ivImage then llImage order,
   * and keeps them as final fields.
   */
  protected LayoutGalleryMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomInImageView ivImage, LinearLayout llImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llImage = llImage;
  }

  public abstract void setImageSet(@Nullable Image imageSet);

  @Nullable
  public Image getImageSet() {
    return mImageSet;
  }

  @NonNull
  public static LayoutGalleryMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overloads delegate to the deprecated ones, which pass the layout id to
    // inflateInternal or bind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGalleryMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutGalleryMainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGalleryMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGalleryMainItemBinding>inflateInternal(inflater, R.layout.layout_gallery_main_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGalleryMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGalleryMainItemBinding>inflateInternal(inflater, R.layout.layout_gallery_main_item, null, false, component);
  }

  @Deprecated
  public static LayoutGalleryMainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view already inflated from this layout instead of inflating a new one.
    return (LayoutGalleryMainItemBinding)bind(component, view, R.layout.layout_gallery_main_item);
  }
}
