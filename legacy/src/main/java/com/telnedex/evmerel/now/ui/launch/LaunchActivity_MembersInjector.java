/*
 * Fills LaunchActivity's prefRepo field from a PrefRepo provider. injectMembers pulls one instance
 * from the provider and hands it to the static injectPrefRepo. injectPrefRepo writes the field
 * directly, so the field must not be private.
 */
package com.telnedex.evmerel.now.ui.launch;

import com.telnedex.evmerel.now.repo.PrefRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<PrefRepo> prefRepoProvider;

  public LaunchActivity_MembersInjector(Provider<PrefRepo> prefRepoProvider) {
    this.prefRepoProvider = prefRepoProvider;
  }

  public static MembersInjector<LaunchActivity> create(Provider<PrefRepo> prefRepoProvider) {
    return new LaunchActivity_MembersInjector(prefRepoProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // The provider is asked again on every call; whether the same PrefRepo comes back depends on
    // how that provider is scoped.
    injectPrefRepo(instance, prefRepoProvider.get());
  }

  @InjectedFieldSignature("com.telnedex.evmerel.now.ui.launch.LaunchActivity.prefRepo")
  public static void injectPrefRepo(LaunchActivity instance, PrefRepo prefRepo) {
    instance.prefRepo = prefRepo;
  }
}
