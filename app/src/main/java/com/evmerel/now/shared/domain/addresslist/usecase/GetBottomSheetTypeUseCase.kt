/*
 * Chooses which address bottom sheet to show next, based on the current sheet, an optional
 * explicit target, and the user's login, address and entry-point state. execute is a single when,
 * so branches are tried top to bottom and the first match wins. Reordering the branches changes
 * the results.
 */
package com.evmerel.now.shared.domain.addresslist.usecase

import com.evmerel.now.shared.domain.addresslist.enums.BottomSheetType
import com.evmerel.session.prefs.usecase.base.BasicParamUseCase
import javax.inject.Inject

class GetBottomSheetTypeUseCase @Inject constructor() :
    BasicParamUseCase<GetBottomSheetTypeUseCase.Params, BottomSheetType>() {
    override fun execute(params: Params): BottomSheetType {
        return when {
            // A non-null target overrides every other input.
            params.targetType != null -> {
                params.targetType
            }
            // Rules keyed on the current sheet are checked before the state-based rules below. For
            // example, currentType PICK_ADDRESS with an added address fails this row and the next
            // two, then matches the ADDRESS_LIST row.
            params.currentType == BottomSheetType.SHEET_TYPE_PICK_ADDRESS
                    && !params.isAddressAdded
                    && params.fromAddressBar -> BottomSheetType.SHEET_TYPE_EMPTY
            // An address list opened from the gift flow does not match here and falls through to
            // the later rules.
            params.currentType == BottomSheetType.SHEET_TYPE_ADDRESS_LIST && !params.isFromGift -> BottomSheetType.SHEET_TYPE_EMPTY
            params.currentType == BottomSheetType.SHEET_TYPE_ADDRESS_DETAIL -> BottomSheetType.SHEET_TYPE_EMPTY
            params.currentType == BottomSheetType.SHEET_TYPE_PICK_ADDRESS
                    && params.isAddressAdded -> BottomSheetType.SHEET_TYPE_ADDRESS_LIST
            // The scope flag must be exactly true; a null or false scope does not match.
            params.isAddressAdded
                    && params.isEvmerelNowScope == true && !params.fromAddressBar -> BottomSheetType.SHEET_TYPE_CONTINUE
            // Past the rows above, a signed-out user's sheet depends only on whether the request
            // came from the address bar.
            !params.isLogin && params.fromAddressBar -> BottomSheetType.SHEET_TYPE_PICK_ADDRESS
            !params.isLogin && !params.fromAddressBar -> BottomSheetType.SHEET_TYPE_ADDRESS_NEED
            params.fromAddressBar && params.isAddressAdded -> BottomSheetType.SHEET_TYPE_ADDRESS_LIST
            params.fromAddressBar && !params.isAddressAdded -> BottomSheetType.SHEET_TYPE_PICK_ADDRESS
            params.isAddressAdded && params.isEvmerelNowScope == true -> BottomSheetType.SHEET_TYPE_CONTINUE
            // Reduces to isAddressAdded && isEvmerelNowScope != false; since true is taken by the
            // branch above, this matches only a null scope. An added address with scope false
            // falls to else and gives ADDRESS_NEED.
            params.isAddressAdded && (!params.isAddressAdded || params.isEvmerelNowScope != false) -> BottomSheetType.SHEET_TYPE_EMPTY
            else -> BottomSheetType.SHEET_TYPE_ADDRESS_NEED
        }
    }

    data class Params(
        val currentType: BottomSheetType? = null,
        val targetType: BottomSheetType? = null,
        val isAddressAdded: Boolean,
        val isLogin: Boolean,
        val fromAddressBar: Boolean,
        val isEvmerelNowScope: Boolean? = null,
        val isFromGift: Boolean = false
    )
}
