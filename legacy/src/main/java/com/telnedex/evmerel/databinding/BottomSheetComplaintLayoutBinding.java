/*
 * Abstract binding for the complaint bottom sheet layout, holding its text view and two plain
 * views as final fields that the protected constructor fills once. Static factories either inflate
 * the layout or wrap a view already inflated from it. The shorter overloads pass the default
 * binding component to the deprecated overloads, which call the base class helpers with this
 * layout's id and cast the result to this type.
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

public abstract class BottomSheetComplaintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvComplain;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Called by the subclass after it has located each view; the local field count goes to the base
   * class unchanged.
   */
  protected BottomSheetComplaintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvComplain, View viewBottom, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComplain = tvComplain;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  public static BottomSheetComplaintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetComplaintLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view instead of inflating, passing this layout's resource id so the
    // base class can match the view to its binding.
    return (BottomSheetComplaintLayoutBinding)bind(component, view, R.layout.bottom_sheet_complaint_layout);
  }

  @Deprecated
  @NonNull
  public static BottomSheetComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetComplaintLayoutBinding)inflateInternal(inflater, R.layout.bottom_sheet_complaint_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root view is not attached to any
    // container.
    return (BottomSheetComplaintLayoutBinding)inflateInternal(inflater, R.layout.bottom_sheet_complaint_layout, null, false, component);
  }
}
