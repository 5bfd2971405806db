/*
 * Supplies the String key that registers the account-info view model in Hilt's view model map. The
 * key is taken from KeyModule.provide in the companion HiltModules class, and one lazily created
 * factory instance is shared by all callers.
 */
package com.telnedex.evmerel.now.ui.profile.userInfo;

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
public final class NowAccountInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NowAccountInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the provider method throws here instead of being placed into the map.
    return Preconditions.checkNotNullFromProvides(NowAccountInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NowAccountInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowAccountInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
