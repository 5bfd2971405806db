package com.evmerel.profile.domain.mycoupons

import android.content.Context
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.mycoupons.MyCouponsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The application context is injected, so holding it here cannot keep an Activity alive.
 */
class MyCouponsUseCase @Inject constructor(
    @ApplicationContext val context: Context,
    private val repository: MyCouponsRepository
) : FlowUseCase<MyCouponsUseCase.Params, MyCouponsUIModel>() {

    /**
     * Params are never read. A null response or coupon list yields a model holding null, not an
     * empty list.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<MyCouponsUIModel>> {
        // Null coupons stay null in the mapped list
        return apiCall(repository.getMyCoupons()) { response ->
            MyCouponsUIModel(response?.coupons?.map { coupon -> coupon?.toUIModel(context) })
        }
    }

    data class Params(val test: String)
}
