/*
 * Gives typed access to the now_select_or_take_photo_layout layout, which has three text views,
 * one plain View and no variables. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete subclass. The subclass constructor supplies the four
 * views from the inflated tree. Overloads that take no component use DataBindingUtil's default.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for now_select_or_take_photo_layout. Holds the views that callers use.
 */
public abstract class NowSelectOrTakePhotoLayoutBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatTextView, so the view with id removeTV must be one, or the cast in the
   * subclass fails.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView removeTV;

  /**
   * Held as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final android.view.View line2V;

  @NonNull
  public final TextView chooseFromGalleryTV;

  @NonNull
  public final TextView takePhotoTV;

  /**
   * Parameters arrive in slot order, chooseFromGalleryTV, takePhotoTV, removeTV, line2V, which
   * differs from the field order above. chooseFromGalleryTV and takePhotoTV share a type, so
   * swapping them would compile and bind the wrong views.
   */
  protected NowSelectOrTakePhotoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chooseFromGalleryTV, TextView takePhotoTV, androidx.appcompat.widget.AppCompatTextView removeTV, android.view.View line2V) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeTV = removeTV;
    this.line2V = line2V;
    this.chooseFromGalleryTV = chooseFromGalleryTV;
    this.takePhotoTV = takePhotoTV;
  }

  @NonNull
  public static NowSelectOrTakePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowSelectOrTakePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root.
    return ViewDataBinding.<NowSelectOrTakePhotoLayoutBinding>inflateInternal(inflater, R.layout.now_select_or_take_photo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NowSelectOrTakePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowSelectOrTakePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so no container layout parameters apply and nothing is attached.
    return ViewDataBinding.<NowSelectOrTakePhotoLayoutBinding>inflateInternal(inflater, R.layout.now_select_or_take_photo_layout, null, false, component);
  }

  public static NowSelectOrTakePhotoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowSelectOrTakePhotoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (NowSelectOrTakePhotoLayoutBinding)bind(component, view, R.layout.now_select_or_take_photo_layout);
  }
}
