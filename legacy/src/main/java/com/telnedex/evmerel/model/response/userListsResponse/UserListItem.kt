/*
 * Models one user list parsed from JSON. It can be parcelled for Android bundles and has helpers
 * that build share text and an item-count label.
 */
package com.telnedex.evmerel.model.response.userListsResponse

import android.os.Parcelable
import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserListItem(
    @SerializedName("FavoriteListId")
    val favoriteListId: Int? = null,

    @SerializedName("FavoriteListName")
    val favoriteListName: String? = null,

    @SerializedName("FavoriteListIsPublic")
    var favoriteListIsPublic: Boolean = false,

    @SerializedName("FavoriteListItemCount")
    val favoriteListItemCount: Int? = 0,

    @SerializedName("FavoriteListUrl")
    val favoriteListUrl: String? = null,

    @SerializedName("FavoriteListItems")
    val favoriteListProducts: List<UserListsProduct>? = emptyList()
) : Parcelable {
    /**
     * Declared outside the constructor, so it is not parcelled and resets to false after
     * unparcelling; equals also ignores it.
     */
    @IgnoredOnParcel
    val isSelected: ObservableField<Boolean> = ObservableField(false)

    /**
     * A null URL becomes the text "null" here, and that text also reaches the share content.
     */
    fun getListShareUrl(): String = favoriteListUrl.toString()

    fun getListShareContent(): String = favoriteListName + " " + getListShareUrl()

    fun getItemCountWithText(): String = "$favoriteListItemCount ürün"
}
