package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.FragmentScope;
import com.telnedex.evmerel.ui.order.tracking.OrderTrackingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects OrderTrackingFragment. Its Factory builds one subcomponent for
 * each fragment instance passed in.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeFragmentOrderTracking$app_prodRelease.OrderTrackingFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeFragmentOrderTracking$app_prodRelease {
  private FragmentModule_ContributeFragmentOrderTracking$app_prodRelease() {}

  @FragmentScope
  @Subcomponent
  public interface OrderTrackingFragmentSubcomponent extends AndroidInjector<OrderTrackingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderTrackingFragment> {}
  }
}
