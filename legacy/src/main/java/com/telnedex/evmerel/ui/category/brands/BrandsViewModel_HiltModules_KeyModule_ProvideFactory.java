/*
 * Supplies the String key that places BrandsViewModel in Hilt's view model key set, as the KeySet
 * qualifier marks; the key comes from BrandsViewModel_HiltModules.KeyModule.provide.
 */
package com.telnedex.evmerel.ui.category.brands;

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
public final class BrandsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrandsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller shares one stateless instance, created lazily when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing key fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(BrandsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BrandsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
