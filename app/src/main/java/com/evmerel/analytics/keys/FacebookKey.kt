package com.evmerel.analytics.keys

/** Parameter keys of Facebook app events events; value is the parameter name sent. */
enum class FacebookKey(override val value: String) : AnalyticsKey {
    EVENT_ID("event_id"),
    EVENT_PARAM_CONTENT("event_param_content"),
    EVENT_PARAM_CONTENT_ID("event_param_content_id"),
    EVENT_PARAM_CONTENT_TYPE("event_param_content_type"),
    EVENT_PARAM_CURRENCY("event_param_currency"),
    FACEBOOK_CUSTOM("facebook_custom"),
    FB_ORDER_ID("fb_order_id");
}
