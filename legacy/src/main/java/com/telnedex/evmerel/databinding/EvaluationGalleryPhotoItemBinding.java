/*
 * Gives typed access to the gallery photo item layout and its one bindable value, a nullable url
 * string. Callers get an instance from inflate, which inflates the layout and binds it, or from
 * bind, which wraps a view that is already inflated. Every overload ends in the variant that takes
 * a binding component, and the default component is used when none is given. The concrete subclass
 * implements setUrl and decides how the url reaches the views; getUrl reads back the same field.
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

public abstract class EvaluationGalleryPhotoItemBinding extends ViewDataBinding {
  /**
   * Holds the last url passed to setUrl and stays null until one is set.
   */
  @Bindable
  protected String mUrl;

  protected EvaluationGalleryPhotoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static EvaluationGalleryPhotoItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // A given parent supplies layout parameters, and the view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EvaluationGalleryPhotoItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.<EvaluationGalleryPhotoItemBinding>inflateInternal(inflater, R.layout.evaluation_gallery_photo_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvaluationGalleryPhotoItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EvaluationGalleryPhotoItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // A null parent with false gives a detached view, which the caller must add to a hierarchy
    // itself.
    return ViewDataBinding.<EvaluationGalleryPhotoItemBinding>inflateInternal(inflater, R.layout.evaluation_gallery_photo_item, null, false, bindingComponent);
  }

  public static EvaluationGalleryPhotoItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvaluationGalleryPhotoItemBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The cast assumes the view was inflated from the gallery photo item layout, since the lookup
    // goes by that layout id.
    return (EvaluationGalleryPhotoItemBinding)bind(bindingComponent, view, R.layout.evaluation_gallery_photo_item);
  }
}
