/*
 * Gives typed access to the views of the fragment_user_favorites layout and its included
 * progress-bar binding, and holds the layout's UserFavoritesViewModel variable. Callers get an
 * instance from the static inflate overloads, which build a new view tree from
 * R.layout.fragment_user_favorites, or from bind, which wraps a root that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that do the work. FragmentUserFavoritesBindingImpl supplies the views through the
 * protected constructor and implements setViewModelFavorites. getViewModelFavorites reads the
 * protected field that the setter writes.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.favorites.userFavorites.UserFavoritesViewModel;

public abstract class FragmentUserFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextViewFavoritesAddToListText;

  @NonNull
  public final AppCompatTextView appCompatTextViewFavoritesAddedItemsToList;

  @NonNull
  public final AppCompatTextView appCompatTextViewFavoritesEditOrCancel;

  @NonNull
  public final AppCompatTextView appCompatTextViewFavoritesRemoveItem;

  @NonNull
  public final AppCompatButton btnStartShopping;

  @NonNull
  public final ImageView ivFavoriteEmpty;

  @NonNull
  public final ConstraintLayout layoutEmptyFavorite;

  @NonNull
  public final LinearLayout linearLayoutFavoritesFragmentNotEmpty;

  @NonNull
  public final LinearLayout linearLayoutFavoritesSection;

  @NonNull
  public final RecyclerView listViewFavoritesFragment;

  /**
   * This holds a binding object for the included layout_progress_bar layout, not a plain view, so
   * its own views are reached through it; the subclass forwards lifecycle, invalidation and
   * rebinding to it.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @NonNull
  public final RelativeLayout relativeLayoutFavoritesAddToList;

  @NonNull
  public final RelativeLayout relativeLayoutFavoritesItemsAddedSection;

  @NonNull
  public final RelativeLayout relativeLayoutFavoritesMyListsParent;

  @NonNull
  public final AppCompatTextView tvFavoriteEmptyHeadLine;

  @NonNull
  public final AppCompatTextView tvFavoriteEmptyMessage;

  @Bindable
  protected UserFavoritesViewModel mViewModelFavorites;

  /**
   * The subclass finds every view first and passes them in the same order it casts its bindings
   * slots, so swapping two parameters of the same type would silently mix up fields.
   * _localFieldCount is the number of observed fields; the favorites implementation passes 1.
   */
  protected FragmentUserFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextViewFavoritesAddToListText,
      AppCompatTextView appCompatTextViewFavoritesAddedItemsToList,
      AppCompatTextView appCompatTextViewFavoritesEditOrCancel,
      AppCompatTextView appCompatTextViewFavoritesRemoveItem, AppCompatButton btnStartShopping,
      ImageView ivFavoriteEmpty, ConstraintLayout layoutEmptyFavorite,
      LinearLayout linearLayoutFavoritesFragmentNotEmpty,
      LinearLayout linearLayoutFavoritesSection, RecyclerView listViewFavoritesFragment,
      LayoutProgressBarBinding progressBarLayout,
      RelativeLayout relativeLayoutFavoritesAddToList,
      RelativeLayout relativeLayoutFavoritesItemsAddedSection,
      RelativeLayout relativeLayoutFavoritesMyListsParent,
      AppCompatTextView tvFavoriteEmptyHeadLine, AppCompatTextView tvFavoriteEmptyMessage) {
    // Java requires super first. The fields below are final, so this constructor is the only place
    // they can be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextViewFavoritesAddToListText = appCompatTextViewFavoritesAddToListText;
    this.appCompatTextViewFavoritesAddedItemsToList = appCompatTextViewFavoritesAddedItemsToList;
    this.appCompatTextViewFavoritesEditOrCancel = appCompatTextViewFavoritesEditOrCancel;
    this.appCompatTextViewFavoritesRemoveItem = appCompatTextViewFavoritesRemoveItem;
    this.btnStartShopping = btnStartShopping;
    this.ivFavoriteEmpty = ivFavoriteEmpty;
    this.layoutEmptyFavorite = layoutEmptyFavorite;
    this.linearLayoutFavoritesFragmentNotEmpty = linearLayoutFavoritesFragmentNotEmpty;
    this.linearLayoutFavoritesSection = linearLayoutFavoritesSection;
    this.listViewFavoritesFragment = listViewFavoritesFragment;
    this.progressBarLayout = progressBarLayout;
    this.relativeLayoutFavoritesAddToList = relativeLayoutFavoritesAddToList;
    this.relativeLayoutFavoritesItemsAddedSection = relativeLayoutFavoritesItemsAddedSection;
    this.relativeLayoutFavoritesMyListsParent = relativeLayoutFavoritesMyListsParent;
    this.tvFavoriteEmptyHeadLine = tvFavoriteEmptyHeadLine;
    this.tvFavoriteEmptyMessage = tvFavoriteEmptyMessage;
  }

  /**
   * This is abstract so the subclass's setVariable can route its matching variable id to this
   * setter.
   */
  public abstract void setViewModelFavorites(@Nullable UserFavoritesViewModel viewModelFavorites);

  @Nullable
  public UserFavoritesViewModel getViewModelFavorites() {
    return mViewModelFavorites;
  }

  @NonNull
  public static FragmentUserFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the favorites layout and returns the binding DataBindingUtil
    // creates for it. The explicit type argument types the result without a cast.
    return ViewDataBinding.<FragmentUserFavoritesBinding>inflateInternal(inflater, R.layout.fragment_user_favorites, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserFavoritesBinding>inflateInternal(inflater, R.layout.fragment_user_favorites, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_user_favorites; nothing new is inflated.
   */
  public static FragmentUserFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the protected ViewDataBinding.bind returns the base binding type.
    return (FragmentUserFavoritesBinding)bind(component, view, R.layout.fragment_user_favorites);
  }
}
