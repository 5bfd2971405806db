/*
 * Gives typed access to the now_bottom_sheet_complaint_layout layout, which has one view with an
 * id and no variables. Callers inflate the layout or attach to an existing root through the static
 * overloads. Each overload passes this layout's id to ViewDataBinding, which returns the concrete
 * subclass with tvComplain already filled in.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for now_bottom_sheet_complaint_layout. Holds the views that callers use.
 */
public abstract class NowBottomSheetComplaintLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so callers can hold it for the binding's
   * lifetime.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvComplain;

  protected NowBottomSheetComplaintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvComplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComplain = tvComplain;
  }

  @NonNull
  public static NowBottomSheetComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowBottomSheetComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false root only lends
    // layout params.
    return ViewDataBinding.<NowBottomSheetComplaintLayoutBinding>inflateInternal(inflater, R.layout.now_bottom_sheet_complaint_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NowBottomSheetComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowBottomSheetComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view's layout params come from the layout alone.
    return ViewDataBinding.<NowBottomSheetComplaintLayoutBinding>inflateInternal(inflater, R.layout.now_bottom_sheet_complaint_layout, null, false, component);
  }

  public static NowBottomSheetComplaintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowBottomSheetComplaintLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view was inflated from this layout id.
    return (NowBottomSheetComplaintLayoutBinding)bind(component, view, R.layout.now_bottom_sheet_complaint_layout);
  }
}
