/*
 * Hilt module that binds BasketRepo for the whole app, wrapping the KtBasketFactory taken from the
 * singleton graph in a BasketRepoImpl.
 */
package com.telnedex.evmerel.di.module

import com.telnedex.evmerel.connection.factories.KtBasketFactory
import com.telnedex.evmerel.repository.api.basket.BasketRepo
import com.telnedex.evmerel.repository.api.basket.BasketRepoImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BasketModule {
    @Singleton
    @Provides
    fun provideBasketRepository(basketRepo: KtBasketFactory): BasketRepo {
        // Being @Singleton, this runs once, and every injection shares the same repository.
        return BasketRepoImpl(
            basketRepo
        )
    }
}
