package com.telnedex.evmerel.ui.productDetail

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.view.View
import androidx.core.widget.NestedScrollView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.ProductDetailPagerAdapter
import com.telnedex.evmerel.databinding.ActivityProductDetailNewBinding
import com.telnedex.evmerel.databinding.BottomSheetProductDetailSizesBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.model.ProductDetailCampaign
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.VisilabsItem
import com.telnedex.evmerel.model.response.Product
import com.telnedex.evmerel.ui.productDetail.campaignsList.ProductDetailCampaignsListActivity
import com.telnedex.evmerel.ui.productDetail.sizesAdapter.ProductDetailSizesAdapter
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.setGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailNewActivity : BaseActivity(), View.OnClickListener, ProductDetailSizesClickInterface,
        ProductDetailAllColorOfProductListsClickInterface, NestedScrollView.OnScrollChangeListener {

    internal lateinit var mBinding: ActivityProductDetailNewBinding

    internal lateinit var productDetailResult: ProductDetailResult

    internal var photoAdapter: ProductDetailPhotoAdapter? = null

    private lateinit var recyclerViewSizesBottomSheetAdapter: ProductDetailSizesAdapter

    internal var favoriteAddProduct: Product? = null

    private lateinit var imageAdapter: ProductDetailPagerAdapter

    private var bottomSheetBinding: BottomSheetProductDetailSizesBinding? = null

    /**
     * Every detail section is hidden whatever the value of isProgress. The flag is only passed on
     * to showAviBar.
     */
    private fun showLoadingBar(isProgress: Boolean) {
        mBinding.rlProductDetails.visibility = View.GONE
        mBinding.rlExpandableReturnConditions.visibility = View.GONE
        mBinding.divider6.visibility = View.GONE
        mBinding.rlExpandableDeliveryTerms.visibility = View.GONE
        mBinding.dividerReturnDelivery.visibility = View.GONE
        mBinding.relativeLayoutProductDetailWhichStoreSection.visibility = View.GONE
        mBinding.relativeLayoutAllEvaluationSection.visibility = View.GONE
        mBinding.layoutLoadingBar.linearLayoutLoadingIndicator.visibility = View.VISIBLE

        mBinding.relativeLayoutProductDetailCampaignSectionBottomView.setGone()
        mBinding.dividerColorStroke.setGone()

        showAviBar(isProgress)
    }

    private fun startCampaignsAty() {
        val intent = Intent(this, ProductDetailCampaignsListActivity::class.java)
        // The list is copied into an ArrayList because putParcelableArrayListExtra takes only an
        // ArrayList. Null campaigns are sent as an empty list.
        val campaignList: ArrayList<ProductDetailCampaign> = ArrayList()
        campaignList.addAll(productDetailResult.campaigns ?: emptyList())
        intent.putParcelableArrayListExtra("model", campaignList)
        startActivity(intent)
        // no_change keeps this screen still while the campaigns list slides up over it.
        overridePendingTransition(R.anim.slide_up, R.anim.no_change)
    }

    /*** Product detail section click on Visilabs actions ***/

    private fun visilabsAdapterClick(visilabsItem: VisilabsItem, visilabsType: String) {
        // The product id is the last "-" separated part of the url path.
        val splitedUrl: Array<String>? = visilabsItem.dest_url?.split("?")?.toTypedArray()
        val splitedUrl2: Array<String>? = splitedUrl?.get(0)?.split("-")?.toTypedArray()
        // Example: dest_url "shop/red-shirt-12345?ref=x" gives "shop/red-shirt-12345", then the
        // last part "12345", so the id is 12345. A null dest_url gives a null id, and a last part
        // that is not a number makes toLong() throw NumberFormatException.
        val productId: Long? = splitedUrl2?.last()?.toLong()
        mBinding.appCompatTextViewPickSizeDropDownTitle.typeface = Typeface.DEFAULT
        if (!visilabsItem.qs.isNullOrEmpty()) {
            AnalyticManager.eventRelatedRecommendProductClicked(visilabsItem.qs)
        }
        requestProductDetail(productId, true)
        AnalyticManager.selectContent(visilabsType)
        // After another product is requested, the page scrolls back to the image container.
        mBinding.svPage.scrollTo(0, mBinding.frameLayoutProductDetailImageContainer.scrollY)
    }

    /*** Product detail section click on Visilabs actions ***/

    // Single click for product detail sizes adapter.
    override fun clickItem(item: Option, itemView: View, adapterPosition: Int, isNoStock: Boolean, quantity: Int) {
        AnalyticManager.selectProductSize(item.valueText, item.variantID.toString())
        // bottomSheetBinding must already be inflated, because these clicks come from the adapter
        // inside that bottom sheet.
        setOrUpdateSizeAdapterInformations(isNoStock = isNoStock, position = adapterPosition, adapter = recyclerViewSizesBottomSheetAdapter,
                appCompatButtonBottomSheetProductDetailAddToCart = bottomSheetBinding!!.appCompatButtonBottomSheetProductDetailAddToCart, isQuickCargoTextView = bottomSheetBinding!!.appCompatTextViewBottomSheetProductDetailIsQuickCargo,
                lastStockTextView = bottomSheetBinding!!.appCompatTextViewBottomSheetProductDetailLastStock, stockQuantity = quantity)
        mBinding.appCompatTextViewPickSizeDropDownTitle.text = item.valueText
    }
    // Single click for product detail sizes adapter.

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This only runs once productDetailResult has been loaded, because the fallback branch
        // reads its fields. It also needs a logged-in user when coming back from the login screen.
        if (requestCode == viewModel.LOGIN_FAVORITE_REQUEST_CODE && this::productDetailResult.isInitialized) {
            if (EvmerelApplication.getClientPreferences().user != null) {
                // A non-null favoriteAddProduct means that product is the one to update after
                // login. Otherwise the product shown on this page is added to favourites.
                if (favoriteAddProduct != null) {
                    favoriteAddProduct?.let { product ->
                        val productId: Int = product.productId.toInt()
                        val productPrice: String? = product.getDisplayPrice()
                        val productName: String? = product.name
                        val productCategory: String? = product.category

                        addToFavForCombine(productId, productPrice, productName, productCategory) { isFavoriteAdded ->
                            when (product.inWishList) {
                                true -> {
                                    setPrimaryBackgroundColor(mBinding.appCompatButtonProductDetailTrend, R.color.tw__solid_white, R.drawable.ic_heart_blue)
                                    isFavoriteAdded?.let { product.inWishList = it }
                                    product.countWishList =
                                            if (isFavoriteAdded == true)
                                                (product.countWishList?.plus(1))
                                            else product.countWishList?.minus(1)
                                    product.countWishListText = "${(product.countWishList)}"
                                }
                                else -> {
                                    setPrimaryBackgroundColor(mBinding.appCompatButtonProductDetailTrend, R.color.primaryColor, R.drawable.ic_heart_white)
                                    isFavoriteAdded?.let { product.inWishList = it }
                                    product.countWishList =
                                            if (isFavoriteAdded == true)
                                                (product.countWishList?.plus(1))
                                            else product.countWishList?.minus(1)
                                    product.countWishListText = "${(product.countWishList)}"
                                }
                            }
                        }
                    }
                } else {
                    val productId: Int? = productDetailResult.id
                    val productPrice: String? = productDetailResult.actualPriceWithTL
                    val productName: String? = productDetailResult.productName
                    val productCategory: String? = productDetailResult.googleCategoryName

                    addToFavList(productId, productPrice, productName, productCategory)
                }
            }
        }

        // The images are refreshed only on RESULT_OK and only after the detail has loaded. Both
        // adapters are reloaded from the same imageSetList so they stay in step.
        if (requestCode == viewModel.IMAGE_GALLERY_REQUEST_CODE && this::productDetailResult.isInitialized && resultCode == Activity.RESULT_OK) {
            val position = data?.getIntExtra("position", 0)
            imageAdapter.setList(productDetailResult.imageSetList)
            photoAdapter?.updateList(productDetailResult.imageSetList ?: arrayListOf())
        }

        if (requestCode == viewModel.SHARE_PRODUCT_REQUEST_CODE) {
            AnalyticManager.shareWith(data?.component!!.flattenToShortString())
        }
    }

    override fun onBackPressed() {
        // Fragments on the back stack are closed first. Only with an empty stack does the activity
        // fade out.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            mBinding.ivProduct.let { setFadeInAnimation(it) }
            // The 500 ms delay lets the fade-in animation on ivProduct play before the activity
            // finishes.
            Handler().postDelayed({
                finish()
            }, 500)
        }
    }

}
