/*
 * Dagger module that supplies the Retrofit service interfaces used by the profile screens. Each
 * provider takes an API client and calls create on that client's retrofit instance, so the service
 * shares that instance's base URL and settings. All but one use GeneralApiClient. FindStoreService
 * is built from DetailApiClient. No provider carries a scope annotation, so Dagger calls the
 * method again for each injection.
 */
package com.evmerel

import com.evmerel.findstore.FindStoreService
import com.evmerel.followingmerchants.FollowingMerchantsService
import com.evmerel.mycoupons.MyCouponsService
import com.evmerel.myopinions.MyOpinionsService
import com.evmerel.myorders.MyOrdersService
import com.evmerel.profile.data.changeuserphone.ChangeUserPhoneService
import com.evmerel.profile.data.externalsystemcode.ExternalSystemCodeService
import com.evmerel.profile.data.support.SupportService
import com.evmerel.profile.data.updatepassword.UpdatePasswordService
import com.evmerel.profile.data.userInfo.UserInfoUpdateService
import com.evmerel.remote.internal.clients.DetailApiClient
import com.evmerel.remote.internal.clients.GeneralApiClient
import dagger.Module
import dagger.Provides

@Module
class ProfileModule {

    /**
     * Retrofit.create returns a proxy that implements the interface, and each annotated method on
     * it becomes an HTTP call through the general client's configuration.
     */
    @Provides
    fun provideUserInfoService(api: GeneralApiClient): UserInfoUpdateService =
        api.retrofit.create(UserInfoUpdateService::class.java)

    @Provides
    fun provideUpdatePasswordService(api: GeneralApiClient): UpdatePasswordService =
        api.retrofit.create(UpdatePasswordService::class.java)

    @Provides
    fun provideExternalSytemCodeService(api: GeneralApiClient): ExternalSystemCodeService =
        api.retrofit.create(ExternalSystemCodeService::class.java)

    @Provides
    fun provideChangeUserPhoneService(api: GeneralApiClient): ChangeUserPhoneService =
        api.retrofit.create(ChangeUserPhoneService::class.java)

    @Provides
    fun provideMyOrdersService(api: GeneralApiClient): MyOrdersService =
        api.retrofit.create(MyOrdersService::class.java)

    @Provides
    fun provideMyOpinionsService(api: GeneralApiClient): MyOpinionsService =
        api.retrofit.create(MyOpinionsService::class.java)

    @Provides
    fun provideMyCouponsService(api: GeneralApiClient): MyCouponsService =
        api.retrofit.create(MyCouponsService::class.java)

    /**
     * The only provider that takes DetailApiClient. Changing this parameter to GeneralApiClient
     * would send store lookups through the other Retrofit instance and its base URL.
     */
    @Provides
    fun provideFindStoreService(api: DetailApiClient): FindStoreService =
        api.retrofit.create(FindStoreService::class.java)

    @Provides
    fun provideFollowingMerchantsService(api: GeneralApiClient): FollowingMerchantsService =
        api.retrofit.create(FollowingMerchantsService::class.java)

    /**
     * Dagger matches providers by return type, so a second provider of any of these service types
     * in the same component would be a duplicate-binding error.
     */
    @Provides
    fun provideSupportService(api: GeneralApiClient): SupportService =
        api.retrofit.create(SupportService::class.java)
}
