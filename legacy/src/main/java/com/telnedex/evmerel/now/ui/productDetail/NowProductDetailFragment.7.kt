package com.telnedex.evmerel.now.ui.productDetail

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowProductDetailBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.now.ui.productDetail.sizesAdapter.ProductDetailSizesAdapter
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.withExtraFont
import com.telnedex.evmerel.utils.ui.NonScrollableHorizontalLayoutManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowProductDetailFragment : Hilt_NowProductDetailFragment(), ProductDetailAllColorOfProductListsClickInterface,
    View.OnClickListener, ProductDetailSizesClickInterface, NestedScrollView.OnScrollChangeListener {

    lateinit var mBinding: FragmentNowProductDetailBinding

    private lateinit var recyclerViewSizesBottomSheetAdapter: ProductDetailSizesAdapter

    lateinit var productDetailResult: ProductDetailResult

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    var sizeListAsVisibleAttribute: MutableList<VisibleAttribute> = ArrayList()

    private var sizeList: MutableList<Option> = ArrayList()

    /**
     * When isExpanded is true the description collapses to INFO_SECTION_MIN_HEIGHT (converted from
     * dp) with the blur shown and the "read more" label; false lets it wrap its content, hides the
     * blur and shows "read less".
     */
    private fun setShowMoreOrLessProductDetailInfo(isExpanded: Boolean) {
        if (isExpanded) {
            mBinding.appCompatButtonShowMoreLess.text = getString(R.string.text_read_more)
            mBinding.blurViewDescription.visibility = View.VISIBLE
            val mParams: ViewGroup.LayoutParams =
                mBinding.linearLayoutDescriptionContainer.layoutParams
            mParams.height = Utils.dpToPixels(requireContext(), viewModel.INFO_SECTION_MIN_HEIGHT)
            // Assigning layoutParams back makes the view request a new layout; changing the height
            // field alone would not resize it.
            mBinding.linearLayoutDescriptionContainer.layoutParams = mParams
        } else {
            mBinding.appCompatButtonShowMoreLess.text = getString(R.string.text_read_less)
            val mParams: ViewGroup.LayoutParams =
                mBinding.linearLayoutDescriptionContainer.layoutParams
            mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mBinding.blurViewDescription.visibility = View.GONE
            mBinding.linearLayoutDescriptionContainer.layoutParams = mParams
        }
    }

    private fun showAddingToBasketLoading() {
        mBinding.loadingAddToBasket.smoothToShow()
        mBinding.appCompatButtonProductDetailAddToCart.setTextColor(ContextCompat.getColor(requireContext(), R.color.dgNiagaraNow))
    }

    /**
     * Passing false leaves the loading bar as it is.
     */
    private fun showAviBar(isProgress: Boolean) {
        if (isProgress) {
            mBinding.layoutLoadingBar.linearLayoutLoadingIndicator.visibility = View.VISIBLE
            mBinding.layoutLoadingBar.avi.smoothToShow()
        }
    }

    private fun showBottomSheetDialog() {
        mBinding.bottomSheetSizePickView.flBottomSheetRoot.setVisible()
        // Listeners set here replace those from any earlier call.
        mBinding.bottomSheetSizePickView.tryOtherSizeBtn.setOnClickListener(this::onTryOtherSizeClick)
        mBinding.bottomSheetSizePickView.setProduct(productDetailResult)
        mBinding.bottomSheetSizePickView.outOfStockTxt.text = getString(R.string.now_out_of_stock_warning).withExtraFont(
            requireContext(), getString(R.string.jost_medium), requireContext().getMyColor(R.color.dgCodGray), getString(R.string.now_out_of_stock_warning_bold)
        )
        // The OR keeps the paint flags already set and adds strike-through, so repeated calls
        // change nothing.
        mBinding.bottomSheetSizePickView.tvBottomSheetProductDetailStrikeThroughPriceSticky.paintFlags =
            mBinding.bottomSheetSizePickView.tvBottomSheetProductDetailStrikeThroughPriceSticky.paintFlags or STRIKE_THRU_TEXT_FLAG
        mBinding.bottomSheetSizePickView.titleTxt.text = productDetailResult.brandName
        // Product name without the leading brand name
        mBinding.bottomSheetSizePickView.descriptionTxt.text =
            productDetailResult.displayName?.replace(productDetailResult.brandName + " ", "")

        if (productDetailResult.imageSetList != null && !productDetailResult.imageSetList.isNullOrEmpty()) {
            // Only the main image of the first image set is shown.
            EvmerelApplication.getPicasso().load(productDetailResult.imageSetList?.get(0)?.mainImage).into(mBinding.bottomSheetSizePickView.productImg)
        }

        mBinding.bottomSheetSizePickView.closeBtn.setOnClickListener(this::onCloseClick)
        mBinding.bottomSheetSizePickView.addToCartBtn.setOnClickListener(this::onAddToCartClick)

        // The adapter is rebuilt on every call and works on this fragment's own sizeList and
        // sizeListAsVisibleAttribute lists; size clicks come back through this fragment.
        recyclerViewSizesBottomSheetAdapter = ProductDetailSizesAdapter(
            requireContext(), viewModel.bottomSheetSizeRowIndex, sizeList, sizeListAsVisibleAttribute, this
        )
        mBinding.bottomSheetSizePickView.recyclerViewSize.layoutManager = NonScrollableHorizontalLayoutManager(requireContext())
        mBinding.bottomSheetSizePickView.recyclerViewSize.adapter = recyclerViewSizesBottomSheetAdapter
        // With nested scrolling off, the size row does not pass its scrolls up to the enclosing
        // bottom sheet.
        ViewCompat.setNestedScrollingEnabled(mBinding.bottomSheetSizePickView.recyclerViewSize, false)

        if (viewModel.isAlmostNoStock()) {
            mBinding.bottomSheetSizePickView.bottomSheetProductDetailLastStock.visibility = View.VISIBLE
        } else {
            mBinding.bottomSheetSizePickView.bottomSheetProductDetailLastStock.visibility = View.GONE
        }
        // The stock-out banner needs a selected size as well, so it stays hidden before the user
        // picks one.
        if (viewModel.isOutOfStock() && viewModel.isSizeSelected()) {
            mBinding.bottomSheetSizePickView.parentStockOut.visibility = View.VISIBLE
        } else {
            mBinding.bottomSheetSizePickView.parentStockOut.visibility = View.GONE
        }
        // A null result from isOutOfStock falls to the else branch, so the add-to-cart button
        // stays enabled.
        if (productDetailResult.isOutOfStock() == true) {
            mBinding.bottomSheetSizePickView.addToCartBtn.isEnabled = false
            viewModel.crmAlertEvent("Stok", "\u00dcr\u00fcn T\u00fckenmi\u015ftir", requireActivity())
            mBinding.bottomSheetSizePickView.addToCartBtn.text = getString(R.string.text_product_detail_add_to_cart_title_no_stock)
            mBinding.bottomSheetSizePickView.addToCartBtn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_rounded_inactive)
        } else {
            mBinding.bottomSheetSizePickView.addToCartBtn.isEnabled = true
            mBinding.bottomSheetSizePickView.addToCartBtn.text = getString(R.string.text_product_detail_add_to_cart_title)
            mBinding.bottomSheetSizePickView.addToCartBtn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.now_bg_green_solid_with_radius)
        }
        mBinding.bottomSheetSizePickView.bottomSheetProductInformationTitle.setOnClickListener(this::onProductInformationTitleClick)
        // The sheet expands last, after its content, adapter and listeners are in place.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
