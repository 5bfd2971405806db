/*
 * Drives the screen shown when a search finds nothing: it uses the search key as the title, loads
 * trending searches and products, and lets the user toggle favourites. On creation it requests
 * widget data, and the overridden handleSuccess turns the result into trend searches, product
 * items and the set of favourited ids. A favourite click goes through the auth pop-up, then
 * changes favList at once and sends an add or delete request. addOrRemoveFavoriteItem keeps that
 * id so the overridden handleFail can undo the change, and redirects open a web view.
 */
package com.evmerel.product.presentation.search.searchnotfound

import androidx.lifecycle.SavedStateHandle

import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.product.domain.favorite.add.AddFavoriteUIModel
import com.evmerel.product.domain.favorite.add.AddFavoriteUseCase
import com.evmerel.product.domain.favorite.delete.DeleteFavoriteUIModel
import com.evmerel.product.domain.favorite.delete.DeleteFavoriteUseCase
import com.evmerel.product.domain.search.WidgetInitializeUiModel
import com.evmerel.product.domain.search.WidgetInitializeUseCase
import com.evmerel.product.presentation.toProductItem
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.shared.webviewDialog.WebViewArgsHolder
import com.evmerel.shared.webviewDialog.navigateToWebView
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SearchNoFoundViewModel @Inject constructor(
    private val widgetInitializeUseCase: WidgetInitializeUseCase,
    private val deleteFavoriteUseCase: DeleteFavoriteUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val user: UserSession,
    private val navigationAndEffectService: NavigationAndEffectService,
    savedStateHandle: SavedStateHandle
) : StateViewModel<SearchNoFoundState, SearchNoFoundAction>(
    initialState = SearchNoFoundState(),
    navigationAndEffectService = navigationAndEffectService
) {
    /**
     * Building the args throws IllegalStateException when the saved state has no "extra" entry, so
     * the view model cannot be created without a search key.
     */
    private val args = SearchNotFoundArgs(savedStateHandle)
    private val searchKey = args.extraKey
    private var currentAction: SearchNoFoundAction? = null
    /**
     * Only the most recently toggled id is kept, so a failed request reverts whichever id was
     * toggled last.
     */
    private var addOrRemoveFavoriteItem = ""

    init {
        initRecentlyViewedProducts()
        setState { copy(title = searchKey) }
    }


    private fun initRecentlyViewedProducts() {
        sendRequest {
            // An empty list is passed as the request parameters.
            widgetInitializeUseCase.invoke(
                WidgetInitializeUseCase.Params(
                    emptyList()
                )
            )
        }
    }

    override fun onTriggerAction(action: SearchNoFoundAction) {
        currentAction = action
        when (action) {
            is SearchNoFoundAction.FavoriteClicked -> {
                // The toggle is handed to the auth pop-up as a callback, along with the current
                // login state.
                navigationAndEffectService.showAuthPopUp(user.isLogin()) {
                    addOrRemoveFavorite(action.product.isFav, action.product.productId)
                }
            }
        }
    }

    /**
     * Example: with favList {p1, p2}, clicking p1 while isFav is true gives {p2} and sends a
     * delete, and a DeleteFavoriteUIModel failure adds p1 back.
     */
    private fun addOrRemoveFavorite(isFav: Boolean, productId: String) {
        addOrRemoveFavoriteItem = productId
        // Update the favourites right away; handleFail reverts this if the request fails
        setState(reduce = {
            copy(
                favList = if (isFav) viewState.value.favList.minus(addOrRemoveFavoriteItem) else
                    viewState.value.favList.plus(addOrRemoveFavoriteItem)
            )
        })
        sendRequest {
            if (isFav) deleteFavoriteUseCase.invoke(
                DeleteFavoriteUseCase.Params(
                    productId
                )
            )
            else
                addFavoriteUseCase.invoke(
                    AddFavoriteUseCase.Params(
                        productId
                    )
                )
        }
    }

    override fun <T> handleSuccess(data: T) {
        when (data) {
            is WidgetInitializeUiModel -> {
                setState {
                    copy(
                        trendSearches = data.trendSearches.getSafe(),
                        mostSearchedProducts = data.trendSearchProductList?.map {
                            // Null entries, or entries that map to null, are dropped by
                            // filterNotNull.
                            it?.toProductItem()
                        }?.filterNotNull().orEmpty(),
                        favList = data.trendSearchProductList?.filterNotNull()?.filter { it.isFav }
                            ?.map { it.productId }?.toSet().orEmpty()
                    )
                }
            }
        }
    }

    override fun handleFail(errorData: UIResponse.FailError<*>) {
        when (errorData.model) {
            is DeleteFavoriteUIModel -> {
                // A failed delete puts the id back, undoing the removal made in
                // addOrRemoveFavorite.
                setState(reduce = {
                    copy(favList = (viewState.value.favList.plus(addOrRemoveFavoriteItem)))
                })
            }

            is AddFavoriteUIModel -> {
                // A failed add removes the id again; any other failure falls through to the base
                // handling.
                setState(reduce = {
                    copy(favList = (viewState.value.favList.minus(addOrRemoveFavoriteItem)))
                })
            }

            else -> super.handleFail(errorData)
        }
    }

    override fun handleRedirect(url: String) {
        navigationAndEffectService.navController.navigateToWebView(
            WebViewArgsHolder(
                "",
                url
            )
        )
    }

    override fun onCleared() {
        // The bottom bar is hidden when this view model is cleared.
        navigationAndEffectService.bottomBarVisibility(false)
    }
}
