/*
 * Dagger factory for OrderRepoImpl, which has no constructor dependencies. It keeps one shared
 * factory in a lazily loaded holder, and every call to get or newInstance constructs a new
 * repository.
 */
package com.telnedex.evmerel.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRepoImpl_Factory implements Factory<OrderRepoImpl> {
  @Override
  public OrderRepoImpl get() {
    return newInstance();
  }

  public static OrderRepoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderRepoImpl newInstance() {
    return new OrderRepoImpl();
  }

  private static final class InstanceHolder {
    private static final OrderRepoImpl_Factory INSTANCE = new OrderRepoImpl_Factory();
  }
}
