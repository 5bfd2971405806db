/*
 * Hilt module that builds one ClientPreferences for the application component from the application
 * context and exposes it under the name corePreferences, which GetOnGiftJourneyUseCase injects.
 */
package com.evmerel.session.prefs

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PreferencesModule {

    @Provides
    @Singleton
    @Named("corePreferences")
    fun provideSharedPreferences(@ApplicationContext context: Context): ClientPreferences {
        return ClientPreferences(context)
    }
}
