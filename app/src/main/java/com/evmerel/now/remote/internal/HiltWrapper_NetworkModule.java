/*
 * Pulls NetworkModule into the singleton component by inclusion, so its bindings are app-wide.
 */
package com.evmerel.now.remote.internal;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = NetworkModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_NetworkModule {
}
