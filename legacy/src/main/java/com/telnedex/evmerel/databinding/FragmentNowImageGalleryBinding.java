/*
 * Gives typed access to the four views of the fragment_now_image_gallery layout: the pager, the
 * close icon, the root ConstraintLayout and the bottom RecyclerView. Static factories either
 * inflate that layout or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, always with the
 * same layout id, so the object returned is built by the data binding library rather than by this
 * class. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.telnedex.evmerel.R;

/**
 * Each view field is final and set once in the constructor, so a binding instance stays tied to a
 * single inflated view tree for its whole life.
 */
public abstract class FragmentNowImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 galleryViewPager;

  @NonNull
  public final ImageView ivGalleryClose;

  @NonNull
  public final ConstraintLayout lyRoot;

  @NonNull
  public final RecyclerView rvImageGalleryBottom;

  /**
   * The views come in already located in the inflated tree, and _localFieldCount is handed to the
   * base class, which sizes its store of observed fields from it.
   */
  protected FragmentNowImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 galleryViewPager, ImageView ivGalleryClose, ConstraintLayout lyRoot,
      RecyclerView rvImageGalleryBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryViewPager = galleryViewPager;
    this.ivGalleryClose = ivGalleryClose;
    this.lyRoot = lyRoot;
    this.rvImageGalleryBottom = rvImageGalleryBottom;
  }

  @NonNull
  public static FragmentNowImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual LayoutInflater rules apply: root supplies layout params, and attachToRoot true
    // also adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNowImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNowImageGalleryBinding>inflateInternal(inflater, R.layout.fragment_now_image_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNowImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree with no parent layout params,
    // and the caller must add it somewhere.
    return ViewDataBinding.<FragmentNowImageGalleryBinding>inflateInternal(inflater, R.layout.fragment_now_image_gallery, null, false, component);
  }

  public static FragmentNowImageGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowImageGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_now_image_gallery, since that layout id is what
    // bind is given.
    return (FragmentNowImageGalleryBinding)bind(component, view, R.layout.fragment_now_image_gallery);
  }
}
