package com.telnedex.evmerel.ui.productDetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityProductDetailNewBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.SizeAndColorModel
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.productDetail.detailLogin.LoginBeforeFavoriteActivity
import com.telnedex.evmerel.ui.productDetail.evaluation.ProductDetailEvaluationFragment
import com.telnedex.evmerel.ui.productDetail.whichStore.WhichStorePickSizeActivity
import com.telnedex.evmerel.ui.productDetail.whichStore.storeList.WhichStoreListActivity
import com.telnedex.evmerel.utils.Constant
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailNewActivity : BaseActivity(),
    ProductDetailSizesClickInterface,
    NestedScrollView.OnScrollChangeListener,
    ProductDetailAllColorOfProductListsClickInterface,
    View.OnClickListener {
    companion object {

        /**
         * Companion fields are shared by every instance of this activity and outlive any single
         * one, so onCreate resets this counter.
         */
        private var lastIndexCombine = 0
        /**
         * Lateinit: must be assigned before the delivery-terms row is tapped, or reading it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var deliveryTermsUrl: String
        /**
         * Lateinit: must be assigned before the return-conditions row is tapped, or reading it
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var returnPolicyUrl: String

    }
    
    /**
     * Starts empty; the which-store click reads index 0, so it must hold at least one option by
     * then.
     */
    private var sizeList: List<Option> = arrayListOf()
    private var selectedSize: Option? = null

    internal lateinit var mBinding: ActivityProductDetailNewBinding

    private lateinit var lastFragment: Fragment
    private lateinit var fTransaction: FragmentTransaction

    private var whereDidItComeFrom: String? = null
    private var pdIntent: Intent? = null
    internal lateinit var productDetailResult: ProductDetailResult
    internal var sizeListAsVisibleAttribute: List<VisibleAttribute> = arrayListOf()

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.imageViewProductDetailCanDeliverQuestionMarkSeaside -> {
                showCanDeliverBottomSheetSeaside()
            }
            R.id.relativeLayoutProductDetailSizesSection -> {

                showBottomSheetDialog()

            }
            R.id.rlCampaign,
            R.id.relativeLayoutProductDetailCampaignSection -> {
                startCampaignsAty()
            }

            R.id.ivShare,
            R.id.relativeLayoutProductDetailShareSection -> {
                shareProductLink()
            }

            R.id.appCompatButtonProductDetailAddToCart -> {
                // With the sizes section hidden there is nothing to pick, so the item goes to the
                // cart directly.
                if (mBinding.relativeLayoutSizesSection.visibility == View.GONE) {
                    addToCart()
                } else {
                    // The dropdown still showing the placeholder text means no size has been
                    // chosen yet, so the picker opens instead of adding.
                    if (mBinding.appCompatTextViewPickSizeDropDownTitle.text == getString(R.string.text_please_select)) {
                        showBottomSheetDialog()
                    } else {
                        addToCart()
                    }
                }
            }

            R.id.appCompatButtonShowMoreLess -> {
                // The button's own label holds the expand state: the read-more label means the
                // text is collapsed and should expand.
                if (mBinding.appCompatButtonShowMoreLess.text == getString(R.string.text_read_more)) {
                    setShowMoreOrLessProductDetailInfo(false)
                    AnalyticManager.loadMoreInfo()
                } else {
                    setShowMoreOrLessProductDetailInfo(true)
                }
            }

            R.id.appCompatTextViewProductInformationTitle -> {
                val categoryBundle = bundleOf(
                    "key_category_id" to productDetailResult.categoryID.safeGet().toString()
                )
                bottomSheetSizeChart(categoryBundle)

            }

            R.id.ivCloseProductDetail -> {
                onBackPressed()
            }

            R.id.ivBasket -> {
                AnalyticManager.goToCartByIcon()
                val intent = Intent(this, MainActivity::class.java)
                // SINGLE_TOP reuses a MainActivity already on top, which then receives this intent
                // through onNewIntent. The detail screen then finishes.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("mainPage", "basketPage")
                startActivity(intent)
                finish()
            }

            R.id.imageViewProductDetailFav -> {
                if (EvmerelApplication.clientPreferences.user != null) {
                    if (!viewModel.isLiked()) {
                        val productId = viewModel.productId
                        val price: String? = mBinding.product?.displayPriceWithTL
                        val name: String? = mBinding.product?.productName
                        val category: String? = mBinding.product?.googleCategoryName
                        addToFavList(productId, price, name, category)
                    } else {
                        deleteFromFavorites(viewModel.productId)
                    }
                } else {
                    // The login outcome comes back through onActivityResult under this request
                    // code.
                    startActivityForResult(
                        Intent(this, LoginBeforeFavoriteActivity::class.java),
                        viewModel.LOGIN_FAVORITE_REQUEST_CODE
                    )
                }
            }

            R.id.relativeLayoutProductDetailWhichStoreSection -> {
                AnalyticManager.whichStoreAvailable()
                // An undefined size opens the store list directly, without size picking
                if (sizeList[0].valueText == "TANIMSIZ") {
                    startActivity(
                        Intent(this, WhichStoreListActivity::class.java)
                            .putExtra("variantId", sizeList[0].variantID)
                            .putExtra("selectedSize", selectedSize)
                            .putExtra("key_product_name", productDetailResult.displayName)
                            .putExtra("key_selected_img",productDetailResult.imageSetList?.get(0)?.mainImage))
                } else {

                    // Marks only the color whose product ID matches the shown product, so the
                    // picker opens on the current color.
                    productDetailResult.allColorOfProductLists?.forEach {
                        it.isSelected = it.productID == productDetailResult.id
                    }

                    val sizeAndColorModel = SizeAndColorModel(
                        name = productDetailResult.displayName,
                        sizeList = ArrayList(sizeList),
                        colorList = productDetailResult.allColorOfProductLists?.toMutableList()
                            ?: arrayListOf()
                    )
                    startActivity(
                        Intent(this, WhichStorePickSizeActivity::class.java)
                            .putExtra("variantId", sizeList[0].variantID)
                            .putParcelableArrayListExtra("model", ArrayList(sizeList))
                            .putParcelableArrayListExtra(
                                "attributeModel",
                                ArrayList(sizeListAsVisibleAttribute)
                            )
                            .putExtra("selectedSize", selectedSize)
                            .putExtra("sizeAndColorModel", sizeAndColorModel)
                    )
                }
                // Applies to whichever store activity was just started in either branch.
                overridePendingTransition(R.anim.slide_up, R.anim.no_change)
            }
            R.id.relativeLayoutAllEvaluationSection,
            R.id.lyEvaluating -> {
                val productId = viewModel.productId.toLong()
                lastFragment = ProductDetailEvaluationFragment(productId)
                fTransaction = supportFragmentManager.beginTransaction()
                fTransaction.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_right
                )
                // Add rather than replace keeps the detail view underneath. The back-stack entry
                // lets back close the evaluations.
                fTransaction.add(
                    mBinding.evaluationFl.id,
                    lastFragment,
                    ProductDetailEvaluationFragment::class.java.simpleName
                ).addToBackStack(
                    ProductDetailEvaluationFragment::class.java.simpleName
                ).commitAllowingStateLoss()
            }
            R.id.rlTiklaGel -> {
                AnalyticManager.selectPickUpStore()
                showCanDeliverBottomSheet()
            }
            R.id.rlExpandableDeliveryTerms -> {
                val intent = Intent(this, TermsActivity::class.java)
                intent.putExtra("terms_type", Constant.TermsType.DELIVERY_DETAIL)
                intent.putExtra("web_view_url", deliveryTermsUrl)
                startActivity(
                    intent,
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.slide_in_right,
                        R.anim.no_change
                    ).toBundle()
                )
                AnalyticManager.deliveryDetailsExpand()
            }
            R.id.rlExpandableReturnConditions -> {
                val intent = Intent(this, TermsActivity::class.java)
                intent.putExtra("terms_type", Constant.TermsType.RETURN_CONDITION)
                intent.putExtra("web_view_url", returnPolicyUrl)
                startActivity(
                    intent,
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.slide_in_right,
                        R.anim.no_change
                    ).toBundle()
                )
                AnalyticManager.refundConditionExpand()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        whereDidItComeFrom = intent.getStringExtra("whereDidItComeFrom")
        pdIntent = intent

        // A new screen must not inherit the index left by a previous instance, because the field
        // is static.
        lastIndexCombine = 0

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail_new)
        // Without a lifecycle owner, LiveData-backed binding expressions would not refresh.
        mBinding.lifecycleOwner = this

        injectIntents()

        mBinding.viewModel = viewModel

    }

    override fun onResume() {
        super.onResume()
        hideAviBar()
        setBasketBadge(EvmerelApplication.clientPreferences.basketItemCount)
        // Only hides the icon; nothing here shows it again if the flag turns back on while the
        // screen is open.
        if(!RemoteConfigUtil.isActiveFavorite()){
            mBinding.imageViewProductDetailFav.setGone()
        }
    }



}
