/*
 * Hands out a RestControllerFactory from RestControllerModule.INSTANCE.provideRestControllerApi,
 * which takes no inputs, and throws NullPointerException if it returns null. With no dependencies
 * and no scope recorded, the factory is stateless, so create() returns one shared instance.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.connection.RestControllerFactory;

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
public final class RestControllerModule_ProvideRestControllerApiFactory implements Factory<RestControllerFactory> {
  @Override
  public RestControllerFactory get() {
    return provideRestControllerApi();
  }

  public static RestControllerModule_ProvideRestControllerApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestControllerFactory provideRestControllerApi() {
    return Preconditions.checkNotNullFromProvides(RestControllerModule.INSTANCE.provideRestControllerApi());
  }

  // Loaded only when create() first reads INSTANCE, which gives lazy, thread-safe creation through
  // JVM class initialization.
  private static final class InstanceHolder {
    private static final RestControllerModule_ProvideRestControllerApiFactory INSTANCE = new RestControllerModule_ProvideRestControllerApiFactory();
  }
}
