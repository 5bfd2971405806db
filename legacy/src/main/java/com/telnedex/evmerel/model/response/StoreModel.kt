/*
 * Holds one store record read from or written to JSON with Gson, keeping identity numbers, contact
 * and address text, country to town names and IDs, status flags, image and upload fields, and
 * location values. Every property is a nullable var, so absent JSON keys stay null and callers can
 * change fields after parsing.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each annotation ties a property to the exact JSON key, such as "Longtitude", so renaming a
 * property keeps the JSON key but changing the annotation breaks it. Because every parameter has a
 * default, Kotlin also creates a no-argument constructor on the JVM. Latitude, Longtitude,
 * Coordinate and Distance are strings, so callers must parse them before any math. As a data
 * class, equals and hashCode use all the properties, so changing a var changes the hash of an
 * object already stored in a hash set or map.
 */
data class StoreModel(
        @SerializedName("ID")
        var ID: Int? = null,
        @SerializedName("StoreID")
        var StoreID: Int? = null,
        @SerializedName("ExternalSystemCode")
        var ExternalSystemCode: String? = null,
        @SerializedName("Name")
        var Name: String? = null,
        @SerializedName("Description")
        var Description: String? = null,
        @SerializedName("HowToGo")
        var HowToGo: String? = null,
        @SerializedName("Address")
        var Address: String? = null,
        @SerializedName("Phone")
        var Phone: String? = null,
        @SerializedName("Email")
        var Email: String? = null,
        @SerializedName("Coordinate")
        var Coordinate: String? = null,
        @SerializedName("WorkingTime")
        var WorkingTime: String? = null,
        @SerializedName("ImagePath")
        var ImagePath: String? = null,
        @SerializedName("IsOfflineStore")
        var IsOfflineStore: Boolean? = null,
        @SerializedName("IsPickupLocation")
        var IsPickupLocation: Boolean? = null,
        @SerializedName("StoreName")
        var StoreName: String? = null,
        @SerializedName("IsOutOfStore")
        var IsOutOfStore: Boolean? = null,
        @SerializedName("CountryID")
        var CountryID: Int? = null,
        @SerializedName("CountryName")
        var CountryName: String? = null,
        @SerializedName("CityID")
        var CityID: Int? = null,
        @SerializedName("CityName")
        var CityName: String? = null,
        @SerializedName("DistrictID")
        var DistrictID: Int? = null,
        @SerializedName("DistrictName")
        var DistrictName: String? = null,
        @SerializedName("TownID")
        var TownID: Int? = null,
        @SerializedName("TownName")
        var TownName: String? = null,
        @SerializedName("IsActive")
        var IsActive: Boolean? = null,
        @SerializedName("DefaultImageUrl")
        var DefaultImageUrl: String? = null,
        @SerializedName("Latitude")
        var Latitude: String? = null,
        @SerializedName("Longtitude")
        var Longtitude: String? = null,
        @SerializedName("FileNameToUpload")
        var FileNameToUpload: String? = null,
        @SerializedName("StreamToUpload")
        var StreamToUpload: String? = null,
        @SerializedName("ContentType")
        var ContentType: String? = null,
        @SerializedName("Distance")
        var Distance: String? = null
)
