package com.telnedex.evmerel.ui.productDetail

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityProductDetailNewBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.ui.productDetail.colorsAdapter.ProductDetailColorsWithImagesAdapter
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ProductDetailNewActivity : Hilt_ProductDetailNewActivity(), View.OnClickListener, ProductDetailSizesClickInterface,
    ProductDetailAllColorOfProductListsClickInterface, NestedScrollView.OnScrollChangeListener {

    lateinit var mBinding: ActivityProductDetailNewBinding
    private lateinit var productDetailResult: ProductDetailResult
    private lateinit var recyclerViewProductsColorItemAdapter: ProductDetailColorsWithImagesAdapter
    private var dividerItemDecoration: DividerItemDecoration? = null

    private fun initColorProductVariants() {
        if (productDetailResult.allColorOfProductLists != null)
            // The colour section appears only when there are at least two variants; a single
            // variant, like a null list, hides it.
            if (productDetailResult.allColorOfProductLists?.size.safeGet() > 1) {
                mBinding.relativeLayoutProductDetailColorInformation.visibility = View.VISIBLE

                // Select the row of the colour variant that matches the shown product
                productDetailResult.allColorOfProductLists?.indices?.forEach { pos ->
                    if (productDetailResult.allColorOfProductLists?.get(pos)?.productID == viewModel.productId)
                        // If several rows carry the shown product's id, the last one wins. If none
                        // match, colorsRowIndex keeps whatever value it already had.
                        viewModel.colorsRowIndex = pos
                }
                // The adapter receives its own mutable copy of the list, plus the selected row, so
                // colorsRowIndex must be resolved before this point.
                recyclerViewProductsColorItemAdapter = ProductDetailColorsWithImagesAdapter(
                    this, viewModel.colorsRowIndex,
                    productDetailResult.allColorOfProductLists?.toMutableList() ?: arrayListOf(), this
                )
                // The label reads the same index the adapter highlights, so the two stay in step.
                mBinding.selectedColor =
                    productDetailResult.allColorOfProductLists!![viewModel.colorsRowIndex].colorName.toString()

                mBinding.recyclerViewProductDetailColors.adapter = recyclerViewProductsColorItemAdapter

                mBinding.recyclerViewProductDetailColors.layoutManager = LinearLayoutManager(
                    this, LinearLayoutManager.HORIZONTAL, false
                )
            } else
                mBinding.relativeLayoutProductDetailColorInformation.visibility = View.GONE
        else
            mBinding.relativeLayoutProductDetailColorInformation.visibility = View.GONE
    }

    private fun initDividerItemDecorationForRecommendation() {
        dividerItemDecoration = DividerItemDecoration(
            mBinding.recyclerViewProductDetailProductRecommendations.context,
            DividerItemDecoration.HORIZONTAL
        )
        val drawable = ContextCompat.getDrawable(this, R.drawable.recommendation_divider)
        // This throws if the divider drawable cannot be loaded. The decoration is only built here
        // and is not attached.
        dividerItemDecoration!!.setDrawable(drawable!!)
    }

    internal fun initFirebaseRemoteConfigPropertiesForShare() {
        if (RemoteConfigUtil.isProductDetailBottomShare()) {
            mBinding.relativeLayoutProductDetailShareSection.visibility = View.VISIBLE
            mBinding.dividerBelowShareSection.visibility = View.VISIBLE
        } else {
            mBinding.relativeLayoutProductDetailShareSection.visibility = View.GONE
            mBinding.dividerBelowShareSection.visibility = View.GONE
        }
        if (RemoteConfigUtil.isProductDetailTopShare())
            mBinding.ivShare.visibility = View.VISIBLE
        else
            mBinding.ivShare.visibility = View.GONE
        // These two sections are shown whatever the remote config says.
        mBinding.relativeLayoutProductDetailWhichStoreSection.visibility = View.VISIBLE
        mBinding.relativeLayoutAllEvaluationSection.visibility = View.VISIBLE
    }

    internal fun initInformations() {
        // Button Status
        if (productDetailResult.isOutOfStock == true) {
            mBinding.appCompatButtonProductDetailAddToCart.isEnabled = false
            // The out-of-stock label is upper-cased with the device locale, while the in-stock
            // label is used as written.
            mBinding.appCompatButtonProductDetailAddToCart.text =
                getString(R.string.text_product_detail_add_to_cart_title_no_stock).uppercase(Locale.getDefault())
            mBinding.appCompatButtonProductDetailAddToCart.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_inactive)
        } else {
            // Both branches set enabled state, text and background, so a later stock change fully
            // restores the button.
            mBinding.appCompatButtonProductDetailAddToCart.isEnabled = true
            mBinding.appCompatButtonProductDetailAddToCart.text =
                getString(R.string.text_product_detail_add_to_cart_title)
            mBinding.appCompatButtonProductDetailAddToCart.background =
                ContextCompat.getDrawable(this, R.drawable.bg_black_solid)
        }

        //Marka ve içerik bilgileri
        mBinding.appCompatTextViewProductDetailProductBrand.text = productDetailResult.brandName
        // This removes every occurrence of the brand followed by a space, not only a leading one.
        // For example, brand "X" and name "X Shirt" gives "Shirt". A null displayName leaves the
        // text null.
        mBinding.appCompatTextViewProductDetailProductDescription.text =
            productDetailResult.displayName?.replace(productDetailResult.brandName + " ", "")

        // The order is sizes, then colour variants, then product information.
        getSizeOfProduct(productDetailResult)
        initColorProductVariants()
        initProductInformations()
    }

    /**
     * Every view below routes its clicks to this activity's single onClick handler.
     */
    private fun initListeners() {
        mBinding.appCompatTextViewProductInformationTitle.setOnClickListener(this)
        mBinding.rlExpandableDeliveryTerms.setOnClickListener(this)
        mBinding.rlExpandableReturnConditions.setOnClickListener(this)
        mBinding.appCompatButtonProductDetailAddToCart.setOnClickListener(this)
        mBinding.relativeLayoutProductDetailWhichStoreSection.setOnClickListener(this)
        mBinding.imageViewProductDetailFav.setOnClickListener(this)
        mBinding.ivShare.setOnClickListener(this)
        mBinding.relativeLayoutProductDetailSizesSection.setOnClickListener(this)
        mBinding.relativeLayoutProductDetailCampaignSection.setOnClickListener(this)
        mBinding.rlCampaign.setOnClickListener(this)
        mBinding.rlTiklaGel.setOnClickListener(this)
        mBinding.appCompatButtonShowMoreLess.setOnClickListener(this)
        mBinding.lyEvaluating.setOnClickListener(this)

        mBinding.relativeLayoutAllEvaluationSection.setOnClickListener(this)

        mBinding.relativeLayoutProductDetailShareSection.setOnClickListener(this)
        mBinding.ivCloseProductDetail.setOnClickListener(this)

        mBinding.svPage.setOnScrollChangeListener(this)
        mBinding.imageViewProductDetailCanDeliverQuestionMarkSeaside.setOnClickListener(this)
    }

}
