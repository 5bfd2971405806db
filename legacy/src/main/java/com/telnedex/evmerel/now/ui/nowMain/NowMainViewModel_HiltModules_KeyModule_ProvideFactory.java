/*
 * Supplies the String key returned by NowMainViewModel_HiltModules.KeyModule.provide(), bound
 * under Hilt's ViewModel key-set qualifier. The factory holds no state, so create() returns one
 * shared instance from the lazily loaded InstanceHolder, and get() delegates to the static
 * provide().
 */
package com.telnedex.evmerel.now.ui.nowMain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NowMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NowMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so this binding never yields
    // null.
    return Preconditions.checkNotNullFromProvides(NowMainViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NowMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
