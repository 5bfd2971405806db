/*
 * Hilt singleton-component module that builds FavoritesService as a Retrofit proxy from the shared
 * GeneralApiClient's Retrofit instance, with an unscoped provider.
 */
package com.evmerel.shared.data.favorites

import com.evmerel.remote.internal.clients.GeneralApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class FavoritesModule {

    @Provides
    fun provideFavoritesService(api: GeneralApiClient): FavoritesService =
        api.retrofit.create(FavoritesService::class.java)
}
