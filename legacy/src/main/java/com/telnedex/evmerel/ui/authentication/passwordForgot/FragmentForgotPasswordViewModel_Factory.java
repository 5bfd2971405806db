/*
 * Makes FragmentForgotPasswordViewModel instances using the no-argument constructor. get() and
 * newInstance() produce a new object on every call. create() always returns the same factory, held
 * by InstanceHolder.
 */
package com.telnedex.evmerel.ui.authentication.passwordForgot;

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
public final class FragmentForgotPasswordViewModel_Factory implements Factory<FragmentForgotPasswordViewModel> {
  @Override
  public FragmentForgotPasswordViewModel get() {
    return newInstance();
  }

  // InstanceHolder is initialized the first time this runs, so the factory is created once and
  // only when needed.
  public static FragmentForgotPasswordViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentForgotPasswordViewModel newInstance() {
    return new FragmentForgotPasswordViewModel();
  }

  private static final class InstanceHolder {
    private static final FragmentForgotPasswordViewModel_Factory INSTANCE = new FragmentForgotPasswordViewModel_Factory();
  }
}
