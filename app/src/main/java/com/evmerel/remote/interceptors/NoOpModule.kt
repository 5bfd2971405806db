package com.evmerel.remote.interceptors

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor

/** The debugging (Flipper) interceptors the clients add: none in this build. */
@Module
@InstallIn(SingletonComponent::class)
object NoOpModule {
    @Provides
    @Singleton
    @Named("flipperInterceptor")
    fun provideFlipperInterceptors(): Set<@JvmSuppressWildcards Interceptor> = emptySet()
}
