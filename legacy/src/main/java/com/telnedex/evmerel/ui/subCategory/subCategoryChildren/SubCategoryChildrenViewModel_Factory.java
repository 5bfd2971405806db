/*
 * Dagger factory for SubCategoryChildrenViewModel, which needs no dependencies. get and
 * newInstance both return a new view model on each call, while create always hands out the same
 * factory object.
 */
package com.telnedex.evmerel.ui.subCategory.subCategoryChildren;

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
public final class SubCategoryChildrenViewModel_Factory implements Factory<SubCategoryChildrenViewModel> {
  @Override
  public SubCategoryChildrenViewModel get() {
    return newInstance();
  }

  public static SubCategoryChildrenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubCategoryChildrenViewModel newInstance() {
    return new SubCategoryChildrenViewModel();
  }

  // The nested holder class is loaded only when create first reads INSTANCE, so the factory is
  // built lazily and thread-safely.
  private static final class InstanceHolder {
    private static final SubCategoryChildrenViewModel_Factory INSTANCE = new SubCategoryChildrenViewModel_Factory();
  }
}
