package com.telnedex.evmerel.ui.productDetail

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityProductDetailNewBinding
import com.telnedex.evmerel.databinding.BottomSheetProductDetailSeasideBinding
import com.telnedex.evmerel.databinding.BottomSheetProductDetailSizesBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.ui.productDetail.sizesAdapter.ProductDetailSizesAdapter
import com.telnedex.evmerel.utils.ext.enabled
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ui.NonScrollableHorizontalLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailNewActivity : CommonBaseActivity<ProductDetailViewModel>(), View.OnClickListener, ProductDetailSizesClickInterface,
        ProductDetailAllColorOfProductListsClickInterface, NestedScrollView.OnScrollChangeListener {
    lateinit var mBinding: ActivityProductDetailNewBinding


    private fun showAviBar(isProgress: Boolean) {
        if (isProgress) {
            mBinding.layoutLoadingBar.linearLayoutLoadingIndicator.visibility = View.VISIBLE
            mBinding.layoutLoadingBar.apply {
                avi.smoothToShow()
            }
        }
    }

    private var bottomSheetView: View? = null
    /**
     * Must be set before showBottomSheetDialog runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productDetailResult: ProductDetailResult
    /**
     * Must be set before showBottomSheetDialogForCombine runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var combineProductDetailResult: ProductDetailResult
    private var bottomSheetBinding: BottomSheetProductDetailSizesBinding? = null
    private lateinit var recyclerViewSizesBottomSheetAdapter: ProductDetailSizesAdapter
    private var sizeList: List<Option> = ArrayList()
    private var combineSizeList: List<Option> = ArrayList()
    var sizeListAsVisibleAttribute: List<VisibleAttribute> = ArrayList()
    private var combineSizeListAsVisibleAttribute: List<VisibleAttribute> = ArrayList()

    /**
     * Opens the size picker for the main product. Each call inflates a new binding and replaces
     * the one in bottomSheetBinding, so only the latest sheet is reachable from that field.
     */
    private fun showBottomSheetDialog() {
        // Cleared on every open so add-to-cart needs a size picked in this sheet, not one left
        // over from an earlier sheet.
        viewModel.isSizeSelected = false
        bottomSheetBinding = BottomSheetProductDetailSizesBinding.inflate(
                LayoutInflater.from(this));
        bottomSheetView = bottomSheetBinding?.root
        val bottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(bottomSheetView!!)
        // The sheet's height is only known once it is shown. Setting peekHeight to that full
        // height makes the collapsed state as tall as the expanded one.
        bottomSheetDialog.setOnShowListener {
            val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            // The non-null assertion throws if the dialog has no view with design_bottom_sheet.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = bottomSheet.height
        }
        bottomSheetBinding?.apply {
            initQuickCargoInstructions(isQuickCargo = this@ProductDetailNewActivity.viewModel.isQuickCargo, textView = appCompatTextViewBottomSheetProductDetailIsQuickCargo)
            bottomSheetProductInformationTitle.setOnClickListener {
                bottomSheetSizeChart(
                        bundleOf(
                                "key_category_id" to this@ProductDetailNewActivity.productDetailResult.categoryID.safeGet().toString()
                        )
                )
            }

            // OR keeps the paint flags already set and adds strike-through.
            tvBottomSheetProductDetailStrikeThroughPriceSticky.paintFlags = tvBottomSheetProductDetailStrikeThroughPriceSticky.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            this.productDetailResult = this@ProductDetailNewActivity.productDetailResult
            viewModel = this@ProductDetailNewActivity.viewModel
            // Only a list with two or more image sets gives the first set's mainImage. None or one
            // gives an empty string.
            imageUrl = if (this@ProductDetailNewActivity.productDetailResult.imageSetList?.size.safeGet() > 1) this@ProductDetailNewActivity.productDetailResult.imageSetList?.get(0)?.mainImage else ""
            imageViewBottomSheetProductClose.setOnClickListener{
                bottomSheetDialog.dismiss()
            }
            appCompatButtonBottomSheetProductDetailAddToCart.setOnClickListener{
                // Without a selected size the sheet stays open and the size label is animated
                // instead of adding to the cart.
                if(this@ProductDetailNewActivity.viewModel.isSizeSelected){
                    addToCart()
                    bottomSheetDialog.dismiss()
                }else{
                    this@ProductDetailNewActivity.makeNoSizeAnimation(appCompatTextViewBottomSheetProductSizeText)
                }
            }
            // Size clicks go back to this activity through ProductDetailSizesClickInterface. The
            // adapter gets whatever sizeList and sizeListAsVisibleAttribute hold at the moment the
            // sheet opens.
            recyclerViewSizesBottomSheetAdapter = ProductDetailSizesAdapter(this@ProductDetailNewActivity, this@ProductDetailNewActivity.viewModel.bottomSheetSizeRowIndex, sizeList, sizeListAsVisibleAttribute, this@ProductDetailNewActivity)
            val sizesBottomSheetLayoutManager = NonScrollableHorizontalLayoutManager(this@ProductDetailNewActivity)
            recyclerViewBottomSheetProductSizes.layoutManager = sizesBottomSheetLayoutManager
            recyclerViewBottomSheetProductSizes.adapter = recyclerViewSizesBottomSheetAdapter
            // Scrolls in the size row are not passed on as nested scrolls to the bottom sheet
            // behaviour.
            ViewCompat.setNestedScrollingEnabled(recyclerViewBottomSheetProductSizes, false)

            if(this@ProductDetailNewActivity.viewModel.isAlmostNoStock){
                appCompatTextViewBottomSheetProductDetailLastStock?.visibility = View.VISIBLE
            }else{
                appCompatTextViewBottomSheetProductDetailLastStock?.visibility = View.GONE
            }

        }
        bottomSheetDialog.show()
    }

    /**
     * Same sheet layout as the main picker, filled from combineProductDetailResult and the combine
     * size lists. Its selection is tracked in combineIsSizeSelected, separate from isSizeSelected.
     */
    private fun showBottomSheetDialogForCombine(basketBtn: View, combinePosition:Int) {
        viewModel.combineIsSizeSelected = false
        bottomSheetBinding = BottomSheetProductDetailSizesBinding.inflate(
                LayoutInflater.from(this));
        bottomSheetView = bottomSheetBinding?.root
        val bottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(bottomSheetView!!)
        bottomSheetDialog.setOnShowListener {
            // basketBtn is enabled again only once the sheet is actually shown.
            basketBtn.enabled(true)
            val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = bottomSheet.height
            bottomSheet.setBackgroundResource(R.drawable.bg_dialog_with_radius)
        }
        bottomSheetBinding?.apply {
            productDetailResult = combineProductDetailResult
            this.viewModel = this@ProductDetailNewActivity.viewModel
            imageUrl = combineProductDetailResult.firstProductImageURL
            tvBottomSheetProductDetailStrikeThroughPriceSticky.paintFlags = tvBottomSheetProductDetailStrikeThroughPriceSticky.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            imageViewBottomSheetProductClose.setOnClickListener{
                bottomSheetDialog.dismiss()
            }

            appCompatButtonBottomSheetProductDetailAddToCart.setOnClickListener{
                if(this@ProductDetailNewActivity.viewModel.combineIsSizeSelected){
                    // combinePosition is passed through so the basket call knows which combined
                    // product was chosen.
                    this@ProductDetailNewActivity.addToBasketFromCombine(this@ProductDetailNewActivity.getToken(), combinePosition)
                    bottomSheetDialog.dismiss()
                }else{
                    this@ProductDetailNewActivity.makeNoSizeAnimation(appCompatTextViewBottomSheetProductSizeText)
                }
            }

            llSizeChart.setOnClickListener {
                bottomSheetSizeChart(
                        bundleOf(
                                "key_category_id" to combineProductDetailResult.categoryID?.safeGet().toString()
                        )
                )
            }

            // An anonymous callback sends size clicks to the combine handler instead of the
            // activity's own clickItem. That handler gets this sheet's adapter, button and labels
            // so it updates only this sheet.
            recyclerViewSizesBottomSheetAdapter = ProductDetailSizesAdapter(this@ProductDetailNewActivity, this@ProductDetailNewActivity.viewModel.bottomSheetSizeRowIndex, combineSizeList, combineSizeListAsVisibleAttribute, object :  ProductDetailSizesClickInterface{
                override fun clickItem(item: Option, itemView: View, adapterPosition: Int, isNoStock: Boolean, quantity: Int) {
                    setOrUpdateSizeAdapterInformationsForCombine(
                        isNoStock = isNoStock,
                        adapterPosition,
                        adapter = recyclerViewSizesBottomSheetAdapter,appCompatButtonBottomSheetProductDetailAddToCart,
                        appCompatTextViewBottomSheetProductDetailIsQuickCargo,
                        appCompatTextViewBottomSheetProductDetailLastStock,
                        quantity = quantity
                    )
                }
            })
            val sizesBottomSheetLayoutManager = NonScrollableHorizontalLayoutManager(this@ProductDetailNewActivity)
            recyclerViewBottomSheetProductSizes.layoutManager = sizesBottomSheetLayoutManager
            recyclerViewBottomSheetProductSizes.adapter = recyclerViewSizesBottomSheetAdapter
            ViewCompat.setNestedScrollingEnabled(recyclerViewBottomSheetProductSizes, false)

        }
        bottomSheetDialog.show()
    }


    private fun showCanDeliverBottomSheet(){
        // Shows the delivery info as a fragment-based sheet managed by supportFragmentManager
        // under the given tag.
        val canBeDeliverBottomSheet = FragmentProductDetailCanDeliver(linkUrl = "https://www.store.example/content/tikla-gel")
        canBeDeliverBottomSheet.show(supportFragmentManager, "evmerel")
    }

    /**
     * Shows the seaside delivery text, an HTML string from viewModel, in a WebView inside a bottom
     * sheet.
     */
    private fun showCanDeliverBottomSheetSeaside(){
        val bottomSheetDialog = BottomSheetDialog(this)
        val bottomSheetView : View
        val bottomSheetBinding = BottomSheetProductDetailSeasideBinding.inflate(
                this.layoutInflater,
                null,
                false
        )
        bottomSheetView = bottomSheetBinding.root
        bottomSheetDialog.setContentView(bottomSheetView)

        bottomSheetDialog.setOnShowListener {
            val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = bottomSheet.height
        }
        bottomSheetBinding.imageViewProductDetailBottomSheetSeasideClose?.setOnClickListener{
            bottomSheetDialog.dismiss()
        }

        bottomSheetBinding.webViewProductDetailSeasideBottomSheetText.settings.javaScriptEnabled = true
        // Zooms the page out so the content fits the WebView width.
        bottomSheetBinding.webViewProductDetailSeasideBottomSheetText.settings.loadWithOverviewMode = true
        bottomSheetBinding.webViewProductDetailSeasideBottomSheetText.loadDataWithBaseURL(
                "",
                viewModel.seasideBottomSheetText,
                "text/html",
                "UTF-8",
                ""
        )
        bottomSheetDialog.show()
    }


}
