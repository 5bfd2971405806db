package com.telnedex.evmerel.ui.subCategory.subCategoryChildren

import android.content.Context
import com.telnedex.evmerel.helper.NavigationHelper

/**
 * The menu's form of the call: opens the product list of a category, with menuStaticName as the
 * listing name and selectedType as the listing type. The product list reads no extra for the
 * espot, facet and menu-navigation flags, so they pass nothing on.
 */
fun NavigationHelper.startProductListActivityWithID(
    context: Context?,
    categoryId: Int?,
    menuStaticName: String?,
    isEspotRecords: Boolean,
    isWithFacets: Boolean?,
    categoryName: String?,
    selectedType: String?,
    isFromMenuNavigation: Boolean
) = startProductListActivityWithID(
    context, categoryId, categoryName, false, null, menuStaticName, selectedType, false
)
