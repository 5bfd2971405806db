/*
 * Hilt module that turns the Retrofit qualified by NetworkModule.NOW_RETROFIT into each profile
 * service interface, so repositories can inject the services directly. The bindings are installed
 * in the singleton component but carry no scope annotation, so every injection calls
 * retrofit.create again and gets a fresh proxy.
 */
package com.evmerel.now.features.profile.data

import com.evmerel.now.features.profile.data.changeuserphone.ChangeUserPhoneService
import com.evmerel.now.features.profile.data.myopinions.MyOpinionsService
import com.evmerel.now.features.profile.data.myorders.MyOrdersService
import com.evmerel.now.features.profile.data.updatepassword.UpdatePasswordService
import com.evmerel.now.features.profile.data.userInfo.UserInfoUpdateService
import com.evmerel.now.remote.internal.NetworkModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

/** The Now profile services, built from the Now Retrofit. */
@Module
@InstallIn(SingletonComponent::class)
object ProfileModule {
    /**
     * Each result is a Retrofit-built implementation whose endpoints and bodies come from the
     * interface's annotations; the Dagger factories reach these methods through
     * ProfileModule.INSTANCE, so the Named qualifier here must match the Retrofit binding.
     */
    @Provides
    fun provideMyOrdersService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): MyOrdersService =
        retrofit.create(MyOrdersService::class.java)

    @Provides
    fun provideMyOpinionsService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): MyOpinionsService =
        retrofit.create(MyOpinionsService::class.java)

    @Provides
    fun provideUserInfoUpdateService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): UserInfoUpdateService =
        retrofit.create(UserInfoUpdateService::class.java)

    @Provides
    fun provideUpdatePasswordService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): UpdatePasswordService =
        retrofit.create(UpdatePasswordService::class.java)

    @Provides
    fun provideChangeUserPhoneService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): ChangeUserPhoneService =
        retrofit.create(ChangeUserPhoneService::class.java)
}
