/*
 * Builds NowOrderListViewModel for Dagger. The view model takes no dependencies, so one shared
 * factory instance serves every request, and each get call returns a new view model.
 */
package com.telnedex.evmerel.now.ui.profile.orderList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NowOrderListViewModel_Factory implements Factory<NowOrderListViewModel> {
  @Override
  public NowOrderListViewModel get() {
    return newInstance();
  }

  public static NowOrderListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NowOrderListViewModel newInstance() {
    return new NowOrderListViewModel();
  }

  // The holder class keeps the shared factory from being created until create first touches it,
  // relying on the JVM's lazy class initialization.
  private static final class InstanceHolder {
    private static final NowOrderListViewModel_Factory INSTANCE = new NowOrderListViewModel_Factory();
  }
}
