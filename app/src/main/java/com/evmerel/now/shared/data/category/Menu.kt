package com.evmerel.now.shared.data.category

import com.google.gson.annotations.SerializedName

/** A top category of the Now menu, with its sub-categories. */
data class Menu(
    @SerializedName("MenuName") val menuName: String?,
    @SerializedName(value = "CategoryID", alternate = ["CategoryId"]) val categoryId: Int?,
    @SerializedName("ImageUrl") val imageUrl: String?,
    @SerializedName("DisplayOrder") val displayOrder: Int?,
    @SerializedName("MenuItems") val menuItems: List<SubMenu>?
)
