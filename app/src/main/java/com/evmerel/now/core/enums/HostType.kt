/*
 * Seven host keys; entries carry no values beyond their names.
 */
package com.evmerel.now.core.enums

enum class HostType {
    MP_NETWORK_API_ADDRESS,
    MP_AGGREGATOR_API_ADDRESS,
    MP_DETAIL_API_ADDRESS,
    MP_SEARCH_API_ADDRESS,
    MP_NOW_API_ADDRESS,
    MP_ANALYTICS_ADDRESS,
    MP_PRODUCT_LISTING_API_ADDRESS,
}
