package com.telnedex.evmerel.now.ui.productDetail

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.FragmentNowProductDetailBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.now.ui.productDetail.sizesAdapter.ProductDetailSizesAdapter
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowProductDetailFragment : Hilt_NowProductDetailFragment(),
    ProductDetailAllColorOfProductListsClickInterface,
    View.OnClickListener,
    ProductDetailSizesClickInterface,
    NestedScrollView.OnScrollChangeListener {

    var deliveryInfoUrl: String = ""
    var urlNowReturnTerms: String = ""
    lateinit var mBinding: FragmentNowProductDetailBinding

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var recyclerViewSizesBottomSheetAdapter: ProductDetailSizesAdapter

    private val viewModel: NowProductDetailViewModel by viewModels()


    private fun hideTryAnotherSizeInfo() {
        with(mBinding) {
            bottomSheetSizePickView.tryOtherSizeBtn.visibility = View.GONE
        }
    }

    private fun observeEvaluatingImageCount() {
        // The observer is bound to the view lifecycle, so it must be set up while the view exists.
        viewModel.totalImageCount.observe(viewLifecycleOwner) {
            if (it == 0)
                // The count is read only when totalImageCount emits, so a later change to
                // evaluatingCount alone does not redraw this text. With zero images the text has
                // no emoji prefix.
                mBinding.tvEvaluating.text =
                    viewModel.evaluatingCount.value.toString() + " " + getString(
                        R.string.text_evaluation_with_no_adding
                    )
            else
                mBinding.tvEvaluating.text =
                    getString(R.string.photo_emoji) + " " + viewModel.evaluatingCount.value + getString(
                        R.string.text_evaluation_with_no_adding
                    )
        }
    }

    private fun observeRatingValue() {
        viewModel.ratingValue.observe(viewLifecycleOwner) {
            mBinding.ratingBarProductDetail.rating = it.safeGet()
        }
    }

    private fun refreshBasket() {
        viewModel.refreshBasket {
            when (it) {
                is DataState.Success -> {
                    // The badge takes the count stored in clientPreferences, not the Success
                    // payload. Loading and Error leave the badge as it was.
                    setBasketBadge(EvmerelApplication.clientPreferences.nowBasketItemCount)
                }
                DataState.Loading -> {

                }
                is DataState.Error -> {

                }

            }
        }
    }


    private fun showTryAnotherSizeInfo() {
        with(mBinding) {
            bottomSheetSizePickView.tryOtherSizeBtn.visibility = View.VISIBLE
        }
    }

    companion object {
        val PRODUCT_KEY = "productKey"
        val PRODUCT_ID_KEY = "productId"
        val SHARED_IMAGE_URL_KEY = "shared_image"

    }

    override fun clickItem(
        item: Option,
        itemView: View,
        adapterPosition: Int,
        isNoStock: Boolean,
        quantity: Int,
    ) {
        AnalyticManager.selectProductSize(item?.valueText, item?.variantID.toString())
        // The CRM size event is sent only when the option has a valueText. The analytics call
        // above runs either way.
        item.valueText?.let { viewModel.crmSelectSize(it,"Main Size",requireContext()) }
            // The clicked position's stock state and quantity drive the adapter, the cart button,
            // the last-stock text and the out-of-stock view together.
            setOrUpdateSizeAdapterInformations(
            isNoStock = isNoStock,
            adapterPosition = adapterPosition,
            adapter = recyclerViewSizesBottomSheetAdapter,
            cartButton = mBinding.bottomSheetSizePickView.addToCartBtn,
            lastStockTextView = mBinding.bottomSheetSizePickView.bottomSheetProductDetailLastStock,
            outOfStockView = mBinding.bottomSheetSizePickView.parentStockOut,
            quantity = quantity,
        )
    }




    private fun initBottomSizePick(view: View) {
        // bottomSheetBehavior is lateinit, so it must be assigned before this runs or access
        // throws.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }


    /**
     * The view is unused and a null category id is passed through unchanged.
     */
    private fun initCategoryAndBrandListBanner12(
        productCategoryId: Int?,
        view: View,
    ) {
        openProductList(productCategoryId)
    }

    private fun initCategoryAndBrandListBanner13(
        productCategoryId: Int?,
        view: View,
    ) {
        openProductList(productCategoryId)
    }
}
