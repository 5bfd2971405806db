/*
 * Rewrites the scheme and host of each outgoing request to the base address chosen by hostType and
 * the current environment selection, and leaves the path and query as they were. Each intercept
 * first calls setBaseUrl to recompute the host field, then builds the new URL from it. If no
 * usable host resolves, the request goes on unchanged. hostType is public mutable state that is
 * read on every call.
 */
package com.evmerel.remote.interceptors

import com.evmerel.core.enums.HostType
import com.evmerel.remote.BuildTypes
import com.evmerel.session.prefs.usecase.GetEnvironmentSelectionUseCase
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * HostInterceptor is an interceptor that changes the host of the request
 * according to the given HostType
 */

internal class HostInterceptor @Inject constructor(
    private val getEnvironmentSelectionUseCase: GetEnvironmentSelectionUseCase,
) : Interceptor {

    /**
     * Null maps to an empty address in setBaseUrl, which turns off rewriting.
     */
    var hostType: HostType? = null
    private var host: HttpUrl? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // Recomputed on every request, so a change of environment or hostType applies to the next
        // call.
        setBaseUrl()

        var request: Request = chain.request()
        // The field is copied to a local so the null check smart-casts.
        val host = this.host
        if (host != null) {
            var url: HttpUrl? = null

            try {
                val builder: HttpUrl.Builder =
                    request.url.newBuilder().scheme(host.scheme)

                url = builder.host(host.toUrl().toURI().host).build()

            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }
            // A URISyntaxException leaves url null, and the original request is sent.
            if (url != null) {
                request = OkHttp3Instrumentation.build(
                    request.newBuilder().url(url),
                )
            }
        }
        return chain.proceed(request)
    }

    /**
     * Sets the base url according to the current host type
     */
    private fun setBaseUrl() {
        val environment = getEnvironmentSelectionUseCase()

        val url = when (hostType) {
            HostType.MP_NETWORK_API_ADDRESS -> BuildTypes.getMpNetworkApiAddress(environment)
            HostType.MP_AGGREGATOR_API_ADDRESS -> BuildTypes.getMpAggregatorApiAddress(environment)
            HostType.MP_DETAIL_API_ADDRESS -> BuildTypes.getMpDetailApiAddress(environment)
            HostType.MP_SEARCH_API_ADDRESS -> BuildTypes.getMpSearchApiAddress(environment)
            HostType.MP_ANALYTICS_ADDRESS -> BuildTypes.getMpAnalyticsAddress(environment)
            HostType.MP_PRODUCT_LISTING_API_ADDRESS -> BuildTypes.getMpProductListingApiAddress(environment)
            HostType.MP_INSIDER_ADDRESS -> BuildTypes.getMpInsiderAddress(environment)
            HostType.MP_REMINDER_ADDRESS -> BuildTypes.getMpReminderAddress(environment)
            HostType.MP_BFF_API_ADDRESS -> BuildTypes.getMpBFFAddress(environment)
            HostType.META_APP_ADDRESS -> BuildTypes.getMetaAppApiAddress(environment)
            HostType.MP_CUSTOMER_API_ADDRESS -> BuildTypes.getMpCustomerApiAddress(environment)
            null -> ""
        }

        // The result is null for an empty or non-HTTP address, for example when hostType is null.
        host = URI(url).toHttpUrlOrNull()
    }
}
