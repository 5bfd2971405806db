package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.FragmentScope;
import com.telnedex.evmerel.ui.membership.userinfo.FragmentUserInfo;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects FragmentUserInfo. Its Factory builds one subcomponent for
 * each fragment instance passed in.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeUserInformationFragment$app_prodRelease.UserInformationFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeUserInformationFragment$app_prodRelease {
  private FragmentModule_ContributeUserInformationFragment$app_prodRelease() {}

  @FragmentScope
  @Subcomponent
  public interface UserInformationFragmentSubcomponent extends AndroidInjector<FragmentUserInfo> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentUserInfo> {}
  }
}
