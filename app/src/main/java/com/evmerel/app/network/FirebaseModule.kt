package com.evmerel.app.network

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's Firebase module, named in the Hilt root. Its only binding, the remote config instance
 * the API clients read (@Named("evmerelFirebaseConfig")), is provided by
 * com.evmerel.remote.internal.RemoteConfigModule, so this module adds none.
 */
@Module
@InstallIn(SingletonComponent::class)
object FirebaseModule
