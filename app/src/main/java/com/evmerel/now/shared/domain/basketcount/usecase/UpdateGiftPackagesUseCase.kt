/*
 * Builds an UpdateGiftInfoRequest from the caller's Params, sends it through
 * BasketCountRepository, and reports completion as UpdateGiftPackageUIModel.
 */
package com.evmerel.now.shared.domain.basketcount.usecase

import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.enums.LoadingState
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.shared.data.basketcount.BasketCountRepository
import com.evmerel.now.shared.data.basketcount.dto.CartItem
import com.evmerel.now.shared.data.basketcount.dto.UpdateGiftInfoRequest
import com.evmerel.now.shared.data.basketcount.dto.UpdateGiftRequest
import com.evmerel.now.shared.domain.basketcount.model.UpdateGiftPackageUIModel

import javax.inject.Inject

class UpdateGiftPackagesUseCase @Inject constructor(
    private val basketCountRepository: BasketCountRepository
) :
    FlowUseCase<UpdateGiftPackagesUseCase.Params, UpdateGiftPackageUIModel>() {

    /**
     * Each Long in giftPackageItem becomes one CartItem; a null isSeparate is defaulted in
     * execute.
     */
    data class Params(
        val name: String?,
        val message: String?,
        val isSeparate: Boolean?,
        val giftPackageItem: List<Long>
    )

    /**
     * Example: isSeparate = null and giftPackageItem = [3, 7] send number = [CartItem(3),
     * CartItem(7)] and isSeparate = false. An empty list sends an empty number list.
     */
    override suspend fun execute(params: Params) = with(params) {
        /**
         * The body returns the UpdateGiftPackageUIModel object itself and ignores the response
         * contents.
         */
        apiCall(
            LoadingState.HIDE,
            basketCountRepository.updateGiftPackage(
                UpdateGiftInfoRequest(
                    UpdateGiftRequest(
                        name = name,
                        message = message
                    ),
                    number = giftPackageItem.map { CartItem(it) },
                    isSeparate = isSeparate ?: false
                )
            ),
            body = { UpdateGiftPackageUIModel }
        )
    }

}
