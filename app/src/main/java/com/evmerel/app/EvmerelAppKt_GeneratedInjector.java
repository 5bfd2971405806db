/*
 * Declares the method through which the singleton component injects fields into the application
 * object, once per application instance.
 */
package com.evmerel.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EvmerelAppKt.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface EvmerelAppKt_GeneratedInjector {
  void injectEvmerelAppKt(EvmerelAppKt evmerelAppKt);
}
