/*
 * Groups the dependencies a host API client needs into one object that Hilt builds. These are the
 * application context, two header interceptors, the environment-selection use case, the named
 * remote config and the Flipper interceptor set.
 */
package com.evmerel.remote.internal.clients.base

import android.content.Context
import com.evmerel.remote.interceptors.HeaderInterceptor
import com.evmerel.remote.interceptors.StandardHeadersInterceptor
import com.evmerel.session.prefs.usecase.GetEnvironmentSelectionUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import okhttp3.Interceptor

internal class HostApiClientDeps @Inject constructor(
    @ApplicationContext val context: Context,
    val headerInterceptor: HeaderInterceptor,
    val getEnvironmentSelectionUseCase: GetEnvironmentSelectionUseCase,
    @Named("evmerelFirebaseConfig") val remoteConfig: FirebaseRemoteConfig,
    @Named("flipperInterceptor") val flipperInterceptors: Set<@JvmSuppressWildcards Interceptor>,
    val standardHeadersInterceptor: StandardHeadersInterceptor
) {}
