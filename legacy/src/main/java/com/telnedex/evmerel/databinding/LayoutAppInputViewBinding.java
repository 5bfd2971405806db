/*
 * Holds typed references to the thirteen views of the standard input layout. These are the same
 * twelve as the big input binding plus a title text view. It declares no bindable variable. The
 * static inflate and bind methods add the default component from DataBindingUtil when the caller
 * gives none. They then pass the layout_app_input_view resource id to ViewDataBinding, which
 * builds the concrete binding and calls the constructor with the resolved views. Callers reach the
 * views directly through the public final fields.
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

public abstract class LayoutAppInputViewBinding extends ViewDataBinding {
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
   * textViewTitle is the one view this binding has beyond the big input variant.
   */
  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * The implementing class supplies the views already resolved, in this parameter order.
   * _localFieldCount goes to the base class as the number of observed fields.
   */
  protected LayoutAppInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutParent, BaseEditText editText, Guideline guideline,
      Guideline guidelineHint, AppCompatTextView hintText, ImageView imageClickablePrefix,
      ImageView imageEndIcon, ImageView imageStartIcon, ConstraintLayout textAreaLayout,
      AppTextView textViewError, AppTextView textViewInfo, AppTextView textViewPrefix,
      AppCompatTextView textViewTitle) {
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
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static LayoutAppInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root-less path ends with a null parent and attachToRoot false, so the inflated view
    // comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are forwarded as given, and only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends at inflateInternal with the layout_app_input_view resource id.
    // The result is typed to this abstract class.
    return ViewDataBinding.<LayoutAppInputViewBinding>inflateInternal(inflater, R.layout.layout_app_input_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAppInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent, so the result stays detached.
    return ViewDataBinding.<LayoutAppInputViewBinding>inflateInternal(inflater, R.layout.layout_app_input_view, null, false, component);
  }

  public static LayoutAppInputViewBinding bind(@NonNull View view) {
    // This wraps an existing view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_app_input_view, whose id is
    // passed so the matching binding is built.
    return (LayoutAppInputViewBinding)bind(component, view, R.layout.layout_app_input_view);
  }
}
