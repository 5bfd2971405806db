/*
 * Marker type for the store map screen's actions; it declares no members.
 */
package com.evmerel.profile.presentation.findstore.map

import com.evmerel.ui.state.UIAction

sealed interface StoreMapScreenAction : UIAction
