/*
 * Each getter hands its host addresses to address, which picks one by environment unless the
 * override property is set. Most getters have no addresses of their own and return the network or
 * aggregator address, so those getters share a host.
 */
package com.evmerel.remote

/**
 * Base addresses of the backend hosts, per environment (the test tool's selection: "test",
 * "preProd", anything else is production). The system property `evmerel.apiBaseUrl` (set by a
 * run or test, e.g. to the local stub server) replaces every address.
 */
object BuildTypes {

    const val API_BASE_URL_PROPERTY = "evmerel.apiBaseUrl"

    private const val TEST = "test"
    private const val PRE_PROD = "preProd"

    /**
     * test and preProd default to prod, so a host without a separate address gives the prod one in
     * that environment.
     */
    private fun address(environment: String?, prod: String, test: String = prod, preProd: String = prod): String =
        System.getProperty(API_BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: when (environment) {
            TEST -> test
            PRE_PROD -> preProd
            else -> prod
        }

    fun getMpNetworkApiAddress(environment: String?): String = address(
        environment,
        prod = "https://mobileapi-redesign.store.example/mobile2/",
        test = "https://mobileapi-redesign.shop.example/mobile2/",
        preProd = "https://mobileapi.shop.example/mobile2/",
    )

    /**
     * No preProd address is given, so getMpAggregatorApiAddress("preProd") returns the prod
     * aggregator address.
     */
    fun getMpAggregatorApiAddress(environment: String?): String =
        address(environment, prod = "https://aggregator.store.example/", test = "https://aggregator.shop.example/")

    /**
     * The seven getters from here through getMpReminderAddress delegate to the network address and
     * follow any change to it.
     */
    fun getMpDetailApiAddress(environment: String?): String = getMpNetworkApiAddress(environment)

    fun getMpSearchApiAddress(environment: String?): String = getMpNetworkApiAddress(environment)

    fun getMpProductListingApiAddress(environment: String?): String = getMpNetworkApiAddress(environment)

    fun getMpCustomerApiAddress(environment: String?): String = getMpNetworkApiAddress(environment)

    fun getMpBFFAddress(environment: String?): String = getMpNetworkApiAddress(environment)

    fun getMpNowApiAddress(environment: String?): String = getMpNetworkApiAddress(environment)

    fun getMpReminderAddress(environment: String?): String = getMpNetworkApiAddress(environment)

    /**
     * These three getters return the aggregator address.
     */
    fun getMpAnalyticsAddress(environment: String?): String = getMpAggregatorApiAddress(environment)

    fun getMpInsiderAddress(environment: String?): String = getMpAggregatorApiAddress(environment)

    fun getMetaAppApiAddress(environment: String?): String = getMpAggregatorApiAddress(environment)
}
