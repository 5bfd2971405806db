package com.telnedex.evmerel.now.ui.productDetail

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowProductDetailBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ui.ProductDescriptionView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowProductDetailFragment : Hilt_NowProductDetailFragment(),
    ProductDetailAllColorOfProductListsClickInterface,
    View.OnClickListener,
    ProductDetailSizesClickInterface,
    NestedScrollView.OnScrollChangeListener {

    lateinit var mBinding: FragmentNowProductDetailBinding
    private lateinit var selectedSizeAsVisibleAtt: VisibleAttribute

    lateinit var productDetailResult: ProductDetailResult
    var sizeListAsVisibleAttribute: MutableList<VisibleAttribute> = mutableListOf()

    private fun initProductInformations() {
        mBinding.relativeLayoutDescriptionContainerReadMoreLess.isVisible = true
        mBinding.divider4.isVisible = true
        // Cleared first so that calling this again rebuilds the rows instead of appending
        // duplicates.
        mBinding.linearLayoutDescriptionContainer.removeAllViews()
        // Running insertion index. Rows appear in this order: the delivery info (only when remote
        // config enables it), then the product code, then the attributes in list order.
        var i = 0
        if (RemoteConfigUtil.showProductDetailDeliveryInfo()) {
            val productDescriptionView = ProductDescriptionView(
                requireContext(),
                RemoteConfigUtil.deliveryInfoHeader,
                RemoteConfigUtil.keyDeliveryInfoText
            )
            mBinding.linearLayoutDescriptionContainer.addView(productDescriptionView, i++)
        }
        // The leading space separates the code from its title inside the row.
        val productRefNo = " ${productDetailResult.externalSystemCode}"
        val productDescriptionView = ProductDescriptionView(
            requireContext(),
            getString(R.string.text_product_detail_product_code),
            productRefNo
        )

        mBinding.linearLayoutDescriptionContainer.addView(productDescriptionView, i++)

        productDetailResult.visibleAttributeList?.let { visibleAttList ->
            visibleAttList.forEach { attribute ->
                if (attribute?.isVisibleToCustomer == true && attribute.customValueText != null) {
                    // Attributes 39 and 158 are not listed in the information section
                    if (attribute.customValueText?.trim { it <= ' ' }?.isNotEmpty() == true &&
                        (attribute.attributeID != 39) && (attribute.attributeID != 158)
                    ) {

                        val productDescriptionView = ProductDescriptionView(
                            requireContext(),
                            "${attribute.displayName}: ",
                            attribute.customValueText
                        )

                        mBinding.linearLayoutDescriptionContainer.addView(
                            productDescriptionView,
                            i++
                        )
                    }
                }
            }
        }

        val layoutParams = mBinding.linearLayoutDescriptionContainer.layoutParams
        // Measured after all rows are added, so that measuredHeight reflects the content before
        // any height cap is applied.
        mBinding.linearLayoutDescriptionContainer.measure(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val measuredHeight = mBinding.linearLayoutDescriptionContainer.measuredHeight

        // Content taller than INFO_SECTION_MIN_HEIGHT (converted from dp to pixels) is clamped to
        // that height, with the blur and the show more/less button shown. Otherwise both are
        // hidden.
        if (measuredHeight > Utils.dpToPixels(
                requireContext(),
                getViewModel().INFO_SECTION_MIN_HEIGHT
            )
        ) {
            layoutParams.height = Utils.dpToPixels(
                requireContext(),
                getViewModel().INFO_SECTION_MIN_HEIGHT
            )
            mBinding.blurViewDescription.isVisible = true

            mBinding.linearLayoutDescriptionContainer.layoutParams = layoutParams
            mBinding.appCompatButtonShowMoreLess.isVisible = true
        } else {
            // Resetting to WRAP_CONTENT undoes a clamp left over from an earlier call with longer
            // content.
            val layoutParams = mBinding.linearLayoutDescriptionContainer.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mBinding.linearLayoutDescriptionContainer.layoutParams = layoutParams
            mBinding.appCompatButtonShowMoreLess.isVisible = false
            mBinding.blurViewDescription.isVisible = false
        }

        mBinding.dividerBelowInfoSection.isVisible = true
    }

    private fun initSizeSquares() {
        // Only the first size entry is checked. An empty list leaves the sizeSelected and
        // sizeExist flags and all section visibility unchanged.
        if (sizeListAsVisibleAttribute.size > 0) {
            // A first size whose text is one of these literals, null or empty is treated as the
            // product having no real size. The first variant is auto-selected and every size
            // section is hidden.
            if (
                sizeListAsVisibleAttribute[0].actualValueText == "TANIMSIZ" ||
                sizeListAsVisibleAttribute[0].actualValueText == "tanimsiz"
                || sizeListAsVisibleAttribute[0].actualValueText == "Tanımsız"
                || sizeListAsVisibleAttribute[0].actualValueText.isNullOrEmpty()
            ) {
                // In this code selectedSizeAsVisibleAtt is assigned only here. Reading it when
                // this branch has not run throws UninitializedPropertyAccessException.
                selectedSizeAsVisibleAtt = sizeListAsVisibleAttribute[0]
                getViewModel().currentVariantId =
                    selectedSizeAsVisibleAtt.variantID ?: 0
                getViewModel().sizeSelected = true
                getViewModel().sizeExist = false
                mBinding.appCompatTextViewProductInformationTitle.isVisible = false
                mBinding.bottomSheetSizePickView.bottomSheetProductInformationTitle.setGone()
                mBinding.relativeLayoutProductDetailSizesSection.isVisible = false
                mBinding.linearLayoutSizeChartSection.isVisible = false
                mBinding.relativeLayoutSizesSection.isVisible = false
            } else {
                getViewModel().sizeExist = true
                mBinding.linearLayoutSizeChartSection.isVisible = true
                mBinding.relativeLayoutSizesSection.isVisible = true

            }
        }

        // divider4 is hidden only when the size chart, colour information and sizes sections are
        // all gone. initProductInformations always sets it visible, so whichever of the two
        // methods runs last decides its final state.
        if (mBinding.linearLayoutSizeChartSection.isGone && mBinding.relativeLayoutProductDetailColorInformation.isGone && mBinding.relativeLayoutSizesSection.isGone) {
            mBinding.divider4.isVisible = false
        } else {
            mBinding.divider4.isVisible = true
        }

    }

    private fun initToolbar() {
        mBinding.productDetailToolbar.ivLike.isVisible = false
        mBinding.productDetailToolbar.tvPageTitle.isVisible = false
        mBinding.productDetailToolbar.ivSearch.isVisible = false
        mBinding.productDetailToolbar.ivShare.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_share_product_detail
            )
        )
        mBinding.productDetailToolbar.ivBack.isVisible = true
        mBinding.productDetailToolbar.ivBack.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_now_back
            )
        )
        mBinding.productDetailToolbar.ivBasket.isVisible = true
        mBinding.productDetailToolbar.ivShare.isEnabled = true
        mBinding.productDetailToolbar.ivLike.isEnabled = false
        mBinding.productDetailToolbar.appBarLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), android.R.color.transparent
            )
        )
        mBinding.productDetailToolbar.appBarLayout.background = null
        mBinding.productDetailToolbar.rlToolBarBackground.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), android.R.color.transparent
            )
        )
        // A null outline provider removes the app bar's elevation shadow.
        mBinding.productDetailToolbar.appBarLayout.outlineProvider = null
        mBinding.productDetailToolbar.viewBottomLine.isVisible = false
    }

    private fun initViews() {
        initBasketBadge()
        initListeners()
        initToolbar()
        initProductDetailRequest()
    }

    /**
     * Shakes the label, recolours it and sets the select-size prompt text. Nothing here restores
     * the original colour or text.
     */
    private fun makeNoSizeAnimation(textView: AppCompatTextView) {
        val animation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.button_shake
        )

        textView.startAnimation(animation)
        textView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dgCinnabar
            )
        )
        textView.text = getString(R.string.text_size_selector_select)

    }
}
