/*
 * Supplies, through Dagger's Factory interface, the String key for the evaluation view model from
 * its Hilt KeyModule, tagged for Hilt's view-model key set; get() and the static provide() return
 * the same value.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation;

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
public final class ProductDetailEvaluationFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductDetailEvaluationFragmentViewModel_HiltModules_KeyModule_ProvideFactory create()
   {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so no caller ever receives a
    // null key.
    return Preconditions.checkNotNullFromProvides(ProductDetailEvaluationFragmentViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class lets the JVM build the one stateless instance lazily and thread-safely when
  // create() is first called.
  private static final class InstanceHolder {
    private static final ProductDetailEvaluationFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailEvaluationFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
