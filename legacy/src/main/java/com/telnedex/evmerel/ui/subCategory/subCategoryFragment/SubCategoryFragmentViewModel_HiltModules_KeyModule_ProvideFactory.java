/*
 * Provides the string key for SubCategoryFragmentViewModel in the set qualified by
 * HiltViewModelMap.KeySet. get forwards to provide, which reads the value from
 * SubCategoryFragmentViewModel_HiltModules.KeyModule. create returns one shared factory kept in a
 * holder class.
 */
package com.telnedex.evmerel.ui.subCategory.subCategoryFragment;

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
public final class SubCategoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubCategoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module result goes through checkNotNullFromProvides, which throws on null, so a null key
    // cannot enter the set.
    return Preconditions.checkNotNullFromProvides(SubCategoryFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SubCategoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubCategoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
