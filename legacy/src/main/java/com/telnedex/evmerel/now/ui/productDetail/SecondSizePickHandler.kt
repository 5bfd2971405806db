/*
 * Answers the second-size bottom sheet's callbacks on behalf of the product detail fragment. It
 * sends an add-to-basket request for each selected size, then navigates to the basket and closes
 * the sheet.
 */
package com.telnedex.evmerel.now.ui.productDetail

import androidx.navigation.fragment.findNavController
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.utils.Utils

class SecondSizePickHandler(private val pick: BottomSheetSecondSizePick, private val fragment: NowProductDetailFragment) :
    BottomSheetSecondSizePick.SecondSizePickCallBack {
    override fun addToBasket() {
        pick.secondSizeList?.forEach {
            if (it.isSelected == true)
                // Each request uses fragment.selectedSize's variant, which must be non-null.
                // first() throws if no attribute matches the size's variantID.
                fragment.viewModel.addToBasketTrial(
                    Utils.getNowBasketToken(),
                    fragment.selectedSize!!.variantID.toString(),
                    fragment.mainViewModel.pickupLocationId.toString(),
                    pick.secondSizeListAsVisibleAttribute.filter { attribute ->
                        it.variantID == attribute.variantID
                    }.first(),
                ) {
                    // A success that arrives after the sheet is no longer added does nothing.
                    if (it is DataState.Success<*> && pick.isAdded)
                        goToBasket()
                    else if (it is DataState.Error) pick.dismiss()
                }
        }
    }

    override fun goToBasket() {
        // Navigation happens before dismissing because it needs the sheet's NavController.
        pick.findNavController()
            .navigate(R.id.nav_graph_now_basket)
        pick.dismiss()
    }

    override fun onDismiss() {
        pick.dismiss()
    }

    override fun openFirstTryPayLater() {
        fragment.openFirstTryPayLaterInfo()
    }
}
