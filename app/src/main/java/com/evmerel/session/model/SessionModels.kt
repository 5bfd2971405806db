package com.evmerel.session.model

import com.google.gson.annotations.SerializedName

/** The search terms the user searched, newest first (key SEARCH_HISTORY). */
data class SearchHistory(val searchHistoryList: Set<String> = linkedSetOf())

/** Ids of the products the user looked at last, newest first (key RECENTLY_VIEWED_PRODUCTS). */
data class RecentlyViewedProducts(val recentlyViewedProducts: MutableList<Int>? = mutableListOf())

/** The user's favourite list: its id and the ids of its products (key FAV_LIST). */
data class FavoriteListRevised(val listId: String? = null, val products: MutableList<Long>? = mutableListOf())

/** The Hopi campaign the user joined for the basket (keys HOPI_OFFER, HOPI_NOW_OFFER_DTO). */
data class OfferItemDto(
    @SerializedName("code") val code: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("multiplier") val multiplier: Double? = null,
    @SerializedName("limit") val limit: Double? = null,
    @SerializedName("displayorder") val displayOrder: Int? = null,
    @SerializedName("starttime") val startTime: String? = null,
    @SerializedName("endtime") val endTime: String? = null,
    @SerializedName("iscampaignavailable") val isCampaignAvailable: Boolean? = null,
)

/** The delivery address a guest picked for Now (key NOW_GUEST_ADDRESS_DTO). */
data class Address(
    val id: Long? = null,
    val addressID: Long? = null,
    val customerID: String? = null,
    val cityID: Int? = null,
    val districtID: Int? = null,
    val countryID: Int? = null,
    val homeTownID: Int? = null,
    val townID: Int? = null,
    val addressDescription: String? = null,
    val addressDefinition: String? = null,
    val name: String? = null,
    val addressText: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val citizenID: String? = null,
    val zip: String? = null,
    val districtName: String? = null,
    val cityName: String? = null,
    val countryName: String? = null,
    val homeTownName: String? = null,
    val homeTownCode: String? = null,
    val townName: String? = null,
    val isDefaultBillingAddress: Boolean? = null,
    val isDefaultDeliveryAddress: Boolean? = null,
    val isActive: Boolean? = null,
    val pickupLocationId: Int? = null,
    val isEvmerelNowScope: Boolean? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val building: String? = null,
    val floor: String? = null,
    val flat: String? = null,
    val isStore: Boolean? = null,
    val nameSurnameAndPhone: String? = null,
    val pickupPersonName: String? = null,
    val pickupPersonPhone: String? = null,
    val taxOffice: String? = null,
    val taxNo: String? = null,
) : java.io.Serializable // the checkout's delivery screens hand it back through a saved state
