/*
 * Immutable snapshot of the profile screen's data, rendered by ProfileScreen. Each field defaults
 * to null or zero, so the default instance holds no user, location or address.
 */
package com.evmerel.now.profile.profile

import android.location.Address
import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.shared.domain.addresslist.model.EvmerelNowAvailable
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.session.model.User

data class ProfileScreenState(
    val userModel: User? = null,
    val page: Int = 0,
    val evmerelStoreLocation: EvmerelNowAvailable? = null,
    val tempAddress: ChosenAddressUIModel? = null,
    val obtainedAddress: Address? = null,
    val address: ChosenAddressUIModel? = null
) : UIState
