/*
 * Shows a product's size chart. onCreate wires the close button, reads the ProductDetailResult
 * passed under "model" in the intent, fills in the title, name and image, and then loads a web
 * page. The page's category comes from the product's gender-group attribute. initProductViews must
 * run before getWebTableCallStatic, because the latter reads product. The derived category is kept
 * in SizeChartForProductViewModel, and closing through the button or Back finishes with a
 * slide-down transition.
 */
package com.telnedex.evmerel.ui.productDetail.sizeChart

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebChromeClient
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseActivity
import com.telnedex.evmerel.databinding.ActivitySizeChartForProductBinding
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.squareup.picasso.Picasso

class SizeChartForProductActivity : BaseActivity(), View.OnClickListener {

    /**
     * Being lazy, the first access inflates the layout through setContentView; in onCreate that
     * first access is in initListeners.
     */
    private val mBinding by lazy { DataBindingUtil.setContentView<ActivitySizeChartForProductBinding>(this, getLayoutRes()) }
    private val viewModel by lazy { ViewModelProvider(this)[getViewModelKey()] }

    lateinit var product: ProductDetailResult

    /**
     * Scans every visible attribute, and each one coded "gender-group" overwrites
     * viewModel.gender, so the last match wins. For example, the option code "grp-bebek" becomes
     * "bebek" after the first dash and then "cocuk". With no match, gender stays empty and the URL
     * carries no category parameter.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun getWebTableCallStatic() {
        mBinding.webViewSizeChartForProduct.setWebChromeClient(WebChromeClient())
        mBinding.webViewSizeChartForProduct.settings.javaScriptEnabled = true
        mBinding.webViewSizeChartForProduct.isVerticalScrollBarEnabled = true
        var i = 0
        while (i < product.visibleAttributeList?.size ?: 0) {
            if (product.visibleAttributeList?.get(i)?.codeName.equals("gender-group")) {

                viewModel.gender = product.visibleAttributeList?.get(i)?.attributeOptionCode.toString()
                // keep only the part after the first dash of the gender group code
                if(viewModel.gender.contains("-")){
                    val groupDash=viewModel.gender.indexOf("-")
                    viewModel.gender = viewModel.gender.substring(groupDash+1,viewModel.gender.length)
                }
                if (viewModel.gender.contains("bebek")) {
                    viewModel.gender = ("cocuk")
                }
            }
            i++
        }

        val url = if (viewModel.gender.isNotEmpty())
            "https://www.shop.example/content/size-table-mobile?category=" + viewModel.gender
        else
            "https://www.shop.example/content/size-table-mobile"

        mBinding.webViewSizeChartForProduct.loadUrl(url)
    }

    private fun initProductViews() {
        // The non-null assertion throws when the intent has no "model" extra, and the cast throws
        // if the extra is another Parcelable type.
        product = intent.getParcelableExtra<Parcelable>("model")!! as ProductDetailResult

        mBinding.appCompatTextViewSizeChartForProductTitle.text = product.pageTitle
        mBinding.appCompatTextViewSizeChartForProductDesc.text = product.displayName

        // Only the first image set's mainImage is shown. A null or empty list falls back to the
        // placeholder drawable.
        if ((product.imageSetList?.size ?: 0) > 0) {
            Picasso.get().load(product.imageSetList?.get(0)?.mainImage).into(mBinding.imageViewSizeChartForProductImage)
        } else {
            mBinding.imageViewSizeChartForProductImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_no_color_photo_product))
        }

        AnalyticManager.selectSizeGuide(product.displayName,product.id)
    }

    fun initListeners() {
        mBinding.imageViewSizeChartForProductDetailClose.setOnClickListener(this)
    }

    fun getLayoutRes(): Int {
        return R.layout.activity_size_chart_for_product
    }

    fun getViewModelKey(): Class<SizeChartForProductViewModel> {
        return SizeChartForProductViewModel::class.java
    }

    override fun onBackPressed() {
        super.onBackPressed()

        finish()
        overridePendingTransition(R.anim.no_change, R.anim.slide_down)



    }

    /**
     * Only the close button registers this listener, so the clicked view is not checked.
     */
    override fun onClick(p0: View?) {

        finish()
        overridePendingTransition(R.anim.no_change, R.anim.slide_down)
    }

    /**
     * initListeners first touches mBinding, which sets the content view before the later steps
     * fill in the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initListeners()
        initProductViews()
        getWebTableCallStatic()
    }


}
