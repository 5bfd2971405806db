package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.basketHopi.HopiLoginActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects HopiLoginActivity. Its Factory builds one subcomponent for
 * each activity instance passed in.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeHopiLoginActivity$app_prodRelease.HopiLoginActivitySubcomponent.class)
public abstract class ActivityModule_ContributeHopiLoginActivity$app_prodRelease {
  private ActivityModule_ContributeHopiLoginActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface HopiLoginActivitySubcomponent extends AndroidInjector<HopiLoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HopiLoginActivity> {}
  }
}
