/*
 * Supplies the String key that places PaymentInfoViewModel in Hilt's view model key set, as the
 * KeySet qualifier marks; the key comes from PaymentInfoViewModel_HiltModules.KeyModule.provide.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo;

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
public final class PaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller shares one stateless instance, created lazily when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing key fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(PaymentInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
