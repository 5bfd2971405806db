/*
 * Links BrowserActivity to its own injector subcomponent; the module holds no bindings and only
 * names that subcomponent to its parent component.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.browser.BrowserActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeBrowserActivity$app_prodRelease.BrowserActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBrowserActivity$app_prodRelease {
  /**
   * Private, so the abstract module class is never instantiated or subclassed elsewhere.
   */
  private ActivityModule_ContributeBrowserActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface BrowserActivitySubcomponent extends AndroidInjector<BrowserActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrowserActivity> {}
  }
}
