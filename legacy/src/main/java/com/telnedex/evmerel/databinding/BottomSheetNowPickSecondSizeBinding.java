/*
 * Gives typed access to the views of the bottom_sheet_now_pick_second_size layout: two text views,
 * a button, a RecyclerView inside a ConstraintLayout, and two plain views. Callers get an instance
 * from an inflate overload, which builds the view tree from the layout, or from bind, which wraps
 * a tree that already exists. Both paths end in ViewDataBinding, which picks the concrete subclass
 * that finds the views. Every field is final and set once in the constructor, so the view
 * references never change for the life of the binding.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;

public abstract class BottomSheetNowPickSecondSizeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addedYourBasketTxt;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatButton goToCartBtn;

  @NonNull
  public final AppCompatTextView pickYouWannaTryTxt;

  @NonNull
  public final ConstraintLayout recyclerViewParent;

  @NonNull
  public final RecyclerView sizeRecyclerView;

  @NonNull
  public final View topLine;

  /**
   * Stores the views the subclass has already found in the tree; _localFieldCount tells the base
   * class how many observable fields it must watch.
   */
  protected BottomSheetNowPickSecondSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addedYourBasketTxt, View dividerTop,
      AppCompatButton goToCartBtn, AppCompatTextView pickYouWannaTryTxt,
      ConstraintLayout recyclerViewParent, RecyclerView sizeRecyclerView, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedYourBasketTxt = addedYourBasketTxt;
    this.dividerTop = dividerTop;
    this.goToCartBtn = goToCartBtn;
    this.pickYouWannaTryTxt = pickYouWannaTryTxt;
    this.recyclerViewParent = recyclerViewParent;
    this.sizeRecyclerView = sizeRecyclerView;
    this.topLine = topLine;
  }

  @NonNull
  public static BottomSheetNowPickSecondSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless the app set one, and inflates with
    // no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetNowPickSecondSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetNowPickSecondSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetNowPickSecondSizeBinding>inflateInternal(inflater, R.layout.bottom_sheet_now_pick_second_size, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetNowPickSecondSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetNowPickSecondSizeBinding>inflateInternal(inflater, R.layout.bottom_sheet_now_pick_second_size, null, false, component);
  }

  public static BottomSheetNowPickSecondSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNowPickSecondSizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of this layout; the cast narrows the base class result to this
    // type.
    return (BottomSheetNowPickSecondSizeBinding)bind(component, view, R.layout.bottom_sheet_now_pick_second_size);
  }
}
