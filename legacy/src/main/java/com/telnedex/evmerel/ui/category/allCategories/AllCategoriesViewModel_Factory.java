/*
 * Creates AllCategoriesViewModel with no constructor arguments, a new object per get(); create()
 * shares one factory across callers via InstanceHolder.
 */
package com.telnedex.evmerel.ui.category.allCategories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllCategoriesViewModel_Factory implements Factory<AllCategoriesViewModel> {
  @Override
  public AllCategoriesViewModel get() {
    return newInstance();
  }

  public static AllCategoriesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllCategoriesViewModel newInstance() {
    // No dependencies are passed, so this factory needs no providers and can be a stateless
    // singleton.
    return new AllCategoriesViewModel();
  }

  private static final class InstanceHolder {
    private static final AllCategoriesViewModel_Factory INSTANCE = new AllCategoriesViewModel_Factory();
  }
}
