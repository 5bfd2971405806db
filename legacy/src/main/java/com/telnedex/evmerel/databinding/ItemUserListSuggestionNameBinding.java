/*
 * Declares the suggestion icon view, the root LinearLayout and the item property of the user list
 * suggestion name row, along with static helpers that inflate item_user_list_suggestion_name or
 * bind an existing view. Subclasses supply setItem, and getItem returns mItem, which stays null
 * until it is set.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.UserListSuggestionNameModel;

public abstract class ItemUserListSuggestionNameBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSuggestionId;

  @NonNull
  public final LinearLayout layoutItemUserListsRoot;

  /**
   * Holds the UserListSuggestionNameModel for the row; because it may be unset, getItem can return
   * null.
   */
  @Bindable
  protected UserListSuggestionNameModel mItem;

  /**
   * Keeps the two views passed in by the subclass constructor and hands the local field count to
   * ViewDataBinding unchanged.
   */
  protected ItemUserListSuggestionNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSuggestionId, LinearLayout layoutItemUserListsRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSuggestionId = ivSuggestionId;
    this.layoutItemUserListsRoot = layoutItemUserListsRoot;
  }

  public abstract void setItem(@Nullable UserListSuggestionNameModel Item);

  @Nullable
  public UserListSuggestionNameModel getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component, no parent and attachToRoot false, so the returned root is
   * detached and the caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemUserListSuggestionNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserListSuggestionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemUserListSuggestionNameBinding)inflateInternal(inflater, R.layout.item_user_list_suggestion_name, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemUserListSuggestionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot straight to inflateInternal; with a non-null root and
   * attachToRoot true, the new row is added to root.
   */
  @Deprecated
  @NonNull
  public static ItemUserListSuggestionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemUserListSuggestionNameBinding)inflateInternal(inflater, R.layout.item_user_list_suggestion_name, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_user_list_suggestion_name, using the default
   * component, and casts the result to this type.
   */
  public static ItemUserListSuggestionNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserListSuggestionNameBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemUserListSuggestionNameBinding)bind(_bindingComponent, view, R.layout.item_user_list_suggestion_name);
  }
}
