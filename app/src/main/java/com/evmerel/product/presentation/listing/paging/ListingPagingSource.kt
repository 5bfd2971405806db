/*
 * Feeds product results to Paging 3, using 1-based page numbers as keys. Each load writes the page
 * and load size into the shared filters object, calls the use case with it and wraps the returned
 * product list in a page. Page 1 has no previous key, and an empty list ends forward paging.
 */
package com.evmerel.product.presentation.listing.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evmerel.core.ext.getSafe
import com.evmerel.product.domain.listing.model.ListingParams
import com.evmerel.product.domain.listing.model.ListingUIModel
import com.evmerel.product.domain.listing.model.ProductItemHolder
import java.io.IOException

class ListingPagingSource(private val useCase: suspend (ListingParams) -> ListingUIModel?,val filters:ListingParams) : PagingSource<Int, ProductItemHolder>() {

    override fun getRefreshKey(state: PagingState<Int, ProductItemHolder>): Int? {
        // Recovers the anchor page's own number: prevKey 2 gives 3, and nextKey 4 also gives 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductItemHolder> {
        val position = params.key ?: 1
        filters.page = params.key ?: 1
        filters.limit = params.loadSize
        return  try
        {
            val data = useCase(filters)
            LoadResult.Page(
                data?.productList.getSafe(),
                prevKey = if (position == 1) null else position -1,
                nextKey = if (data?.productList.getSafe().isNotEmpty()) position +1 else null
            )
        }catch (e:IOException){
            // Only IOException becomes an error result; any other exception is not caught by load.
            println("Error in ListingPagingSource load: ${e.message}")
            return LoadResult.Error(e)
        }
    }
}
