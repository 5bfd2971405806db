/*
 * Declares the abstract data binding for the gallery bottom item layout. It holds one bindable
 * Image, exposes it through getImage and offers static factories that inflate or bind
 * R.layout.layout_gallery_bottom_item, leaving the setter to a concrete subclass.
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
import com.telnedex.evmerel.model.Image;

public abstract class LayoutGalleryBottomItemBinding extends ViewDataBinding {

  @Bindable
  protected Image mImage;

  protected LayoutGalleryBottomItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImage(@Nullable Image image);

  @Nullable
  public Image getImage() {
    return mImage;
  }

  @NonNull
  public static LayoutGalleryBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component and
    // delegate to the deprecated forms, which do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGalleryBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutGalleryBottomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGalleryBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGalleryBottomItemBinding>inflateInternal(inflater, R.layout.layout_gallery_bottom_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGalleryBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached, with no parent
    // layout params applied.
    return ViewDataBinding.<LayoutGalleryBottomItemBinding>inflateInternal(inflater, R.layout.layout_gallery_bottom_item, null, false, component);
  }

  @Deprecated
  public static LayoutGalleryBottomItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGalleryBottomItemBinding)bind(component, view, R.layout.layout_gallery_bottom_item);
  }
}
