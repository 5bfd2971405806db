/*
 * Describes one product variant as Gson parses it, binding each nullable property to its
 * PascalCase JSON key.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

/**
 * The data class equals and copy cover all seven properties, including both image URLs.
 */
data class ColorVariant(
    @SerializedName("ProductId")
    val productId: Int?,

    @SerializedName("DisplayName")
    val displayName: String?,

    @SerializedName("AttributeOptionCode")
    val attributeOptionCode: String?,

    @SerializedName("ExternalSystemGroupCode")
    val externalSystemGroupCode: String?,

    @SerializedName("ImageCDNUrl")
    val imageCDNUrl: String?,

    @SerializedName("ThumbnailImageCDNUrl")
    val thumbnailImageCDNUrl: String?,

    @SerializedName("FriendlyUrl")
    val friendlyUrl: String?
)
