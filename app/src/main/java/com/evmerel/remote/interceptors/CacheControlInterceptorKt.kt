@file:JvmName("CacheControlInterceptorKt")

package com.evmerel.remote.interceptors

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * ConnectivityManager üzerinden aktif ağın INTERNET yeteneği taşıyıp taşımadığını döndürür.
 *
 * Notlar:
 * - API 23+ için `activeNetwork/getNetworkCapabilities` kullanır.
 */
internal fun isNetworkAvailable(context: Context): Boolean {
    return try {
        // A missing service or any exception counts as online, so an unknown state never forces
        // cache-only requests.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return true // servis yoksa varsayılan olarak online kabul et
        // Having no active network or no capabilities counts as offline.
        val net = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(net) ?: return false
        caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    } catch (e: Exception) {
        // Belirsizlik durumunda online gibi devam et.
        true
    }
}
