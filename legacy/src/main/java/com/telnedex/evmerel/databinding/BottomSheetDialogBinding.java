/*
 * Holds the bottom_sheet_dialog button plus four variables: a button text, an Integer icon, a
 * subtitle and a title. Each variable has an abstract setter that the subclass implements and a
 * getter here that returns the stored field. Factories inflate R.layout.bottom_sheet_dialog or
 * wrap an existing view. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for bottom_sheet_dialog. Holds the views that callers use and its variables.
 */
public abstract class BottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  /**
   * Protected so the subclass's setters can write it; the getter returns it unchanged, including
   * null.
   */
  @Bindable
  protected String mBtnText;

  /**
   * Boxed Integer, so an unset icon reads as null rather than 0.
   */
  @Bindable
  protected Integer mIcon;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  protected BottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the button is passed in; the four variables start as null.
    this.btn = btn;
  }

  /**
   * Implemented by the subclass, which decides whether a change reaches the views.
   */
  public abstract void setBtnText(@Nullable String btnText);

  @Nullable
  public String getBtnText() {
    // Returns whatever the last setter stored, or null if none was called.
    return mBtnText;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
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
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<BottomSheetDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is unattached.
    return ViewDataBinding.<BottomSheetDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog, null, false, component);
  }

  public static BottomSheetDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from bottom_sheet_dialog, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetDialogBinding)bind(component, view, R.layout.bottom_sheet_dialog);
  }
}
