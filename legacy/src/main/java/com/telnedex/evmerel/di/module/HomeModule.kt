/*
 * Hilt module that feeds the home factory into HomeRepositoryImpl and that repository into
 * GetLikedBrandsUseCase, each created once for the app.
 */
package com.telnedex.evmerel.di.module

import com.telnedex.evmerel.connection.factories.KtHomeFactory
import com.telnedex.evmerel.domain.home.GetLikedBrandsUseCase
import com.telnedex.evmerel.repository.api.home.HomeRepository
import com.telnedex.evmerel.repository.api.home.HomeRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HomeModule {

    @Singleton
    @Provides
    fun provideHomeRepository(ktHomeFactory: KtHomeFactory): HomeRepository = HomeRepositoryImpl(ktHomeFactory)

    /**
     * Takes the HomeRepository interface, so it receives the singleton bound above rather than a
     * new repository.
     */
    @Singleton
    @Provides
    fun provideGetLikedBrandsUseCase(homeRepository: HomeRepository): GetLikedBrandsUseCase = GetLikedBrandsUseCase(homeRepository)
}
