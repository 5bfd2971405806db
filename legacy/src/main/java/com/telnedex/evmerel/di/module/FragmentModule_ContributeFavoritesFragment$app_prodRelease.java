package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.FragmentScope;
import com.telnedex.evmerel.ui.favorites.FavoritesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects FavoritesFragment. Its Factory builds one subcomponent for
 * each fragment instance passed in.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeFavoritesFragment$app_prodRelease.FavoritesFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeFavoritesFragment$app_prodRelease {
  private FragmentModule_ContributeFavoritesFragment$app_prodRelease() {}

  @FragmentScope
  @Subcomponent
  public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoritesFragment> {}
  }
}
