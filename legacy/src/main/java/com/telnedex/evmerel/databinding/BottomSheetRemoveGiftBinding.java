/*
 * Holds the cancel and remove buttons and the close image of the remove-gift bottom sheet, plus
 * static factories for bottom_sheet_remove_gift. Inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal and return its binding. Bind overloads wrap an existing root.
 * Every overload without a component argument forwards DataBindingUtil's default component to the
 * deprecated overload that takes one.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for bottom_sheet_remove_gift. Holds the views that callers use.
 */
public abstract class BottomSheetRemoveGiftBinding extends ViewDataBinding {
  @NonNull
  public final Button basketBottomSheetCancel;

  @NonNull
  public final Button basketBottomSheetRemove;

  @NonNull
  public final ImageView ivClose;

  /**
   * Views are passed in alphabetical order of field name and stored once in final fields.
   */
  protected BottomSheetRemoveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button basketBottomSheetCancel, Button basketBottomSheetRemove, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketBottomSheetCancel = basketBottomSheetCancel;
    this.basketBottomSheetRemove = basketBottomSheetRemove;
    this.ivClose = ivClose;
  }

  @NonNull
  public static BottomSheetRemoveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRemoveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root when asked, and returns the binding for its root
    // view.
    return ViewDataBinding.<BottomSheetRemoveGiftBinding>inflateInternal(inflater, R.layout.bottom_sheet_remove_gift, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRemoveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRemoveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: root is null and attachToRoot is false.
    return ViewDataBinding.<BottomSheetRemoveGiftBinding>inflateInternal(inflater, R.layout.bottom_sheet_remove_gift, null, false, component);
  }

  public static BottomSheetRemoveGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRemoveGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view using this layout id and casts it.
    return (BottomSheetRemoveGiftBinding)bind(component, view, R.layout.bottom_sheet_remove_gift);
  }
}
