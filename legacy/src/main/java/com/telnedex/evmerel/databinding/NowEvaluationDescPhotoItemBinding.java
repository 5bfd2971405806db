/*
 * Gives typed access to the now_evaluation_desc_photo_item layout, which has one image view and
 * one url variable. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which builds the concrete subclass. Callers then set url through setUrl or setVariable and read
 * it back with getUrl. Overloads that take no component use DataBindingUtil's default component.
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
import com.telnedex.evmerel.R;

/**
 * Base binding for now_evaluation_desc_photo_item. Holds the views that callers use and its variables.
 */
public abstract class NowEvaluationDescPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView descPhotoIV;

  /**
   * Holds whatever setUrl last stored. It is null until then, and getUrl returns it unchanged.
   */
  @Bindable
  protected Object mUrl;

  /**
   * The subclass passes in the image view it found in the inflated tree. The field is final, so it
   * stays the same for the life of the binding.
   */
  protected NowEvaluationDescPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView descPhotoIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descPhotoIV = descPhotoIV;
  }

  public abstract void setUrl(@Nullable Object url);

  @Nullable
  public Object getUrl() {
    return mUrl;
  }

  @NonNull
  public static NowEvaluationDescPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowEvaluationDescPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NowEvaluationDescPhotoItemBinding>inflateInternal(inflater, R.layout.now_evaluation_desc_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static NowEvaluationDescPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowEvaluationDescPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the new root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<NowEvaluationDescPhotoItemBinding>inflateInternal(inflater, R.layout.now_evaluation_desc_photo_item, null, false, component);
  }

  public static NowEvaluationDescPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowEvaluationDescPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (NowEvaluationDescPhotoItemBinding)bind(component, view, R.layout.now_evaluation_desc_photo_item);
  }
}
