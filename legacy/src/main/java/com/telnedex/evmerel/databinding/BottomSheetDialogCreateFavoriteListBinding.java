/*
 * Base binding type for the create-favorite-list bottom sheet. It exposes the close icon, create
 * button, name field and suggestion list as public final fields, and offers static factories that
 * inflate or bind the layout. The four-argument inflate and the two-argument bind pass the layout
 * id through to ViewDataBinding. Each shorter overload fills in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;

public abstract class BottomSheetDialogCreateFavoriteListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnCreateFavoriteList;

  @NonNull
  public final EditText etFavoriteListName;

  @NonNull
  public final RecyclerView rvNameSuggestions;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it
   * tracks. The view arguments must already be found and cast by the caller.
   */
  protected BottomSheetDialogCreateFavoriteListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, TextView btnCreateFavoriteList,
      EditText etFavoriteListName, RecyclerView rvNameSuggestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCreateFavoriteList = btnCreateFavoriteList;
    this.etFavoriteListName = etFavoriteListName;
    this.rvNameSuggestions = rvNameSuggestions;
  }

  @NonNull
  public static BottomSheetDialogCreateFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogCreateFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true. The component is forwarded as
    // given, null included.
    return ViewDataBinding.<BottomSheetDialogCreateFavoriteListBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_create_favorite_list, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogCreateFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogCreateFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must place it itself.
    return ViewDataBinding.<BottomSheetDialogCreateFavoriteListBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_create_favorite_list, null, false, component);
  }

  public static BottomSheetDialogCreateFavoriteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogCreateFavoriteListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view of this layout that is already inflated, instead of inflating a new one. The
    // cast narrows the base ViewDataBinding result to this type.
    return (BottomSheetDialogCreateFavoriteListBinding)bind(component, view, R.layout.bottom_sheet_dialog_create_favorite_list);
  }
}
