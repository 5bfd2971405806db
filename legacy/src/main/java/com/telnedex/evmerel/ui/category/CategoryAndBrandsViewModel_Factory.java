/*
 * Factory for CategoryAndBrandsViewModel whose get() delegates to the static newInstance(), so
 * callers can build a view model with or without a factory object; the view model takes no
 * dependencies.
 */
package com.telnedex.evmerel.ui.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryAndBrandsViewModel_Factory implements Factory<CategoryAndBrandsViewModel> {
  @Override
  public CategoryAndBrandsViewModel get() {
    return newInstance();
  }

  public static CategoryAndBrandsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryAndBrandsViewModel newInstance() {
    return new CategoryAndBrandsViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first loaded by create().
     */
    private static final CategoryAndBrandsViewModel_Factory INSTANCE = new CategoryAndBrandsViewModel_Factory();
  }
}
