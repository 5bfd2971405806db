/*
 * Supplies the string key that registers the checkout success view model in Hilt's view model map.
 * The factory holds no state, so one lazily created instance serves every caller, and get and
 * provide both return the key module's value.
 */
package com.telnedex.evmerel.now.ui.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata marks the string as a member of Hilt's set of view model keys.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NowCheckoutSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NowCheckoutSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance; the holder class is loaded, and the instance created, on the
    // first call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key module returns null, so a null key never reaches the view model map.
    return Preconditions.checkNotNullFromProvides(NowCheckoutSuccessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NowCheckoutSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowCheckoutSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
