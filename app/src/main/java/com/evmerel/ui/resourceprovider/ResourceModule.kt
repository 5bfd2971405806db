/*
 * Supplies ResourceProvider to Dagger as a ResourceProviderImpl over the application Context. It
 * is unscoped, so each injection builds a new instance.
 */
package com.evmerel.ui.resourceprovider

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class ResourceModule {
    @Provides
    fun getResourceProviderImpl(@ApplicationContext context: Context): ResourceProvider {
        return ResourceProviderImpl(context = context)
    }
}
