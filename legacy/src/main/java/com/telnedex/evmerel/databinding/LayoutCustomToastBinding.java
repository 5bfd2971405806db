/*
 * Gives typed access to the three views of the custom toast layout: an icon, a message text and
 * the constraint-layout root. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_custom_toast. When no binding
 * component is given, they use DataBindingUtil.getDefaultComponent(). The concrete object they
 * return fills the view fields through the protected constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class LayoutCustomToastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconToastMsg;

  @NonNull
  public final ConstraintLayout rootSnackBar;

  @NonNull
  public final TextView tvToastMsg;

  /**
   * The subclass passes the views it found in the inflated tree; the fields are final, so each
   * reference stays fixed for the life of the binding.
   */
  protected LayoutCustomToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconToastMsg, ConstraintLayout rootSnackBar, TextView tvToastMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconToastMsg = ivIconToastMsg;
    this.rootSnackBar = rootSnackBar;
    this.tvToastMsg = tvToastMsg;
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, and a null root gives a detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCustomToastBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomToastBinding>inflateInternal(inflater, R.layout.layout_custom_toast, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutCustomToastBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomToastBinding) bind(component, view, R.layout.layout_custom_toast);
  }

  @NonNull
  @Deprecated
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<LayoutCustomToastBinding>inflateInternal(inflater, R.layout.layout_custom_toast, null, false, component);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
