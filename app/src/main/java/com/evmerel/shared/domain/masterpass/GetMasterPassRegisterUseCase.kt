/*
 * Registers a card with Masterpass. The expiry text is split into a month number and a four-digit
 * year number. The SDK's input views and the terms checkbox go to the repository unchanged. The
 * answer becomes a UI model, and an action code the PIN-type table does not know, such as 0, gives
 * a null actionType.
 */
package com.evmerel.shared.domain.masterpass

import android.widget.CheckBox
import cardtek.masterpass.attributes.MasterPassEditText
import com.evmerel.core.MasterPassFlowUseCase
import com.evmerel.core.ext.basicApiCall
import com.evmerel.core.ext.toSafeInt
import com.evmerel.shared.data.masterpass.MasterPassRepository
import com.evmerel.shared.domain.masterpass.model.MasterPassRegisterUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Saves a card to the customer's Masterpass account under cardName. expireDate is the form's MMYY
 * text, so "0427" registers month 4 of 2027.
 */
class GetMasterPassRegisterUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : MasterPassFlowUseCase<GetMasterPassRegisterUseCase.Params, MasterPassRegisterUIModel>() {

    /**
     * The month is the first two characters and the year is "20" plus the next two, so a text of
     * only "12" gives month 12 and the year text "20".
     */
    override suspend fun execute(params: Params): Flow<MasterPassRegisterUIModel> =
        basicApiCall(
            apiCall = masterPassRepository.registerCard(
                params.cardNumber,
                params.expireDate.take(2).toSafeInt(),
                ("20" + params.expireDate.drop(2).take(2)).toSafeInt(),
                params.cardName,
                params.cardHolderName,
                params.cvv,
                params.termsCondition
            )
        ) { dto ->
            MasterPassRegisterUIModel(
                isSuccess = dto?.isSuccess,
                actionType = MasterPassPinType.find(dto?.actionType),
                error = dto?.error
            )
        }

    data class Params(
        val cardNumber: MasterPassEditText?,
        val expireDate: String,
        val cardName: String,
        val cardHolderName: String,
        val cvv: MasterPassEditText?,
        val termsCondition: CheckBox?
    )
}
