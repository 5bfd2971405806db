/*
 * Supplies the app-wide dependency graph with a CategoryService whose implementation Retrofit
 * builds from the Retrofit instance bound under the NetworkModule.NOW_RETROFIT name.
 */
package com.evmerel.now.shared.data.category

import com.evmerel.now.remote.internal.NetworkModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

/** The Now category menu service. */
@Module
@InstallIn(SingletonComponent::class)
object CategoryDomainModule {
    /**
     * There is no scope annotation, so every injection runs retrofit.create again.
     */
    @Provides
    fun provideCategoryService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): CategoryService =
        retrofit.create(CategoryService::class.java)
}
