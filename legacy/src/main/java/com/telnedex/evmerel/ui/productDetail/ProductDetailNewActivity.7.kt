package com.telnedex.evmerel.ui.productDetail

import android.graphics.Typeface
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityProductDetailNewBinding
import com.telnedex.evmerel.databinding.BottomSheetProductDetailSizesBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.ui.productDetail.howToWearProduct.HowToWearAdapter
import com.telnedex.evmerel.ui.productDetail.howToWearProduct.HowToWearDetailDialog
import com.telnedex.evmerel.ui.productDetail.sizesAdapter.ProductDetailSizesAdapter
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import q.rorbin.badgeview.QBadgeView

@AndroidEntryPoint
class ProductDetailNewActivity :
    FragmentActivity(),
    View.OnClickListener,
    ProductDetailSizesClickInterface,
    ProductDetailAllColorOfProductListsClickInterface,
    NestedScrollView.OnScrollChangeListener {

    private lateinit var mBinding: ActivityProductDetailNewBinding
    private lateinit var qBadgeView: QBadgeView

    private lateinit var productDetailResult: ProductDetailResult

    private lateinit var howToWearAdapter: HowToWearAdapter
    private lateinit var howToWearLayoutManager: LinearLayoutManager
    private var isShowBunsarStyleWidgets: Boolean = false
    private var bottomSheetBinding: BottomSheetProductDetailSizesBinding? = null
    private var bottomSheetView: View? = null

    private var sizeListAsVisibleAttribute: List<VisibleAttribute> = ArrayList()

    private lateinit var howToWearProductDetail: HowToWearDetailDialog


    private var selectedColor: VisibleAttribute? = null
    private var selectedSize: Option? = null
    private lateinit var selectedSizeAsVisibleAtt: VisibleAttribute

    internal fun requestProductDetail(productId: Long?, isProgress: Boolean) {
        productId?.let {
            // toInt keeps only the low 32 bits, so an id above Int.MAX_VALUE becomes a different
            // number here.
            getViewModel().productId = it.toInt()
            getViewModel().getCommentType(it)
        }

        showLoadingBar(isProgress)

        // The size, color and bottom-sheet row selections are cleared before the new detail
        // arrives, so no earlier variant stays selected.
        getViewModel().sizeSelected = false
        getViewModel().isAlmostNoStock = false
        mBinding.appCompatTextViewPickSizeDropDownTitle.text =
            getString(R.string.text_please_select)

        selectedColor = null
        selectedSize = null
        getViewModel().bottomSheetSizeRowIndex = -1

        // The price of the last loaded result is kept as previousPrice before the reload. It falls
        // back to 0.0 when that price is null, and -1.00 marks that nothing was loaded before.
        if (this::productDetailResult.isInitialized) {
            getViewModel().previousPrice = productDetailResult.actualPriceToShowOnScreen ?: 0.0
        } else {
            getViewModel().previousPrice = -1.00
        }

        if (!this::howToWearAdapter.isInitialized) {
            // The adapter is built only on the first call and reused on reloads, so its click
            // handler is not recreated.
            howToWearAdapter = HowToWearAdapter { howToWearProducts, position, layoutId ->
                howToWearProductDetail = HowToWearDetailDialog().newInstance(
                    this,
                    position,
                    howToWearProducts,
                    layoutId
                ).also {
                    it.show(supportFragmentManager, "HowToWearProductDetail")
                }
            }
        }

        mBinding.rvHowToWear.also {
            it.layoutManager = LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            ).also { manager -> howToWearLayoutManager = manager }
            it.itemAnimator = null
            it.adapter = howToWearAdapter
            // This runs on every call, so each reload adds one more scroll listener to the same
            // RecyclerView.
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // View events are reported only while the style widgets are shown, so
                    // scrolling a hidden list records nothing.
                    if (!isShowBunsarStyleWidgets) return
                    if (mBinding.viewModel?.howToWearResult?.isNotEmpty() == true) {
                        val lastPos = howToWearLayoutManager.findLastCompletelyVisibleItemPosition()
                        // findLastCompletelyVisibleItemPosition returns -1 when no item is fully
                        // visible, and this range starts at 0, so that case sends no event.
                        if (lastPos in 0..(mBinding.viewModel?.howToWearResult?.size
                                ?: -1)) {
                            // Each how-to-wear item reports its view events only once
                            if (mBinding.viewModel?.howToWearResult?.get(lastPos)?.isSendEvent == false) {

                                val products = mBinding.viewModel?.howToWearResult?.get(lastPos)?.products ?: arrayListOf()

                                AnalyticManager.viewListingForBunsar(products)
                                AnalyticManager.viewPromotionForBunsar(lastPos)

                                mBinding.viewModel?.howToWearResult?.get(lastPos)?.isSendEvent = true
                            }
                        }
                    }
                }
            })
        }


        val activity = this
        // The detail request runs 500 ms later on the view model's handler, after the loading bar
        // and cleared state are applied.
        getViewModel().mHandler.postDelayed({
            requestProductDetailDelayed(activity, productId)
        }, 500)
    }

    private fun returnSizeTitleToDefault(textView: AppCompatTextView){
        textView.setTextColor(ContextCompat.getColor(this, R.color.dgCodGray))
        textView.text = getString(R.string.text_size)
    }

    private fun setBasketBadge(basketCount: Int) {
        // The badge is created on first use, so the count can be set before any other setup.
        if (!this::qBadgeView.isInitialized) initBasketBadge()
        qBadgeView.setGravityOffset(
            0f,
            0f,
            true
        ).setBadgeNumber(basketCount)
        qBadgeView.setBadgeBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.code_black
            )
        )
    }

    private fun setFadeInAnimation(view: View) {
        val fadeInAnimation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.fade_in)
        view.startAnimation(fadeInAnimation)
        fadeInAnimation.setAnimationListener(FadeInAnimationListener(view, this)) //Animasyonun bitisini dinliyoruz.
    }

    private fun setOrUpdateSizeAdapterInformations(
        isNoStock: Boolean,
        adapterPosition: Int,
        adapter: ProductDetailSizesAdapter,
        cartButton: AppCompatButton,
        quickCargoTextView: AppCompatTextView,
        lastStockTextView: AppCompatTextView,
        quantity: Int
    ) {
        // All size rows are redrawn first so the list reflects the new selection before the
        // buttons below change.
        adapter.notifyDataSetChanged()

        when(isNoStock){
            true -> {
                quickCargoTextView.visibility = View.INVISIBLE
                initQuickCargoInstructions(getViewModel().isQuickCargo, quickCargoTextView)
                // sizeSelected becomes true only when the size title no longer shows the "please
                // select" text.
                if (mBinding.appCompatTextViewProductDetailSizeTitle.text != getString(R.string.text_please_select)) {
                    getViewModel().sizeSelected = true
                }

                // With no stock, the cart button is disabled and shown inactive, whatever the size
                // title says.
                cartButton.isEnabled = false
                cartButton.text =
                    getString(
                        R.string.text_product_detail_add_to_cart_title_no_stock
                    ).toUpperCase(Locale.getDefault())
                cartButton.background =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.button_rounded_inactive
                    )

                lastStockTextView.text =
                    getString(R.string.product_detail_almost_no_stock)
            }

            false -> {
                // adapterPosition must be a valid index in the option list of the selected color
                // and in sizeListAsVisibleAttribute. selectedSize is null only when selectionList
                // or optionList is null.
                selectedSize = productDetailResult.selectionList
                    ?.get(getViewModel().selectedColorIndex)?.optionList?.get(adapterPosition)

                if (selectedSize?.isSeasideStockAvailable == true) {
                    mBinding.relativeLayoutProductDetailIsQuickCargoBottomView.visibility = View.VISIBLE
                    mBinding.relativeLayoutProductDetailSeaside.visibility = View.VISIBLE
                } else {
                    mBinding.relativeLayoutProductDetailIsQuickCargoBottomView.visibility = View.GONE
                    mBinding.relativeLayoutProductDetailSeaside.visibility = View.GONE
                }

                getViewModel().isQuickCargo = ((selectedSize?.isFastDelivery) == true)
                // The delivery text is shown only when its remote flag is on and the matching date
                // info is not blank. When the flag is off, visibility is left as it was.
                if (getViewModel().isQuickCargo && RemoteConfigUtil.showFastDelivery()){
                    if(productDetailResult.fastDeliveryDateInfo !=null && productDetailResult.fastDeliveryDateInfo != ""){
                        quickCargoTextView.visibility = View.VISIBLE
                    }else{
                        quickCargoTextView.visibility = View.INVISIBLE
                    }
                }else if (!getViewModel().isQuickCargo && RemoteConfigUtil.showStandardDelivery()) {
                    if(productDetailResult.standardDeliveryDateInfo !=null && productDetailResult.standardDeliveryDateInfo != ""){
                        quickCargoTextView.visibility = View.VISIBLE
                    }else{
                        quickCargoTextView.visibility = View.INVISIBLE
                    }
                }

                initQuickCargoInstructions(getViewModel().isQuickCargo , quickCargoTextView)
                initQuickCargoInstructions(getViewModel().isQuickCargo , mBinding.appCompatTextViewIsQuickCargo)

                // Falls back to 0 when no size is resolved.
                getViewModel().currentVariantId = selectedSize?.variantID ?: 0
                getViewModel().bottomSheetSizeRowIndex = adapterPosition
                getViewModel().sizeSelected = true
                returnSizeTitleToDefault(mBinding.appCompatTextViewProductDetailSizeTitle)
                // The bottom sheet title is reset only once the sheet has been inflated. The !!
                // requires bottomSheetBinding to be set whenever bottomSheetView is.
                if (bottomSheetView != null) {
                    returnSizeTitleToDefault(bottomSheetBinding?.appCompatTextViewBottomSheetProductSizeText!!)
                    mBinding.appCompatTextViewPickSizeDropDownTitle.setTextColor(ContextCompat.getColor(this, R.color.dgCodGray))
                    mBinding.appCompatTextViewPickSizeDropDownTitle.setTypeface(null, Typeface.BOLD)
                }
                selectedSizeAsVisibleAtt = sizeListAsVisibleAttribute[adapterPosition]

                getViewModel().selectedBarcode = selectedSize?.barcode ?: ""


                AnalyticManager.visilabsProductView(
                    productDetailResult,
                    getViewModel().selectedBarcode,
                    this
                )

                cartButton.isEnabled = true
                cartButton.text =
                    getString(R.string.text_product_detail_add_to_cart_title)
                cartButton.background =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_black_solid
                    )

                // A quantity of exactly 1 shows the last-stock text and icon. Any other quantity
                // clears both the text and the icon.
                if (quantity == 1) {
                    lastStockTextView.text =
                        getString(R.string.product_detail_last_stock)
                    lastStockTextView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_last_stock,
                        0, 0, 0
                    )

                } else {
                    lastStockTextView.text =""
                    lastStockTextView.setCompoundDrawablesWithIntrinsicBounds(
                         0,
                        0, 0, 0
                    )

                }
            }
        }
    }

}
