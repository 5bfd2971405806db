/*
 * Maps request URLs to an API version code, depending on whether the user is logged in. Each entry
 * pairs an endpoint fragment with an ApiVersionGuestLogin status and an ApiVersion. find scans the
 * entries in declaration order. An entry matches when its fragment occurs anywhere in the URL and
 * checkStatus accepts the login state. The first match supplies the version code, so the order of
 * the entries is part of the lookup logic.
 */
package com.evmerel.now.core.enums

/**
 * endpoint is matched as a substring, not as a whole path segment, so a short fragment such as
 * "mbProduct" or "mbOrder" matches every URL that contains it.
 */
enum class ApiEndpointVersions (val endpoint:String, val status: ApiVersionGuestLogin, val apiVersion: ApiVersion) {
    GET_CONTENT_TEMPLATE("mbContent/GetContentTemplate", ApiVersionGuestLogin.BOTH, ApiVersion.TWO),
    /**
     * Uses ApiVersion.NONE rather than a numbered version, and only for logged-in requests.
     */
    WIDGET_HOMEPAGE("widgets/homepage", ApiVersionGuestLogin.LOGIN, ApiVersion.NONE),
    ADDRESS_INSERT_UPDATE("mbUser/AddressInsertUpdate", ApiVersionGuestLogin.BOTH, ApiVersion.TWO),
    FAVORITE_PRODUCT_IDS("mbUser/FavoriteProductIds", ApiVersionGuestLogin.LOGIN, ApiVersion.TWO),
    USER_DATA_LAYER("mbUser/GetUserDataLayer", ApiVersionGuestLogin.LOGIN, ApiVersion.THREE),
    UPDATE_CART("mbOrder/UpdateCart", ApiVersionGuestLogin.BOTH, ApiVersion.SEVEN),
    VIEW_CART("mbOrder/ViewCart", ApiVersionGuestLogin.BOTH, ApiVersion.SEVEN),
    PICK_UP_LOCATION_ID("mbOrder/GetPickupLocationList", ApiVersionGuestLogin.LOGIN, ApiVersion.THREE),
    LOGIN("mbUser/Login", ApiVersionGuestLogin.BOTH, ApiVersion.FIVE),
    CHECK_USER_OTP_WITH_LOGIN("mbUser/CheckUserOTPWithLogin", ApiVersionGuestLogin.BOTH, ApiVersion.FIVE),
    REGISTER_USER("mbUser/RegisterUser", ApiVersionGuestLogin.BOTH, ApiVersion.FIVE),
    CHECK_USER_OTP_WITH_REGISTER_USER("mbUser/CheckUserOTPWithRegisterUser", ApiVersionGuestLogin.BOTH, ApiVersion.FIVE),
    CHANGE_USER_PHONE("mbUser/ChangeUserPhone", ApiVersionGuestLogin.BOTH, ApiVersion.FIVE),
    CHANGE_USER_PHONE_WITH_OTP("mbUser/ChangeUserPhoneWithOtp", ApiVersionGuestLogin.BOTH, ApiVersion.FIVE),
    CHECKOUT("mbOrder/Checkout", ApiVersionGuestLogin.BOTH, ApiVersion.SIX),
    APPROVE_OTP("mbUser/ApproveOtp", ApiVersionGuestLogin.BOTH, ApiVersion.FIVE),
    RESEND_OTP("mbUser/ResendOtp", ApiVersionGuestLogin.BOTH, ApiVersion.FIVE),
    UPDATE_USER_INFO("mbUser/UpdateUserInfo", ApiVersionGuestLogin.BOTH, ApiVersion.FIVE),
    FAVORITES("mbUser/Favorites", ApiVersionGuestLogin.BOTH, ApiVersion.FIVE),
    /**
     * Declared before MB_HOPI, so "mbHopi/EarningIndex" URLs resolve here rather than to the
     * broader "mbHopi" entry.
     */
    EARNING_INDEX("mbHopi/EarningIndex", ApiVersionGuestLogin.BOTH, ApiVersion.FIVE),
    PRODUCT("mbProduct", ApiVersionGuestLogin.BOTH, ApiVersion.FIVE),
    POST("mbOpinion/Post", ApiVersionGuestLogin.LOGIN, ApiVersion.FIVE),
    SURVEY_ANSWER("mbSurveyAnswer", ApiVersionGuestLogin.LOGIN, ApiVersion.FIVE),
    /**
     * GUEST-only: a logged-in request to this path skips it and falls through to ORDER, giving
     * FIVE, which here happens to be the same version.
     */
    PRE_INFO_NOTE("mbOrder/PreInfoNote", ApiVersionGuestLogin.GUEST, ApiVersion.FIVE),
    MASTER_PASS_CONFIG("mbCheckout/MasterPassConfig", ApiVersionGuestLogin.LOGIN, ApiVersion.FIVE),
    MASTER_PASS_INSTALLMENT_OPTIONS("mbCheckout/MasterPassGetInstallmentOptions", ApiVersionGuestLogin.BOTH, ApiVersion.SIX),
    SALES_AGREEMENT("mbOrder/SalesAggreement", ApiVersionGuestLogin.GUEST, ApiVersion.FIVE),
    DELIVERY_SLOTS("mbLookup/GetEvmerelNowScheduledDeliverySlots", ApiVersionGuestLogin.BOTH, ApiVersion.TWO),
    DELIVERY_SLOTS_STATES("mbLookup/CheckDeliverySlotStates", ApiVersionGuestLogin.BOTH, ApiVersion.TWO),
    VARIANT_STOCKS_BY_PRODUCT_ID("GetVariantStocksByProductId", ApiVersionGuestLogin.LOGIN, ApiVersion.FIVE),
    OPINION_BY_CUSTOMER_ID("mbUser/GetOpinionsByCustomerId", ApiVersionGuestLogin.LOGIN, ApiVersion.FIVE),
    CUSTOMER_FROM_MORHIPO("mbUser/MergeCustomerFromMorhipo", ApiVersionGuestLogin.LOGIN, ApiVersion.FIVE),
    CHANGE_FORGOTTEN_PASSWORD("mbUser/ChangeForgottenPassword", ApiVersionGuestLogin.GUEST, ApiVersion.FIVE),
    GET_DELETED_CART_ITEM_LIST("mbOrder/GetDeletedCartItemList", ApiVersionGuestLogin.GUEST, ApiVersion.FIVE),
    ADD_TO_CART("mbOrder/AddToCart", ApiVersionGuestLogin.BOTH, ApiVersion.SIX),
    REMOVE_FROM_CART("mbOrder/RemoveFromCart", ApiVersionGuestLogin.BOTH, ApiVersion.SIX),
    CUSTOMER_ORDER_DETAILS("mbCustomerOrder/CustomerOrderDetails", ApiVersionGuestLogin.BOTH, ApiVersion.SIX),
    CUSTOMER_ORDER_BY_STATUS_TYPES("mbCustomerOrder/GetCustomerOrdersByStatusTypes", ApiVersionGuestLogin.BOTH, ApiVersion.SIX),
    ORDER_RECEIVED("mbOrder/OrderReceived", ApiVersionGuestLogin.BOTH, ApiVersion.SIX),
    MB_HOPI("mbHopi", ApiVersionGuestLogin.BOTH, ApiVersion.TWO),
    /**
     * ORDER_GUEST and ORDER share the fragment "mbOrder" and sit last, so they catch only mbOrder
     * URLs that no earlier entry claimed. A guest call to ".../mbOrder/Other" gets THREE, and a
     * logged-in call gets FIVE.
     */
    ORDER_GUEST("mbOrder", ApiVersionGuestLogin.GUEST, ApiVersion.THREE),
    ORDER("mbOrder", ApiVersionGuestLogin.LOGIN, ApiVersion.FIVE);

    companion object {

        /**
         * Returns the first entry in declaration order that matches both the URL and the login
         * state. If nothing matches, it falls back to ApiVersion.ONE's code. For example, a
         * logged-in ".../mbOrder/ViewCart" hits VIEW_CART (status BOTH) and returns SEVEN's code.
         * A guest ".../mbUser/FavoriteProductIds" skips FAVORITE_PRODUCT_IDS (status LOGIN) and
         * ends at ONE unless a later fragment matches.
         */
        fun find(url:String, method:String, isLogin:Boolean) : String {
            return entries.find { url.contains(it.endpoint) && checkStatus(it, isLogin) }?.apiVersion?.code ?: ApiVersion.ONE.code
        }

        /**
         * GUEST accepts only logged-out requests, LOGIN only logged-in ones, and BOTH accepts
         * either. The when is exhaustive, so a new status value must be handled here before the
         * code compiles.
         */
        private fun checkStatus(apiEndpointVersion: ApiEndpointVersions, isLogin: Boolean) : Boolean{
            return when(apiEndpointVersion.status) {
                ApiVersionGuestLogin.GUEST -> {
                    !isLogin
                }
                ApiVersionGuestLogin.LOGIN -> {
                    isLogin
                }
                ApiVersionGuestLogin.BOTH -> {
                    true
                }
            }
        }
    }
}
