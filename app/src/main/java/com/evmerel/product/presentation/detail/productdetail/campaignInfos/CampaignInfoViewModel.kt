/*
 * Drives the campaign info screen from one navigation argument that holds either JSON or a numeric
 * campaign id. At construction the argument is first parsed as a CampaignInfo. If parsing throws,
 * it is read as an Int, stored, and a gift assist request is sent for it. Later requests come
 * through the GiftAsist action, and GiftAsistUiModel results are copied into state.
 */
package com.evmerel.product.presentation.detail.productdetail.campaignInfos

import androidx.lifecycle.SavedStateHandle
import com.evmerel.product.domain.detail.giftasist.GiftAsistUiModel
import com.evmerel.product.domain.detail.giftasist.GiftAsistUseCase
import com.evmerel.shared.domain.product.detail.CampaignInfo
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CampaignInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val giftAsistUseCase: GiftAsistUseCase,
    navigationAndEffectService: NavigationAndEffectService
) : StateViewModel<CampaignInfoScreenState, CampaignInfoScreenAction>(
    initialState = CampaignInfoScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {

    private val args = CampaignInfoArgs(savedStateHandle)

    init {
        val campaignId = args.campaignInfo

        // The argument is either a JSON campaign info or a plain campaign id
        try {
            // Plus signs become spaces first, so a form-encoded value like Summer+Sale reads
            // Summer Sale.
            val campaignInfo = campaignId?.replace("+", " ")

            val gson = Gson()
            // Gson returns null for a null string, which leaves campaignInfo null; text such as 42
            // throws and sends control to the catch block.
            val campaign = gson.fromJson(campaignInfo, CampaignInfo::class.java)

            setState { copy(campaignInfo = campaign) }
        } catch (e: Exception) {
            // For 42 the state gets campaignId 42 and a request follows; non-numeric text leaves
            // state unchanged.
            campaignId?.toIntOrNull()?.let { id ->
                setState {
                    copy(campaignId = id)
                }
                giftAsist(id)
            }

        }
    }

    override fun onTriggerAction(action: CampaignInfoScreenAction) {
        when (action) {
            is CampaignInfoScreenAction.GiftAsist -> giftAsist(action.campaignId)
        }
    }

    override fun <T> handleSuccess(data: T) {
        // Only GiftAsistUiModel results update state; other types are ignored.
        if (data is GiftAsistUiModel) {
            setState { copy(giftAsist = data.copy(campaignName = data.campaignName)) }
        }
    }

    private fun giftAsist(
        campaignId: Int
    ) {
        sendRequest {
            giftAsistUseCase(
                GiftAsistUseCase.Params(
                    campaignId = campaignId
                )
            )
        }
    }
}
