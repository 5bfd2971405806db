/*
 * Gives typed access to the views of the layout_order_return_pay_at_door_with_cargo layout through
 * eight final fields, each filled once by a subclass through the protected constructor. The static
 * inflate overloads build the view tree from that layout resource, and the bind overloads wrap a
 * view that already came from it. Overloads without a component argument pass DataBindingUtil's
 * default component to the versions that take one, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The class exposes no bindable variables, so callers only read the view
 * fields.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppInputView;

public abstract class LayoutOrderReturnPayAtDoorWithCargoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppInputView ivIBAN;

  @NonNull
  public final AppInputView ivNameSurname;

  @NonNull
  public final AppCompatImageView ivPayAtDoorClose;

  @NonNull
  public final AppCompatTextView tvHeaderReturnPayAtDoor;

  @NonNull
  public final AppCompatTextView tvReturnPayAtDoorInfo;

  @NonNull
  public final AppCompatTextView tvReturnRequestPayAtDoor;

  /**
   * The subclass calls this after it has located each view, and must pass the views in this exact
   * order. The two AppInputView and several AppCompatTextView arguments share a type, so swapping
   * them compiles but leaves a field pointing at the wrong view. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected LayoutOrderReturnPayAtDoorWithCargoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView3,
      AppCompatTextView appCompatTextView5, AppInputView ivIBAN, AppInputView ivNameSurname,
      AppCompatImageView ivPayAtDoorClose, AppCompatTextView tvHeaderReturnPayAtDoor,
      AppCompatTextView tvReturnPayAtDoorInfo, AppCompatTextView tvReturnRequestPayAtDoor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView5 = appCompatTextView5;
    this.ivIBAN = ivIBAN;
    this.ivNameSurname = ivNameSurname;
    this.ivPayAtDoorClose = ivPayAtDoorClose;
    this.tvHeaderReturnPayAtDoor = tvHeaderReturnPayAtDoor;
    this.tvReturnPayAtDoorInfo = tvReturnPayAtDoorInfo;
    this.tvReturnRequestPayAtDoor = tvReturnRequestPayAtDoor;
  }

  @NonNull
  public static LayoutOrderReturnPayAtDoorWithCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOrderReturnPayAtDoorWithCargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderReturnPayAtDoorWithCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root supplies layout params and becomes the parent of the
    // inflated view only when attachToRoot is true.
    return ViewDataBinding.<LayoutOrderReturnPayAtDoorWithCargoBinding>inflateInternal(inflater, R.layout.layout_order_return_pay_at_door_with_cargo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutOrderReturnPayAtDoorWithCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the returned root view has no parent and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutOrderReturnPayAtDoorWithCargoBinding>inflateInternal(inflater, R.layout.layout_order_return_pay_at_door_with_cargo, null, false, component);
  }

  public static LayoutOrderReturnPayAtDoorWithCargoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderReturnPayAtDoorWithCargoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of this layout, because ViewDataBinding.bind
    // chooses the binding by the layout id passed here.
    return (LayoutOrderReturnPayAtDoorWithCargoBinding)bind(component, view, R.layout.layout_order_return_pay_at_door_with_cargo);
  }
}
