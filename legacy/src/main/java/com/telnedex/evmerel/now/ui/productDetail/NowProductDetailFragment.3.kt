package com.telnedex.evmerel.now.ui.productDetail

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowProductDetailBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.utils.ext.closeNbKeyboard
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.show
import dagger.hilt.android.AndroidEntryPoint
import q.rorbin.badgeview.QBadgeView

@AndroidEntryPoint
class NowProductDetailFragment : Hilt_NowProductDetailFragment(),
    ProductDetailAllColorOfProductListsClickInterface, View.OnClickListener,
    ProductDetailSizesClickInterface, NestedScrollView.OnScrollChangeListener {

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>


    lateinit var productDetailResult: ProductDetailResult
    private var sizeList: MutableList<Option> = ArrayList()

    private lateinit var qBadgeView: QBadgeView

    lateinit var mBinding: FragmentNowProductDetailBinding

    /**
     * Rebuilds sizeList from scratch: every non-null option of every selection, flattened in
     * order, so repeated calls never pile up entries.
     */
    private fun getSizeOfProduct(productDetailResult: ProductDetailResult) {
        sizeList.clear()
        if (productDetailResult.selectionList != null && !productDetailResult.selectionList.isNullOrEmpty()) {
            productDetailResult.selectionList?.indices?.forEach { i ->
                if (!productDetailResult.selectionList?.get(i)?.optionList.isNullOrEmpty()) {
                    productDetailResult.selectionList?.get(i)?.optionList?.let {
                        for (j in it.indices) {
                            productDetailResult.selectionList?.get(i)?.optionList?.get(j)
                                ?.let { option ->
                                    sizeList.add(option)

                                }

                        }
                    }
                }
            }
        }

        // Only "size" attributes count. Quantities 0, 1 and 3 give sizeOptionCount 2 and set both
        // isOutOfStock and isAlmostNoStock.
        viewModel.sizeOptionCount = 0
        if (productDetailResult.visibleAttributeList != null && (productDetailResult.visibleAttributeList?.size ?: 0) > 0) {
            productDetailResult.visibleAttributeList?.indices?.forEach { i ->
                if (productDetailResult.visibleAttributeList?.get(i)?.codeName == "size") {
                    productDetailResult.visibleAttributeList?.get(i)?.quantity
                    if (productDetailResult.visibleAttributeList?.get(i)?.quantity == 1) {
                        // A quantity of exactly 1 is the last-stock case; this method only ever
                        // sets these flags to true, never back to false.
                        viewModel.isAlmostNoStock = true
                    }
                    if (productDetailResult.visibleAttributeList?.get(i)?.quantity == 0) {
                        viewModel.isOutOfStock = true
                    }
                    if (productDetailResult.visibleAttributeList?.get(i)?.quantity.safeGet() >= 1) {
                        viewModel.sizeOptionCount++
                    }
                }
            }
        }

        // The banners follow the flags as they stand, including any value set before this call.
        if (viewModel.isAlmostNoStock) {
            mBinding.bottomSheetSizePickView.bottomSheetProductDetailLastStock.visibility =
                View.VISIBLE
        } else {
            mBinding.bottomSheetSizePickView.bottomSheetProductDetailLastStock.visibility =
                View.GONE
        }

        if (viewModel.isOutOfStock) {
            mBinding.bottomSheetSizePickView.parentStockOut.visibility = View.VISIBLE
        } else {
            mBinding.bottomSheetSizePickView.parentStockOut.visibility = View.GONE
        }


    }


    private fun hideAddingToBasketLoading() {
        mBinding.loadingAddToBasket.hide()
        // Puts the add-to-cart text back to its normal color once loading ends.
        mBinding.appCompatButtonProductDetailAddToCart.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.dgCodGray
            )
        )
    }

    fun hideAviBar() {
        mBinding.layoutLoadingBar.avi.smoothToHide()
        // INVISIBLE, not GONE, so the indicator keeps its space and the layout does not shift.
        mBinding.layoutLoadingBar.linearLayoutLoadingIndicator.visibility = View.INVISIBLE

    }

    /**
     * Shows the detail sections first, then hides the loading indicator.
     */
    private fun hideLoadingBar() {
        mBinding.cardViewProductDetailTryFirstPayLaterButton.setVisible()
        mBinding.rlProductDetails.visibility = View.VISIBLE
        mBinding.rlExpandableReturnConditions.visibility = View.VISIBLE
        mBinding.rlExpandableDeliveryTerms.visibility = View.VISIBLE
        mBinding.dividerReturnDelivery.visibility = View.VISIBLE
        hideAviBar()
    }


    /**
     * Must run before qBadgeView is used; it is lateinit.
     */
    private fun initBasketBadge() {
        qBadgeView = QBadgeView(requireContext());
        val target: ImageView = mBinding.productDetailToolbar.ivBasket
        qBadgeView.bindTarget(target)
    }

    private fun initBottomSizePick() {
        bottomSheetBehavior =
            BottomSheetBehavior.from(mBinding.bottomSheetSizePickView.sizePickLayout)
        // The summary shadow shows in every state except collapsed, so it is visible while the
        // sheet is dragged, settling or expanded.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBinding.bottomSheetSizePickView.summaryShadow.setGone()
                } else {
                    mBinding.bottomSheetSizePickView.summaryShadow.setVisible()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // The keyboard is closed before navigating so it does not stay open over the basket
        // screen.
        mBinding.bottomSheetSizePickView.summaryShadow.setOnClickListener {
            requireActivity().closeNbKeyboard(requireView())
            findNavController().navigate(
                NowProductDetailFragmentDirections.actionToBasketFragment(
                    tabFrom = false,
                    isSelectSize = true,
                    prodDetailBackButton = true,
                    EVMEREL_NOW = true
                )
            )
        }
        // The sheet starts collapsed; the callback is added first so later state changes update
        // the shadow.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }


    fun initCampaigns() {
        // When campaigns is null, the campaign section and its divider are left as they are.
        if (productDetailResult.campaigns != null) {

            val isHopiNow = EvmerelApplication.getFirebaseRemoteConfig().getBoolean("hopi_now_isActive")
            // With the remote flag off, campaigns whose title contains "hopi" in any case are
            // removed from productDetailResult itself, so later readers see the filtered list too.
            if(!isHopiNow)
            productDetailResult.campaigns?.removeAll { campaign ->
                campaign?.title?.contains("hopi", ignoreCase = true) == true
            }

            if (productDetailResult.campaigns?.isEmpty() == true) {
                mBinding.relativeLayoutProductDetailCampaignSection.visibility = View.GONE
                mBinding.dividerTopCampaign.show(false)
            } else {
                mBinding.relativeLayoutProductDetailCampaignSection.visibility = View.VISIBLE
                mBinding.dividerTopCampaign.show(true)
                // Only the first remaining campaign's title is shown.
                mBinding.tvCampaignTitle.text = productDetailResult.campaigns?.get(0)?.title
            }
        }
    }

    /**
     * productDetailResult must be set before this runs; reading a lateinit property before that
     * throws.
     */
    fun initCategoryAndBrandListBanner() {
        val categoryName = productDetailResult.categoryName
        val categoryID = productDetailResult.categoryID
        val brandName = productDetailResult.brandName
        val brandID = productDetailResult.brandID

        mBinding.tvProductCategoryList.text = "Tüm $categoryName Ürünleri"
        mBinding.tvProductBrandList.text = "Tüm $brandName Ürünleri"

        // The IDs are read once, above, so the listeners keep the values from this call.
        mBinding.layoutBrandBanner.setOnClickListener {
            onBrandBannerClick(brandID, it)
        }

        mBinding.layoutCategoryBanner.setOnClickListener {
            onCategoryBannerClick(categoryID, it)
        }

        mBinding.layoutCategoryBrandBanner.setVisible()
    }

}
