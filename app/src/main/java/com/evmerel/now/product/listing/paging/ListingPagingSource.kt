package com.evmerel.now.product.listing.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.domain.listing.models.ListingParams
import com.evmerel.now.product.domain.listing.models.ListingUIModel
import com.evmerel.now.product.domain.listing.models.ProductItemHolder

/**
 * Pages of a product listing: page n (from 1) is asked for with source's filters; a page with no
 * products is the last one. A failing request ends the listing with an error page.
 */
class ListingPagingSource(
    private val listener: suspend (ListingParams) -> ListingUIModel?,
    private val source: ListingParams
) : PagingSource<Int, ProductItemHolder>() {

    override fun getRefreshKey(state: PagingState<Int, ProductItemHolder>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductItemHolder> {
        val position = params.key ?: 1
        return try {
            val products = listener(source.copy(page = position, limit = params.loadSize))?.productList.getSafe()
            LoadResult.Page(
                data = products,
                prevKey = if (position == 1) null else position - 1,
                nextKey = if (products.isNotEmpty()) position + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
