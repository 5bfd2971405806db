/*
 * Hilt module for the singleton component that adds the pass-through interceptor and the empty
 * initializer into multibound sets.
 */
package com.telnedex.evmerel.utils

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Named
import okhttp3.Interceptor

@Module
@InstallIn(SingletonComponent::class)
abstract class NoOpModule {

    /**
     * Contributes to the set qualified as networkInterceptor, which is separate from any
     * unqualified Interceptor set.
     */
    @Binds
    @IntoSet
    @Named("networkInterceptor")
    abstract fun flipperInterceptor(
        flipperInterceptor: NoOpInterceptor
    ): Interceptor

    @Binds
    @IntoSet
    abstract fun bindNoOpInitializer(
        defaultInitializer: NoOpInitializer
    ): Initializer
}
