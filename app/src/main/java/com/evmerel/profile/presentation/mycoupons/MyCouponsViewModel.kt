/*
 * Asks for the coupons from init, then splits them in handleSuccess into active and past lists. It
 * also counts the active coupons for each target filter to build the category row. Category
 * changes always filter the stored full active list, never the list already narrowed in state.
 */
package com.evmerel.profile.presentation.mycoupons

import com.evmerel.profile.domain.mycoupons.CouponUIModel
import com.evmerel.profile.domain.mycoupons.MyCouponsUIModel
import com.evmerel.profile.domain.mycoupons.MyCouponsUseCase
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import javax.inject.Inject

/**
 * Loads the user's coupons once. Coupons not yet past are the active ones; a chosen category
 * narrows them to that target group, and clearing the choice shows them all again.
 */
class MyCouponsViewModel @Inject constructor(
    private val myCouponsUseCase: MyCouponsUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<MyCouponsScreenState, MyCouponsScreenAction>(
    MyCouponsScreenState(),
    navigationAndEffectService,
) {
    /**
     * Unfiltered source for myActiveCoupons. It stays empty until the first successful load, so a
     * category choice made before then shows nothing.
     */
    private var activeCoupons: List<CouponUIModel> = emptyList()

    init {
        sendRequest { myCouponsUseCase(MyCouponsUseCase.Params("")) }
    }

    override fun onTriggerAction(action: MyCouponsScreenAction) {
        when (action) {
            is MyCouponsScreenAction.ChosenCategoryChanged -> setState {
                copy(myActiveCoupons = activeCoupons.filter {
                    // A coupon without a target or filter gets the same orEmpty key here as in the
                    // groupBy below, so choosing that category finds it.
                    action.selectedCategoryName == null || it.target?.filter.orEmpty() == action.selectedCategoryName
                })
            }

            MyCouponsScreenAction.ClearSearchButtonClicked -> setState { copy(myActiveCoupons = activeCoupons) }
            MyCouponsScreenAction.ContinueShop -> Unit
        }
    }

    override fun <T> handleSuccess(data: T) {
        if (data is MyCouponsUIModel) {
            val coupons = data.coupons.orEmpty().filterNotNull()
            activeCoupons = coupons.filterNot { it.isPast }
            val categories = activeCoupons.groupBy { it.target?.filter.orEmpty() }
            setState {
                copy(
                    categoryNameList = categories.keys.toList(),
                    categoryReplyCount = categories.values.map { it.size.toString() },
                    myActiveCoupons = activeCoupons,
                    myPastCoupons = coupons.filter { it.isPast },
                )
            }
        }
    }
}
