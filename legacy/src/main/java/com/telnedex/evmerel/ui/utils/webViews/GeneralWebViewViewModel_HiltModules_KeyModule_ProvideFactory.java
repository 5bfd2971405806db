/*
 * Dagger factory for the String key that enters GeneralWebViewViewModel into Hilt's ViewModel key
 * set, named by the qualifier. get() delegates to provide(), which reads
 * GeneralWebViewViewModel_HiltModules.KeyModule.provide() on each call. create() returns one
 * shared instance.
 */
package com.telnedex.evmerel.ui.utils.webViews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GeneralWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeneralWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module fails here with an exception instead of reaching the key set.
    return Preconditions.checkNotNullFromProvides(GeneralWebViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GeneralWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeneralWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
