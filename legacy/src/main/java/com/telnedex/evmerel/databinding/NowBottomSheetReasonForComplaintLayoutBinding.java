/*
 * Gives typed access to the now_bottom_sheet_reason_for_complaint_layout layout, whose only view
 * with an id is a RecyclerView and which has no variables. The static overloads either inflate the
 * layout or attach to a view already inflated from it. Each passes this layout's id to
 * ViewDataBinding and casts the result. Items are not bound here, so callers must give
 * rvReasonComplaint its adapter and layout manager themselves.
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
 * Base binding for now_bottom_sheet_reason_for_complaint_layout. Holds the views that callers use.
 */
public abstract class NowBottomSheetReasonForComplaintLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped view; the binding itself sets no adapter on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReasonComplaint;

  protected NowBottomSheetReasonForComplaintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvReasonComplaint) {
    super(_bindingComponent, _root, _localFieldCount);
    // Filled after the parent constructor, so it is set before any caller can use the instance.
    this.rvReasonComplaint = rvReasonComplaint;
  }

  @NonNull
  public static NowBottomSheetReasonForComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowBottomSheetReasonForComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new view to root; false uses root only for layout params.
    return ViewDataBinding.<NowBottomSheetReasonForComplaintLayoutBinding>inflateInternal(inflater, R.layout.now_bottom_sheet_reason_for_complaint_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NowBottomSheetReasonForComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowBottomSheetReasonForComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<NowBottomSheetReasonForComplaintLayoutBinding>inflateInternal(inflater, R.layout.now_bottom_sheet_reason_for_complaint_layout, null, false, component);
  }

  public static NowBottomSheetReasonForComplaintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowBottomSheetReasonForComplaintLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a root inflated from this layout.
    return (NowBottomSheetReasonForComplaintLayoutBinding)bind(component, view, R.layout.now_bottom_sheet_reason_for_complaint_layout);
  }
}
