/*
 * Hilt module for the shared network stack: one OkHttpClient built from an injected builder, a
 * Gson that maps camelCase fields to snake_case JSON, and a Retrofit.Builder that joins the two.
 * The builder has no base URL, so each consumer must set one before build(), as
 * provideBasarsoftApi does. Only the client is scoped, so every other provider here runs again on
 * each injection.
 */
package com.telnedex.evmerel.di.module

import android.content.Context

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.telnedex.evmerel.api.BasarsoftApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetModule {

    /**
     * Not scoped, so each injection builds a new Retrofit and API object. It also gets a fresh
     * builder, so setting baseUrl here does not affect other consumers.
     */
    @Provides
    fun provideBasarsoftApi(builder: Retrofit.Builder): BasarsoftApi {
        return builder
            // The "evmerel.api.baseUrl" system property points it at another server.
            .baseUrl(System.getProperty("evmerel.api.baseUrl", "https://bms.basarsoft.com.tr/Service/api/v1/")!!)
            .build()
            .create(BasarsoftApi::class.java)
    }

    @Provides
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // A Kotlin field named orderCode is read and written as order_code, while a field with
        // @SerializedName keeps the name it was given.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        return gsonBuilder.create()
    }

    /**
     * Calling build() on this builder without first setting a baseUrl throws
     * IllegalStateException.
     */
    @Provides
    fun provideRetrofit(gson: Gson, client: OkHttpClient): Retrofit.Builder {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    /**
     * The only scoped object in this module, so every Retrofit built from provideRetrofit shares
     * this client's connection pool and interceptors.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(
        clientBuilder: OkHttpClient.Builder,
        @ApplicationContext context: Context
    ): OkHttpClient = clientBuilder.build()
}
