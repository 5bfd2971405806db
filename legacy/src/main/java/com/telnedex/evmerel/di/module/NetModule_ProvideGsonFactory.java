/*
 * Hands out the Gson built by NetModule.INSTANCE.provideGson, which takes no inputs, and throws
 * NullPointerException if the module returns null.
 */
package com.telnedex.evmerel.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideGson());
  }

  // The holder class is loaded only on the first create() call, so the one stateless factory
  // instance is built lazily, and JVM class initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final NetModule_ProvideGsonFactory INSTANCE = new NetModule_ProvideGsonFactory();
  }
}
