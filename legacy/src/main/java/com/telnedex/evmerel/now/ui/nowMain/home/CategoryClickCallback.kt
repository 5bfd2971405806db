/*
 * Builds a product-list argument bundle from the tapped Menu and navigates there through the home
 * fragment's nav controller.
 */
package com.telnedex.evmerel.now.ui.nowMain.home

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.Menu

/** A tap on a home category opens the Now product list of that category. */
class CategoryClickCallback(private val fragment: NowHomeFragment) : (Menu) -> Unit {

    override fun invoke(item: Menu) {
        // Only id and the names vary per item; the rest fixes a non-searchable category listing
        // flagged for Now, with no url and store 0.
        val bundle = bundleOf(
            "id" to item.categoryId,
            "categoryName" to item.menuName,
            "isSearchable" to false,
            "url" to null,
            "listingName" to item.menuName,
            "listingType" to "category",
            "isLandingPageProducts" to false,
            "selectedTabPosition" to 1,
            "storeId" to 0,
            "evmerelNow" to true,
        )
        fragment.findNavController().navigate(R.id.navigation_product_list, bundle)
    }
}
