/*
 * Fetches saved Masterpass cards through the repository with basicApiCall and maps each DTO entry
 * into a MasterpassSavedCard. The service error text is carried alongside the list in
 * MasterPassCards.
 */
package com.evmerel.shared.domain.masterpass

import com.evmerel.core.MasterPassNoParamFlowUseCase
import com.evmerel.core.ext.basicApiCall
import com.evmerel.core.ext.getSafe
import com.evmerel.shared.data.masterpass.MasterPassRepository
import com.evmerel.shared.domain.masterpass.model.MasterPassCards
import com.evmerel.shared.domain.masterpass.model.MasterpassSavedCard

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 *  This use case is using for getMasterPassCards method from cardtek.
 */

class GetMasterPassCardsUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : MasterPassNoParamFlowUseCase<MasterPassCards>() {

    override suspend fun execute(): Flow<MasterPassCards> {
        // If the DTO or its cardList is null, cardList stays null rather than becoming empty. A
        // present list keeps its size and order, so three entries in means three cards out.
        return basicApiCall(apiCall = masterPassRepository.getMasterPassCards()) { dto ->
            MasterPassCards(
                cardList = dto?.cardList?.map {
                    // An entry may itself be null, yet map does not drop it. Each field goes
                    // through getSafe, so a null entry still produces a card object.
                    MasterpassSavedCard(
                        name = it?.name.getSafe(),
                        maskedPan = it?.maskedPan.getSafe(),
                        eftCode = it?.eftCode.getSafe(),
                        bankIca = it?.bankIca.getSafe()
                    )
                },
                error = dto?.error
            )
        }
    }
}
