/*
 * Abstract binding for the add-address bottom sheet dialog, exposing its layouts, image views,
 * divider and text views as final fields set once by the protected constructor. It also declares
 * five bindable strings (icon, title, subtitle, button text and address) whose getters return the
 * stored protected fields and whose setters are abstract, so a subclass decides how each value
 * reaches the views. Static factories inflate the layout or wrap an existing view. The shorter
 * overloads forward to the deprecated ones with the default binding component, and those cast the
 * base class result to this type.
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

public abstract class BottomSheetDialogAddAddressBinding extends ViewDataBinding {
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
  public final AppCompatTextView tvAddAddress;

  @NonNull
  public final AppCompatTextView tvBuyFromEvmerel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Starts as null, as do the other four bindable strings, and getIcon returns it as stored.
   */
  @Bindable
  protected String mIcon;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mBtnText;

  @Bindable
  protected String mAddress;

  /**
   * The two containers, mainLayout and alertLayout, are passed in like the other views; the local
   * field count is handed to the base class unchanged.
   */
  protected BottomSheetDialogAddAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout alertLayout, AppCompatImageView iconIV,
      AppCompatImageView ivSearch, View lineView, CoordinatorLayout mainLayout,
      AppCompatTextView tvAddAddress, AppCompatTextView tvBuyFromEvmerel,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertLayout = alertLayout;
    this.iconIV = iconIV;
    this.ivSearch = ivSearch;
    this.lineView = lineView;
    this.mainLayout = mainLayout;
    this.tvAddAddress = tvAddAddress;
    this.tvBuyFromEvmerel = tvBuyFromEvmerel;
    this.tvTitle = tvTitle;
  }

  public abstract void setIcon(@Nullable String icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setBtnText(@Nullable String btnText);

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  /**
   * Wraps an already inflated view of this layout with the default binding component.
   */
  public static BottomSheetDialogAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetDialogAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogAddAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id so the base class can match the view to its binding.
    return (BottomSheetDialogAddAddressBinding)bind(component, view, R.layout.bottom_sheet_dialog_add_address);
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetDialogAddAddressBinding)inflateInternal(inflater, R.layout.bottom_sheet_dialog_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // any container.
    return (BottomSheetDialogAddAddressBinding)inflateInternal(inflater, R.layout.bottom_sheet_dialog_add_address, null, false, component);
  }
}
