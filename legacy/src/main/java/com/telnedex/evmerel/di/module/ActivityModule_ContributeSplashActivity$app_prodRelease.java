package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.splash.SplashActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects SplashActivity. Its Factory builds one subcomponent for
 * each activity instance passed in.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeSplashActivity$app_prodRelease.SplashActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSplashActivity$app_prodRelease {
  private ActivityModule_ContributeSplashActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
