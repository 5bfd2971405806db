package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.FragmentScope;
import com.telnedex.evmerel.ui.favorites.userLists.UserListsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects UserListsFragment. Its Factory builds one subcomponent for
 * each fragment instance passed in.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeFragmentUserLists$app_prodRelease.UserListsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeFragmentUserLists$app_prodRelease {
  private FragmentModule_ContributeFragmentUserLists$app_prodRelease() {}

  @FragmentScope
  @Subcomponent
  public interface UserListsFragmentSubcomponent extends AndroidInjector<UserListsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserListsFragment> {}
  }
}
