/*
 * Feeds CategoryAndBrandsViewModel's key into the set qualified as HiltViewModelMap.KeySet, which
 * marks the view model as one the component can build. The key comes from
 * CategoryAndBrandsViewModel_HiltModules.KeyModule.provide(); this class holds no state, so one
 * shared instance is handed out.
 */
package com.telnedex.evmerel.ui.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CategoryAndBrandsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryAndBrandsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(CategoryAndBrandsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CategoryAndBrandsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryAndBrandsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
