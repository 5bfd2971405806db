/*
 * Holds one node of a menu tree mapped from JSON by Gson, with child nodes of the same type, and
 * is Parcelable so it can be passed between Android components.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MenuItem(
    @SerializedName("MenuItemName")      var menuItemName: String? = null,
    @SerializedName("FriendlyUrl")       var friendlyUrl: String? = null,
    @SerializedName("CategoryId")        var categoryId: Int? = 0 ,
    @SerializedName("DisplayOrder")      var displayOrder: Int? = 0,
    @SerializedName("MenuItemChildren")  var menuItemChildren: MutableList<MenuItem>? = null
): Parcelable {
    /**
     * A null list makes the safe call yield null, and an empty list yields true, so both compare
     * unequal to false; only a non-empty children list returns true.
     */
    fun hasSubCategories() = menuItemChildren?.isNullOrEmpty() == false
}
