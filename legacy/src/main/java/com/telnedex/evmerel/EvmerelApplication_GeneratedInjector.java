package com.telnedex.evmerel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EvmerelApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface EvmerelApplication_GeneratedInjector {
  /**
   * Hilt calls this on the singleton component to fill EvmerelApplication's injected members.
   */
  void injectEvmerelApplication(EvmerelApplication evmerelApplication);
}
