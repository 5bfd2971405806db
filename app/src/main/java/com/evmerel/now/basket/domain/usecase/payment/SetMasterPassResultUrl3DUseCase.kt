package com.evmerel.now.basket.domain.usecase.payment

import com.evmerel.now.basket.data.repository.MasterPassRepository
import com.evmerel.now.core.ParamsUseCase
import javax.inject.Inject

/** Keeps the page address the 3D Secure web view ended on, which the 3D validation checks. */
class SetMasterPassResultUrl3DUseCase @Inject constructor(
    private val masterPassRepository: MasterPassRepository
) : ParamsUseCase<String?, Unit>() {

    override fun execute(params: String?) = masterPassRepository.setResultUrl3D(params)
}
