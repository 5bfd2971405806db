package com.telnedex.evmerel.ui.productDetail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.PagerSnapHelper
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityProductDetailNewBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.ui.home.LinePagerIndicatorDecoration
import com.telnedex.evmerel.ui.utils.imageGallery.ImageGalleryActivity
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ui.ProductDescriptionView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Product detail screen that handles clicks, size and colour selection callbacks and scroll
 * changes of its nested scroll view.
 */
@AndroidEntryPoint
class ProductDetailNewActivity :
    BaseActivity(),
    View.OnClickListener,
    ProductDetailSizesClickInterface,
    ProductDetailAllColorOfProductListsClickInterface,
    NestedScrollView.OnScrollChangeListener {

    companion object {
        val returnPolicyUrl =
            "https://www.shop.example//onlinealisverisiade-iade-ve-degisim"
        val deliveryTermsUrl =
            "https://www.shop.example//onlinealisverisiade-siparis-ve-kargo"
        /**
         * Lives in the companion, so one value is shared by every instance of this screen for the
         * whole process.
         */
        var lastIndexCombine: Int = 0
    }

    private val decor = LinePagerIndicatorDecoration()
    private val helper = PagerSnapHelper()
    val viewModel: ProductDetailViewModel by viewModels()


    private var photoAdapter: ProductDetailPhotoAdapter? = null

    private lateinit var productDetailResult: ProductDetailResult

    lateinit var mBinding: ActivityProductDetailNewBinding

   private fun initPagerRecyclerView() {
        // A photo tap opens the gallery with the full image list, the tapped image URL and its
        // position.
        photoAdapter = ProductDetailPhotoAdapter { position, imageSet ->

            val intent = Intent(this, ImageGalleryActivity::class.java)
            intent.putParcelableArrayListExtra("imageUrl", productDetailResult.imageSetList)
            intent.putExtra("selectedUrl", imageSet.mainImage)
            intent.putExtra("selectedImagePosition", position)
            try {
                startActivityForResult(
                    intent,
                    viewModel.IMAGE_GALLERY_REQUEST_CODE
                )
            } catch (ex: Exception) {
                // If the gallery cannot be started for a result, it is opened through
                // NavigationHelper with the same list and position instead.
                NavigationHelper.getInstance().startImageGalleryActivityDirect(
                    this,
                    productDetailResult.imageSetList,
                    position
                )
            }
        }
        val rv = mBinding.rvProductDetailPhoto
        rv.adapter = photoAdapter
        helper.attachToRecyclerView(rv)
        // Removing first means a repeated init never stacks a second indicator decoration.
        rv.removeItemDecoration(decor)
        rv.addItemDecoration(decor)
    }


    private fun initProductDetailRequest() {
        // -1 marks a missing extra; the screen then shows an error toast and closes instead of
        // requesting a product.
        viewModel.productId = intent.getIntExtra("productId", -1)
        if (viewModel.productId != -1) {
            requestProductDetail(viewModel.productId.toLong(), false)
        } else {
            showToast(getString(R.string.error_product_detail_not_loaded))
            finish()
        }
    }

    private fun initProductInformations() {

        mBinding.relativeLayoutDescriptionContainerReadMoreLess.visibility = View.VISIBLE
        mBinding.divider4.visibility = View.VISIBLE
        // Clearing first lets this run again without duplicating rows.
        mBinding.linearLayoutDescriptionContainer.removeAllViews()


        // Insert position for the next row; the optional delivery info row takes slot 0
        var plusAsIndex = 0
        if (RemoteConfigUtil.showProductDetailDeliveryInfo()) {
            RemoteConfigUtil.apply {
                val deliveryInfoHeader = getDeliveryInfoHeader()
                val keyDeliveryInfoText = getKeyDeliveryInfoText()
                val productDescriptionView = ProductDescriptionView(
                    context = this@ProductDetailNewActivity,
                    key = deliveryInfoHeader,
                    value = keyDeliveryInfoText
                )
                mBinding.linearLayoutDescriptionContainer.addView(
                    productDescriptionView,
                    0
                )
            }
            plusAsIndex = 1
        }

        val externalCodes = ProductDescriptionView(
            this@ProductDetailNewActivity,
            getString(R.string.text_product_detail_product_code),
            " ${productDetailResult.externalSystemCode}"
        )
        // The code row goes right after the optional delivery row, at slot 0 or 1.
        mBinding.linearLayoutDescriptionContainer.addView(externalCodes, plusAsIndex)
        if (productDetailResult.visibleAttributeList != null) {
            // Only attributes visible to the customer whose text is not blank after trimming
            // spaces and control characters get a row.
            for (i in productDetailResult.visibleAttributeList?.indices!!) {
                if (productDetailResult.visibleAttributeList?.get(i)
                        ?.isVisibleToCustomer == true && productDetailResult.visibleAttributeList?.get(
                        i
                    )
                        ?.customValueText?.trim { it <= ' ' }
                        ?.isNotEmpty() == true
                ) {
                    when (productDetailResult.visibleAttributeList?.get(i)?.attributeID) {
                        39 -> {
                            // Attribute id's where I don't want to show
                        }
                        158 -> {
                            // Attribute id's where I don't want to show
                        }
                        else -> {
                            val productDescriptionView = ProductDescriptionView(
                                this@ProductDetailNewActivity,
                                "${productDetailResult.visibleAttributeList?.get(i)?.displayName}: ",
                                productDetailResult.visibleAttributeList?.get(i)?.customValueText
                            )
                            // Pre-increment puts each row after the previous one: with the
                            // delivery row, the code is at 1 and the first attribute at 2.
                            mBinding.linearLayoutDescriptionContainer.addView(
                                productDescriptionView,
                                ++plusAsIndex
                            )
                        }
                    }
                }
            }
        }


        val params = mBinding.linearLayoutDescriptionContainer.layoutParams
        // The measured height decides whether the section is collapsed behind the blur and the
        // show-more button.
        mBinding.linearLayoutDescriptionContainer.measure(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Content taller than INFO_SECTION_MIN_HEIGHT dp is clipped to that height; shorter
        // content wraps and hides the blur and button.
        if (mBinding.linearLayoutDescriptionContainer.measuredHeight > Utils.dpToPixels(
                this@ProductDetailNewActivity,
                viewModel.INFO_SECTION_MIN_HEIGHT
            )
        ) {
            params.height =
                Utils.dpToPixels(this@ProductDetailNewActivity, viewModel.INFO_SECTION_MIN_HEIGHT)
            mBinding.blurViewDescription.visibility = View.VISIBLE
            mBinding.linearLayoutDescriptionContainer.layoutParams = params
            mBinding.appCompatButtonShowMoreLess.visibility = View.VISIBLE

        } else {
            // This changes the same params object, and reassigning it requests a new layout.
            mBinding.linearLayoutDescriptionContainer.layoutParams.height =
                ViewGroup.LayoutParams.WRAP_CONTENT
            mBinding.linearLayoutDescriptionContainer.layoutParams = params
            mBinding.appCompatButtonShowMoreLess.visibility = View.GONE
            mBinding.blurViewDescription.visibility = View.GONE
        }
        mBinding.dividerBelowInfoSection.visibility = View.VISIBLE
    }

     fun initQuickCargoInstructions(
        isQuickCargo: Boolean,
        appCompatTextViewIsQuickCargo: AppCompatTextView
    ) {
        if (isQuickCargo) {
            // A null or empty date leaves every view unchanged, as does a disabled remote config
            // flag.
            if (productDetailResult.fastDeliveryDateInfo != null && productDetailResult.fastDeliveryDateInfo != "") {
                if (RemoteConfigUtil.showFastDelivery()) {
                    // The activity's own label keeps its layout styling; any other label gets the
                    // icon, the prefixed date text and the colour.
                    if (appCompatTextViewIsQuickCargo != mBinding.appCompatTextViewIsQuickCargo) {
                        appCompatTextViewIsQuickCargo.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.shopicons_light_fastdelivery1,
                            0,
                            0,
                            0
                        )
                        val oldText = this.getString(R.string.fast_delivery)
                        appCompatTextViewIsQuickCargo.text =
                            "$oldText ${productDetailResult.fastDeliveryDateInfo}"
                        appCompatTextViewIsQuickCargo.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.veryPeri
                            )
                        )
                    }
                    appCompatTextViewIsQuickCargo.visibility = View.VISIBLE
                    // The fast delivery panel is bound to the product before it is shown.
                    mBinding.fastDeliveryLayout.product = productDetailResult
                    mBinding.relativeLayoutProductDetailFastDelivery.visibility = View.VISIBLE
                }
            }
        } else {
            if (productDetailResult.standardDeliveryDateInfo != null && productDetailResult.standardDeliveryDateInfo != "") {
                if (RemoteConfigUtil.showStandardDelivery()) {
                    appCompatTextViewIsQuickCargo.text =
                        productDetailResult.standardDeliveryDateInfo
                    appCompatTextViewIsQuickCargo.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.veryPeri
                        )
                    )
                    appCompatTextViewIsQuickCargo.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.shopicons_light_fastdelivery1,
                        0,
                        0,
                        0
                    )
                    // Standard delivery hides the fast delivery panel but does not change the
                    // label's own visibility.
                    mBinding.relativeLayoutProductDetailFastDelivery.visibility = View.GONE
                }
            }

        }
    }


}
