/*
 * Marker type for this screen's actions; it declares no members.
 */
package com.evmerel.profile.presentation.followingmerchants

import com.evmerel.ui.state.UIAction

sealed interface FollowingMerchantsScreenAction : UIAction
