/*
 * Drives the main screen: on creation it loads the basket count and, for a logged-in user, the
 * favorite product ids, and it resolves deep links into routes. A link is either resolved directly
 * through the link handler use case or first sent as a bff request. A successful bff result
 * supplies the route, while a failed one falls back to the direct handler using the last bff uri.
 * Resolved routes go to the callback registered through onLinkArrive, whose default does nothing,
 * so routes resolved before registration are dropped. Results of sendRequest come back through
 * handleSuccess and handleFail.
 */
package com.evmerel.main

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getFullPathWithQuery
import com.evmerel.core.ext.getSafe
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.domain.basketcount.BasketCountUIModel
import com.evmerel.domain.basketcount.GetBasketCountUseCase
import com.evmerel.session.prefs.evmerel.favorite.FavoriteProductsSession
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.shared.domain.favorites.allFavorites.AllFavoriteIdsResult
import com.evmerel.shared.domain.favorites.allFavorites.GetAllFavoriteIdsUseCase
import com.evmerel.shared.domain.linkhandler.LinkHandlerUseCase
import com.evmerel.shared.domain.linkhandler.bff.BffUIModel
import com.evmerel.shared.domain.linkhandler.bff.BffUseCase
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val getBasketCountUseCase: GetBasketCountUseCase,
    private val bffUseCase: BffUseCase,
    val linkHandlerUseCase: LinkHandlerUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val getAllFavoriteIdsUseCase: GetAllFavoriteIdsUseCase,
    private val userSession: UserSession,
    private val favoriteProductsSession: FavoriteProductsSession
) : StateViewModel<MainScreenState, MainScreenAction>(
    initialState = MainScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {

    internal var triggerDeeplinkRoute: (route: String) -> Unit = {}

    init {
        sendRequest { getBasketCountUseCase() }
        // The basket count is requested for every session, but favorite ids are fetched only when
        // the user is logged in.
        if (userSession.isLogin()) {
            sendRequest { getAllFavoriteIdsUseCase(GetAllFavoriteIdsUseCase.Params(isHome = true)) }
        }
    }

    fun onLinkArrive(linkHandler: (route: String) -> Unit) {
        this.triggerDeeplinkRoute = linkHandler
    }

    /**
     * Set by the GetBff action and by handleLink when it uses bff, so handleFail uses the uri from
     * the latest bff request.
     */
    private var lastUri: Uri? = null
    fun handleLink(link: String, withBff: Boolean) {
        sendLog(TimberLogs.DEEPLINK, "MainViewModel", "handleLink  link = $link")
        if (withBff) {
            // Stored before the request is sent so that handleFail can retry this same link
            // without bff.
            lastUri = Uri.parse(link)
            sendRequest { bffUseCase(BffUseCase.Params(link)) }
        } else
            handleStandard(link)
    }

    private fun handleStandard(link: String) {
        viewModelScope.launch {
            // Blank links are ignored without calling the use case.
            if (link.isBlank()) return@launch
            // Failures from the use case are caught here and only logged, so no route is triggered
            // for them.
            runCatching {
                linkHandlerUseCase.invoke(LinkHandlerUseCase.Params(link))
            }.onSuccess {
                triggerDeeplinkRoute(it)
            }.onFailure { error ->
                LogInstrumentation.e("MainVM", "failed to parse deeplink", error)
                sendLog(TimberLogs.DEEPLINK, "MainViewModel", "handleLink  error = ${error}")
            }
        }
    }

    override fun onTriggerAction(action: MainScreenAction) {
        when (action) {
            MainScreenAction.UpdateCartCount -> {
                sendRequest { getBasketCountUseCase() }
            }

            is MainScreenAction.GetBff -> {
                lastUri = action.deeplink
                sendRequest { bffUseCase(BffUseCase.Params(action.deeplink.toString())) }
            }
        }
    }

    override fun <T> handleSuccess(data: T) {
        when (data) {
            is BasketCountUIModel -> {
                setState { copy(cartCount = data.cartCount) }
            }

            is BffUIModel -> {
                // Marks loading as finished before navigating to the route resolved by bff.
                navigationAndEffectService.loaded()
                triggerDeeplinkRoute(data.route)
            }

            is AllFavoriteIdsResult -> {
                // A null id list leaves the stored favorites untouched.
                data.productIds?.let { ids ->
                    favoriteProductsSession.setAll(ids)
                }
            }

            else -> Unit
        }
    }

    override fun handleFail(errorData: UIResponse.FailError<*>) {
        when {
            // A failed bff request is retried through the direct handler using the path and query
            // of the last bff uri.
            errorData.model is BffUIModel -> {
                handleStandard(
                    lastUri?.getFullPathWithQuery().getSafe()
                )
            }

            else -> {
                // Other failures get the base view model's default handling.
                super.handleFail(errorData)
            }
        }
    }

}
