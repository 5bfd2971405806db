/*
 * Gives typed access to the now_evaluation_gallery_photo_item layout, which exposes no named views
 * and declares no variables. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. Overloads that take no component use
 * DataBindingUtil's default. Callers reach the inflated tree only through the binding's root view.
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
 * Base binding for now_evaluation_gallery_photo_item. Holds the views that callers use.
 */
public abstract class NowEvaluationGalleryPhotoItemBinding extends ViewDataBinding {
  /**
   * Takes only what ViewDataBinding itself needs, since this layout exposes no views.
   */
  protected NowEvaluationGalleryPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NowEvaluationGalleryPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowEvaluationGalleryPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. Otherwise root is used only for
    // layout parameters.
    return ViewDataBinding.<NowEvaluationGalleryPhotoItemBinding>inflateInternal(inflater, R.layout.now_evaluation_gallery_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static NowEvaluationGalleryPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowEvaluationGalleryPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply and nothing is attached.
    return ViewDataBinding.<NowEvaluationGalleryPhotoItemBinding>inflateInternal(inflater, R.layout.now_evaluation_gallery_photo_item, null, false, component);
  }

  public static NowEvaluationGalleryPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowEvaluationGalleryPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (NowEvaluationGalleryPhotoItemBinding)bind(component, view, R.layout.now_evaluation_gallery_photo_item);
  }
}
