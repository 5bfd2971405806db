/*
 * Supplies the String key that registers the change-password view model in Hilt's view model map.
 * Both get and the static provide call KeyModule.provide in the companion HiltModules class, and
 * all callers share one lazily made factory.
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
public final class NowChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NowChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the key provider returns null.
    return Preconditions.checkNotNullFromProvides(NowChangePasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NowChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
