/*
 * Runs the close cart request through apiCall with loading state HIDE and maps the response to a
 * fresh CloseCartUIModel without reading its body.
 */
package com.evmerel.now.homedomain.closecart

import com.evmerel.now.core.FlowNoParamUseCase
import com.evmerel.now.core.enums.LoadingState
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.homedomain.HomeRepository
import javax.inject.Inject

class CloseCartUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) : FlowNoParamUseCase<CloseCartUIModel>() {
    override suspend fun execute() =
        apiCall(LoadingState.HIDE, homeRepository.closeCart()) { CloseCartUIModel() }
}
