/*
 * Names an injector subcomponent for CompleteRegisterActivity, so a component including this
 * module can inject that activity's fields.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.authentication.register.CompleteRegisterActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeCompleteRegisterActivity$app_prodRelease.CompleteRegisterActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCompleteRegisterActivity$app_prodRelease {
  private ActivityModule_ContributeCompleteRegisterActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface CompleteRegisterActivitySubcomponent extends AndroidInjector<CompleteRegisterActivity> {
    /**
     * The factory receives the activity and yields its injector subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompleteRegisterActivity> {}
  }
}
