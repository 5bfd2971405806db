/*
 * Dagger bindings for four Retrofit interfaces. Each provider takes an injected client, reads its
 * retrofit instance and asks Retrofit to implement the interface. None carries a scope annotation.
 */
package com.evmerel.basket.data

import com.evmerel.basket.data.basket.BasketService
import com.evmerel.basket.data.hopi.HopiService
import com.evmerel.basket.data.hopi.token.HopiTokenService
import com.evmerel.checkout.data.CheckoutService
import com.evmerel.remote.internal.clients.GeneralApiClient
import com.evmerel.remote.internal.clients.specialclients.HopiClient
import dagger.Module
import dagger.Provides

/** Retrofit services of the basket and checkout; the Hopi token call goes to the Hopi host. */
@Module
internal object BasketModule {

    @Provides
    fun provideBasketService(api: GeneralApiClient): BasketService =
        api.retrofit.create(BasketService::class.java)

    @Provides
    fun provideCheckoutService(api: GeneralApiClient): CheckoutService =
        api.retrofit.create(CheckoutService::class.java)

    @Provides
    fun provideHopiService(api: GeneralApiClient): HopiService =
        api.retrofit.create(HopiService::class.java)

    /**
     * Unlike the other three, this one builds from HopiClient, so the relative path of its token
     * call resolves against that client's retrofit base URL.
     */
    @Provides
    fun provideHopiTokenService(client: HopiClient): HopiTokenService =
        client.retrofit.create(HopiTokenService::class.java)
}
