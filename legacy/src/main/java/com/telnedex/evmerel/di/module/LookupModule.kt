/*
 * Hilt module binding LookupRepository for the whole app as a LookupRepositoryImpl that wraps the
 * injected KtLookupFactory.
 */
package com.telnedex.evmerel.di.module

import com.telnedex.evmerel.connection.factories.KtLookupFactory
import com.telnedex.evmerel.repository.api.lookup.LookupRepository
import com.telnedex.evmerel.repository.api.lookup.LookupRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LookupModule {
    @Singleton
    @Provides
    fun provideLookupRepository(ktLookupFactory: KtLookupFactory): LookupRepository {
        // Created once under @Singleton and shared by every injection of LookupRepository.
        return LookupRepositoryImpl(ktLookupFactory)
    }
}
