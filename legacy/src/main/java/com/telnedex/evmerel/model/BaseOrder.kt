/*
 * Carries an order's detail, whether it can be returned, the easy-return cargo company's logo and
 * name, and a tracking URL, each filled from its named JSON key.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

class BaseOrder {

        @SerializedName("Order")
        var order: OrderDetail? = null

        @SerializedName("CanBeReturned")
        var isCanBeReturned = false

        @SerializedName("DefaultEasyReturnCargoCompanyLogo")
        var defaultEasyReturnCargoCompanyLogo : String? = null


        @SerializedName("DefaultEasyReturnCargoCompanyName")
        var defaultEasyReturnCargoCompanyName : String? = null

        @SerializedName("TrackingUrl")
        var trackingUrl : String? = null
}
