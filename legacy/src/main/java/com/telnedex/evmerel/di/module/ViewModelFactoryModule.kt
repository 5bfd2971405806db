/*
 * Binds ViewModelFactory to ViewModelProvider.Factory, so requesting the interface injects that
 * class.
 */
package com.telnedex.evmerel.di.module

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
