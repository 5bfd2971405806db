/*
 * Dagger factory for SubCategoryFragmentViewModel, whose constructor takes nothing. get and
 * newInstance create a fresh view model on each call, while create returns a single shared
 * factory.
 */
package com.telnedex.evmerel.ui.subCategory.subCategoryFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubCategoryFragmentViewModel_Factory implements Factory<SubCategoryFragmentViewModel> {
  @Override
  public SubCategoryFragmentViewModel get() {
    return newInstance();
  }

  public static SubCategoryFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubCategoryFragmentViewModel newInstance() {
    return new SubCategoryFragmentViewModel();
  }

  // INSTANCE is built when this holder class first loads, which happens on the first call to
  // create.
  private static final class InstanceHolder {
    private static final SubCategoryFragmentViewModel_Factory INSTANCE = new SubCategoryFragmentViewModel_Factory();
  }
}
