/*
 * Declares the three views of fragment_image_gallery that callers use: a ViewPager2, an ImageView
 * and a RecyclerView. A subclass maps the view tree and passes them through the protected
 * constructor. The static inflate and bind methods return this type for a new view or an existing
 * one. Overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads that accept one.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for fragment_image_gallery. Holds the views that callers use.
 */
public abstract class FragmentImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 galleryViewPager;

  @NonNull
  public final android.widget.ImageView ivGalleryClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImageGalleryBottom;

  /**
   * Arguments arrive in the order pager, image, list, and a subclass must follow this order rather
   * than the order of its own id slots.
   */
  protected FragmentImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 galleryViewPager,
      android.widget.ImageView ivGalleryClose,
      androidx.recyclerview.widget.RecyclerView rvImageGalleryBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryViewPager = galleryViewPager;
    this.ivGalleryClose = ivGalleryClose;
    this.rvImageGalleryBottom = rvImageGalleryBottom;
  }

  @NonNull
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the choice of component stays in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<FragmentImageGalleryBinding>inflateInternal(inflater, R.layout.fragment_image_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves placement to the caller.
    return ViewDataBinding.<FragmentImageGalleryBinding>inflateInternal(inflater, R.layout.fragment_image_gallery, null, false, component);
  }

  public static FragmentImageGalleryBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_image_gallery.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageGalleryBinding)bind(component, view, R.layout.fragment_image_gallery);
  }
}
