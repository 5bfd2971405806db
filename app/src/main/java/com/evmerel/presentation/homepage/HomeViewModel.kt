/*
 * Handles home screen actions on top of StateViewModel, starting from a default HomeScreenState.
 * Its one action reports a home-page visit to Insider. It also sends a screen-view event that
 * includes the session's user token when the user is logged in.
 */
package com.evmerel.presentation.homepage

import com.evmerel.core.UIResponse
import com.evmerel.presentation.homepage.events.ScreenViewEvent
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.useinsider.insider.Insider
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val navigationAndEffectService: NavigationAndEffectService,
    private val userSession : UserSession
) : StateViewModel<HomeScreenState, HomeScreenAction>(
    initialState = HomeScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {

    override fun <T> handleSuccess(data: T) {

    }

    override fun handleLoadingState(state: UIResponse.State) {

    }

    override fun onTriggerAction(action: HomeScreenAction) {
        when (action) {
            is HomeScreenAction.ScreenViewEvent -> {
                Insider.Instance.visitHomePage()
                // The screen name and screen class are both this view model's class name.
                // Logged-out users get an empty user id instead of a token.
                ScreenViewEvent(eventParams = ScreenViewEvent.Params(screenName = this::class.java.name, screenClass = this::class.java.name, userId = if(userSession.isLogin()) userSession.getUserToken() else "")).send()
            }
        }
    }

}
