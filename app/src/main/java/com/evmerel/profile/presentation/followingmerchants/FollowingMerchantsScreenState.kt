package com.evmerel.profile.presentation.followingmerchants

import com.evmerel.profile.domain.followingmerchants.FollowingSellerItemUIModel
import com.evmerel.ui.state.UIState

/**
 * The list stays null until the first answer, so neither the list nor the empty state shows before
 * it.
 */
data class FollowingMerchantsScreenState(
    val followingSellerItemUIModel: List<FollowingSellerItemUIModel?>? = null,
) : UIState
