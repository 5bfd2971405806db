/*
 * Builds LoginBeforeCheckoutViewModel, which needs no dependencies. get() and newInstance() both
 * call the no-argument constructor, so each call returns a new view model. create() always hands
 * back the same factory instance.
 */
package com.telnedex.evmerel.ui.authentication.loginbeforecheckout;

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
public final class LoginBeforeCheckoutViewModel_Factory implements Factory<LoginBeforeCheckoutViewModel> {
  @Override
  public LoginBeforeCheckoutViewModel get() {
    return newInstance();
  }

  // The nested holder class is initialized on first access, so the shared factory is created
  // lazily with no explicit locking.
  public static LoginBeforeCheckoutViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginBeforeCheckoutViewModel newInstance() {
    return new LoginBeforeCheckoutViewModel();
  }

  private static final class InstanceHolder {
    private static final LoginBeforeCheckoutViewModel_Factory INSTANCE = new LoginBeforeCheckoutViewModel_Factory();
  }
}
