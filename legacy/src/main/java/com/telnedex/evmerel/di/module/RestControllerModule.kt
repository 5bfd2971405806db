/*
 * Exposes the RestControllerFactory returned by getInstance() to Hilt; the binding is unscoped, so
 * Dagger calls the provider at every injection.
 */
package com.telnedex.evmerel.di.module

import com.telnedex.evmerel.connection.RestControllerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)

object RestControllerModule {

    @Provides
    fun provideRestControllerApi(): RestControllerFactory {
        return RestControllerFactory.getInstance()
    }
}
