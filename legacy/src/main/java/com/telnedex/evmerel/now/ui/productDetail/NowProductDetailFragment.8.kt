package com.telnedex.evmerel.now.ui.productDetail

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowProductDetailBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.ProductDetailAllColorsOfProduct
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.setGone
import com.squareup.picasso.Callback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowProductDetailFragment : Hilt_NowProductDetailFragment(),
    ProductDetailAllColorOfProductListsClickInterface,
    View.OnClickListener,
    ProductDetailSizesClickInterface,
    NestedScrollView.OnScrollChangeListener {
    internal lateinit var mBinding: FragmentNowProductDetailBinding

    internal lateinit var productDetailResult: ProductDetailResult

    private lateinit var recyclerViewProductsColorItemAdapter: NowProductDetailColorsWithImagesAdapter

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * The detail sections are hidden whatever isProgress is; the flag is only passed on to
     * showAviBar.
     */
    private fun showLoadingBar(isProgress: Boolean){
        mBinding.cardViewProductDetailTryFirstPayLaterButton.setGone()
        mBinding.rlProductDetails.visibility = View.GONE
        mBinding.rlExpandableReturnConditions.visibility = View.GONE
        mBinding.rlExpandableDeliveryTerms.visibility = View.GONE

        mBinding.dividerReturnDelivery.visibility = View.GONE
        mBinding.layoutLoadingBar.linearLayoutLoadingIndicator.visibility = View.VISIBLE
        showAviBar(isProgress)
    }
    override fun clickItem(
        item: ProductDetailAllColorsOfProduct,
        itemView: View,
        adapterPosition: Int
    ) {
        recyclerViewProductsColorItemAdapter.notifyDataSetChanged()
        viewModel.productChangedInPage = true
        viewModel.colorsRowIndex = adapterPosition
        requestProductDetail(item.productID?.toLong(), false)
        mBinding?.let {
            // Return to the top so the newly chosen product is shown from the start.
            it.svPage?.smoothScrollTo(0, 0)
        }

        // A null productID is stored as -1.
        viewModel.productId = item?.productID ?: -1
    }


    companion object{
        private lateinit var PRODUCT_ID_KEY: String
        private lateinit var SHARED_IMAGE_URL_KEY: String

    }
    fun initTransformItem() {

        // A deep-linked product id takes precedence over the id passed in the arguments
        if(EvmerelApplication.clientPreferences.productIdForDeepLinkUrl != -1){
            val productId = EvmerelApplication.clientPreferences.productIdForDeepLinkUrl.toString()
            // The image's transition name is the product id, as a string.
            mBinding?.ivProduct?.transitionName = productId
            // Both the parent and this fragment resume their postponed enter transitions before
            // the views are set up.
            parentFragment?.startPostponedEnterTransition()
            startPostponedEnterTransition()
            initViews()
        }else {
            val productId = arguments?.getString(PRODUCT_ID_KEY) ?: ""
            mBinding?.ivProduct?.transitionName = productId
            arguments?.getString(SHARED_IMAGE_URL_KEY)?.let {
                EvmerelApplication.picasso.load(it)
                    .into(mBinding!!.ivProduct, object : Callback {
                        override fun onSuccess() {
                            parentFragment?.startPostponedEnterTransition()
                            startPostponedEnterTransition()
                            initViews()
                        }

                        override fun onError(e: Exception) {
                            parentFragment?.startPostponedEnterTransition()
                            startPostponedEnterTransition()
                            initViews()
                        }
                    })
            }
        }
        // Only an explicit false sets the scheduled-delivery text; a null result or true leaves it
        // unchanged.
        if(mainViewModel.isDuringWorkingHours()?.not() == true){
            mBinding?.textScheduledDelivery = getString(R.string.scheduled_delivery)
        }
        // Without arguments the flag is false.
        viewModel.isQuickCargo = arguments?.let { it.getBoolean("IsQuickCargo").safeGetFalse() } ?: false
    }



}
