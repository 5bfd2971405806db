package com.evmerel.basket.presentation.cart

import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenName
import com.evmerel.basket.domain.DeleteHopiInfoUseCase
import com.evmerel.basket.domain.usecase.basket.AddCampaignToCartUseCase
import com.evmerel.basket.domain.usecase.basket.BasketCounterItemUseCase
import com.evmerel.basket.domain.usecase.basket.BasketWidgetsMergerUseCase
import com.evmerel.basket.domain.usecase.basket.GetAddedEarlierProductsUseCase
import com.evmerel.basket.domain.usecase.basket.GetBasketUseCase
import com.evmerel.basket.domain.usecase.basket.GetMostBoughtItemsUseCase
import com.evmerel.basket.domain.usecase.basket.RemoveAndAddToCartUseCase
import com.evmerel.basket.domain.usecase.basket.RemoveCampaignFromCartUseCase
import com.evmerel.basket.domain.usecase.basket.RemoveFromCartUseCase
import com.evmerel.basket.domain.usecase.basket.RemoveFromDeletedCartItemUseCase
import com.evmerel.basket.domain.usecase.basket.UpdateBasketUseCase
import com.evmerel.basket.domain.usecase.basket.coupon.AddMpCouponCodeToCartUseCase
import com.evmerel.basket.domain.usecase.basket.coupon.RemoveMpCouponCodeToCartUseCase
import com.evmerel.basket.domain.usecase.hopi.GetHopiTokenUseCase
import com.evmerel.basket.domain.usecase.hopi.HopiOfferUseCase
import com.evmerel.basket.domain.usecase.hopi.UpdateHopiInfoUseCase
import com.evmerel.basket.presentation.cart.event.BasketScreenViewEventFactory
import com.evmerel.local_components.cards.widgets.WidgetLandScapeItem
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.session.prefs.usecase.GetHopiInfoUseCase
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.session.prefs.usecase.set.SetBasketTotalAmountUseCase
import com.evmerel.session.prefs.usecase.set.SetHopiInfoUseCase
import com.evmerel.shared.domain.favorites.add.AddFavoriteUseCase
import com.evmerel.shared.domain.favorites.allFavorites.GetAllFavoriteIdsUseCase
import com.evmerel.shared.domain.favorites.delete.DeleteFavoriteUseCase
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesUseCase
import com.evmerel.shared.domain.linkhandler.bff.BffUseCase
import com.evmerel.shared.domain.product.addtocart.AddToCartUseCase
import com.evmerel.shared.domain.product.detail.GetSizeTableUseCase
import com.evmerel.shared.domain.product.detail.ProductDetailsForBasketUseCase
import com.evmerel.shared.domain.product.letmeknow.LetMeKnowUseCase
import com.evmerel.ui.resourceprovider.ResourceProvider
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import javax.inject.Inject

/**
 * Drives the basket screen. Its init block starts every request the screen's sections need, each
 * gated by login and remote config flags.
 */
class BasketViewModel @Inject constructor(
    private val getBasketUseCase: GetBasketUseCase,
    private val addCampaignToCartUseCase: AddCampaignToCartUseCase,
    private val removeCampaignFromCartUseCase: RemoveCampaignFromCartUseCase,
    private val hopiOfferUseCase: HopiOfferUseCase,
    private val getUserUseCase: UserSession,
    private val updateBasketUseCase: UpdateBasketUseCase,
    private val removeFromCartUseCase: RemoveFromCartUseCase,
    private val updateHopiInfoUseCase: UpdateHopiInfoUseCase,
    private val getHopiInfoUseCase: GetHopiInfoUseCase,
    private val setHopiInfoUseCase: SetHopiInfoUseCase,
    private val deleteHopiInfoUseCase: DeleteHopiInfoUseCase,
    private val getHopiTokenUseCase: GetHopiTokenUseCase,
    private val getCounterItemUseCase: BasketCounterItemUseCase,
    private val getAddedEarlierProductsUseCase: GetAddedEarlierProductsUseCase,
    private val getMostBoughtItemsUseCase: GetMostBoughtItemsUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val removeFromFavorite: DeleteFavoriteUseCase,
    private val basketWidgetsMergerUseCase: BasketWidgetsMergerUseCase<WidgetLandScapeItem>,
    private val productDetailsForBasketUseCase: ProductDetailsForBasketUseCase,
    private val removeAndAddToCartUseCase: RemoveAndAddToCartUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val favoritesUseCase: FavoritesUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val removeFromDeletedCartItemUseCase: RemoveFromDeletedCartItemUseCase,
    private val addMpCouponCodeToCartUseCase: AddMpCouponCodeToCartUseCase,
    private val removeMpCouponCodeToCartUseCase: RemoveMpCouponCodeToCartUseCase,
    private val basketScreenViewEventFactory: BasketScreenViewEventFactory,
    private val setBasketTotalAmountUseCase: SetBasketTotalAmountUseCase,
    private val letMeKnowUseCase: LetMeKnowUseCase,
    private val getSizeTableUseCase: GetSizeTableUseCase,
    private val bffUseCase: BffUseCase,
    private val getAllFavoriteIdsUseCase: GetAllFavoriteIdsUseCase,
    private val resourceProvider: ResourceProvider
) :
    StateViewModel<BasketScreenState, BasketScreenAction>(
        initialState = BasketScreenState(),
        navigationAndEffectService = navigationAndEffectService
    ) {
    init {
        // The basket is requested first and for every user, logged in or not.
        getBasket()

        // Added-earlier items, favorites and favorite ids all belong to a user account, so guests
        // never request them.
        if (getUserUseCase.isLogin()) {
            // Remote config flags are read only once, when the ViewModel is built. A flag changed
            // later has no effect on this instance until it is recreated.
            if (RemoteConfigProvider.evmerelConfig.isAddedEarlierWidgetActive) {
                sendRequestToAddedEarlier()
            }
            if (RemoteConfigProvider.evmerelConfig.isFavoriteWidgetActive) {
                // The page number is taken from the state at the moment this request is built, not
                // when it completes.
                sendRequest {
                    favoritesUseCase(
                        FavoritesUseCase.Params(
                            page = viewState.value.currentFavoritePage,
                            sourceType = ScreenName.EVMEREL_BASKET_SCREEN.value
                        )
                    )
                }
            }
            // Favorite ids are fetched for every logged-in user, whatever the widget flags say.
            sendRequest {
                getAllFavoriteIdsUseCase(GetAllFavoriteIdsUseCase.Params(fav = false))
            }
        }
        // The most-bought widget depends only on its flag and loads for guests as well as
        // logged-in users.
        if (RemoteConfigProvider.evmerelConfig.isMostBoughtWidgetActive) {
            sendBasicRequest {
                getMostBoughtItemsUseCase()
            }
        }

        // The session model is read once here and copied into the state. Later session changes are
        // not reflected in it by this block.
        val model = getUserUseCase()
        setState { it.copy(model = model) }
        // Each list the merger emits replaces widgetList and clears isLoading. The merge status is
        // read inside the same state update, so it is stored together with the list it belongs to.
        basketWidgetsMergerUseCase.setObserver {
            setState { screenState ->
                val mergeStatus = basketWidgetsMergerUseCase.getMergeStatus()
                screenState.copy(isLoading = false, widgetList = it, mergeStatus = mergeStatus)
            }
        }
    }
}
