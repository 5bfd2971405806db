/*
 * Abstract binding for a layout holding one AppCompatButton, with two bindable values, an end
 * image drawable and a text. Their setters are left abstract, and the getters return the stored
 * mImage and mText. The static inflate and bind factories all resolve to
 * R.layout.black_button_layout_with_end_image. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telnedex.evmerel.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class BlackButtonLayoutWithEndImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  @Bindable
  protected Drawable mImage;

  @Bindable
  protected String mText;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observable tracking, and btn is the
   * button view already found in the inflated layout.
   */
  protected BlackButtonLayoutWithEndImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  public abstract void setImage(@Nullable Drawable image);

  /**
   * Returns only what a subclass setImage stored in mImage, and null before any image is set.
   */
  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static BlackButtonLayoutWithEndImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlackButtonLayoutWithEndImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlackButtonLayoutWithEndImageBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component
  ) {
    return ViewDataBinding.<BlackButtonLayoutWithEndImageBinding>inflateInternal(inflater, R.layout.black_button_layout_with_end_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BlackButtonLayoutWithEndImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root gets no parent layout parameters
    // until the caller adds it to a container.
    return ViewDataBinding.<BlackButtonLayoutWithEndImageBinding>inflateInternal(inflater, R.layout.black_button_layout_with_end_image, null, false, component);
  }

  public static BlackButtonLayoutWithEndImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlackButtonLayoutWithEndImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (BlackButtonLayoutWithEndImageBinding)bind(component, view, R.layout.black_button_layout_with_end_image);
  }
}
