/*
 * Hilt module binding CheckoutRepo for the whole app as a CheckoutRepoIml around the injected
 * KtCheckoutFactory.
 */
package com.telnedex.evmerel.di.module

import com.telnedex.evmerel.connection.factories.KtCheckoutFactory
import com.telnedex.evmerel.repository.api.checkout.CheckoutRepo
import com.telnedex.evmerel.repository.api.checkout.CheckoutRepoIml

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CheckoutModule {

    @Singleton
    @Provides
    fun provideCheckoutRepository(checkoutRepo: KtCheckoutFactory): CheckoutRepo = CheckoutRepoIml(checkoutRepo)

}
