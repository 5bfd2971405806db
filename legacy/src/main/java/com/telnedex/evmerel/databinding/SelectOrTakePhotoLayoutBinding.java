/*
 * Abstract base for the photo-source layout. It holds seven view references, three text views and
 * four plain Views, and offers static factories that inflate or bind
 * R.layout.select_or_take_photo_layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that does the work. As a
 * result, every inflation ends in ViewDataBinding.inflateInternal or bind with the same layout id.
 * The layout declares no variables, so the view fields are what callers use.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class SelectOrTakePhotoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatTextView chooseFromGalleryTV;

  @NonNull
  public final View line2V;

  @NonNull
  public final View lineV;

  @NonNull
  public final AppCompatTextView removeTV;

  @NonNull
  public final AppCompatTextView takePhotoTV;

  @NonNull
  public final View topLine;

  /**
   * Receives views the subclass has already located. The base only stores them and passes
   * _localFieldCount to ViewDataBinding unchanged.
   */
  protected SelectOrTakePhotoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, AppCompatTextView chooseFromGalleryTV, View line2V, View lineV,
      AppCompatTextView removeTV, AppCompatTextView takePhotoTV, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.chooseFromGalleryTV = chooseFromGalleryTV;
    this.line2V = line2V;
    this.lineV = lineV;
    this.removeTV = removeTV;
    this.takePhotoTV = takePhotoTV;
    this.topLine = topLine;
  }

  @NonNull
  public static SelectOrTakePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectOrTakePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectOrTakePhotoLayoutBinding>inflateInternal(inflater, R.layout.select_or_take_photo_layout, null, false, component);
  }

  @NonNull
  public static SelectOrTakePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectOrTakePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectOrTakePhotoLayoutBinding>inflateInternal(inflater, R.layout.select_or_take_photo_layout, root, attachToRoot, component);
  }

  public static SelectOrTakePhotoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectOrTakePhotoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (SelectOrTakePhotoLayoutBinding)bind(component, view, R.layout.select_or_take_photo_layout);
  }
}
