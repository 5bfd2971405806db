package com.telnedex.evmerel.ui.productDetail

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.snackbar.Snackbar
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.ActivityProductDetailNewBinding
import com.telnedex.evmerel.dialog.DialogCreateFavoriteList
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.productDetail.sizeChart.BottomSheetSizeChart
import com.telnedex.evmerel.utils.TokenManager
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.playForward
import com.telnedex.evmerel.utils.playReverse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailNewActivity : Hilt_ProductDetailNewActivity(),
    View.OnClickListener,

    ProductDetailSizesClickInterface,
    ProductDetailAllColorOfProductListsClickInterface,

    NestedScrollView.OnScrollChangeListener {
    lateinit var productDetailResult: ProductDetailResult

    //products
    private lateinit var combineSelectedSizeAsVisibleAtt: VisibleAttribute
    private lateinit var combineProductDetailResult: ProductDetailResult

    lateinit var mBinding: ActivityProductDetailNewBinding

    private fun addToCart() {

        // Basket token is chosen in order: a signed-in user's guid, then a still-valid stored
        // guest basket token, and only if neither exists a new guest token is requested.
        if (viewModel.isSizeSelected()) {
            if (EvmerelApplication.getClientPreferences().user != null) {
                addToBasket(EvmerelApplication.getClientPreferences().user?.guid.orEmpty())
            } else if (TokenManager.isTokenValid(
                    EvmerelApplication.getClientPreferences().guestBasketToken
                )
            ) {
                addToBasket(EvmerelApplication.getClientPreferences().guestBasketToken.orEmpty())
            } else {

                // The guest token arrives asynchronously, so the item is added only from the
                // callback; a null token on success is passed on as an empty string.
                TokenManager.getGuestToken(object : TokenManager.TokenManagerListener {
                    override fun token(isSuccess: Boolean?, token: String?) {
                        if (isSuccess == true) {
                            addToBasket(token.orEmpty())
                        } else {
                            showSimpleDialog("HATA", "SOMETHING WENT WRONG, TRY AGAIN")
                        }
                    }
                })
            }

        } else if (!viewModel.isSizeSelected()) {
            // With no size chosen, nothing is added; the page scrolls to the size section and the
            // size title animates as a prompt.
            with(mBinding) {
                this.appCompatTextViewProductDetailSizeTitle.parent
                    .requestChildFocus(
                        this.appCompatTextViewProductDetailSizeTitle,
                        this.appCompatTextViewProductDetailSizeTitle
                    )
                svPage.smoothScrollTo(0, linearLayoutSizeChartSection.top + 800)
                makeNoSizeAnimation(appCompatTextViewProductDetailSizeTitle)
            }

        }

    }

    /**
     * Both combine fields are lateinit and must be set before this runs, or reading them throws.
     */
    private fun addToBasketFromCombine(token: String, combineIndex: Int) {
        showLoadingIndicator()
        viewModel.addToBasket(basketToken = token, combineSelectedSizeAsVisibleAtt) { state ->
            hideLoadingIndicator()
            when (state) {
                is DataState.Success -> {
                    // A missing variantID is reported to analytics as 0.
                    AnalyticManager.addToCartForBunsar(combineProductDetailResult,combineSelectedSizeAsVisibleAtt.variantID?:0,
                        combineIndex,"bunsar_kombinini_tamamla")

                    Snackbar
                        .make(
                            this@ProductDetailNewActivity.mBinding.cardViewProductDetailAddToCartSticky,
                            R.string.product_detail_added_to_basket,
                            Snackbar.LENGTH_LONG
                        )
                        .setText(R.string.product_detail_added_to_basket)
                        .setTextColor(Color.WHITE)
                        .setAction(R.string.product_detail_go_to_basket) {
                            AnalyticManager.goToCartByToast()
                            val intent = Intent(
                                this@ProductDetailNewActivity,
                                MainActivity::class.java
                            )
                            // SINGLE_TOP reuses an existing MainActivity on top instead of
                            // stacking another, and the "mainPage" extra asks it to open the
                            // basket page.
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            intent.putExtra("mainPage", "basketPage")
                            startActivity(intent)
                        }
                        .setActionTextColor(
                            ContextCompat.getColor(
                                this@ProductDetailNewActivity,
                                R.color.white
                            )
                        )

                        .show()
                    refreshBasket()
                }
                is DataState.Error -> {
                    // The "connection" error code gets the generic message; any other error text
                    // is shown to the user as returned.
                    if (state.error == "connection") {
                        showToast(getString(R.string.error_message_generic))
                    } else {
                        showToast(state.error)
                    }

                }
            }


        }
    }

    private fun addToFavList(
        id: Int?,
        price: String,
        name: String,
        category: String
    ) {
        // The heart animation and local favorite mark are applied before the request, so the UI
        // responds at once; the Error branch reverses both.
        playForward(mBinding.imageViewProductDetailFav)
        Utils.setFavoriteItem(id)


        // A null id is sent as 0, while the local favorite mark uses the id unchanged.
        viewModel.addToFavList(
            id ?: 0,
            price,
            name,
            category
        ) { state ->

            hideAviBar()
            when (state) {
                is DataState.Success -> {
                    viewModel.getUserLists(AddToFavListUserListsCallback(this@ProductDetailNewActivity))


                    // A campaign price above zero counts as a discounted product and is the price
                    // reported; otherwise the on-screen price is used. A null campaign price
                    // counts as 0.
                    if ((productDetailResult.campaignPrice ?: 0.0) > 0) {//indirimli ürün
                        AnalyticManager.visilabsFavoriteAdd(
                            productDetailResult.barcode,
                            productDetailResult.campaignPrice,
                            this@ProductDetailNewActivity
                        )
                    } else {//indirimsiz ürün
                        AnalyticManager.visilabsFavoriteAdd(
                            productDetailResult.barcode,
                            productDetailResult.actualPriceToShowOnScreen,
                            this@ProductDetailNewActivity
                        )
                    }
                    viewModel.setLiked(true)
                }

                is DataState.Error -> {
                    showToast(getString(R.string.error_message_generic))
                    playReverse(mBinding.imageViewProductDetailFav, true)
                    Utils.removeFavoriteItem(id)
                }
            }

        }
    }

    /**
     * Removal is applied locally before the request; any non-success state restores the local
     * favorite mark.
     */
    private fun deleteFromFavorites(id: Int) {
        Utils.removeFavoriteItem(id)
        playReverse(mBinding.imageViewProductDetailFav)
        viewModel.deleteFromFavorites(id) { state ->
            when (state) {
                is DataState.Success -> {
                    viewModel.setLiked(false)

                    //Analytic
                    AnalyticManager.removeFromFavorites(
                        productDetailResult = productDetailResult,
                        screenName = "productdetail"
                    )

                    // Same price choice as when adding: campaign price if above zero, else the
                    // on-screen price.
                    if (productDetailResult.campaignPrice.safeGet() > 0) {//indirimli ürün
                        AnalyticManager.visilabsFavoriteRemove(
                            productDetailResult.barcode,
                            productDetailResult.campaignPrice,
                            this@ProductDetailNewActivity
                        )
                    } else {//indirimsiz ürün
                        AnalyticManager.visilabsFavoriteRemove(
                            productDetailResult.barcode,
                            productDetailResult.actualPriceToShowOnScreen,
                            this@ProductDetailNewActivity
                        )
                    }
                }

                else -> {
                    Utils.setFavoriteItem(id)
                }
            }
        }
    }


    private fun bottomSheetSizeChart(addressDataBundle: Bundle) {
        val addressBottomSheetDialog = BottomSheetSizeChart()
        addressBottomSheetDialog.arguments = addressDataBundle
        addressBottomSheetDialog.show(
            supportFragmentManager,
            addressBottomSheetDialog.tag
        )
    }


    /**
     * Sends a one-item list holding this product's id, with null as 0; the list name goes only to
     * the callback.
     */
    fun createListing() {

        val dialogCreateFavoriteList =
            DialogCreateFavoriteList.newInstance { listName, listPrivacySetting ->

                val productShortInfos = ArrayList<Int>()
                productShortInfos.add(productDetailResult.id ?: 0)

                viewModel.addFavoriteToProductList(
                    productShortInfos,
                    listPrivacySetting.toString(),
                    CreateListingCallback(
                        this@ProductDetailNewActivity,
                        listName
                    )
                )
            }

        dialogCreateFavoriteList.show(
            supportFragmentManager, ""
        )
    }

    /**
     * Companion values are shared by every instance of this activity and last as long as the
     * process.
     */
    companion object {
        var lastIndexCombine: Int = 0
        val returnPolicyUrl = "https://www.shop.example/iade-kosullari"
        val deliveryTermsUrl = "https://www.shop.example/teslimat-kosullari"
    }
}
