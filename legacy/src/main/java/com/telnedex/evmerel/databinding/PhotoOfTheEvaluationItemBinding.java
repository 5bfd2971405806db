/*
 * Declares the single image view and the nullable URL of the evaluation photo item, along with the
 * static entry points that inflate or bind the photo_of_the_evaluation_item layout. The overloads
 * that take no component pass DataBindingUtil's default one on to the deprecated overloads. Those
 * hand the layout to inflateInternal or to the library's bind. The concrete subclass supplies
 * setUrl.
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

public abstract class PhotoOfTheEvaluationItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView photoIV;

  /**
   * getUrl reads this value. Only the subclass setter writes it, and that setter also schedules
   * the image load.
   */
  @Bindable
  protected String mUrl;

  /**
   * The local field count goes straight to the superclass; photoIV is the only view this binding
   * holds.
   */
  protected PhotoOfTheEvaluationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView photoIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoIV = photoIV;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static PhotoOfTheEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoOfTheEvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, so the caller must add its root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoOfTheEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoOfTheEvaluationItemBinding>inflateInternal(inflater, R.layout.photo_of_the_evaluation_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PhotoOfTheEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoOfTheEvaluationItemBinding>inflateInternal(inflater, R.layout.photo_of_the_evaluation_item, root, attachToRoot, component);
  }

  public static PhotoOfTheEvaluationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoOfTheEvaluationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PhotoOfTheEvaluationItemBinding)bind(component, view, R.layout.photo_of_the_evaluation_item);
  }
}
