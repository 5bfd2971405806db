/*
 * Holds typed references to the five views of the address delete dialog layout and creates or
 * attaches that binding. Every inflate overload ends in inflateInternal with
 * layout_address_delete_dialog. The overloads without a component use DataBindingUtil's default
 * component, and the one without a parent inflates detached with attachToRoot false. bind wraps a
 * view that was already inflated from this layout.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class LayoutAddressDeleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvDeleteBtn;

  @NonNull
  public final View viewTopLine;

  /**
   * _localFieldCount goes to ViewDataBinding; each view field is final and is assigned only here.
   */
  protected LayoutAddressDeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, TextView textView3, TextView tvCancelBtn, TextView tvDeleteBtn, View viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.textView3 = textView3;
    this.tvCancelBtn = tvCancelBtn;
    this.tvDeleteBtn = tvDeleteBtn;
    this.viewTopLine = viewTopLine;
  }

  @NonNull
  public static LayoutAddressDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the dialog's root view is not attached and gets no parent layout params.
    return ViewDataBinding.<LayoutAddressDeleteDialogBinding>inflateInternal(inflater, R.layout.layout_address_delete_dialog, null, false, component);
  }

  @NonNull
  public static LayoutAddressDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressDeleteDialogBinding>inflateInternal(inflater, R.layout.layout_address_delete_dialog, root, attachToRoot, component);
  }

  public static LayoutAddressDeleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddressDeleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_address_delete_dialog, since the base
    // bind creates the binding class mapped to that layout id.
    return (LayoutAddressDeleteDialogBinding)bind(component, view, R.layout.layout_address_delete_dialog);
  }
}
