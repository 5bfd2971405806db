package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.FragmentScope;
import com.telnedex.evmerel.ui.order.list.FragmentOrderList;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects FragmentOrderList. Its Factory builds one subcomponent for
 * each fragment instance passed in.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeFragmentOrderList$app_prodRelease.FragmentOrderListSubcomponent.class)
public abstract class FragmentModule_ContributeFragmentOrderList$app_prodRelease {
  private FragmentModule_ContributeFragmentOrderList$app_prodRelease() {}

  @FragmentScope
  @Subcomponent
  public interface FragmentOrderListSubcomponent extends AndroidInjector<FragmentOrderList> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentOrderList> {}
  }
}
