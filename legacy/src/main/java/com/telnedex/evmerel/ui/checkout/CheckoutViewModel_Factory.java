/*
 * Creates CheckoutViewModel instances for Dagger; the view model takes no constructor arguments,
 * so the factory keeps no state and one shared factory instance serves every caller.
 */
package com.telnedex.evmerel.ui.checkout;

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
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  @Override
  public CheckoutViewModel get() {
    return newInstance();
  }

  public static CheckoutViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutViewModel newInstance() {
    return new CheckoutViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Built once when InstanceHolder is first loaded, which the JVM does lazily and thread-safely
     * on the first create call.
     */
    private static final CheckoutViewModel_Factory INSTANCE = new CheckoutViewModel_Factory();
  }
}
