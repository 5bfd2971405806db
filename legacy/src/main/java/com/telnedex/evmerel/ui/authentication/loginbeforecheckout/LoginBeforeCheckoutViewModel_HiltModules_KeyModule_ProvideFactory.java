/*
 * Supplies the string key under which LoginBeforeCheckoutViewModel is listed in Hilt's view-model
 * key set, as the qualifier names. get() and provide() both take the key from
 * LoginBeforeCheckoutViewModel_HiltModules.KeyModule.provide(). create() returns one shared
 * factory held in a nested class.
 */
package com.telnedex.evmerel.ui.authentication.loginbeforecheckout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginBeforeCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginBeforeCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so this method never
    // returns a null key.
    return Preconditions.checkNotNullFromProvides(LoginBeforeCheckoutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginBeforeCheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginBeforeCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
