package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.FragmentScope;
import com.telnedex.evmerel.ui.authentication.register.RegisterNewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects RegisterNewFragment. Its Factory builds one subcomponent for
 * each fragment instance passed in.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeRegisterNewFragment$app_prodRelease.RegisterNewFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeRegisterNewFragment$app_prodRelease {
  private FragmentModule_ContributeRegisterNewFragment$app_prodRelease() {}

  @FragmentScope
  @Subcomponent
  public interface RegisterNewFragmentSubcomponent extends AndroidInjector<RegisterNewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterNewFragment> {}
  }
}
