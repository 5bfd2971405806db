/*
 * Declares the ForgotPasswordActivity subcomponent; the module adds no bindings of its own, only
 * the subcomponent listed in its annotation.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.authentication.passwordForgot.ForgotPasswordActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeForgotPasswordActivity$app_prodRelease.ForgotPasswordActivitySubcomponent.class)
public abstract class ActivityModule_ContributeForgotPasswordActivity$app_prodRelease {
  private ActivityModule_ContributeForgotPasswordActivity$app_prodRelease() {}

  /**
   * The ActivityScope annotation limits scoped objects to this subcomponent's lifetime.
   */
  @ActivityScope
  @Subcomponent
  public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {}
  }
}
