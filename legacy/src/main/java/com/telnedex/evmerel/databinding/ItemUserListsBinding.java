/*
 * Declares the view handles and bindable variables for the user-list row layout, plus the static
 * entry points that create a binding for it. The inflate and bind overloads without a component
 * forward to the ones that take DataBindingUtil's default component, and those hand the layout id
 * to ViewDataBinding. The views are fixed in the constructor. The two variables are only stored
 * here and are set through abstract setters, which a subclass implements to mark them dirty.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.userListsResponse.UserListItem;

public abstract class ItemUserListsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEditListName;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final LinearLayout layoutItemUserListsRoot;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as an ObservableField so that a subclass can register for its changes; the getter returns
   * whatever the last setter stored, which may be null.
   */
  @Bindable
  protected ObservableField<Boolean> mSelectedMode;

  @Bindable
  protected UserListItem mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * the view arguments must be the views inflated for item_user_lists.
   */
  protected ItemUserListsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEditListName, ImageView btnSelect, TextView btnShare,
      LinearLayout layoutItemUserListsRoot, RecyclerView rvImages, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditListName = btnEditListName;
    this.btnSelect = btnSelect;
    this.btnShare = btnShare;
    this.layoutItemUserListsRoot = layoutItemUserListsRoot;
    this.rvImages = rvImages;
    this.tvTitle = tvTitle;
  }

  public abstract void setSelectedMode(@Nullable ObservableField<Boolean> selectedMode);

  @Nullable
  public ObservableField<Boolean> getSelectedMode() {
    return mSelectedMode;
  }

  public abstract void setItem(@Nullable UserListItem item);

  @Nullable
  public UserListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUserListsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserListsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemUserListsBinding>inflateInternal(inflater, R.layout.item_user_lists, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserListsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserListsBinding>inflateInternal(inflater, R.layout.item_user_lists, root, attachToRoot, component);
  }

  public static ItemUserListsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserListsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserListsBinding)bind(component, view, R.layout.item_user_lists);
  }
}
