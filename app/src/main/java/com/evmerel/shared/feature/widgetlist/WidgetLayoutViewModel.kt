/*
 * Runs the home widget screen by loading widget pages for a path, handing them to
 * WidgetMergerUseCase, and filling in widgets the merger reports as missing with a request per
 * widget kind. Answers to sendRequest come back through the handleSuccess, handleBasic and
 * handleFail overrides, which write into WidgetLayoutState. Paging is coordinated through
 * currentCount, loading and hasMoreContent, which are shared by triggerPath, GetNextContentList,
 * handleSuccess and releasePageOnFailure. Favourites change optimistically: favList is edited and
 * stored at once, and the id waits in productAddList or productDeleteList until the server answer
 * confirms or undoes it. Most other actions only send analytics events.
 */
package com.evmerel.shared.feature.widgetlist

import androidx.lifecycle.viewModelScope
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.toSafeInt
import com.evmerel.core.ext.toSafeLong
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.session.model.FavoriteListRevised
import com.evmerel.session.prefs.evmerel.testmode.GetShowWidgetTypeUseCase
import com.evmerel.session.prefs.usecase.GetFavoriteListUseCase
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.session.prefs.usecase.set.SetFavoriteListUseCase
import com.evmerel.shared.domain.favorites.add.AddFavoriteUIModel
import com.evmerel.shared.domain.favorites.add.AddFavoriteUseCase
import com.evmerel.shared.domain.favorites.delete.DeleteFavoriteUIModel
import com.evmerel.shared.domain.favorites.delete.DeleteFavoriteUseCase
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesUIModel
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesUseCase
import com.evmerel.shared.domain.linkhandler.LinkHandlerUseCase
import com.evmerel.shared.domain.widgetlist.GetWidget13ItemsUseCase
import com.evmerel.shared.domain.widgetlist.GetWidgetsUseCase
import com.evmerel.shared.domain.widgetlist.SendGiftSurveyResponseUIModel
import com.evmerel.shared.domain.widgetlist.Widget13UIModel
import com.evmerel.shared.domain.widgetlist.Widget60ItemsUseCase
import com.evmerel.shared.domain.widgetlist.WidgetMergerUseCase
import com.evmerel.shared.domain.widgetlist.WidgetUIModel
import com.evmerel.shared.domain.widgetlist.likebrands.GetLikedBrandsUseCase
import com.evmerel.shared.domain.widgetlist.likebrands.LikedBrandsUIModel
import com.evmerel.shared.domain.widgetlist.productcount.ProductCountByCategoryUIModel
import com.evmerel.shared.domain.widgetlist.productcount.ProductCountByCategoryUseCase
import com.evmerel.shared.domain.widgetlist.widget.Widget
import com.evmerel.shared.domain.widgetlist.widget.WidgetGiftProducts
import com.evmerel.shared.domain.widgetlist.widget.WidgetLikedBrands
import com.evmerel.shared.domain.widgetlist.widget.WidgetNewArrivals
import com.evmerel.shared.domain.widgetlist.widget.WidgetPopularWeekly
import com.evmerel.shared.domain.widgetlist.widget.WidgetTypes
import com.evmerel.shared.feature.widgetlist.event.AddToFavoriteEvent
import com.evmerel.shared.feature.widgetlist.event.BannerClickEvent
import com.evmerel.shared.feature.widgetlist.event.ProductClickEvent
import com.evmerel.shared.feature.widgetlist.event.ProductDetailEvent
import com.evmerel.shared.feature.widgetlist.event.ProductImpressionEvent
import com.evmerel.shared.feature.widgetlist.event.SelectPromotionEvent
import com.evmerel.shared.feature.widgetlist.event.ViewHomeEvent
import com.evmerel.shared.feature.widgetlist.event.WidgetClickedEvent
import com.evmerel.shared.feature.widgetlist.event.WidgetViewedEvent
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Starts from a default WidgetLayoutState and passes the navigation service to the base so it can
 * show effects; the same service is also used directly here for alerts and the auth popup.
 */
class WidgetLayoutViewModel @Inject constructor(
    private val getWidgetsUseCase: GetWidgetsUseCase,
    private val getLikedBrandsUseCase: GetLikedBrandsUseCase,
    private val widget60ItemsUseCase: Widget60ItemsUseCase,
    private val getWidget13ItemsUseCase: GetWidget13ItemsUseCase,
    private val productCountByCategoryUseCase: ProductCountByCategoryUseCase,
    private val widgetMergerUseCase: WidgetMergerUseCase,
    private val deleteFavoriteUseCase: DeleteFavoriteUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val favoritesUseCase: FavoritesUseCase,
    private val getFavoriteListUseCase: GetFavoriteListUseCase,
    private val setFavoriteListUseCase: SetFavoriteListUseCase,
    private val linkHandlerUseCase: LinkHandlerUseCase,
    private val userSession: UserSession,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val getShowWidgetTypeUseCase: GetShowWidgetTypeUseCase
) : StateViewModel<WidgetLayoutState, WidgetLayoutAction>(WidgetLayoutState(),navigationAndEffectService) {

    //state model
    private var currentCount = 0
    private var lastUri: String? = null
    /**
     * True while a page request is in flight, so GetNextContentList and triggerPath start no
     * second page until handleSuccess or releasePageOnFailure clears it.
     */
    private var loading = false
    /**
     * Copied from hasMoreWidgets of the latest page answer; once false, no further page is
     * requested.
     */
    private var hasMoreContent = true
    /**
     * Holds the ids, as strings, of products already shown as favourites but not yet confirmed by
     * the server. An id leaves through addToFavoriteList, or every id is dropped in handleFail.
     */
    private val productAddList = mutableListOf<String>()
    private val productDeleteList = mutableListOf<String>()
    /**
     * The product tapped while logged out. It is kept until the favourites fetch made after login
     * answers, then toggled once, or dropped if that fetch fails.
     */
    private var pendingFavoriteItem: WidgetPortraitItem? = null

    // Kategori sorgularını takip etmek için map
    private val pendingCategoryRequests = mutableMapOf<Long, String>()

    /**
     * The favourite list is read from storage only for a logged-in user, so a guest starts with
     * favList null. triggerPath is called with no argument, which leaves state and paging
     * untouched; the first page is requested when SetPath supplies a path.
     */
    init {
        //favorite list setup
        setState { copy(
            isUserLoggedIn = userSession.isLogin, favList =  if(userSession.isLogin) getFavoriteListUseCase() else null)
        }

        // Set trigger path
        triggerPath()

        // Observe widget list
        widgetMergerUseCase.observeHomePageContent {
            // Each list the merger emits replaces allWidgetList whole; nothing here merges it.
            setState { copy( allWidgetList = it) }
        }

        // For each widget the merger reports as lacking content, a loader is chosen by the
        // widget's runtime type. Any other type gets no request, and the answer goes back into the
        // merger through updateWidgetItem at the same index.
        widgetMergerUseCase.getMissingWidget {
            when (it.widget) {
                is WidgetLikedBrands -> {
                    // The liked-brands request is made only inside the ifLikeBrandsActive block of
                    // the remote config.
                    RemoteConfigProvider.evmerelConfig.ifLikeBrandsActive {
                        sendRequest {
                            getLikedBrandsUseCase(GetLikedBrandsUseCase.Params(index = it.index, widget = it.widget as WidgetLikedBrands))
                        }

                    }
                }
                is WidgetGiftProducts -> {
                    // The user token is passed as the first parameter, the same value
                    // refreshWidget60 passes as customerId.
                    sendRequest { widget60ItemsUseCase(Widget60ItemsUseCase.Params(userSession.userToken,index = it.index, widget = it.widget as WidgetGiftProducts)) }
                }
                is WidgetPopularWeekly -> {
                    // This request uses sendBasicRequest, so its Widget13UIModel is matched in
                    // handleBasic rather than in handleSuccess.
                    sendBasicRequest {
                        getWidget13ItemsUseCase(
                            params = GetWidget13ItemsUseCase.Params(
                                it.index,
                                it.widget as WidgetPopularWeekly
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Routes each UI action to an analytics event, a state refresh, a page or count request, or
     * the favourite flow.
     */
    override fun onTriggerAction(action: WidgetLayoutAction) {
        when (action) {
            is WidgetLayoutAction.SendViewHomeEvent -> {
                ViewHomeEvent(
                    eventParams = ViewHomeEvent.Params(
                        userId = if (userSession.isLogin) userSession.userToken else "",
                        shaMail = userSession.hashEmailSha256,
                        shaPhone = userSession.hashPhoneSha256,
                    )
                ).send()
            }

            is WidgetLayoutAction.RefreshWidgetList -> {
                // Login state and the stored favourite list are re-read together, so a logged-out
                // user ends with favList null.
                val favoriteList =
                    if (userSession.isLogin) getFavoriteListUseCase() else null
                setState {
                    copy(
                        isUserLoggedIn = userSession.isLogin,
                        favList = favoriteList
                    )
                }
            }

            is WidgetLayoutAction.RefreshWidget60Items -> {
                refreshWidget60()
            }

            is WidgetLayoutAction.ProductClick -> {
                ProductClickEvent(
                    eventParams = ProductClickEvent.Params(
                        itemName = action.itemName,
                        itemId = action.itemId,
                        itemBrand = action.itemBrand,
                        itemPrice = action.itemPrice,
                        itemCategory = action.itemCategory,
                        itemVariant = action.itemVariant,
                        itemPosition = action.itemPosition,
                        itemListName = action.itemListName,
                        bnrSection = BnrSection.EVMEREL
                    )
                ).send()
            }
            is WidgetLayoutAction.ProductImpression -> {
                ProductImpressionEvent(
                    eventParams = ProductImpressionEvent.Params(
                        itemName = action.itemName,
                        itemId = action.itemId,
                        itemBrand = action.itemBrand,
                        itemPrice = action.itemPrice,
                        itemCategory = action.itemCategory,
                        itemVariant = action.itemVariant,
                        itemPosition = action.itemPosition,
                        itemListName = action.itemListName,
                        bnrSection = BnrSection.EVMEREL
                    )
                ).send()

            }

            is WidgetLayoutAction.WidgetClicked -> {
                WidgetClickedEvent(
                    eventParams = WidgetClickedEvent.Params(
                        widgetTitle = action.widgetTitle,
                        widgetId = action.widgetId,
                        widgetItemName = action.widgetItemName,
                        widgetPageName = "Home",
                        widgetItemOrder = action.widgetItemOrder?.toSafeInt()?.plus(1),
                        widgetType = action.widgetType,
                        widgetOrder = action.widgetOrder,
                        cmsWidgetName = action.cmsWidgetName
                    )
                ).send()
            }

            is WidgetLayoutAction.SelectPromotion -> {
                SelectPromotionEvent(
                    eventParams = SelectPromotionEvent.Params(
                        imageUrl = action.imageUrl,
                        bnrSection = BnrSection.EVMEREL,
                        screenClass = "Home",
                        screenName = "Home",
                        designVersion = DesignVersion.NEW_DESIGN,
                        user = userSession,
                        itemIndex = action.itemIndex,
                        widgetIndex = action.widgetIndex,
                        analyticsName = action.analyticsName
                    )
                ).send()

            }

            is WidgetLayoutAction.BannerClick -> {
                BannerClickEvent(
                    eventParams = BannerClickEvent.Params(
                        imageUrl = action.imageUrl,
                        analyticsName = action.analyticsName
                    )
                ).send()
            }

            is WidgetLayoutAction.SendProductDetailEvent -> {
                ProductDetailEvent(
                    eventParams = ProductDetailEvent.Params(
                        product = action.item,
                        bnrSection = BnrSection.EVMEREL,
                        screenClass = "Home",
                        screenName = "Home",
                        designVersion = DesignVersion.NEW_DESIGN,
                        user = userSession,
                        itemIndex = action.index.toString(),
                    )
                ).send()
            }
            is WidgetLayoutAction.WidgetViewed->{
                WidgetViewedEvent(
                    eventParams = WidgetViewedEvent.Params(
                        widgetItemName = action.widgetItemName,
                        widgetOrder = action.widgetOrder,
                        widgetSrc = "App",
                        widgetItemOrder = action.widgetItemOrder.toSafeInt().plus(1),
                        widgetPageName = "Home",
                        cmsWidgetName = action.cmsWidgetName,
                        widgetType = action.widgetType
                    )
                ).send()
            }

            is WidgetLayoutAction.SetPath -> {
                // A null path is ignored. A non-null path is stored and may start a page request.
                action.path?.also {
                    triggerPath(it)
                }
            }

            is WidgetLayoutAction.GetNextContentList -> {
                // Page example: with currentCount 2, this asks for page 3. If that request fails,
                // releasePageOnFailure resets currentCount to 2, so the next call asks for page 3
                // again.
                if (hasMoreContent && loading.not()) {
                    currentCount += 1
                    val params =
                        GetWidgetsUseCase.Params(page = currentCount, path = viewState.value.path ?: "")
                    sendRequest { getWidgetsUseCase(params).releasePageOnFailure() }
                    // Cleared in handleSuccess when a WidgetUIModel arrives, and by
                    // releasePageOnFailure when the page request fails.
                    loading = true
                }
            }

            is WidgetLayoutAction.FavoriteClicked -> {
                // Login state is captured before the popup, so the callback can tell a user who
                // logged in through the popup (captured false) from one who was already logged in.
                val isLogin = userSession.isLogin
                navigationAndEffectService.showAuthPopUp(userSession.isLogin) {
                    if (isLogin.not()) {
                        // After a fresh login the server favourites are fetched first, and the
                        // toggle runs once they arrive in handleSuccess.
                        pendingFavoriteItem = action.item
                        sendRequest { favoritesUseCase(FavoritesUseCase.Params(1)) }
                    } else viewModelScope.launch {
                        toggleFavorite(action.item)
                    }
                }
            }

            is WidgetLayoutAction.NewArrivalsCategory -> {
                val categoryId = action.categoryId
                // A category whose count is already in state is not asked for again.
                if (categoryId != null && !viewState.value.categoryProductCounts.containsKey(categoryId))
                {
                    // The key only tracks the request; handleSuccess finds the entry by its
                    // category value, not by this timestamp.
                    val requestId = System.currentTimeMillis()
                    pendingCategoryRequests[requestId] = categoryId
                    sendRequest { productCountByCategoryUseCase(ProductCountByCategoryUseCase.Params(categoryId)) }

                }
            }
            is WidgetLayoutAction.CheckLoginStatus ->{
                checkLoginStatus()
            }
        }
    }




    /**
     * Answers to every sendRequest call in this class arrive here and are matched by model type.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is WidgetUIModel -> data.also {
                // The total is taken only from the first page answer; later pages leave it as it
                // is.
                if (viewState.value.totalWidgetCount == null) {
                    setState { copy(totalWidgetCount = it.totalWidgetCount) }
                }
                hasMoreContent = it.hasMoreWidgets
                // Clearing loading here lets the next GetNextContentList or SetPath start another
                // page.
                loading = false
                it.widgetList?.let {
                    // The page's widgets go to the merger whose callbacks were registered in init;
                    // state is not changed directly here.
                    widgetMergerUseCase.addHomePageList(it)

                    // Birinci tip 10 widget'ını bul
                    val firstNewArrivalsWidget = it.firstOrNull { widget -> widget?.type == 10 }
                    // Only the first type-10 widget of this page is considered, and only when it
                    // is a WidgetNewArrivals. Its category id is turned into a String to match the
                    // keys of categoryProductCounts.
                    if (firstNewArrivalsWidget is WidgetNewArrivals) {
                        val categoryId = firstNewArrivalsWidget.categoryId?.toString()
                        if (categoryId != null && !viewState.value.categoryProductCounts.containsKey(categoryId)) {

                            val requestId = System.currentTimeMillis()
                            pendingCategoryRequests[requestId] = categoryId
                            sendRequest { productCountByCategoryUseCase(ProductCountByCategoryUseCase.Params(categoryId)) }
                        }
                    }
                }
            }

            is LikedBrandsUIModel -> widgetMergerUseCase.updateWidgetItem(
                WidgetMergerUseCase.MissingWidget(
                    index = data.index,
                    widget = data.widget as Widget
                )
            )

            is SendGiftSurveyResponseUIModel -> widgetMergerUseCase.updateWidgetItem(
                WidgetMergerUseCase.MissingWidget(
                    index = data.index,
                    widget = data.widget as Widget
                )
            )

            is AddFavoriteUIModel -> {
                // The loop runs over a copy because addToFavoriteList removes each id from
                // productAddList as it goes. One answer confirms every id still pending, and an id
                // already in favList is not added twice.
                productAddList.toList().forEach { addToFavoriteList(it.toSafeLong()) }
                data.message?.also {
                    showSuccessAlert(it)
                }
                // Reloads favList from storage, which addToFavoriteList has just written, together
                // with the user fields.
                checkLoginStatus()
            }

            is DeleteFavoriteUIModel -> {
                productDeleteList.toList().forEach { removeFromFavoriteList(it.toSafeLong()) }
                data.message?.also {
                    showSuccessAlert(it)
                }
                checkLoginStatus()
            }

            is FavoritesUIModel -> {
                // The server list replaces the local one. The same object is stored through
                // setFavoriteListUseCase and put into state, so storage and state agree.
                val newFavoriteList = FavoriteListRevised()
                newFavoriteList.products?.addAll(data.favList?.map { it?.productId.getSafe().toLong() }.getSafe())
                setFavoriteListUseCase(SetFavoriteListUseCase.Params(newFavoriteList))
                setState {
                    copy(
                        favList = newFavoriteList,
                    )
                }
                // The pending item is cleared before toggling, so a later favourites answer, such
                // as the one refreshWidget60 requests, does not toggle it a second time.
                pendingFavoriteItem?.also {
                    pendingFavoriteItem = null
                    toggleFavorite(it)
                }
            }

            is ProductCountByCategoryUIModel -> {
                // Find the matching request by the category the response carries
                val matchingRequest = pendingCategoryRequests.entries.firstOrNull { it.value == data.categoryId }
                // An answer with no pending entry for its category is ignored. If several entries
                // share the category, only the first one found is used and removed.
                if (matchingRequest != null) {
                    val requestId = matchingRequest.key
                    val categoryId = matchingRequest.value

                    setState {
                        // The counts map is copied before the put, so the new state gets a new map
                        // instead of changing the one held by the previous state.
                        copy(categoryProductCounts = categoryProductCounts.toMutableMap().apply {
                            put(
                                categoryId,
                                data.count
                            )
                        })
                    }

                    // Remove from tracking map
                    pendingCategoryRequests.remove(requestId)
                }
            }
        }
    }

    /**
     * Receives the answers of sendBasicRequest; only Widget13UIModel is handled here and
     * everything else goes to the base.
     */
    override fun <T> handleBasic(data: T) {
        when (data) {
            is Widget13UIModel -> widgetMergerUseCase.updateWidgetItem(
                WidgetMergerUseCase.MissingWidget(
                    index = data.index,
                    widget = data.widget as Widget
                )
            )

            else -> super.handleBasic(data)
        }
    }

    /**
     * A failed add or delete undoes and drops every pending favourite id; all other failures go to
     * the base handling.
     */
    override fun handleFail(errorData: UIResponse.FailError<*>) {
        when (errorData.model) {
            is FavoritesUIModel -> {
                // Dropping the pending item means no later favourites answer toggles a product the
                // user tapped before this failure.
                pendingFavoriteItem = null
                super.handleFail(errorData)
            }

            is AddFavoriteUIModel, is DeleteFavoriteUIModel -> {
                // The optimistic change made in addToFavorite or deleteToFavorite is undone in
                // favList here.
                if (errorData.model is AddFavoriteUIModel)
                    // The loop runs over a copy. removeFromFavoriteList only removes from
                    // productDeleteList, so productAddList still needs the clear below. Example:
                    // if the add for id 42 fails, 42 is taken out of favList and storage again.
                    productAddList.toList().forEach { removeFromFavoriteList(it.toSafeLong()) }
                else productDeleteList.toList().forEach { addToFavoriteList(it.toSafeLong()) }
                productAddList.clear()
                productDeleteList.clear()
            }

            else -> super.handleFail(errorData)
        }
    }

    override fun handleLoadingState(state: UIResponse.State) {

    }

    private fun showSuccessAlert(message: String) {
        navigationAndEffectService.showAlert(message, AlertType.SUCCESS)

    }

    /**
     * Builds a new FavoriteListRevised with the old ids plus productId, stores it and puts it into
     * state. Example: [1, 2] plus 3 gives [1, 2, 3]. A null favList starts from an empty list. If
     * the id is already present nothing changes, but the id is always removed from productAddList.
     */
    private fun addToFavoriteList(productId: Long) {
        with(viewState.value) {
            if (favList?.products?.contains(productId) != true) {
                val newFavoriteList = favList?.products?.toMutableList() ?: mutableListOf()
                newFavoriteList.add(productId)
                // A new object is built instead of editing the current one, so setState receives a
                // different favList reference.
                FavoriteListRevised().apply {
                    products?.clear()
                    products?.addAll(newFavoriteList)
                    setFavoriteListUseCase(SetFavoriteListUseCase.Params(this))
                    setState {
                        copy(
                            favList = this@apply
                        )
                    }
                }
            }
            productAddList.remove(productId.toString())
        }
    }

    /**
     * Mirror of addToFavoriteList: the id is removed, and the result is stored and set, only when
     * the id is present. Its string form always leaves productDeleteList.
     */
    private fun removeFromFavoriteList(productId: Long) {
        with(viewState.value) {
            if (favList?.products?.contains(productId) == true) {
                // favList is non-null here because the contains check above returned true.
                val newFavoriteList = favList.products?.toMutableList() ?: mutableListOf()
                newFavoriteList.remove(productId)
                FavoriteListRevised().apply {
                    products?.clear()
                    products?.addAll(newFavoriteList)
                    setFavoriteListUseCase(SetFavoriteListUseCase.Params(this))
                    setState {
                        copy(
                            favList = this@apply
                        )
                    }
                }
            }
            productDeleteList.remove(productId.toString())
        }
    }

    /**
     * Stores the path and, when paging is idle and more content remains, asks for the next page
     * with it. currentCount is not reset, so the page number goes on from the current count.
     */
    private fun triggerPath(path: String? = null) {
        path?.also {
            setState {
                copy(path = it)
            }
            // The path request sets the loading flag as GetNextContentList does.
            if (hasMoreContent && loading.not()) {
                currentCount += 1
                sendRequest {
                    val params = GetWidgetsUseCase.Params(page = currentCount, path = it)
                    getWidgetsUseCase(params).releasePageOnFailure()
                }
                loading = true
            }
        }
    }

    /**
     * favList is reloaded from storage first (null when logged out), then the user fields are
     * copied from the session in a second update.
     */
    private fun checkLoginStatus() {
        setState { copy(favList = if (userSession.isLogin) getFavoriteListUseCase() else null) }
        setState {
            copy(
                isUserLoggedIn = userSession.isLogin,
                externalSystemCode = userSession.externalSystemCode,
                userToken = userSession.userToken,
                username = userSession.userEmail
            )
        }
    }


    //---- Related with Favorite selection
    internal fun addToFavorite(product: WidgetPortraitItem) {
        // The order matters. addToFavoriteList removes the id from productAddList, so the id must
        // be queued after the optimistic update or it would be removed again at once. The list is
        // then confirmed or undone when the add answer arrives.
        addToFavoriteList(product.productId.toSafeLong())
        productAddList.add(product.productId.toSafeLong().toString())
        sendRequest { addFavoriteUseCase(AddFavoriteUseCase.Params(product.productId)) }
        AddToFavoriteEvent(
            eventParams = AddToFavoriteEvent.Params(
                product = product,
                bnrSection = BnrSection.EVMEREL,
                screenClass = "Home",
                screenName = "Home",
                designVersion = DesignVersion.NEW_DESIGN,
                user = userSession
            )
        ).send()

    }

    internal fun deleteToFavorite(product: WidgetPortraitItem) {
        // Same order as addToFavorite: removeFromFavoriteList clears the id from
        // productDeleteList, so the id is queued only after it.
        removeFromFavoriteList(product.productId.toSafeLong())
        productDeleteList.add(product.productId.toSafeLong().toString())
        sendRequest { deleteFavoriteUseCase(DeleteFavoriteUseCase.Params(product.productId)) }

    }

    /**
     * Reloads the items of the first type-60 widget in allWidgetList at its index, using the
     * current user token. Then it refreshes login fields and, for a logged-in user, fetches server
     * favourites. The widget step is skipped when no type-60 widget is present.
     */
    private fun refreshWidget60() {
        if (viewState.value.allWidgetList?.any {
                it?.type == WidgetTypes.WIDGET_TYPE_60.type
            } == true) {
            val widget60Index =
                viewState.value.allWidgetList?.indexOfFirst { it?.type == WidgetTypes.WIDGET_TYPE_60.type }
            val widget60 = viewState.value.allWidgetList?.firstOrNull {
                it?.type == WidgetTypes.WIDGET_TYPE_60.type
            } as WidgetGiftProducts?
            if (widget60Index != null && widget60 != null) {
                sendRequest {
                    widget60ItemsUseCase(
                        params = Widget60ItemsUseCase.Params(
                            customerId = userSession.userToken,
                            index = widget60Index,
                            widget = widget60
                        )
                    )
                }
            }
        }
        checkLoginStatus()
        if (userSession.isLogin) {
            // The FavoritesUIModel answer replaces favList, and it also toggles
            // pendingFavoriteItem if one is waiting.
            sendRequest { favoritesUseCase(FavoritesUseCase.Params(1)) }
        }
    }

    /** Any failed answer to a page request frees loading and the page number for a retry. */
    private fun Flow<UIResponse<WidgetUIModel>>.releasePageOnFailure() = onEach {
        // Any Failed emission frees loading and takes back the page number that was counted up
        // before the request.
        if (it is UIResponse.Failed) {
            loading = false
            currentCount -= 1
        }
    }

    private fun toggleFavorite(item: WidgetPortraitItem) {
        // The choice depends on whether the item's id, as a Long, is already in favList; a null
        // favList counts as not a favourite, so the item is added.
        if (viewState.value.favList?.products?.contains(item.productId.toSafeLong()) == true) {
            deleteToFavorite(item)
        } else addToFavorite(item)
    }

    /**
     * Read from the use case on each access; the value is not cached.
     */
    val showWidgetType: Boolean
        get() = getShowWidgetTypeUseCase()
}
