package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.uimodel.UIAddressModel
import kotlinx.android.parcel.Parcelize

/**
 * A delivery, billing or pickup address of the customer, as the address services send it.
 */
@Parcelize
data class Address(
    @SerializedName("ID") var id: Int? = null,
    @SerializedName("CustomerID") var customerID: Int? = null,
    @SerializedName("CityID") var cityID: Int? = null,
    @SerializedName("DistrictID") var districtID: Int? = null,
    @SerializedName("CountryID") var countryID: Int? = null,
    @SerializedName("HomeTownID") var homeTownID: Int? = null,
    @SerializedName("AddressDescription") var addressDescription: String? = null,
    @SerializedName("AddressDefinition") var addressDefinition: String? = null,
    @SerializedName("Name") var name: String? = null,
    @SerializedName("AddressText") var addressText: String? = null,
    @SerializedName("Phone") var phone: String? = null,
    @SerializedName("FormattedPhone") var formattedPhone: String? = null,
    @SerializedName("Email") var email: String? = null,
    @SerializedName("TaxNo") var taxNo: String? = null,
    @SerializedName("CitizenID") var citizenID: String? = null,
    @SerializedName("Zip") var zip: String? = null,
    @SerializedName("DistrictName") var districtName: String? = null,
    @SerializedName("CityName") var cityName: String? = null,
    @SerializedName("CountryName") var countryName: String? = null,
    @SerializedName("DistrictCityCountryName") var districtCityCountryName: String? = null,
    @SerializedName("HomeTownName") var homeTownName: String? = null,
    @SerializedName("HomeTownCode") var homeTownCode: String? = null,
    @SerializedName("TownName") var townName: String? = null,
    @SerializedName("IsDefaultBillingAddress") var isDefaultBillingAddress: Boolean? = null,
    @SerializedName("IsDefaultDeliveryAddress") var isDefaultDeliveryAddress: Boolean? = null,
    @SerializedName("IsActive") var isActive: Boolean? = null,
    @SerializedName("addressID") var addressID: Int? = null,
    @SerializedName("isChecked") var isChecked: Boolean? = null,
    @SerializedName("isStore") var isStore: Boolean? = null,
    @SerializedName("pickupPersonPhone") var pickupPersonPhone: String? = null,
    @SerializedName("pickupPersonName") var pickupPersonName: String? = null,
    @SerializedName("isOutOfStoreChecked") var isOutOfStoreChecked: Boolean? = null,
    @SerializedName("IsEvmerelNowScope") var isEvmerelNowScope: Boolean? = null,
    @SerializedName("Latitude") var latitude: String? = null,
    @SerializedName("Longitude") var longitude: String? = null,
    /** Whether the customer receives the order in person; the store pickup form sets it to false. */
    @SerializedName("myselfDelivery") var myselfDelivery: Boolean? = null
) : Parcelable, LocationLike {

    /** The coordinates as numbers; null when one is absent or not a number. */
    override val latitudeF: Float?
        get() = latitude?.toFloatOrNull()

    override val longitudeF: Float?
        get() = longitude?.toFloatOrNull()

    /** The same flag as [isDefaultDeliveryAddress], in the form some callers write it. */
    var defaultDeliveryAddress: Boolean?
        get() = isDefaultDeliveryAddress
        @JvmName("defaultDeliveryAddressTo") set(value) { isDefaultDeliveryAddress = value }

    @JvmName("defaultDeliveryAddressSet")
    fun setDefaultDeliveryAddress(value: Boolean?) {
        isDefaultDeliveryAddress = value
    }

    @JvmName("isStoreOf")
    fun isStore(): Boolean? = isStore

    @JvmName("isEvmerelNowScopeOf")
    fun isEvmerelNowScope(): Boolean? = isEvmerelNowScope

    /** isEvmerelNowScope, with an unknown scope counted as false. */
    fun isEvmerelNowScopeSafeGet(): Boolean = isEvmerelNowScope ?: false
}

/**
 * The address description becomes the title, the address text the description and the name the
 * user name. homeTownCode is converted to Int, and null stays null.
 */
fun Address.toUIAddressModel(): UIAddressModel {
    return UIAddressModel(
        addressID = id,
        title = addressDescription,
        desc = addressText,
        userName = name,
        phone = formattedPhone,
        cityID = cityID,
        districtID = districtID,
        homeTownCode =  homeTownCode?.toIntOrNull()
    )
}
