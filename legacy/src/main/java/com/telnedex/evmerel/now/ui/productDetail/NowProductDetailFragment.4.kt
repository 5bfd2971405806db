package com.telnedex.evmerel.now.ui.productDetail

import android.view.View
import android.view.animation.AlphaAnimation
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowProductDetailBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.addOnPageSelectedListener
import com.telnedex.evmerel.utils.ext.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowProductDetailFragment :
    BaseFragment<NowProductDetailViewModel, FragmentNowProductDetailBinding>(),
    ProductDetailAllColorOfProductListsClickInterface,
    View.OnClickListener,
    ProductDetailSizesClickInterface,
    NestedScrollView.OnScrollChangeListener {

    lateinit var productDetailResult: ProductDetailResult
    lateinit var mBinding: FragmentNowProductDetailBinding

    private lateinit var recyclerViewProductsColorItemAdapter: NowProductDetailColorsWithImagesAdapter
    private var imageAdapter: NowProductDetailPagerAdapter? = null

    private fun initColorProductVariants() {
        // Null or a single color leaves nothing to choose between, so the color section is hidden
        // and no adapter is built.
        if (productDetailResult.allColorOfProductLists == null ||
            productDetailResult.allColorOfProductLists!!.size <= 1
        ) {
            mBinding.relativeLayoutProductDetailColorInformation.visibility = View.GONE
            return
        }
        mBinding.relativeLayoutProductDetailColorInformation.visibility = View.VISIBLE
        // When several entries share the product id, the last one wins. When none matches,
        // colorsRowIndex keeps its earlier value, and the next step indexes the list with it.
        for (index in productDetailResult.allColorOfProductLists!!.indices) {
            if (productDetailResult.allColorOfProductLists?.get(index)?.productID == viewModel.productId) {
                viewModel.colorsRowIndex = index
            }
        }

        productDetailResult.allColorOfProductLists?.let {
            mBinding.selectedColor = it[viewModel.colorsRowIndex].colorName.toString()
        }

        recyclerViewProductsColorItemAdapter = NowProductDetailColorsWithImagesAdapter(
            requireContext(),
            viewModel.colorsRowIndex,
            productDetailResult.allColorOfProductLists?.toMutableList() ?: mutableListOf(),
            this
        )

        mBinding.recyclerViewProductDetailColors.adapter = recyclerViewProductsColorItemAdapter
        mBinding.recyclerViewProductDetailColors.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )


    }

    internal fun initInformations() {
        // Checking if the product is still in the stock
        if (productDetailResult.isOutOfStock == true) {
            mBinding.appCompatButtonProductDetailAddToCart.isEnabled = false
            mBinding.appCompatButtonProductDetailAddToCart.text = getString(R.string.text_product_detail_add_to_cart_title_no_stock)
            viewModel.crmAlertEvent("Stok", "Ürün Tükenmiştir", requireActivity())
            mBinding.appCompatButtonProductDetailAddToCart.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_rounded_inactive)
        } else {
            mBinding.appCompatButtonProductDetailAddToCart.isEnabled = true
            mBinding.appCompatButtonProductDetailAddToCart.text = getString(R.string.text_product_detail_add_to_cart_title)
            mBinding.appCompatButtonProductDetailAddToCart.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.now_bg_green_solid_with_radius)
        }

        // The button state above is set on every call, so a later call with a changed stock flag
        // re-enables or disables it.
        setDetailPagerAdapter()

        getSizeOfProduct(productDetailResult)
        initColorProductVariants()
        initProductInformations()
        initSizeSquares()
    }

    private fun initListeners() {
        mBinding.appCompatTextViewProductInformationTitle.setOnClickListener(this)
        mBinding.lyEvaluating.setOnClickListener(this)
        mBinding.cardViewProductDetailTryFirstPayLaterButton.setOnClickListener(this)
        mBinding.lyDeliveryInfoBadge.setOnClickListener(this)
        mBinding.rlExpandableDeliveryTerms.setOnClickListener(this)
        mBinding.rlExpandableReturnConditions.setOnClickListener(this)
        mBinding.appCompatButtonProductDetailAddToCart.setOnClickListener(this)
        mBinding.productDetailToolbar.ivShare.setOnClickListener(this)
        mBinding.relativeLayoutProductDetailSizesSection.setOnClickListener(this)
        mBinding.appCompatButtonShowMoreLess.setOnClickListener(this)
        mBinding.relativeLayoutProductDetailShareSection.setOnClickListener(this)
        mBinding.productDetailToolbar.ivBack.setOnClickListener(this)
        mBinding.productDetailToolbar.ivBasket.setOnClickListener(this)
        mBinding.svPage.setOnScrollChangeListener(this)
        mBinding.relativeLayoutProductDetailCampaignSection.setOnClickListener(this)
    }
    private fun initPagerAdapter() {
        imageAdapter =
            NowProductDetailPagerAdapter(requireContext(),
                { position: Int, imageView: View ->
                    if (::productDetailResult.isInitialized) {
                        findNavController().navigate(
                            R.id.nowImageGalleryFragment, bundleOf(
                                "imageUrl" to productDetailResult.imageSetList
                            )
                        )
                    }
                },
                { isVisible: Boolean, isCodeEmpty: Boolean ->
                    if (isVisible) {
                        // The image fades from opaque to transparent over 500 ms. fillAfter keeps
                        // it transparent when the animation ends.
                        val anim = AlphaAnimation(1.0f, 0.0f)
                        anim.duration = 500
                        anim.fillAfter = true
                        mBinding.ivProduct.startAnimation(anim)
                        mBinding.ivProduct.visibility =View.GONE
                    }
                })
        mBinding.loopViewPagerProductImages.setAdapter(imageAdapter)
        mBinding.loopViewPagerProductImages.getAdapter()?.notifyDataSetChanged()
        // Keeps one page on each side of the current one alive.
        mBinding.loopViewPagerProductImages.offscreenPageLimit = 1

        mBinding.loopViewPagerProductImages.addOnPageSelectedListener {

                // Every page change sends a product-image analytics event.
                AnalyticManager.selectProductImage(productDetailResult)

        }
    }

    private fun initProductDetailRequest() {
        // A missing bundle and a missing key both give -1, the value that means "no product".
        viewModel.productId = arguments?.getInt("productId", -1) ?: -1

        if (viewModel.productId != -1) {
            requestProductDetail(
                viewModel.productId.toLong(),
                EvmerelApplication.getClientPreferences().productIdForDeepLinkUrl != -1
            )
        } else {
            showToast(getString(R.string.error_product_detail_not_loaded))
            // Without a product id there is nothing to show, so the error toast is followed by
            // leaving the screen.
            requireActivity().onBackPressed()
        }
    }

}
