/*
 * Holds one product entry of a user's favorite list, read from JSON by Gson and passable between
 * Android components as a Parcelable.
 */
package com.telnedex.evmerel.model.response.userListsResponse

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property defaults to null, so a key missing from the JSON leaves its field null.
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class UserListsProduct(
    @SerializedName("FavoriteListItemId")
    val favoriteListItemId: Int? = null,
    @SerializedName("ProductId")
    val productId: Int? = null,
    @SerializedName("ProductName")
    val productName: String? = null,
    @SerializedName("ProductImageUrl")
    val productImageUrl: String? = null,
) : Parcelable
