/*
 * Holds the state of an inspiration detail screen and keeps the user's favourite product list in
 * step with the server. The widget is rebuilt from a navigation argument, and the favourite list
 * is read from local storage at startup. Add and delete requests queue their product ids in two
 * pending lists. When a request succeeds, handleSuccess applies every queued id to the stored
 * list. It then calls checkLoginStatus, which fetches the server list again, and that result
 * replaces the stored list.
 */
package com.evmerel.presentation.inspirationdetail

import androidx.lifecycle.SavedStateHandle
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.core.ext.decode
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.toSafeInt
import com.evmerel.core.ext.toSafeLong
import com.evmerel.session.model.FavoriteListRevised
import com.evmerel.session.prefs.usecase.GetFavoriteListUseCase
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.session.prefs.usecase.set.SetFavoriteListUseCase
import com.evmerel.shared.domain.favorites.add.AddFavoriteUIModel
import com.evmerel.shared.domain.favorites.add.AddFavoriteUseCase
import com.evmerel.shared.domain.favorites.delete.DeleteFavoriteUIModel
import com.evmerel.shared.domain.favorites.delete.DeleteFavoriteUseCase
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesUIModel
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesUseCase
import com.evmerel.shared.domain.widgetlist.widget.WidgetGetInspiredDetail
import com.evmerel.shared.feature.widgetlist.event.BannerClickEvent
import com.evmerel.shared.feature.widgetlist.event.SelectPromotionEvent
import com.evmerel.shared.feature.widgetlist.event.WidgetClickedEvent
import com.evmerel.shared.feature.widgetlist.event.WidgetViewedEvent
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The state starts as a default InspirationDetailScreenState and is filled in by init. Results of
 * every sendRequest call come back through handleSuccess.
 */
class InspirationDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getFavoriteListUseCase: GetFavoriteListUseCase,
    private val setFavoriteListUseCase: SetFavoriteListUseCase,
    private val deleteFavoriteUseCase: DeleteFavoriteUseCase,
    val addFavoriteUseCase: AddFavoriteUseCase,
    private val favoritesUseCase: FavoritesUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val user: UserSession
) :
    StateViewModel<InspirationDetailScreenState, InspirationDetailScreenAction>(
        InspirationDetailScreenState(),
        navigationAndEffectService
    ) {

    private val args = InspirationDetailArgs(savedStateHandle)
    /**
     * Ids sent to the add request that handleSuccess has not yet applied. They stay as raw strings
     * until applied.
     */
    private val productAddList = mutableListOf<String>()
    /**
     * Ids sent to the delete request that are still waiting to be removed locally. They are kept
     * separately from the add ids.
     */
    private val productDeleteList = mutableListOf<String>()

    /**
     * Starts a server fetch of favourites before the widget is parsed. The local list is then
     * shown until the fetched result arrives.
     */
    init {
        getFavList()
        try {
            // Escape stray '%' characters that are not part of a percent-encoded sequence before decoding
            val result = "%(?![0-9a-fA-F]{2})".toRegex()
                .replace(args.widget, "%25").decode()
            val widget = Gson().fromJson(result, WidgetGetInspiredDetail::class.java)
            setState {
                copy(
                    index = args.index.toInt(),
                    detail = widget,
                    url = args.url
                )
            }
        } catch (e: Exception) {
            // If decoding or parsing fails, the screen still gets its index and url, with detail
            // set to null.
            e.printStackTrace()
            println("InspirationDetailViewModel error: ${e.message}")
            println("Widget string: ${args.widget}")
            setState {
                copy(
                    index = args.index.toInt(),
                    detail = null,
                    url = args.url
                )
            }
        }
        // favList is read only when the user is logged in. Otherwise it is cleared to null.
        setState {
            copy(
                isLogin = user.isLogin(),
                favList = if (user.isLogin()) getFavoriteListUseCase.invoke() else null
            )
        }
    }

    /**
     * Most actions only send an analytics event. The favourite actions,
     * NavigateToInspirationDetailUpdate and CheckLoginStatus are the ones that change state or
     * start requests.
     */
    override fun onTriggerAction(action: InspirationDetailScreenAction) {
        when (action) {
            is InspirationDetailScreenAction.BannerClick -> {
                BannerClickEvent(
                    eventParams = BannerClickEvent.Params(
                        action.imageUrl,
                        action.analyticsName
                    )
                ).send()
            }
            is InspirationDetailScreenAction.WidgetViewed -> {
                WidgetViewedEvent(
                    eventParams = WidgetViewedEvent.Params(
                        action.widgetItemName,
                        action.widgetOrder,
                        "App",
                        action.widgetItemOrder.toSafeInt(),
                        action.widgetPageName,
                        action.cmsWidgetName,
                        action.widgetType
                    )
                ).send()
            }
            is InspirationDetailScreenAction.SelectPromotion -> {
                SelectPromotionEvent(
                    eventParams = SelectPromotionEvent.Params(
                        action.imageUrl,
                        screenClass = "Inspiration Detail Screen",
                        bnrSection = BnrSection.EVMEREL,
                        screenName = "Inspiration Detail Screen",
                        designVersion = DesignVersion.NEW_DESIGN,
                        user = user,
                        itemIndex = action.itemIndex,
                        widgetIndex = action.widgetIndex
                    )
                ).send()
            }
            is InspirationDetailScreenAction.NavigateToInspirationDetailUpdate -> {
                // Update the state to reflect the new inspiration detail
                setState {
                    // A non-numeric itemIndex gives a null index, not an exception.
                    copy(
                        index = action.itemIndex.toIntOrNull()
                    )
                }
            }

            is InspirationDetailScreenAction.AddToFavoriteItem -> {
                // The request is started before the id is queued. The matching success case in
                // handleSuccess reads productAddList.
                sendRequest {
                    addFavoriteUseCase.invoke(AddFavoriteUseCase.Params(action.productId))
                }
                productAddList.add(action.productId)
                setState {
                    copy(productId = action.productId.toSafeInt())
                }
            }
            is InspirationDetailScreenAction.CheckLoginStatus -> {
                checkLoginStatus()
            }
            is InspirationDetailScreenAction.DeleteFavoriteItem -> {
                sendRequest {
                    deleteFavoriteUseCase.invoke(
                        DeleteFavoriteUseCase.Params(action.productId)
                    )
                }
                productDeleteList.add(action.productId)
                setState {
                    copy(productId = action.productId.toSafeInt())
                }
            }
            is InspirationDetailScreenAction.WidgetClicked -> {
                WidgetClickedEvent(
                    eventParams = WidgetClickedEvent.Params(
                        widgetTitle = action.widgetTitle,
                        widgetId = action.widgetId,
                        cmsWidgetName = action.cmsWidgetName,
                        widgetPageName = "Inspiration Detail Screen",
                        widgetItemOrder = action.widgetItemOrder.toSafeInt(),
                        widgetOrder = action.widgetOrder,
                        widgetType = action.widgetType,
                        widgetItemName = action.widgetItemName
                    )
                ).send()
            }
        }
    }

    /**
     * Refreshes isLogin and, when logged in, fetches page 1 of the server favourites again.
     */
    fun checkLoginStatus() {
        setState {
            copy(isLogin = user.isLogin())
        }
        getFavList()
    }

    private fun getFavList() {
        // A logged-out user gets no request, so favList keeps its current value.
        if (user.isLogin())
            sendRequest {
                favoritesUseCase.invoke(FavoritesUseCase.Params(1))
            }
    }

    /**
     * Adds the id only if it is missing, then writes the list to storage and to state. If favList
     * is null, nothing is stored and the state stays null. The string form of the id is dropped
     * from the add queue in every case.
     */
    private fun addToFavoriteList(productId: Long) {
        var favList = viewState.value.favList
        // For example, if products is [3, 5], adding 5 skips the update, while adding 7 gives [3,
        // 5, 7].
        if (favList?.products?.contains(productId) != true) {
            favList?.products?.add(productId)
            favList?.let { setFavoriteListUseCase.invoke(SetFavoriteListUseCase.Params(it)) }
            setState {
                copy(favList = favList)
            }
        }
        productAddList.remove(productId.toString())
    }

    /**
     * Removes the id only when the list is present and contains it. Even so, the id always leaves
     * the delete queue.
     */
    private fun removeFromFavoriteList(productId: Long) {
        var favList = viewState.value.favList
        if (favList?.products?.contains(productId) == true) {
            favList.products?.remove(productId)
            setFavoriteListUseCase.invoke(SetFavoriteListUseCase.Params(favList))
            setState {
                copy(favList = favList)
            }
        }
        productDeleteList.remove(productId.toString())
    }

    /**
     * Every add or delete success runs a follow-up favourites fetch through checkLoginStatus. The
     * FavoritesUIModel case then rebuilds the stored list from the server response.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is FavoritesUIModel -> {
                // Builds a fresh list from the server response, with a null productId passed
                // through getSafe. This list replaces the stored one rather than being merged into
                // it.
                val favoriteListRevised = FavoriteListRevised()
                favoriteListRevised.products?.addAll(
                    data.favList?.map { it?.productId.getSafe() }.getSafe()
                )
                setFavoriteListUseCase.invoke(SetFavoriteListUseCase.Params(favoriteListRevised))
                setState {
                    copy(
                        favList = getFavoriteListUseCase.invoke()
                    )
                }
            }
            is DeleteFavoriteUIModel -> {
                // Loops over a copy, because removeFromFavoriteList removes items from
                // productDeleteList while the loop runs. All queued ids are applied, not only the
                // one this response belongs to.
                productDeleteList.toList()
                    .forEach { removeFromFavoriteList(it.toSafeLong()) }
                // The alert appears only when the server returned a message.
                data.message?.let { showSuccessAlert(it) }
                checkLoginStatus()
            }
            is AddFavoriteUIModel -> {
                // The add queue is copied for the same reason as in the delete case above.
                productAddList.toList().forEach { addToFavoriteList(it.toSafeLong()) }
                data.message?.let { showSuccessAlert(it) }
                checkLoginStatus()
            }
        }
    }

    private fun showSuccessAlert(message: String) {
        // The message is passed to the shared navigation and effect service as a success alert.
        navigationAndEffectService.showAlert(message, AlertType.SUCCESS)
    }
}
