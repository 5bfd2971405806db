/*
 * Exposes the three views of the bottom_sheet_dialog_change_list_name layout, a close image, an
 * edit-name text and a list-name input, and offers static ways to create the binding. inflate
 * turns the layout resource into views and returns the binding, while bind wraps views that
 * already exist. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated ones, which make the actual inflateInternal or bind
 * call.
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
import com.telnedex.evmerel.R;

/**
 * Base binding for bottom_sheet_dialog_change_list_name. Holds the views that callers use.
 */
public abstract class BottomSheetDialogChangeListNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnEditListName;

  @NonNull
  public final EditText etFavoriteListName;

  /**
   * A subclass passes the views it located, and each is kept in a final field. _localFieldCount
   * goes to ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected BottomSheetDialogChangeListNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, TextView btnEditListName, EditText etFavoriteListName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnEditListName = btnEditListName;
    this.etFavoriteListName = etFavoriteListName;
  }

  /**
   * attachToRoot true adds the inflated views to root; false uses root only for layout parameters
   * and leaves adding the view to the caller.
   */
  @NonNull
  public static BottomSheetDialogChangeListNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogChangeListNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogChangeListNameBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_change_list_name, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static BottomSheetDialogChangeListNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogChangeListNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogChangeListNameBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_change_list_name, null, false, component);
  }

  public static BottomSheetDialogChangeListNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogChangeListNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetDialogChangeListNameBinding)bind(component, view, R.layout.bottom_sheet_dialog_change_list_name);
  }
}
