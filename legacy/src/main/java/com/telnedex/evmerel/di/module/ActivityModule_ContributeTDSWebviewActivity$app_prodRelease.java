package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.tdsWebView.TDSWebViewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects TDSWebViewActivity. Its Factory builds one subcomponent for
 * each activity instance passed in.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeTDSWebviewActivity$app_prodRelease.TDSWebViewActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTDSWebviewActivity$app_prodRelease {
  private ActivityModule_ContributeTDSWebviewActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface TDSWebViewActivitySubcomponent extends AndroidInjector<TDSWebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TDSWebViewActivity> {}
  }
}
