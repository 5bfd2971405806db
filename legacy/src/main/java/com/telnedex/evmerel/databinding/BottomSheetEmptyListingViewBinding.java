/*
 * Exposes the two views of bottom_sheet_empty_listing_view, a create-listing button and a close
 * image, and offers static factories for the binding. inflate builds the views from the layout
 * resource, and bind wraps views that already exist. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones that do the work.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for bottom_sheet_empty_listing_view. Holds the views that callers use.
 */
public abstract class BottomSheetEmptyListingViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnProductDetailCreateListing;

  @NonNull
  public final ImageView ivBottomSheetProductDetailCloseListingEmpty;

  /**
   * Stores the two views a subclass located, in parameter order. _localFieldCount goes to
   * ViewDataBinding.
   */
  protected BottomSheetEmptyListingViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnProductDetailCreateListing, ImageView ivBottomSheetProductDetailCloseListingEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProductDetailCreateListing = btnProductDetailCreateListing;
    this.ivBottomSheetProductDetailCloseListingEmpty = ivBottomSheetProductDetailCloseListingEmpty;
  }

  /**
   * attachToRoot true adds the inflated views to root; false uses root only for layout parameters.
   */
  @NonNull
  public static BottomSheetEmptyListingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetEmptyListingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetEmptyListingViewBinding>inflateInternal(inflater, R.layout.bottom_sheet_empty_listing_view, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so getRoot() must be added to a container by the
   * caller.
   */
  @NonNull
  public static BottomSheetEmptyListingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetEmptyListingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetEmptyListingViewBinding>inflateInternal(inflater, R.layout.bottom_sheet_empty_listing_view, null, false, component);
  }

  public static BottomSheetEmptyListingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetEmptyListingViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetEmptyListingViewBinding)bind(component, view, R.layout.bottom_sheet_empty_listing_view);
  }
}
