package com.evmerel

import com.evmerel.now.remote.internal.NetworkModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

/** The sign-in service of the flat use cases (AuthRepository), on the Now host. */
@Module
@InstallIn(SingletonComponent::class)
object AuthDomainModule {
    @Provides
    fun provideAuthService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): AuthService =
        retrofit.create(AuthService::class.java)
}
