/*
 * Registers the user-account feature with Hilt's singleton component. One UserRepositoryImpl is
 * built from KtUserFactory, each use case provider below receives that shared UserRepository, and
 * provideAddressEditUseCases gathers the address and location use cases into one
 * AddressEditUseCases bundle. Every @Provides method here is also @Singleton, so each object is
 * created once per component and reused by all consumers. Dagger orders construction by parameter
 * types, so the repository is always built before any use case that takes it, whatever the order
 * of methods in the file.
 */
package com.telnedex.evmerel.di.module

import com.telnedex.evmerel.connection.factories.KtUserFactory
import com.telnedex.evmerel.domain.location.GetCitiesUseCase
import com.telnedex.evmerel.domain.location.GetDistrictUseCase
import com.telnedex.evmerel.domain.location.GetTownsUseCase
import com.telnedex.evmerel.domain.user.AddToFavoritesUseCase
import com.telnedex.evmerel.domain.user.AddressEditUseCases
import com.telnedex.evmerel.domain.user.ChangePasswordUseCase
import com.telnedex.evmerel.domain.user.ChangeUserPhoneUseCase
import com.telnedex.evmerel.domain.user.CreateNewPasswordUseCase
import com.telnedex.evmerel.domain.user.CreateReturnRequestUseCase
import com.telnedex.evmerel.domain.user.GetAddressListUseCase
import com.telnedex.evmerel.domain.user.GetOrderDetailByEmailAndOrderCode
import com.telnedex.evmerel.domain.user.GetOrderDetailById
import com.telnedex.evmerel.domain.user.GetOrderListBySearchValueUseCase
import com.telnedex.evmerel.domain.user.GetOrderListUseCase
import com.telnedex.evmerel.domain.user.GetReturnReasonListUseCase
import com.telnedex.evmerel.domain.user.GetUserInfoUseCase
import com.telnedex.evmerel.domain.user.InsertUpdateAddressUseCase
import com.telnedex.evmerel.domain.user.RemoveAddressUseCase
import com.telnedex.evmerel.domain.user.RemoveFromFavoritesUseCase
import com.telnedex.evmerel.domain.user.UpdateUserInfoUseCase
import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.repository.api.user.UserRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * An object module, so providers run without a module instance and hold no fields of their own.
 */
@Module
@InstallIn(SingletonComponent::class)
object UserModule {

    @Provides
    @Singleton
    fun provideUserRepository(
        ktUserFactory: KtUserFactory
    ): UserRepository {
        return UserRepositoryImpl(ktUserFactory)
    }

    /**
     * Each use case gets the repository singleton rather than a fresh one, so any state held by
     * UserRepositoryImpl is shared across the order, profile, address and favorites flows.
     */
    @Provides
    @Singleton
    fun provideGetOrderListUseCase(userRepository: UserRepository): GetOrderListUseCase {
        return GetOrderListUseCase(userRepository)
    }

    @Provides
    @Singleton
    fun provideGetOrderListBySearchValueUseCase(userRepository: UserRepository): GetOrderListBySearchValueUseCase {
        return GetOrderListBySearchValueUseCase(userRepository)
    }

    @Provides
    @Singleton
    fun provideGetUserInfoUseCase(userRepository: UserRepository): GetUserInfoUseCase {
        return GetUserInfoUseCase(userRepository)
    }

    @Provides
    @Singleton
    fun provideUpdateUserInfoUseCase(repository: UserRepository): UpdateUserInfoUseCase {
        return UpdateUserInfoUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideChangePasswordUseCase(repository: UserRepository): ChangePasswordUseCase {
        return ChangePasswordUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideGetOrderDetailByIdUseCase(userRepository: UserRepository): GetOrderDetailById {
        return GetOrderDetailById(userRepository)
    }

    @Provides
    @Singleton
    fun provideGetOrderDetailByEmailAndOrderCode(repository: UserRepository): GetOrderDetailByEmailAndOrderCode {
        return GetOrderDetailByEmailAndOrderCode(repository)
    }

    /**
     * The method name mentions a fav list while the return type is AddToFavoritesUseCase; Dagger
     * looks only at the type.
     */
    @Provides
    @Singleton
    fun provideAddFavListUseCase(repository: UserRepository): AddToFavoritesUseCase {
        return AddToFavoritesUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideDeleteFavListUse(repository: UserRepository): RemoveFromFavoritesUseCase {
        return RemoveFromFavoritesUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideCreateReturnRequestUseCase(repository: UserRepository): CreateReturnRequestUseCase {
        return CreateReturnRequestUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideGetAddressListUseCase(repository: UserRepository): GetAddressListUseCase {
        return GetAddressListUseCase(repository)
    }

    /**
     * This same InsertUpdateAddressUseCase singleton is also handed to provideAddressEditUseCases,
     * so the bundle and any direct injection share one instance.
     */
    @Provides
    @Singleton
    fun providesInsertAddressUseCase(repository: UserRepository): InsertUpdateAddressUseCase {
        return InsertUpdateAddressUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideRemoveAddressUseCase(repository: UserRepository): RemoveAddressUseCase {
        return RemoveAddressUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideChangeUserPhoneUseCase(repository: UserRepository): ChangeUserPhoneUseCase {
        return ChangeUserPhoneUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideCreateNewPasswordUseCase(repository: UserRepository): CreateNewPasswordUseCase {
        return CreateNewPasswordUseCase(repository)
    }


    fun provideGetReturnReasonListUseCase(repository: UserRepository): GetReturnReasonListUseCase {
        return GetReturnReasonListUseCase(repository)
    }



    @Provides
    @Singleton
    fun provideAddressEditUseCases(
        insertUpdateAddressUseCase: InsertUpdateAddressUseCase,
        removeAddressUseCase: RemoveAddressUseCase,
        getCitiesUseCase: GetCitiesUseCase,
        getDistrictUseCase: GetDistrictUseCase,
        getTownsUseCase: GetTownsUseCase,
    ): AddressEditUseCases {
        // Named arguments keep each use case in its matching slot even if the order of the
        // AddressEditUseCases constructor parameters changes.
        return AddressEditUseCases(
            insertUpdateAddressUseCase = insertUpdateAddressUseCase,
            removeAddressUseCase = removeAddressUseCase,
            getCitiesUseCase = getCitiesUseCase,
            getDistrictUseCase = getDistrictUseCase,
            getTownsUseCase = getTownsUseCase,
        )
    }

}
