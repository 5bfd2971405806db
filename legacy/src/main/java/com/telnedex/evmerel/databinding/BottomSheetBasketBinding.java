/*
 * Holds the two views of bottom_sheet_basket that callers reach, and offers inflate and bind
 * factories. All of them end in ViewDataBinding.inflateInternal or bind with
 * R.layout.bottom_sheet_basket. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so only the deprecated variants let a caller supply a
 * different component.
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
 * Base binding for bottom_sheet_basket. Holds the views that callers use.
 */
public abstract class BottomSheetBasketBinding extends ViewDataBinding {
  @NonNull
  public final View basketBottomSheetDelete;

  @NonNull
  public final View basketBottomSheetMoveToFav;

  protected BottomSheetBasketBinding(Object _bindingComponent, View _root, int _localFieldCount, View basketBottomSheetDelete, View basketBottomSheetMoveToFav) {
    // _localFieldCount is the number of observed fields that the base class tracks; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.basketBottomSheetDelete = basketBottomSheetDelete;
    this.basketBottomSheetMoveToFav = basketBottomSheetMoveToFav;
  }

  @NonNull
  public static BottomSheetBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<BottomSheetBasketBinding>inflateInternal(inflater, R.layout.bottom_sheet_basket, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the tree is inflated unattached, and its root gets no layout
    // params from a parent.
    return ViewDataBinding.<BottomSheetBasketBinding>inflateInternal(inflater, R.layout.bottom_sheet_basket, null, false, component);
  }

  public static BottomSheetBasketBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBasketBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetBasketBinding)bind(component, view, R.layout.bottom_sheet_basket);
  }
}
