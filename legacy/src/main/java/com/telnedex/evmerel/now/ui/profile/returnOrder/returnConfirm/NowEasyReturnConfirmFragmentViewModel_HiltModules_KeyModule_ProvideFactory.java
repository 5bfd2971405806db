/*
 * Supplies the String key under which Hilt's view model map registers the confirm-screen view
 * model. Both get and the static provide take the key from KeyModule.provide in the companion
 * HiltModules class, and one shared factory serves all callers.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder.returnConfirm;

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
public final class NowEasyReturnConfirmFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NowEasyReturnConfirmFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provider method returns null, so a missing key fails
    // here instead of later in the map lookup.
    return Preconditions.checkNotNullFromProvides(NowEasyReturnConfirmFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NowEasyReturnConfirmFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowEasyReturnConfirmFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
