/*
 * Resolves strings through the injected application context. Hilt provides a single singleton, so
 * the context held is the application's and not an Activity's.
 */
package com.telnedex.evmerel.utils

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StringProviderImpl @Inject constructor(@ApplicationContext val context: Context) :
    StringProvider {
    override fun getString(id: Int): String {
        return context.getString(id)
    }
}
