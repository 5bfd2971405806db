/*
 * Turns the JSON string passed through navigation back into a campaign list and publishes it as
 * screen state. The list is parsed once with Gson at construction, and plus signs in titles and
 * contents become spaces.
 */
package com.evmerel.now.product.productdetail.campaigns

import androidx.lifecycle.SavedStateHandle

import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.product.domain.productdetail.CampaignListModel
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CampaignListScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    navigationAndEffectService: NavigationAndEffectService
) : StateViewModel<CampaignListScreenState, CampaignListScreenAction>(
    CampaignListScreenState(), navigationAndEffectService
) {

    private val args = CampaignListArgs(
        savedStateHandle = savedStateHandle
    )

    override fun onTriggerAction(action: CampaignListScreenAction) {

    }

    /**
     * Runs after args is set, because property initializers and init blocks run in declaration
     * order.
     */
    init {
        setState {
            copy(
                campaignList = getPreparedData(args.campaigns)
            )
        }
    }

    private fun getPreparedData(jsonStr: String): CampaignListModel? {
        val data = Gson().fromJson(jsonStr, CampaignListModel::class.java)

        // For example, a title "Summer+Sale" becomes "Summer Sale". A null list, null items and
        // null fields are skipped.
        data.list?.forEach {
            it?.let { model ->
                model.title = model.title?.replace("+", " ")
                model.content = model.content?.replace("+", " ")
            }
        }

        return data
    }

    override fun <T : Any?> handleSuccess(data: T) {

    }
}
