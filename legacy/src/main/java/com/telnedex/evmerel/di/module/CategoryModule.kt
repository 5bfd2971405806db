/*
 * Hilt module that builds the category Retrofit service and the repository on top of it, each
 * created once per application.
 */
package com.telnedex.evmerel.di.module

import com.telnedex.evmerel.connection.factories.KtCategoryFactory
import com.telnedex.evmerel.repository.api.category.CategoryRepository
import com.telnedex.evmerel.repository.api.category.CategoryRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object CategoryModule {
    /**
     * Needs the Retrofit bound under the name networkService, so an unnamed Retrofit will not
     * satisfy this parameter.
     */
    @Singleton
    @Provides
    fun provideCategoryFactory(@Named("networkService") retrofit: Retrofit): KtCategoryFactory = retrofit.create(KtCategoryFactory::class.java)
    /**
     * Receives the single service instance created by the provider above.
     */
    @Singleton
    @Provides
    fun provideCategoryRepository(service: KtCategoryFactory): CategoryRepository = CategoryRepositoryImpl(service)
}
