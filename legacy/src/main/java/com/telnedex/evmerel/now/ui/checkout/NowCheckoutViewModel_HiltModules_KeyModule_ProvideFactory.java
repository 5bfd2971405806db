/*
 * Supplies the string key that registers the checkout view model in Hilt's view model map. The
 * factory holds no state, so one lazily created instance is shared, and get and provide both
 * return the key module's value.
 */
package com.telnedex.evmerel.now.ui.checkout;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NowCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NowCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance; the holder idiom defers its creation to the first call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key module returns null, so the map never gets a null key.
    return Preconditions.checkNotNullFromProvides(NowCheckoutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NowCheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
