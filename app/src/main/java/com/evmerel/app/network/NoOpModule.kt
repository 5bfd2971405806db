package com.evmerel.app.network

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The release build's no-op network module, named in the Hilt root. The debugging interceptors it
 * stands for (@Named("flipperInterceptor"), an empty set) are provided by
 * com.evmerel.remote.interceptors.NoOpModule, so this module adds none.
 */
@Module
@InstallIn(SingletonComponent::class)
object NoOpModule
