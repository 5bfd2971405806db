package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.FragmentScope;
import com.telnedex.evmerel.ui.notificationsPage.NotificationsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects NotificationsFragment. Its Factory builds one subcomponent for
 * each fragment instance passed in.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeNotificationsFragment$app_prodRelease.NotificationsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeNotificationsFragment$app_prodRelease {
  private FragmentModule_ContributeNotificationsFragment$app_prodRelease() {}

  @FragmentScope
  @Subcomponent
  public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationsFragment> {}
  }
}
