/*
 * Models a Parcelable, Gson-mapped menu category whose menuItems form a tree of MenuItem nodes.
 * findSubCategory searches whatever item list it is given, which need not be this menu's own, and
 * hasSubCategories reports whether this menu holds any items.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Menu(
    @SerializedName("MenuName")
    var menuName: String? = null,
    @SerializedName("FriendlyUrl")
    var friendlyUrl: String? = null,
    @SerializedName("ImageUrl")
    var imageUrl: String? = null,
    @SerializedName("CategoryId")
    var categoryId: Int? = 0,
    @SerializedName("DisplayOrder")
    var displayOrder: Int? = 0,
    @SerializedName("IsBrandCategory")
    var isBrandCategory: Boolean? = false,
    @SerializedName("MenuItems")
    var menuItems: List<MenuItem>? = null
) : Parcelable {
    // Depth-first search through the item tree for the item with the given category id
    fun findSubCategory(id: Int, menuItems: List<MenuItem>): MenuItem? {
        for (item in menuItems) {
            // Each item is matched before its children are searched, so a parent with the id wins
            // over a matching descendant, and among siblings the earlier one in the list wins.
            if (null != item.categoryId && item.categoryId == id) {
                return item
            }
            if (item.hasSubCategories()) {
                // The !! throws on a null child list; it is reached only after
                // item.hasSubCategories() returns true.
                val subCategory = findSubCategory(id, item.menuItemChildren!!)
                if (null != subCategory) {
                    return subCategory
                }
            }
        }
        // Reached when the list is empty or no item at any depth has the id.
        return null
    }

    fun hasSubCategories(): Boolean {
        // True only when menuItems is non-null and has at least one element.
        return !menuItems.isNullOrEmpty()
    }
}
