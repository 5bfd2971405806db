package com.telnedex.evmerel.ui.productDetail

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityProductDetailNewBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.utils.CustomTypefaceSpan
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.playForward
import com.telnedex.evmerel.utils.playReverse
import com.squareup.picasso.Callback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailNewActivity : Hilt_ProductDetailNewActivity(), View.OnClickListener,
    ProductDetailSizesClickInterface, ProductDetailAllColorOfProductListsClickInterface,
    NestedScrollView.OnScrollChangeListener {

    lateinit var mBinding: ActivityProductDetailNewBinding
    lateinit var productDetailResult: ProductDetailResult
    private var selectedSizeAsVisibleAtt: VisibleAttribute? = null
    private var sizeList: List<Option> = ArrayList()
    var sizeListAsVisibleAttribute: List<VisibleAttribute> = ArrayList()

    // Collects the sizes that are available for seaside delivery and shows them in the seaside section
    fun initSeaside() {
        if (productDetailResult.selectionList != null) {
            if ((productDetailResult.selectionList?.size ?: 0) > 0) {
                productDetailResult.selectionList?.indices?.forEach { i ->
                    val productDetailSelectionResult = productDetailResult.selectionList
                    if (productDetailSelectionResult?.get(i)?.optionList != null) {
                        if (productDetailSelectionResult?.get(i)?.optionList?.isNotEmpty() == true) {
                            productDetailSelectionResult?.get(i)?.optionList?.indices?.forEach { j ->
                                productDetailSelectionResult?.get(i)?.optionList?.get(j)?.let { option ->
                                    if (option.isSeasideStockAvailable == true && option.isNoStock == false) {
                                        // Each matching option appends " value," to the text
                                        // already held by the view model. Only options with
                                        // seaside stock true and no-stock explicitly false count,
                                        // so null flags exclude an option.
                                        viewModel.setSeasideSizeText(
                                            viewModel.seasideSizeText.plus(" ")
                                                .plus(option.valueText)
                                                .plus(",")
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // An empty text means no option qualified, so both the seaside section and the quick cargo
        // bottom view are hidden.
        if (viewModel.seasideSizeText.isEmpty()) {
            mBinding.relativeLayoutProductDetailIsQuickCargoBottomView.visibility =
                View.GONE
            mBinding.relativeLayoutProductDetailSeaside.visibility =
                View.GONE
        } else {
            mBinding.relativeLayoutProductDetailIsQuickCargoBottomView.visibility =
                View.VISIBLE
            mBinding.relativeLayoutProductDetailSeaside.visibility =
                View.VISIBLE
            // This match is case-sensitive, unlike the size check in initViewForNoSizeProduct.
            if (viewModel.seasideSizeText.contains("TANIMSIZ")) {
                mBinding.textViewProductDetailSeasideSizes.visibility = View.GONE
            } else {
                mBinding.textViewProductDetailSeasideSizes.visibility =
                    View.VISIBLE
                val typeFaceLight: Typeface? =
                    ResourcesCompat.getFont(this, R.font.jost_medium)
                // Drops the leading space and the trailing comma of the collected size text
                val spannableString = SpannableStringBuilder(
                    viewModel.seasideSizeText
                        .drop(1).dropLast(1).plus(" ")
                        .plus(getString(R.string.text_seaside_product_detail_sizes))
                )

                // The end index is the collected length minus one, 5 for " S, M,", so the font
                // span covers the sizes "S, M" plus the following space but not the label.
                spannableString.setSpan(
                    typeFaceLight?.let {
                        CustomTypefaceSpan(
                            "",
                            it
                        )
                    },
                    0,
                    viewModel.seasideSizeText.length - 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                mBinding.textViewProductDetailSeasideSizes.text = spannableString
            }
        }
    }

    private fun isFav() {
        val favoriteList = EvmerelApplication.getClientPreferences().favoriteList
        // The liked state and icon change only when both the favorite list and a user exist;
        // otherwise they stay as they were.
        if (favoriteList.products != null && EvmerelApplication.getClientPreferences().user != null) {
            val favId = favoriteList.products?.firstOrNull { it == viewModel.productId }
            if (favId != null) {
                viewModel.setLiked(true)
                playForward(mBinding.imageViewProductDetailFav, true)
            } else {
                viewModel.setLiked(false)
                playReverse(mBinding.imageViewProductDetailFav, true)
            }
        }
    }

    /**
     * Shakes the size label, turns it red and sets the select-size prompt to point the user at the
     * missing choice.
     */
    private fun makeNoSizeAnimation(textView: AppCompatTextView) {
        val shakeAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.button_shake)
        textView.startAnimation(shakeAnimation)
        textView.setTextColor(ContextCompat.getColor(this, R.color.dgCinnabar))
        textView.text = getString(R.string.text_size_selector_select)
    }

    fun initViewForNoSizeProduct() {
        // The size check runs first so that sizeList[0] is read only when the list has an element.
        if (sizeList.size == 0 ||
            sizeList[0].valueText?.contains("TANIMSIZ", true) == true ||
            sizeList[0].valueText == null
        ) {
            // Marking the size as selected means a product without real sizes does not ask for a
            // size.
            viewModel.setSizeSelected(true)
            setGone(mBinding.relativeLayoutSizesSection)
            setGone(mBinding.linearLayoutSizeChartSection)
            // This requires sizeListAsVisibleAttribute to hold at least one entry, even when
            // sizeList is empty.
            selectedSizeAsVisibleAtt = sizeListAsVisibleAttribute[0]
            val params: RelativeLayout.LayoutParams =
                mBinding.rlProductDetails.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(0, Utils.dpToPixels(this, 20), 0, 0)
            mBinding.rlProductDetails.layoutParams = params
            setGone(mBinding.dividerDetail)
            setGone(mBinding.dividerFastDeliveryLayoutStroke)
        }
    }

    private fun initViews() {
        initBasketBadge()
        getSeasideBottomSheetText()
        initListeners()
        initDividerItemDecorationForRecommendation()
        initProductDetailRequest()
        isFav()
        initPagerRecyclerView()
    }

    private fun injectIntents() {
        // The value is set only when the extra is present, so an earlier quick cargo value stays
        // when it is absent.
        if (intent.hasExtra("IsQuickCargo")) {
            viewModel.setQuickCargo(
                intent.getBooleanExtra(
                    "IsQuickCargo",
                    false
                )
            )
        }
        if (intent.hasExtra("sharedImageUrl")) {
            EvmerelApplication.getPicasso().load(intent.getStringExtra("sharedImageUrl"))
                .into(
                    mBinding.ivProduct,
                    object : Callback {
                        // Success and error both restart the postponed enter transition and run
                        // initViews. This way the screen is set up once whether or not the shared
                        // image loads.
                        override fun onSuccess() {
                            supportStartPostponedEnterTransition()
                            initViews()
                        }

                        override fun onError(e: Exception) {
                            supportStartPostponedEnterTransition()
                            initViews()
                        }
                    })
        } else {
            // Without a shared image, setup runs at once.
            initViews()
        }
    }
}
