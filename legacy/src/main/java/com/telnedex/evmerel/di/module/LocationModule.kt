/*
 * Hilt module that builds one LocationRepositoryImp from the location factory and hands that same
 * repository to the city, district and town use cases, all singletons. The use cases depend on the
 * LocationRepository type, so Hilt resolves them through provideLocationRepository, and changing
 * that binding changes what all three read from.
 */
package com.telnedex.evmerel.di.module

import com.telnedex.evmerel.connection.factories.KtLocationFactory
import com.telnedex.evmerel.domain.location.GetCitiesUseCase
import com.telnedex.evmerel.domain.location.GetDistrictUseCase
import com.telnedex.evmerel.domain.location.GetTownsUseCase
import com.telnedex.evmerel.repository.api.locaiton.LocationRepository
import com.telnedex.evmerel.repository.api.locaiton.LocationRepositoryImp

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocationModule {

    @Singleton
    @Provides
    fun provideLocationRepository(ktLocationFactory: KtLocationFactory): LocationRepository = LocationRepositoryImp(ktLocationFactory)

    /**
     * The three use-case providers differ only in the class they construct around the shared
     * repository.
     */
    @Singleton
    @Provides
    fun provideGetCitiesUseCase(locationRepository: LocationRepository): GetCitiesUseCase = GetCitiesUseCase(locationRepository)

    @Singleton
    @Provides
    fun provideGetDistrictUseCase(locationRepository: LocationRepository): GetDistrictUseCase = GetDistrictUseCase(locationRepository)

    @Singleton
    @Provides
    fun provideGetTownsUseCase(locationRepository: LocationRepository): GetTownsUseCase = GetTownsUseCase(locationRepository)
}
