/*
 * Holds onboarding progress as a fraction in OnBoardScreenState and converts it to a page index
 * for the activity. page divides the progress by STEP, rounds to the nearest whole step and
 * subtracts one: 1/3 gives page 0, 2/3 gives 1 and 1 gives 2, and the +0.5 absorbs float error in
 * sums of thirds. sendScreenViewEvent reads the user session and the stored guest address into a
 * screen-view event.
 */
package com.evmerel.now.nowmain.onboard

import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.nowmain.onboard.event.OnboardActivityViewEvent
import com.evmerel.session.prefs.usecase.GetNowGuestAddress
import com.evmerel.session.prefs.usecase.UserSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Walks the three onboarding pages: each OnClickNext fills another third of the progress bar.
 * The last page's button leaves onboarding (the activity opens the Now app).
 */
@HiltViewModel
class OnBoardViewModel @Inject constructor(
    navigationAndEffectService: NavigationAndEffectService,
    private val userSession: UserSession,
    private val getNowGuestAddress: GetNowGuestAddress,
) : StateViewModel<OnBoardScreenState, OnBoardScreenAction>(
    initialState = OnBoardScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {

    override fun onTriggerAction(action: OnBoardScreenAction) {
        when (action) {
            OnBoardScreenAction.OnClickNext -> setState {
                // coerceAtMost caps the fraction at 1, so further taps on the last page leave the
                // bar full.
                copy(progressStep = (progressStep + STEP).coerceAtMost(1f))
            }
        }
    }

    /** The page shown: 0, 1 or 2. */
    fun page(state: OnBoardScreenState): Int = ((state.progressStep / STEP) + 0.5f).toInt().minus(1).coerceIn(0, 2)

    fun sendScreenViewEvent(screenClass: String) {
        val address = getNowGuestAddress()
        // Safe calls on the address let the event go out even when the address is null. cartCount
        // is always 0 here.
        OnboardActivityViewEvent(
            eventParams = OnboardActivityViewEvent.Params(
                userId = userSession.getUserId(),
                screenName = "onboard_screen",
                screenClass = screenClass,
                loginStatus = userSession.isLogin(),
                cartCount = 0,
                city = address?.cityName.getSafe(),
                district = address?.districtName.getSafe(),
                homeTown = address?.homeTownName.getSafe(),
                storeId = address?.pickupLocationId?.toString().getSafe()
            )
        ).send()
    }

    companion object {
        const val STEP = 1f / 3
    }
}
