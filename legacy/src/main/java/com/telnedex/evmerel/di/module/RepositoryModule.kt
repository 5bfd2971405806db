/*
 * Tells Hilt to satisfy every OrderRepo request with one application-wide OrderRepoImpl, which
 * Dagger must itself be able to construct.
 */
package com.telnedex.evmerel.di.module

import com.telnedex.evmerel.repository.OrderRepo
import com.telnedex.evmerel.repository.OrderRepoImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun bindOrderRepo(impl: OrderRepoImpl): OrderRepo

}
