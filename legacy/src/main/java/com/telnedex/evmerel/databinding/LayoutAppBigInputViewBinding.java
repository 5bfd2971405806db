/*
 * Holds typed references to the twelve views of the big input layout: two constraint layouts, an
 * edit text, two guidelines, the hint and prefix texts, three images, and the info and error
 * texts. It declares no bindable variable. The static inflate and bind methods fill in the default
 * component from DataBindingUtil when none is given. They then hand the layout_app_big_input_view
 * resource id to ViewDataBinding, which creates the concrete binding that calls the constructor.
 * Callers reach the views through the public final fields.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.common.view.BaseEditText;

public abstract class LayoutAppBigInputViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final BaseEditText editText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineHint;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final ImageView imageClickablePrefix;

  @NonNull
  public final ImageView imageEndIcon;

  @NonNull
  public final ImageView imageStartIcon;

  @NonNull
  public final ConstraintLayout textAreaLayout;

  @NonNull
  public final AppTextView textViewError;

  @NonNull
  public final AppTextView textViewInfo;

  @NonNull
  public final AppTextView textViewPrefix;

  /**
   * The implementing class passes views it has already resolved, in this parameter order.
   * _localFieldCount goes to the base class as the number of observed fields.
   */
  protected LayoutAppBigInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutParent, BaseEditText editText, Guideline guideline,
      Guideline guidelineHint, AppCompatTextView hintText, ImageView imageClickablePrefix,
      ImageView imageEndIcon, ImageView imageStartIcon, ConstraintLayout textAreaLayout,
      AppTextView textViewError, AppTextView textViewInfo, AppTextView textViewPrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutParent = constraintLayoutParent;
    this.editText = editText;
    this.guideline = guideline;
    this.guidelineHint = guidelineHint;
    this.hintText = hintText;
    this.imageClickablePrefix = imageClickablePrefix;
    this.imageEndIcon = imageEndIcon;
    this.imageStartIcon = imageStartIcon;
    this.textAreaLayout = textAreaLayout;
    this.textViewError = textViewError;
    this.textViewInfo = textViewInfo;
    this.textViewPrefix = textViewPrefix;
  }

  @NonNull
  public static LayoutAppBigInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, this path ends with a null root and attachToRoot false, so the returned
    // view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppBigInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are forwarded unchanged, and only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppBigInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends at inflateInternal with the layout_app_big_input_view resource id.
    // The result is typed to this abstract class.
    return ViewDataBinding.<LayoutAppBigInputViewBinding>inflateInternal(inflater, R.layout.layout_app_big_input_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAppBigInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent, so the inflated view stays detached.
    return ViewDataBinding.<LayoutAppBigInputViewBinding>inflateInternal(inflater, R.layout.layout_app_big_input_view, null, false, component);
  }

  public static LayoutAppBigInputViewBinding bind(@NonNull View view) {
    // This wraps a view that is already inflated instead of creating one. The default component is
    // filled in as for inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppBigInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_app_big_input_view, whose id is passed along so
    // the matching binding is built.
    return (LayoutAppBigInputViewBinding)bind(component, view, R.layout.layout_app_big_input_view);
  }
}
