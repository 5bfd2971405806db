/*
 * Declares the typed binding for one evaluation photo item. It exposes the photo image view and
 * keeps the URL string bound to it, and the concrete subclass decides how setUrl reaches the
 * image. Instances are created through the inflate overloads or attached to an existing view with
 * bind, all ending in ViewDataBinding with the now_photo_of_the_evaluation_item layout id.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class NowPhotoOfTheEvaluationItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView photoIV;

  @Bindable
  protected String mUrl;

  protected NowPhotoOfTheEvaluationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView photoIV) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept final, so the view found at construction cannot be swapped for another later.
    this.photoIV = photoIV;
  }

  /**
   * Abstract: the concrete subclass defines how the URL reaches photoIV.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static NowPhotoOfTheEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NowPhotoOfTheEvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NowPhotoOfTheEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NowPhotoOfTheEvaluationItemBinding>inflateInternal(inflater, R.layout.now_photo_of_the_evaluation_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NowPhotoOfTheEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<NowPhotoOfTheEvaluationItemBinding>inflateInternal(inflater, R.layout.now_photo_of_the_evaluation_item, null, false, component);
  }

  public static NowPhotoOfTheEvaluationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowPhotoOfTheEvaluationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a binding of another type throws
    // ClassCastException.
    return (NowPhotoOfTheEvaluationItemBinding)bind(component, view, R.layout.now_photo_of_the_evaluation_item);
  }
}
