/*
 * Holds the immutable UI state of the favorites screen: a placeholder product detail, the current
 * user, the paged favorites list, category chips, loading and paging flags, a total count and
 * barcodes. Because it is a data class, an update is made with copy, and any field that is not
 * named keeps its value.
 */
package com.evmerel.favorites.presentation.favorites

import com.evmerel.components.items.chips.tab.TabChipData
import com.evmerel.session.model.User
import com.evmerel.shared.domain.favorites.getfavorite.PagedFavListUIItem
import com.evmerel.shared.domain.product.detail.ProductColors
import com.evmerel.shared.domain.product.detail.ProductDetailUiModel
import com.evmerel.shared.domain.product.detail.ThumbnailImage
import com.evmerel.ui.state.UIState

/**
 * The defaults describe the first frame, in which isLoading is true and the nullable lists and
 * totalCount are null, so a reader can tell a value never set apart from an empty list or a zero
 * count.
 */
data class FavoritesScreenState(
    // Placeholder product shown before the real details are loaded
    val uiModel: ProductDetailUiModel = ProductDetailUiModel(
        emptyList(),
        emptyList(),
        "",
        ProductColors(
            "",
            listOf(
                ThumbnailImage(null, "", false, ""),
                ThumbnailImage(null, "", false, "")
            )
        ),
        false,
        0,
        "", "", "",
        null, null, null,
        "", "", "",
        null, null, null,
        emptyList(),
        "", "",
        true,
        null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null,
        "", null
    ),
    val userModel: User? = null,
    val favoriList: List<PagedFavListUIItem>? = null,
    val tabChipData: List<TabChipData>? = null,
    val isLoading: Boolean = true,
    val productId: String = "",
    val hasNext: Boolean = false,
    val totalCount: Int? = null,
    val barcodes: List<String> = emptyList()
) : UIState
