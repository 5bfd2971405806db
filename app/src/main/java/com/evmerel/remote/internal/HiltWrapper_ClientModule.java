/*
 * Pulls ClientModule's bindings into Hilt's singleton component by including that module.
 */
package com.evmerel.remote.internal;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = ClientModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_ClientModule {
}
