/*
 * Holds typed references to the thirteen views of the user-lists fragment layout and two bindable
 * inputs, a selected-mode flag and a view model, for a subclass to bind. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.fragment_user_lists, so the caller gets a binding whose constructor has already filled
 * each view field. The overloads without a component argument only add
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so the getters return only what
 * a subclass stored.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.favorites.userLists.UserListsViewModel;

public abstract class FragmentUserListsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDeleteSelectedList;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnNewList;

  @NonNull
  public final AppCompatButton btnStartShopping;

  @NonNull
  public final ImageView ivFavoriteEmpty;

  @NonNull
  public final ConstraintLayout layoutEmptyUserLists;

  @NonNull
  public final LinearLayout layoutUserLists;

  @NonNull
  public final RecyclerView rvUserLists;

  @NonNull
  public final AppCompatTextView tvBottomSelectedCount;

  @NonNull
  public final AppCompatTextView tvFavoriteEmptyHeadLine;

  @NonNull
  public final AppCompatTextView tvFavoriteEmptyMessage;

  @NonNull
  public final TextView tvListCount;

  /**
   * Written only through the abstract setSelectedMode; the getter returns it as stored, which may
   * be null.
   */
  @Bindable
  protected ObservableField<Boolean> mSelectedMode;

  /**
   * Held for the subclass; the getter below returns it unchanged, null until set.
   */
  @Bindable
  protected UserListsViewModel mViewModelFavorites;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The views are
   * assigned in parameter order, so a subclass must pass them in exactly this order.
   */
  protected FragmentUserListsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, AppCompatTextView btnDeleteSelectedList, TextView btnEdit,
      TextView btnNewList, AppCompatButton btnStartShopping, ImageView ivFavoriteEmpty,
      ConstraintLayout layoutEmptyUserLists, LinearLayout layoutUserLists,
      RecyclerView rvUserLists, AppCompatTextView tvBottomSelectedCount,
      AppCompatTextView tvFavoriteEmptyHeadLine, AppCompatTextView tvFavoriteEmptyMessage,
      TextView tvListCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDeleteSelectedList = btnDeleteSelectedList;
    this.btnEdit = btnEdit;
    this.btnNewList = btnNewList;
    this.btnStartShopping = btnStartShopping;
    this.ivFavoriteEmpty = ivFavoriteEmpty;
    this.layoutEmptyUserLists = layoutEmptyUserLists;
    this.layoutUserLists = layoutUserLists;
    this.rvUserLists = rvUserLists;
    this.tvBottomSelectedCount = tvBottomSelectedCount;
    this.tvFavoriteEmptyHeadLine = tvFavoriteEmptyHeadLine;
    this.tvFavoriteEmptyMessage = tvFavoriteEmptyMessage;
    this.tvListCount = tvListCount;
  }

  /**
   * The subclass decides whether storing the value also marks it dirty and schedules a rebind.
   */
  public abstract void setSelectedMode(@Nullable ObservableField<Boolean> selectedMode);

  @Nullable
  public ObservableField<Boolean> getSelectedMode() {
    return mSelectedMode;
  }

  public abstract void setViewModelFavorites(@Nullable UserListsViewModel viewModelFavorites);

  @Nullable
  public UserListsViewModel getViewModelFavorites() {
    return mViewModelFavorites;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentUserListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentUserListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; hands the explicit component and the fragment_user_lists layout id straight
   * to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentUserListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserListsBinding>inflateInternal(inflater, R.layout.fragment_user_lists, root, attachToRoot, component);
  }

  /**
   * Marked deprecated; same as the overload above with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentUserListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserListsBinding>inflateInternal(inflater, R.layout.fragment_user_lists, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentUserListsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of fragment_user_lists.
   */
  @Deprecated
  public static FragmentUserListsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserListsBinding)bind(component, view, R.layout.fragment_user_lists);
  }
}
