package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.FragmentScope;
import com.telnedex.evmerel.ui.favorites.userFavorites.UserFavoritesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects UserFavoritesFragment. Its Factory builds one subcomponent for
 * each fragment instance passed in.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeFragmentUserFavorites$app_prodRelease.UserFavoritesFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeFragmentUserFavorites$app_prodRelease {
  private FragmentModule_ContributeFragmentUserFavorites$app_prodRelease() {}

  @FragmentScope
  @Subcomponent
  public interface UserFavoritesFragmentSubcomponent extends AndroidInjector<UserFavoritesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserFavoritesFragment> {}
  }
}
