/*
 * Dagger factory for CouponListFragmentViewModel, which takes no dependencies, so get() and
 * newInstance() each call its no-argument constructor and return a fresh instance.
 */
package com.telnedex.evmerel.ui.membership.coupons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponListFragmentViewModel_Factory implements Factory<CouponListFragmentViewModel> {
  @Override
  public CouponListFragmentViewModel get() {
    return newInstance();
  }

  /**
   * Always returns the same stateless factory, so callers need not build their own.
   */
  public static CouponListFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponListFragmentViewModel newInstance() {
    return new CouponListFragmentViewModel();
  }

  /**
   * Lazy class initialization builds the single instance on first access.
   */
  private static final class InstanceHolder {
    private static final CouponListFragmentViewModel_Factory INSTANCE = new CouponListFragmentViewModel_Factory();
  }
}
