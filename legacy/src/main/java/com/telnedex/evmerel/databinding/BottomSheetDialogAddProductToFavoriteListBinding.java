/*
 * Exposes the four views of the add-to-favourite-list sheet: two ImageViews, a RecyclerView and a
 * TextView. It also provides factories to inflate
 * R.layout.bottom_sheet_dialog_add_product_to_favorite_list or wrap an existing view. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload of the same shape. That overload calls ViewDataBinding.inflateInternal or bind, and the
 * result is typed as this class.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telnedex.evmerel.R;

/**
 * Base binding for bottom_sheet_dialog_add_product_to_favorite_list. Holds the views that callers use.
 */
public abstract class BottomSheetDialogAddProductToFavoriteListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBottomSheetProductDetailAddNewList;

  @NonNull
  public final ImageView ivBottomSheetProductDetailCloseShowingUserList;

  @NonNull
  public final RecyclerView rvBottomSheetProductDetailUserLists;

  @NonNull
  public final TextView tvBottomSheetProductDetailAddNewList;

  protected BottomSheetDialogAddProductToFavoriteListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBottomSheetProductDetailAddNewList, ImageView ivBottomSheetProductDetailCloseShowingUserList, RecyclerView rvBottomSheetProductDetailUserLists, TextView tvBottomSheetProductDetailAddNewList) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomSheetProductDetailAddNewList = ivBottomSheetProductDetailAddNewList;
    this.ivBottomSheetProductDetailCloseShowingUserList = ivBottomSheetProductDetailCloseShowingUserList;
    this.rvBottomSheetProductDetailUserLists = rvBottomSheetProductDetailUserLists;
    // The four views are stored once and never reassigned, since the fields are final.
    this.tvBottomSheetProductDetailAddNewList = tvBottomSheetProductDetailAddNewList;
  }

  @NonNull
  public static BottomSheetDialogAddProductToFavoriteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogAddProductToFavoriteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<BottomSheetDialogAddProductToFavoriteListBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_add_product_to_favorite_list, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogAddProductToFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogAddProductToFavoriteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller is responsible for attaching the returned root.
    return ViewDataBinding.<BottomSheetDialogAddProductToFavoriteListBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_add_product_to_favorite_list, null, false, component);
  }

  public static BottomSheetDialogAddProductToFavoriteListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogAddProductToFavoriteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this class before it is returned.
    return (BottomSheetDialogAddProductToFavoriteListBinding)bind(component, view, R.layout.bottom_sheet_dialog_add_product_to_favorite_list);
  }
}
