package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.FragmentScope;
import com.telnedex.evmerel.ui.membership.UserInformationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects UserInformationFragment. Its Factory builds one subcomponent for
 * each fragment instance passed in.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeUserInformationFragment$app_prodRelease.UserInformationFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeUserInformationFragment$app_prodRelease {
  private FragmentModule_ContributeUserInformationFragment$app_prodRelease() {}

  @FragmentScope
  @Subcomponent
  public interface UserInformationFragmentSubcomponent extends AndroidInjector<UserInformationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserInformationFragment> {}
  }
}
