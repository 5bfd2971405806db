package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.main.MainActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects MainActivity. Its Factory builds one subcomponent for
 * each activity instance passed in.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeMainActivity$app_prodRelease.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivity$app_prodRelease {
  private ActivityModule_ContributeMainActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
