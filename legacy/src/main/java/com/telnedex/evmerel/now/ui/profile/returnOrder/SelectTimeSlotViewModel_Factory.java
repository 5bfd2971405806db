/*
 * Builds SelectTimeSlotViewModel for Dagger. The view model takes no dependencies, so a single
 * shared factory instance answers every request, and each get call returns a new view model.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder;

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
public final class SelectTimeSlotViewModel_Factory implements Factory<SelectTimeSlotViewModel> {
  @Override
  public SelectTimeSlotViewModel get() {
    return newInstance();
  }

  public static SelectTimeSlotViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectTimeSlotViewModel newInstance() {
    return new SelectTimeSlotViewModel();
  }

  // The holder class delays creating the shared factory until create first touches it, relying on
  // the JVM's lazy class initialization.
  private static final class InstanceHolder {
    private static final SelectTimeSlotViewModel_Factory INSTANCE = new SelectTimeSlotViewModel_Factory();
  }
}
