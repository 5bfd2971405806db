package com.telnedex.evmerel.ui.productDetail

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityProductDetailNewBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.TokenManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailNewActivity : Hilt_ProductDetailNewActivity(), View.OnClickListener,
        ProductDetailSizesClickInterface, ProductDetailAllColorOfProductListsClickInterface, NestedScrollView.OnScrollChangeListener {

    private var sizeList: MutableList<Option> = ArrayList()
    private var combineSizeList: MutableList<Option> = ArrayList()

    /**
     * Must be assigned before initCampaigns or initCategoryAndBrandListBanner runs; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var productDetailResult: ProductDetailResult
    lateinit var mBinding: ActivityProductDetailNewBinding

    /**
     * Flattens the options of every selection into sizeList. Null selections, null options and
     * empty option lists are skipped.
     */
    private fun getSizeOfProduct(result: ProductDetailResult) {
        // Cleared first so that calling this again for a new result does not append duplicates.
        sizeList.clear()
        if (result.selectionList != null) {
            result.selectionList.let {
                if (!it.isNullOrEmpty()) {
                    for (i in it.indices) {
                        if (it[i]?.optionList != null && it[i]?.optionList?.isNotEmpty() == true) {
                            for (j in it[i]?.optionList?.indices ?: IntRange.EMPTY)
                                it[i]?.optionList?.get(j)?.let { option -> sizeList.add(option) }
                        }
                    }
                }
            }
        }

        // Marks almost-no-stock only when a "size" attribute has quantity exactly 1. This method
        // never sets the flag back to false.
        if (result.visibleAttributeList != null && result.visibleAttributeList?.size.safeGet() > 0) {
            for (i in result.visibleAttributeList?.indices ?: IntRange.EMPTY) {
                if (result.visibleAttributeList?.get(i)?.codeName == "size") {
                    val numberOfProduct = result.visibleAttributeList?.get(i)?.quantity
                    if (result.visibleAttributeList?.get(i)?.quantity == 1) {
                        viewModel.setAlmostNoStock(true)
                    }
                }
            }
        }
    }

    /**
     * Same flattening as getSizeOfProduct, but for the combine product held by the view model,
     * into combineSizeList.
     */
    private fun getSizeOfProductForCombine() {
        combineSizeList.clear()

        if (viewModel.combineProductDetailResult.result?.selectionList != null) {
            viewModel.combineProductDetailResult.result?.selectionList.let {
                if (!it.isNullOrEmpty()) {
                    for (i in it.indices) {
                        if (viewModel.combineProductDetailResult.result?.selectionList?.get(i)?.optionList != null &&
                                viewModel.combineProductDetailResult.result?.selectionList?.get(i)?.optionList?.isNotEmpty() == true) {
                            for (j in viewModel.combineProductDetailResult.result?.selectionList?.get(i)?.optionList?.indices ?: IntRange.EMPTY) {
                                viewModel.combineProductDetailResult.result?.selectionList?.get(i)?.optionList?.get(j)?.let { option ->
                                    combineSizeList.add(option)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Token precedence: the signed-in user's guid, then a still-valid guest basket token, then a
     * new guest token. A null guid or stored token yields an empty string.
     */
    private fun getToken(): String {
        var token = ""

        if (EvmerelApplication.clientPreferences.user != null) {
            token = EvmerelApplication.clientPreferences.user?.guid ?: ""
        } else if (TokenManager.isTokenValid(EvmerelApplication.clientPreferences.guestBasketToken)) {
            token = EvmerelApplication.clientPreferences.guestBasketToken ?: ""
        } else {
            // The callback registers the returned header key/value pair on the application and
            // persists the token as the guest basket token, so later calls take the second branch
            // while it stays valid.
            TokenManager.getGuestToken { (headerKeyData, headerKey) ->
                EvmerelApplication.setKeyValuePair(headerKey.safeGet(), headerKeyData.safeGet())
                EvmerelApplication.clientPreferences.guestBasketToken = headerKeyData
                token = EvmerelApplication.clientPreferences.guestBasketToken ?: ""
            }
        }
        return token
    }

    private fun hideAddingToBasketLoading() {
        mBinding.loadingAddToBasket.hide()
        mBinding.appCompatButtonProductDetailAddToCart.setTextColor(ContextCompat.getColor(
            applicationContext,
            R.color.dgWhite
        ))
    }

    fun hideAviBar() {
        mBinding.layoutLoadingBar.avi.smoothToHide()
        mBinding.layoutLoadingBar.linearLayoutLoadingIndicator.setVisibility(View.INVISIBLE)
    }

    /**
     * Reveals the detail sections, then hides the loading indicator.
     */
    fun hideLoadingBar() {
        mBinding.rlProductDetails.setVisibility(View.VISIBLE)
        mBinding.rlExpandableReturnConditions.setVisibility(View.VISIBLE)
        mBinding.rlExpandableDeliveryTerms.setVisibility(View.VISIBLE)
        mBinding.relativeLayoutProductDetailCampaignSectionBottomView.setVisible()
        mBinding.dividerColorStroke.setVisible()
        mBinding.divider6.setVisibility(View.VISIBLE)
        mBinding.dividerReturnDelivery.setVisibility(View.VISIBLE)
        mBinding.relativeLayoutProductDetailWhichStoreSection.setVisibility(View.VISIBLE)
        mBinding.relativeLayoutAllEvaluationSection.setVisibility(View.VISIBLE)
        hideAviBar()
    }

    fun initCampaigns() {
        // With null campaigns the section keeps its current visibility. With campaigns present,
        // only the first campaign's title is shown.
        if (this.productDetailResult.campaigns != null) {
            this.productDetailResult.campaigns.let {
                if (it?.isEmpty() == true) {
                    mBinding.relativeLayoutProductDetailCampaignSection.setVisibility(View.GONE)
                } else {
                    mBinding.relativeLayoutProductDetailCampaignSection.setVisibility(View.VISIBLE)
                    mBinding.tvCampaignTitle.text = this.productDetailResult.campaigns?.get(0)?.title
                }
            }
        }
    }

    fun initCargoSection() {
        // The free-cargo section is shown only when the product has free cargo and the remote
        // config flag is on; otherwise it is hidden.
        if (viewModel.isFreeCargo) {
            if (RemoteConfigUtil.isProductDetailTopCargo()) {
                mBinding.relativeLayoutProductDetailFreeCargo.setVisibility(View.VISIBLE)
                mBinding.fastDeliveryLayout.setIsCargoFree(viewModel.isFreeCargo)
            } else {
                mBinding.relativeLayoutProductDetailFreeCargo.setVisibility(View.GONE)
            }
        } else {
            mBinding.relativeLayoutProductDetailFreeCargo.setVisibility(View.GONE)
        }
    }

    fun initCategoryAndBrandListBanner() {
        val categoryName = productDetailResult.categoryName
        val categoryId = productDetailResult.categoryID
        val brandName = productDetailResult.brandName
        val brandId = productDetailResult.brandID
        // A null name is rendered as the text "null" by the string template.
        mBinding.tvProductCategoryList.text = "Tüm $categoryName Ürünleri"
        mBinding.tvProductBrandList.text = "Tüm $brandName Ürünleri"

        mBinding.layoutBrandBanner.setOnClickListener(View.OnClickListener {
        })
        mBinding.layoutCategoryBanner.setOnClickListener(View.OnClickListener {
        })

        mBinding.layoutCategoryBrandBanner.setVisible()
    }

}
