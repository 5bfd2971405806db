/*
 * Dagger factory for SubCategoryViewModel, whose constructor takes no arguments. get and
 * newInstance build a new view model on every call, and create returns one shared factory.
 */
package com.telnedex.evmerel.ui.subCategory;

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
public final class SubCategoryViewModel_Factory implements Factory<SubCategoryViewModel> {
  @Override
  public SubCategoryViewModel get() {
    return newInstance();
  }

  public static SubCategoryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubCategoryViewModel newInstance() {
    return new SubCategoryViewModel();
  }

  // The holder class defers building the shared factory until create first touches it, and class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final SubCategoryViewModel_Factory INSTANCE = new SubCategoryViewModel_Factory();
  }
}
