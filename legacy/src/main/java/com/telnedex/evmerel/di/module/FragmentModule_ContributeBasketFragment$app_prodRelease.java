package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.FragmentScope;
import com.telnedex.evmerel.ui.basket.BasketMainFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects BasketMainFragment. Its Factory builds one subcomponent for
 * each fragment instance passed in.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeBasketFragment$app_prodRelease.BasketFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeBasketFragment$app_prodRelease {
  private FragmentModule_ContributeBasketFragment$app_prodRelease() {}

  @FragmentScope
  @Subcomponent
  public interface BasketFragmentSubcomponent extends AndroidInjector<BasketMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BasketMainFragment> {}
  }
}
