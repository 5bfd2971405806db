/*
 * Screen state that holds the stored user, which starts as null.
 */
package com.evmerel.profile.presentation.closeaccount

import com.evmerel.session.model.User
import com.evmerel.ui.state.UIState

internal data class CloseAccountScreenState(
    val userModel: User? = null
) : UIState
