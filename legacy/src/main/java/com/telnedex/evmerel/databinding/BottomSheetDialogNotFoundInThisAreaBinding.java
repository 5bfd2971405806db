/*
 * Base binding type for the not-found-in-this-area bottom sheet. It exposes twelve views as public
 * final fields and five bindable text values: address, button text, icon, subtitle and title. Each
 * value pairs an abstract setter with a getter that returns the stored field, so a subclass
 * decides how a change reaches the views. Instances come from the inflate and bind factories,
 * which resolve to ViewDataBinding with layout bottom_sheet_dialog_not_found_in_this_area. They
 * fill in DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class BottomSheetDialogNotFoundInThisAreaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertLayout;

  @NonNull
  public final ConstraintLayout clChangeAddress;

  @NonNull
  public final AppCompatImageView iconIV;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final View lineView;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvBuyFromEvmerel;

  @NonNull
  public final AppCompatTextView tvChangeAddress;

  @NonNull
  public final AppCompatTextView tvSelectedAddtedd;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected String mAddress;

  @Bindable
  protected String mBtnText;

  @Bindable
  protected String mIcon;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * The twelve views arrive in the same order as the fields. The caller must pass them already
   * found and cast, because none are looked up here.
   */
  protected BottomSheetDialogNotFoundInThisAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout alertLayout, ConstraintLayout clChangeAddress,
      AppCompatImageView iconIV, AppCompatImageView ivPin, AppCompatImageView ivSearch,
      View lineView, CoordinatorLayout mainLayout, AppCompatTextView tvBuyFromEvmerel,
      AppCompatTextView tvChangeAddress, AppCompatTextView tvSelectedAddtedd,
      AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertLayout = alertLayout;
    this.clChangeAddress = clChangeAddress;
    this.iconIV = iconIV;
    this.ivPin = ivPin;
    this.ivSearch = ivSearch;
    this.lineView = lineView;
    this.mainLayout = mainLayout;
    this.tvBuyFromEvmerel = tvBuyFromEvmerel;
    this.tvChangeAddress = tvChangeAddress;
    this.tvSelectedAddtedd = tvSelectedAddtedd;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the subclass defines what storing an address does to the views, while getAddress
   * only reads mAddress.
   */
  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  /**
   * The remaining setters follow the same split: a write goes through the subclass, and a read
   * returns the protected field directly.
   */
  public abstract void setBtnText(@Nullable String btnText);

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  public abstract void setIcon(@Nullable String icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static BottomSheetDialogNotFoundInThisAreaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and reaches the four-argument overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogNotFoundInThisAreaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true. The component is forwarded
    // unchanged, null included.
    return ViewDataBinding.<BottomSheetDialogNotFoundInThisAreaBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_not_found_in_this_area, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogNotFoundInThisAreaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogNotFoundInThisAreaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the sheet's root unattached, for the caller to
    // place.
    return ViewDataBinding.<BottomSheetDialogNotFoundInThisAreaBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_not_found_in_this_area, null, false, component);
  }

  public static BottomSheetDialogNotFoundInThisAreaBinding bind(@NonNull View view) {
    // Uses the default component for a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogNotFoundInThisAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an inflated view of this layout instead of creating a new one. The cast narrows the
    // base result to this type.
    return (BottomSheetDialogNotFoundInThisAreaBinding)bind(component, view, R.layout.bottom_sheet_dialog_not_found_in_this_area);
  }
}
