package com.evmerel.now.shared.data.category

import com.google.gson.annotations.SerializedName

/** A category of the Now menu, with its sub-categories. */
data class SubMenu(
    @SerializedName("MenuItemName") val menuItemName: String?,
    @SerializedName("MenuItemUrl") val menuItemUrl: String?,
    @SerializedName("CategoryID") val categoryId: Int?,
    @SerializedName("DisplayOrder") val displayOrder: Int?,
    @SerializedName("MenuItemChildren") val menuItemChildren: List<SubMenu>?,
    @SerializedName("ItemImageUrl") val itemImageUrl: String?
)
