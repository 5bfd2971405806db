/*
 * Supplies the String key under which ProductDetailEvaluationNowFragmentViewModel is listed in
 * Hilt's view-model key set, as the HiltViewModelMap.KeySet qualifier shows. Both get() and the
 * static provide() return the value of the KeyModule's provide(), checked for null. create()
 * always returns one shared instance, which holds no state.
 */
package com.telnedex.evmerel.now.ui.productDetail;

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
public final class ProductDetailEvaluationNowFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductDetailEvaluationNowFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module's provide() returns
    // null, so a missing key fails here instead of later in the map.
    return Preconditions.checkNotNullFromProvides(ProductDetailEvaluationNowFragmentViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the single instance. The JVM runs this class's static initializer once, on first use
  // from create(), so the factory is built lazily and only once.
  private static final class InstanceHolder {
    private static final ProductDetailEvaluationNowFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailEvaluationNowFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
