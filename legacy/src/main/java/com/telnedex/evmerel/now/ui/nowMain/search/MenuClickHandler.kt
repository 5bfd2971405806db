/*
 * Handles a tap on a menu in the search screen by navigating through the fragment's controller.
 * With no address in the evmerel scope, the user is sent to add one, whatever the menu. Otherwise
 * a menu with subcategories logs an analytics event and opens the categories page, and any other
 * menu opens the product list. Address and pickup data come from the fragment's main view model.
 */
package com.telnedex.evmerel.now.ui.nowMain.search

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.Menu
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager

class MenuClickHandler(private val fragment: NowSearchFragment) : Function1<Menu?, Unit> {

    override fun invoke(menu: Menu?) {
        // This check runs before the menu is looked at, so even a null menu leads to the
        // add-address screen here.
        if (!fragment.mainViewModel.hasEvmerelScopeAddress) {
            //nav to add address for evmerel scope
            fragment.findNavController().navigate(R.id.navigation_add_address)
        } else {
            //with sub categories navigate product categories page
            if (menu?.hasSubCategories() == true) {
                AnalyticManager.eventEvmerelNowClick(
                    fragment.mainViewModel.selectedAddress?.cityName,
                    fragment.mainViewModel.selectedAddress?.districtName,
                    fragment.mainViewModel.selectedAddress?.homeTownName,
                    fragment.mainViewModel.pickupLocationId.toString(),
                    menu.menuName,
                    FirebaseAnalyticsManager.BnrSections.EvmerelNow
                )

                // The categories page receives only the category id, under the key keyCategoryId.
                val args = bundleOf("keyCategoryId" to menu.categoryId)
                fragment.findNavController().navigate(R.id.navigation_now_main_categories, args)
            } else {
                //with no sub categories navigate product list page
                val args = bundleOf(
                    "id" to menu?.categoryId,
                    "categoryName" to menu?.menuName,
                    "isSearchable" to false,
                    "url" to null,
                    "listingName" to menu?.menuName,
                    "listingType" to "category",
                    "isLandingPageProducts" to false,
                    "selectedTabPosition" to 1,
                    "storeId" to 0,
                    "evmerelNow" to true
                )
                // A null menu also lands here, because the safe call makes the subcategory test
                // false. In that case id, categoryName and listingName are passed as null.
                fragment.findNavController().navigate(R.id.navigation_product_list, args)
            }
        }
    }
}
