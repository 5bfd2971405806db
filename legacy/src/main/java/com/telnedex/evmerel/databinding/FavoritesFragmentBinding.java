/*
 * Gives typed access to the favorites screen layout: an AppBarLayout, a Toolbar, a title text
 * view, a TabLayout, a plain View, a ViewPager and the root LinearLayout. Each is a final field
 * set once in the constructor. The one bindable value is a nullable FavoritesViewModel; the
 * subclass's setter stores it and getViewModelFavorites reads it back. Instances come from
 * inflate, which inflates and binds the layout, or from bind on an existing view. Each overload
 * delegates to the variant that takes a binding component and uses the default component when none
 * is given. The tab layout and the pager are separate fields, so any link between them is made by
 * the caller.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.favorites.FavoritesViewModel;

public abstract class FavoritesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the layout's root view, a LinearLayout.
   */
  @NonNull
  public final LinearLayout relativeLayoutFavoritesMyListsParent;

  @NonNull
  public final TabLayout tabLayoutFavoritesAndLists;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBelowFragmentToolbar;

  @NonNull
  public final ViewPager vpFavorites;

  /**
   * Holds the last view model given to the setter and stays null until one is set.
   */
  @Bindable
  protected FavoritesViewModel mViewModelFavorites;

  /**
   * Subclasses must pass the views in this parameter order, because the fields are final and
   * cannot be replaced later.
   */
  protected FavoritesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout relativeLayoutFavoritesMyListsParent,
      TabLayout tabLayoutFavoritesAndLists, Toolbar toolbar, AppCompatTextView tvPageTitle,
      View viewBelowFragmentToolbar, ViewPager vpFavorites) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.relativeLayoutFavoritesMyListsParent = relativeLayoutFavoritesMyListsParent;
    this.tabLayoutFavoritesAndLists = tabLayoutFavoritesAndLists;
    this.toolbar = toolbar;
    this.tvPageTitle = tvPageTitle;
    this.viewBelowFragmentToolbar = viewBelowFragmentToolbar;
    this.vpFavorites = vpFavorites;
  }

  public abstract void setViewModelFavorites(@Nullable FavoritesViewModel viewModelFavorites);

  @Nullable
  public FavoritesViewModel getViewModelFavorites() {
    return mViewModelFavorites;
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // The parent supplies layout parameters, and the view joins it only when attachToRoot is true.
    return ViewDataBinding.<FavoritesFragmentBinding>inflateInternal(inflater, R.layout.favorites_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // A null parent with false leaves the view detached for the caller to place.
    return ViewDataBinding.<FavoritesFragmentBinding>inflateInternal(inflater, R.layout.favorites_fragment, null, false, bindingComponent);
  }

  public static FavoritesFragmentBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritesFragmentBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The cast assumes the view was inflated from the favorites layout.
    return (FavoritesFragmentBinding)bind(bindingComponent, view, R.layout.favorites_fragment);
  }
}
