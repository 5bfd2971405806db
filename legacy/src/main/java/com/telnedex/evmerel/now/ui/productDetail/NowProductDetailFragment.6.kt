package com.telnedex.evmerel.now.ui.productDetail

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowProductDetailBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.now.ui.productDetail.sizesAdapter.ProductDetailSizesAdapter
import com.telnedex.evmerel.now.ui.webView.BottomSheetTryFirstPayLaterFragment
import dagger.hilt.android.AndroidEntryPoint
import q.rorbin.badgeview.QBadgeView

@AndroidEntryPoint
@SuppressLint("UnsafeOptInUsageError", "ClickableViewAccessibility")
class NowProductDetailFragment :
    BaseFragment<FragmentNowProductDetailBinding, NowProductDetailViewModel>(),
    ProductDetailAllColorOfProductListsClickInterface, View.OnClickListener,
    ProductDetailSizesClickInterface, NestedScrollView.OnScrollChangeListener {

    internal lateinit var mBinding: FragmentNowProductDetailBinding
    internal var selectedSize: Option? = null
    private var selectedColor: VisibleAttribute? = null
    private lateinit var qBadgeView: QBadgeView
    private lateinit var selectedSizeAsVisibleAtt: VisibleAttribute
    internal lateinit var productDetailResult: ProductDetailResult
    internal var sizeListAsVisibleAttribute: MutableList<VisibleAttribute> = ArrayList()
    private var imageAdapter: NowProductDetailPagerAdapter? = null
    private var sizeList: MutableList<Option> = ArrayList()


    /**
     * Clears the previous size and color choice and the bottom-sheet row (-1 means no row) before
     * loading, so nothing from the last product carries over.
     */
    private fun requestProductDetail(productId: Long?, isProgress: Boolean) {
        EvmerelApplication.clientPreferences.productIdForDeepLinkUrl = -1
        if (isProgress)
            showLoadingIndicator()
        viewModel.isSizeSelected = false
        viewModel.isOutOfStock = false
        mBinding.appCompatTextViewPickSizeDropDownTitle.text = getString(R.string.text_please_select)
        selectedColor = null
        selectedSize = null
        viewModel.bottomSheetSizeRowIndex = -1

        // -1.0 marks that no product was loaded before; a loaded product with no price gives 0.0
        // instead.
        if (this::productDetailResult.isInitialized)
            viewModel.previousPrice = productDetailResult.actualPriceToShowOnScreen ?: 0.0
        else
            viewModel.previousPrice = -1.0

        // The request runs 500 ms later, so it uses the pickup location id at that moment; a null
        // productId is sent as -1.
        viewModel.mHandler.postDelayed({
            viewModel.requestProductDetail(
                mainViewModel.pickupLocationId.toString(),
                productId ?: -1,
                ProductDetailRequestCallback(this)
            )
        }, 500)
    }


    internal fun openFirstTryPayLaterInfo() {
        val bundle: Bundle = bundleOf(
            BottomSheetTryFirstPayLaterFragment.CANT_RETURN_TEXT_KEY to productDetailResult.evmerelNowReturnForbiddenText
        )
        findNavController().navigate(
            R.id.navigation_now_try_first_pay_later_info,
            bundle
        )
    }


    private fun returnSizeTitleToDefault(title: AppCompatTextView) {
        title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dgCodGray
            )
        )
        title.text = getString(R.string.text_size)
    }

    /**
     * Position must index both the selected color's option list and sizeListAsVisibleAttribute, so
     * the two lists must stay in the same order.
     */
    private fun setOrUpdateSizeAdapterInformations(
        outOfStock: Boolean,
        position: Int,
        pAdapter: ProductDetailSizesAdapter,
        actionButton: AppCompatButton,
        lastStock: AppCompatTextView,
        outOfStockTextView: View,
        quantity: Int
    ) {
        pAdapter.notifyDataSetChanged()

        if (!outOfStock) {

            // For an in-stock position this must resolve to an option, because its valueText is
            // read with !! below.
            selectedSize =
                productDetailResult.selectionList?.get(viewModel.selectedColorIndex)?.optionList?.get(
                    position
                )

            // The try-another-size hint shows only when there is no return-forbidden text and some
            // other size has Evmerel stock.
            if (productDetailResult.evmerelNowReturnForbiddenText.isNullOrEmpty()) {
                val evmerelStockAvailable = sizeList.filter {
                    //Seçili olan beden ve evmerel Stok yoksa çıkartalım diğerlerini dönelim
                    it.variantID != selectedSize?.variantID && it.isEvmerelStockAvailable == true
                }
                if (evmerelStockAvailable.isNotEmpty())
                    showTryAnotherSizeInfo()
                else
                    hideTryAnotherSizeInfo()
            } else {
                hideTryAnotherSizeInfo()
            }
            // A size with no variant id is stored as 0, and quick cargo is on only when
            // isFastDelivery is exactly true.
            viewModel.apply {
                isQuickCargo = selectedSize?.isFastDelivery == true
                currentVariantId = selectedSize?.variantID ?: 0
                bottomSheetSizeRowIndex = position
                isSizeSelected = true
            }

            returnSizeTitleToDefault(mBinding.appCompatTextViewProductDetailSizeTitle)

            returnSizeTitleToDefault(mBinding.bottomSheetSizePickView.sizeTxt)

            mBinding.appCompatTextViewPickSizeDropDownTitle.text =
                selectedSize!!.valueText
            mBinding.appCompatTextViewPickSizeDropDownTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dgCodGray
                )
            )
            mBinding.appCompatTextViewPickSizeDropDownTitle.setTypeface(null, Typeface.BOLD)

            // Throws if sizeListAsVisibleAttribute is shorter than the option list.
            selectedSizeAsVisibleAtt = sizeListAsVisibleAttribute[position]
            // A missing barcode is stored and sent to the CRM view event as an empty string.
            viewModel.selectedBarcode = selectedSize?.barcode ?: ""

            viewModel.crmProductView(productDetailResult, viewModel.selectedBarcode)

            actionButton.apply {
                isEnabled = true
                text = getString(R.string.text_product_detail_add_to_cart_title)
                background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.now_bg_green_solid_with_radius
                )
                // Only a quantity of exactly 1 shows the last-stock label and icon; any other
                // value, 0 included, clears and hides it.
                if (quantity == 1) {
                    lastStock.text = getString(R.string.product_detail_last_stock)
                    lastStock.visibility = View.VISIBLE
                    lastStock.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_last_stock,
                        0,
                        0,
                        0
                    )
                } else {
                    lastStock.text = ""
                    lastStock.visibility = View.GONE
                    lastStock.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }
            }
            outOfStockTextView.visibility = View.GONE
        } else {

            // Out of stock still counts as a size being chosen unless the size title shows the
            // please-select text.
            if (mBinding.appCompatTextViewProductDetailSizeTitle.text != getString(
                    R.string.text_please_select
                )
            )
                viewModel.isSizeSelected = true

            actionButton.apply {
                isEnabled = false
                text = getString(
                    R.string.text_product_detail_add_to_cart_title_no_stock
                )
                //Ürün Tükenmiş ise
                viewModel.crmAlertEvent(
                    "Stok",
                    "Ürün Tükenmiştir",
                    requireActivity()
                )
                background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.button_rounded_inactive
                )
            }
            lastStock.visibility = View.GONE
            outOfStockTextView.visibility = View.VISIBLE
            hideTryAnotherSizeInfo()
        }
    }

    /**
     * The shared basket count is updated before the badge, and the badge is created on first use.
     */
    private fun setBasketBadge(basketCount: Int) {
        mainViewModel.nowBasketCount.value = basketCount
        if (!this::qBadgeView.isInitialized) {
            initBasketBadge()
        }
        qBadgeView.setGravityOffset(
            0f,
            0f,
            true
        ).setBadgeNumber(basketCount)
        qBadgeView.setBadgeBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.dgCodGray)
        )
    }

    private fun setDetailPagerAdapter() {
        // The pager stays hidden while its list is swapped and is shown again at the end.
        mBinding.loopViewPagerProductImages.visibility = View.GONE
        // With no adapter, setList is skipped and the pager gets a null adapter.
        imageAdapter?.setList(productDetailResult.imageSetList)
        mBinding.loopViewPagerProductImages.adapter = imageAdapter
        mBinding.loopViewPagerProductImages.adapter?.notifyDataSetChanged()
        if (!viewModel.isProductChangedInPage)
            mBinding.ivProduct.visibility = View.VISIBLE

        // A null image list counts as 0, so paging and the indicator turn on only for two or more
        // images.
        if ((productDetailResult.imageSetList?.size ?: 0) > 1) {
            mBinding.loopViewPagerProductImages.setPagingEnabled(true)
            mBinding.circlePageIndicatorProductDetail.visibility = View.VISIBLE
        } else {
            mBinding.loopViewPagerProductImages.setPagingEnabled(false)
            mBinding.circlePageIndicatorProductDetail.visibility = View.GONE
        }

        mBinding.loopViewPagerProductImages.visibility = View.VISIBLE
        mBinding.circlePageIndicatorProductDetail.setViewPager(mBinding.loopViewPagerProductImages)
    }

}
