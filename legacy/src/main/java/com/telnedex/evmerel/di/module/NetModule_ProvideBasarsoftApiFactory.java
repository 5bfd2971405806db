/*
 * Builds a BasarsoftApi for Dagger from a Retrofit.Builder: get() pulls a builder from its
 * provider and hands it to NetModule.INSTANCE.provideBasarsoftApi, rejecting a null result. No
 * scope is recorded, and this class keeps nothing between calls, so each get() goes back to the
 * module.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.api.BasarsoftApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_ProvideBasarsoftApiFactory implements Factory<BasarsoftApi> {
  private final Provider<Retrofit.Builder> builderProvider;

  public NetModule_ProvideBasarsoftApiFactory(Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public BasarsoftApi get() {
    return provideBasarsoftApi(builderProvider.get());
  }

  public static NetModule_ProvideBasarsoftApiFactory create(
      Provider<Retrofit.Builder> builderProvider) {
    return new NetModule_ProvideBasarsoftApiFactory(builderProvider);
  }

  // Static entry for a caller that already holds a builder; it applies the same null check as
  // get().
  public static BasarsoftApi provideBasarsoftApi(Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideBasarsoftApi(builder));
  }
}
