/*
 * Builds the detail screen for one inspiration item read from saved state: its header texts and
 * images, and the products it links to. The header is computed once at construction. The products
 * come from productsFlow, which runs only when getProducts collects it. On each success result,
 * the header and the mapped product cards are written together into the state that the screen
 * observes through uiState. Loading and error results leave the state unchanged.
 */
package com.telnedex.evmerel.ui.inspiration_collection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.cms.widget.NewArrivalItem
import com.telnedex.evmerel.connection.factories.KtHomeFactory
import com.telnedex.evmerel.model.InspirationItem
import com.telnedex.evmerel.model.ProductIdsRequest
import com.telnedex.evmerel.repository.RepoUtil
import com.telnedex.evmerel.utils.ResourceState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class InspirationDetailViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val homeFactory: KtHomeFactory,
) : ViewModel() {
    /**
     * Null when saved state has no entry under this key; every value below then falls back to
     * empty content.
     */
    val item: InspirationItem? =
        savedStateHandle["inspirationItem"]

    private val _uiState: MutableStateFlow<InspirationDetailUiState> = MutableStateFlow(InspirationDetailUiState())
    /**
     * Read-only view of the state, so only this class can change it.
     */
    val uiState= _uiState.asSharedFlow()

    /**
     * Built once when the view model is created, using empty defaults for missing fields; it
     * reaches the state only on a successful product load.
     */
    val detailStates : InspirationDetailImage   = InspirationDetailImage(
        imageUrls = item?.detailImages ?: listOf(),
        productTitle = item?.title.orEmpty(),
        productDescription = item?.description.orEmpty(),
    )

    val productsFlow =
        RepoUtil.flowApiCall {
            // Product ids come from the item's products, else from its string ids
            val ids = item?.products?.map {
                it.productId
            } ?: item?.items?.map {
                // The string ids are used only when products is null, not when it is empty; each
                // one must parse as an integer, as toInt throws otherwise.
                it.toInt()
            } ?: listOf()
            homeFactory.getWidgetProducts(
                ProductIdsRequest(productIds = ids)
            )
        }

    /**
     * Each call launches its own collector on the IO dispatcher; the collection ends when
     * viewModelScope is cancelled.
     */
    fun getProducts(){
        viewModelScope.launch(Dispatchers.IO) {
            productsFlow.collect {
                when (it) {
                    is ResourceState.Success -> {
                        // Re-launched on viewModelScope's main dispatcher to read preferences and
                        // update the state.
                        viewModelScope.launch {
                           // Favourite buttons show only when the stored user has a non-empty
                           // guid; a null user gives false.
                           val isFav = EvmerelApplication.getClientPreferences().user?.guid.isNullOrEmpty() == false

                            val favList =
                                EvmerelApplication.getClientPreferences()?.favoriteList?.products
                            _uiState.update { state ->
                                state.copy(
                                    inspirationDetailUI = detailStates ,
                                    productsFlow = it.data?.result?.map {
                                        NewArrivalItem(
                                            id = it.productId.toString(),
                                            photoUrl = it.image,
                                            isFavorited = favList?.contains(it.productId) ?: false,
                                            brandName = it?.brand?.name ?: "",
                                            productName = it.getProductName() ?: "",
                                            strikeThroughText = it.getOldPriceWithCurrency(),
                                            discountPercent = it.discount?.rate,
                                            newPrice = it.getDisplayPriceWithCurrency(),
                                            url = it.url,
                                            showFavorites = isFav
                                        )
                                    }?.toMutableList()
                                )
                            }

                        }

                    }
                    is ResourceState.Loading -> {

                    }

                    is ResourceState.Error -> {

                    }
                }
            }
        }
    }
}
