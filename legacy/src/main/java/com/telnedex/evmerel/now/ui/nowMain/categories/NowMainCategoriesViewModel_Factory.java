/*
 * Creates NowMainCategoriesViewModel, which takes no dependencies. The factory therefore keeps no
 * providers, and create() returns a single shared instance from a lazily loaded holder class.
 */
package com.telnedex.evmerel.now.ui.nowMain.categories;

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
public final class NowMainCategoriesViewModel_Factory implements Factory<NowMainCategoriesViewModel> {
  @Override
  public NowMainCategoriesViewModel get() {
    // Each call builds a fresh ViewModel; nothing is cached.
    return newInstance();
  }

  public static NowMainCategoriesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NowMainCategoriesViewModel newInstance() {
    return new NowMainCategoriesViewModel();
  }

  private static final class InstanceHolder {
    private static final NowMainCategoriesViewModel_Factory INSTANCE = new NowMainCategoriesViewModel_Factory();
  }
}
