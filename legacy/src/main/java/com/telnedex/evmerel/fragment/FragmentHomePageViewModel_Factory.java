/*
 * Supplies FragmentHomePageViewModel instances to Dagger. get builds a new view model through the
 * no-argument constructor on every call, while create returns one shared factory instance.
 */
package com.telnedex.evmerel.fragment;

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
public final class FragmentHomePageViewModel_Factory implements Factory<FragmentHomePageViewModel> {
  @Override
  public FragmentHomePageViewModel get() {
    return newInstance();
  }

  public static FragmentHomePageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentHomePageViewModel newInstance() {
    return new FragmentHomePageViewModel();
  }

  // The holder class is initialised on the first create call, and JVM class initialisation ensures
  // exactly one factory is made even across threads.
  private static final class InstanceHolder {
    private static final FragmentHomePageViewModel_Factory INSTANCE = new FragmentHomePageViewModel_Factory();
  }
}
