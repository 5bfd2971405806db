package com.evmerel.core.enums

/** The backend hosts a request can be addressed to; HostInterceptor maps each to its address. */
enum class HostType {
    MP_NETWORK_API_ADDRESS,
    MP_AGGREGATOR_API_ADDRESS,
    MP_DETAIL_API_ADDRESS,
    MP_SEARCH_API_ADDRESS,
    MP_ANALYTICS_ADDRESS,
    MP_PRODUCT_LISTING_API_ADDRESS,
    MP_CUSTOMER_API_ADDRESS,
    MP_BFF_API_ADDRESS,
    MP_INSIDER_ADDRESS,
    MP_REMINDER_ADDRESS,
    META_APP_ADDRESS,
}
