/*
 * Provides the String key registered for NowProfileViewModel in the Hilt view-model key set that
 * the qualifier names. get() and provide() both return
 * NowProfileViewModel_HiltModules.KeyModule.provide() after a not-null check. create() returns a
 * single shared factory held in InstanceHolder.
 */
package com.telnedex.evmerel.now.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NowProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NowProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method makes checkNotNullFromProvides throw here, so no null
    // key reaches the key set.
    return Preconditions.checkNotNullFromProvides(NowProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NowProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
