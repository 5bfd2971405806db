/*
 * Declares the views of a basket sheet (a delete text, an info text and a trash icon) and gives
 * static entry points to inflate or bind the bottom_sheet_now_basket layout. There are no bindable
 * variables, so callers get typed view references only. Each short overload fetches
 * DataBindingUtil's default component and delegates to the deprecated overload taking an explicit
 * component, which calls ViewDataBinding with this layout id and casts the result.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class BottomSheetNowBasketBinding extends ViewDataBinding {
  // bindings
  @NonNull
  public final AppCompatTextView basketBottomSheetDelete;
  @NonNull
  public final AppCompatTextView basketBottomSheetInfo;
  @NonNull
  public final ImageView icTrash;

  /**
   * Receives the three views already located and cast by the subclass. The root view itself is not
   * kept as a field here.
   */
  protected BottomSheetNowBasketBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatTextView basketBottomSheetDelete, AppCompatTextView basketBottomSheetInfo
      , ImageView icTrash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketBottomSheetDelete = basketBottomSheetDelete;
    this.basketBottomSheetInfo = basketBottomSheetInfo;
    this.icTrash = icTrash;
  }

  @NonNull
  public static BottomSheetNowBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent has been registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetNowBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (BottomSheetNowBasketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_now_basket, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomSheetNowBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetNowBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attaching, the caller must add the returned root itself.
    return (BottomSheetNowBasketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_now_basket, null, false, bindingComponent);
  }

  public static BottomSheetNowBasketBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNowBasketBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from bottom_sheet_now_basket for the lookup and cast to
    // line up.
    return (BottomSheetNowBasketBinding)bind(bindingComponent, view, R.layout.bottom_sheet_now_basket);
  }
}
