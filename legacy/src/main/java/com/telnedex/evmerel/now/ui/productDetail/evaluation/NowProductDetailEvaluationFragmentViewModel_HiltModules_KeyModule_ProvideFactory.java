/*
 * Supplies the String key under which NowProductDetailEvaluationFragmentViewModel is listed in
 * Hilt's view-model key set, as the HiltViewModelMap.KeySet qualifier marks. Both get() and
 * provide() return the KeyModule's value after a null check. create() always returns one shared
 * instance, which holds no state.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation;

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
public final class NowProductDetailEvaluationFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NowProductDetailEvaluationFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module's provide() yields
    // null, so the failure is reported where the key is provided.
    return Preconditions.checkNotNullFromProvides(NowProductDetailEvaluationFragmentViewModel_HiltModules.KeyModule.provide());
  }

  // The holder's static field is set once by the JVM when create() first loads this class, so
  // every caller gets the same factory.
  private static final class InstanceHolder {
    private static final NowProductDetailEvaluationFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowProductDetailEvaluationFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
