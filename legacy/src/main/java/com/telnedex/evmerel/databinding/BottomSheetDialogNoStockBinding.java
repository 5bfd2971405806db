/*
 * Base binding type for the no-stock bottom sheet, holding its seven views as public final fields
 * and one bindable image URL. Callers get an instance through inflate or bind, which hand layout
 * bottom_sheet_dialog_no_stock to ViewDataBinding. They then push the URL through setImageUrl,
 * which the subclass turns into a pending rebind. getImageUrl reads back mImageUrl, which stays
 * null until the setter runs.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class BottomSheetDialogNoStockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertLayout;

  @NonNull
  public final AppCompatImageView iconIV;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final View lineView;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvContinueShopping;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Protected so the subclass setter can store the value that getImageUrl and the bind pass both
   * read.
   */
  @Bindable
  protected String mImageUrl;

  protected BottomSheetDialogNoStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout alertLayout, AppCompatImageView iconIV,
      AppCompatImageView ivSearch, View lineView, CoordinatorLayout mainLayout,
      AppCompatTextView tvContinueShopping, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertLayout = alertLayout;
    this.iconIV = iconIV;
    this.ivSearch = ivSearch;
    this.lineView = lineView;
    this.mainLayout = mainLayout;
    this.tvContinueShopping = tvContinueShopping;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract because storing the URL must also mark it dirty and request a rebind, which the
   * concrete binding does when it stores the value.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    // Returns null until setImageUrl is first called, since no default URL is supplied.
    return mImageUrl;
  }

  @NonNull
  public static BottomSheetDialogNoStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogNoStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, with the same layout id.
    return ViewDataBinding.<BottomSheetDialogNoStockBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_no_stock, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogNoStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogNoStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the sheet's root unattached, for the caller to
    // place.
    return ViewDataBinding.<BottomSheetDialogNoStockBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_no_stock, null, false, component);
  }

  public static BottomSheetDialogNoStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogNoStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from this layout; this call reuses it instead of inflating
    // again.
    return (BottomSheetDialogNoStockBinding)bind(component, view, R.layout.bottom_sheet_dialog_no_stock);
  }
}
