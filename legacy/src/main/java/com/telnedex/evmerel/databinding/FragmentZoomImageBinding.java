/*
 * Gives typed access to the close icon and the PhotoView of the zoom-image layout. It also
 * declares a bindable image URL that a subclass turns into view updates. Every inflate and bind
 * overload resolves to R.layout.fragment_zoom_image, and the ones without a component add the
 * default binding component.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.telnedex.evmerel.R;

public abstract class FragmentZoomImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivZoomGalleryClose;

  @NonNull
  public final PhotoView ivZoomImage;

  /**
   * Written only through the abstract setImageUrl and returned unchanged by the getter; null until
   * set.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Assigns the two views in parameter order after the base records _localFieldCount.
   */
  protected FragmentZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivZoomGalleryClose, PhotoView ivZoomImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivZoomGalleryClose = ivZoomGalleryClose;
    this.ivZoomImage = ivZoomImage;
  }

  /**
   * The implementation decides how the URL reaches ivZoomImage.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZoomImageBinding>inflateInternal(inflater, R.layout.fragment_zoom_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZoomImageBinding>inflateInternal(inflater, R.layout.fragment_zoom_image, null, false, component);
  }

  public static FragmentZoomImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of fragment_zoom_image.
   */
  @Deprecated
  public static FragmentZoomImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZoomImageBinding)bind(component, view, R.layout.fragment_zoom_image);
  }
}
