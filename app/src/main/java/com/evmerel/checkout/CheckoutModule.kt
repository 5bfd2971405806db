package com.evmerel.checkout

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The checkout's Hilt module. Its service, CheckoutService, is provided by the basket's BasketModule
 * and CheckoutRepository has an @Inject constructor, so it adds no binding of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
object CheckoutModule
