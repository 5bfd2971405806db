/*
 * Exposes two views of add_photo_item_layout, an EditText and an ImageView, and holds two bindable
 * Object variables, imageUri and imageUrl. Each variable has a getter over a protected field that
 * the subclass writes. Static inflate and bind factories create or attach the binding; those
 * without a component forward DataBindingUtil's default component to the overloads that pass
 * R.layout.add_photo_item_layout to ViewDataBinding.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for add_photo_item_layout. Holds the views that callers use and its variables.
 */
public abstract class AddPhotoItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPhoto;

  @NonNull
  public final ImageView evaluatedPhotoIV;

  /**
   * Last value given to setImageUri, null until set. It is kept apart from mImageUrl, so setting
   * one leaves the other unchanged.
   */
  @Bindable
  protected Object mImageUri;

  @Bindable
  protected Object mImageUrl;

  protected AddPhotoItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editPhoto, ImageView evaluatedPhotoIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhoto = editPhoto;
    this.evaluatedPhotoIV = evaluatedPhotoIV;
  }

  /**
   * Subclasses decide how the value is stored; getImageUri returns whatever they put in mImageUri.
   */
  public abstract void setImageUri(@Nullable Object imageUri);

  @Nullable
  public Object getImageUri() {
    return mImageUri;
  }

  public abstract void setImageUrl(@Nullable Object imageUrl);

  @Nullable
  public Object getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static AddPhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only if attachToRoot is true; both views are then reachable
    // through the public fields.
    return ViewDataBinding.<AddPhotoItemLayoutBinding>inflateInternal(inflater, R.layout.add_photo_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddPhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the root unattached.
    return ViewDataBinding.<AddPhotoItemLayoutBinding>inflateInternal(inflater, R.layout.add_photo_item_layout, null, false, component);
  }

  public static AddPhotoItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPhotoItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; the view must have been inflated from
    // add_photo_item_layout.
    return (AddPhotoItemLayoutBinding)bind(component, view, R.layout.add_photo_item_layout);
  }
}
