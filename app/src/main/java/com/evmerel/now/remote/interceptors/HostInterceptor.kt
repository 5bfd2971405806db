/*
 * Rewrites the scheme and host of each request to the address configured for hostType in the
 * currently selected environment, keeping the original path and query. setBaseUrl runs at the
 * start of every intercept, so a change of environment applies from the next request. hostType is
 * set from outside and stays null until then, in which case requests pass through untouched.
 */
package com.evmerel.now.remote.interceptors

import com.evmerel.now.core.enums.HostType
import com.evmerel.remote.BuildTypes
import com.evmerel.session.prefs.usecase.GetEnvironmentSelectionUseCase
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class HostInterceptor @Inject constructor(
    private val getEnvironmentSelectionUseCase: GetEnvironmentSelectionUseCase,
) : Interceptor {
    private var host: HttpUrl? = null
    /**
     * Read on each request; null means no host rewrite.
     */
    var hostType: HostType? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        setBaseUrl()

        var request = chain.request()

        if (host != null) {
            var newUrl: HttpUrl? = null
            // Only URISyntaxException is caught; it leaves newUrl null, so the original request is
            // sent.
            try {
                newUrl =
                    request.url.newBuilder().scheme(host!!.scheme)
                        .host(host!!.toUrl().toURI().host).build()
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }

            newUrl?.let {
                val newRequest = request.newBuilder().url(it).build()
                request = newRequest
            }
        }

        return chain.proceed(request)
    }

    private fun setBaseUrl() {
        val environment = getEnvironmentSelectionUseCase()
        val newHost = when (hostType) {
            HostType.MP_NETWORK_API_ADDRESS -> BuildTypes.getMpNetworkApiAddress(environment = environment)
            HostType.MP_AGGREGATOR_API_ADDRESS -> BuildTypes.getMpAggregatorApiAddress(environment = environment)
            HostType.MP_DETAIL_API_ADDRESS -> BuildTypes.getMpDetailApiAddress(environment = environment)
            HostType.MP_SEARCH_API_ADDRESS -> BuildTypes.getMpSearchApiAddress(environment = environment)
            HostType.MP_NOW_API_ADDRESS -> BuildTypes.getMpNowApiAddress(environment = environment)
            HostType.MP_ANALYTICS_ADDRESS -> BuildTypes.getMpAnalyticsAddress(environment = environment)
            HostType.MP_PRODUCT_LISTING_API_ADDRESS -> BuildTypes.getMpProductListingApiAddress(
                environment = environment
            )
            null -> ""
        }

        // For a null hostType the empty string gives no HttpUrl, so host becomes null and the
        // rewrite is skipped.
        this.host = URI(newHost).toHttpUrlOrNull()
    }
}
