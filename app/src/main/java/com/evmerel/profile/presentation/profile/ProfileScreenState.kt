/*
 * Immutable view state for the profile screen; userModel defaults to null.
 */
package com.evmerel.profile.presentation.profile

import com.evmerel.session.prefs.usecase.UserSessionModel
import com.evmerel.ui.state.UIState

data class ProfileScreenState(
    val userModel: UserSessionModel? = null,
) : UIState
