package com.telnedex.evmerel.ui.productDetail

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.ActivityProductDetailNewBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.ProductDetailAllColorsOfProduct
import com.telnedex.evmerel.ui.productDetail.colorsAdapter.ProductDetailColorsWithImagesAdapter
import com.telnedex.evmerel.ui.productDetail.howToWearProduct.HowToWearAdapter
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class ProductDetailNewActivity : Hilt_ProductDetailNewActivity(), View.OnClickListener,
    ProductDetailSizesClickInterface, ProductDetailAllColorOfProductListsClickInterface,
    NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        // This reads the scroll position from svPage and replaces the scrollY parameter for the
        // rest of the method.
        val scrollY = this.mBinding.svPage.getScrollY();
        val view: View? = this.mBinding.svPage.getChildAt(0)
        // Scrolled share of the page content, in percent
        val contentHeight = (100 * (scrollY / (view?.height.safeGet() - height).toFloat()))
        /*LL HOW TO WEAR ONLY IF RESULT IS NOT EMPTY*/
        val scrollView = (this.mBinding.svPage.getScrollY() + this.mBinding.getRoot().getHeight()).toFloat()
        // A section counts as reached once the bottom edge of the visible area passes the
        // section's vertical midpoint. For example, scroll 800 plus root height 1600 gives 2400,
        // which is at least y 2000 plus half of 400 (2200).
        val llBreadcrumb = this.mBinding.llHowToWear.getY() + (this.mBinding.llHowToWear.getHeight() / 2)
        if (scrollView >= llBreadcrumb) {
            // The flag is set only when results exist, so every scroll event retries until the
            // data has arrived. After the section is shown it is never checked again. The adapter
            // is attached only at this point.
            if (!isShowBunsarStyleWidgets) {
                // get style result
                val howToWearResult = viewModel.getHowToWearResult()
                if (!howToWearResult.isNullOrEmpty()) {
                    isShowBunsarStyleWidgets = true
                    this.mBinding.rvHowToWear.adapter = howToWearAdapter
                    this.mBinding.llHowToWear.setVisible()
                    this.mBinding.dividerBelowCombineSection.setVisible()
                }
            }
        }

        /*LL COMBINE ONLY IF RESULT IS NOT EMPTY*/
        val svPageHeightPlusRootViewHeight = (this.mBinding.svPage.getScrollY() + this.mBinding.getRoot().getHeight()).toFloat()
        val llCombineYPlusHalfOfHeight = this.mBinding.llCombine.getY() + (this.mBinding.llCombine.getHeight() / 2)
        if (svPageHeightPlusRootViewHeight >= llCombineYPlusHalfOfHeight) {
            if (!isShowBunsarCombineWidgets) {
                // get combine result
                if (!viewModel.getCombineResult().result?.products.isNullOrEmpty()) {
                    isShowBunsarCombineWidgets = true
                    this.mBinding.rvCombine.adapter = combineAdapter
                    this.mBinding.llCombine.setVisible()
                }
            }
        }

        /*LL SIMILAR PRODUCTS ONLY IF RESULT IS NOT EMPTY*/
        val svPageHeightPlusRootViewHeightForSimilar = (this.mBinding.svPage.getScrollY() + this.mBinding.getRoot().getHeight()).toFloat()
        val llsSimilarYPlusHalfOfHeight = this.mBinding.llSimilarProducts.getY() + (this.mBinding.llSimilarProducts.getHeight() / 2)
        if (svPageHeightPlusRootViewHeightForSimilar >= llsSimilarYPlusHalfOfHeight) {
            if (!isShowBunsarSimilarWidgets) {
                // get similar products result
                if (!viewModel.getSimilarProducts().result?.products.isNullOrEmpty()) {
                    isShowBunsarSimilarWidgets = true
                    this.mBinding.rvSimilarProducts.adapter = similarProductAdapter
                    this.mBinding.llSimilarProducts.setVisible()
                }
            }
        }
        // The toolbar gets a white background and a divider once the page is scrolled past 1000px
        if (scrollY > 1000) {
            this.mBinding.rlProductDetailToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.dgWhite))
            this.mBinding.dividerToolbar.setVisible()
        } else {
            this.mBinding.rlProductDetailToolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            )
            this.mBinding.dividerToolbar.setGone()
        }
        // Each milestone is sent once and only in order: 25, 50, 75, then 100. If a fast scroll
        // skips a band, for example from 20% straight to 60%, nothing is sent until the page comes
        // back into the band that scrollRate expects. The last step accepts 98 or more so that
        // nearly reaching the bottom counts as 100.
        if (contentHeight > 0) {
            if (scrollRate == 0 && contentHeight < 50 && contentHeight >= 25) {
                scrollRate = 1
                AnalyticManager.scrollRate(25)
            } else if (scrollRate == 1 && contentHeight >= 50 && contentHeight < 75) {
                scrollRate = 2
                AnalyticManager.scrollRate(
                    50
                )
            } else if (scrollRate == 2 && contentHeight >= 75 && contentHeight < 100) {
                scrollRate = 3
                AnalyticManager.scrollRate(
                    75
                )
            } else if (scrollRate == 3 && contentHeight >= 98) {
                scrollRate = 4
                AnalyticManager.scrollRate(
                    100
                )
            }
        }
    }

    override fun clickItem(item: ProductDetailAllColorsOfProduct, itemView: View, adapterPosition: Int) {
        // Refreshes the colour row before the new product request goes out.
        recyclerViewProductsColorItemAdapter.notifyDataSetChanged()
        this.viewModel.setProductChangedInPage(true)
        viewModel.colorsRowIndex = adapterPosition
        requestProductDetail(item.productID?.toLong(), false)
        this.mBinding.svPage.smoothScrollTo(0,0)
        // The request above already received the id. This stores it, using -1 when the item has no
        // id.
        viewModel.productId = item.productID?.toInt() ?: -1
    }

    fun addToFavForCombine(productId: Int, price: String, name: String, category: String, received: (Boolean) -> Unit) {
        // received is invoked exactly once, with true only for a 2xx response and false for an
        // error status or a failed call.
        viewModel.addToFavList(productId, price, name, category, object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                received.invoke(false)
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    received.invoke(true)
                } else {
                    received.invoke(false)
                }
            }
        })
    }

    fun deleteFromFavForCombine(productId: Int, received: (Boolean) -> Unit) {
        // Same contract as addToFavForCombine: a single callback, true only on a 2xx response.
        viewModel.deleteFromFavorites(productId, object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                received.invoke(false)
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    received.invoke(true)
                } else {
                    received.invoke(false)
                }
            }

        })
    }

    /**
     * This is the analytics milestone stage, from 0 to 4. Nothing shown here resets it, including
     * when another product is loaded.
     */
    private var scrollRate = 0
    lateinit var mBinding: ActivityProductDetailNewBinding
    private lateinit var recyclerViewProductsColorItemAdapter: ProductDetailColorsWithImagesAdapter
    private lateinit var similarProductAdapter: SimilarProductAdapter
    lateinit var combineAdapter: CombineAdapter
    private lateinit var howToWearAdapter: HowToWearAdapter
    private lateinit var similarLayoutManager: LinearLayoutManager
    private val recyclerViewOnScrollListener: RecyclerView.OnScrollListener
    var isShowBunsarCombineWidgets = false
    var isShowBunsarSimilarWidgets = false
    var isShowBunsarStyleWidgets = false

    /**
     * function for similar products
     */
    fun getBunsarSimilarProducts() {
        viewModel.requestBunsarSimilarProducts(viewModel.productId) { it ->
            if (it is DataState.Success) {
                viewModel.getSimilarProducts().result?.let { similarProducts ->
                    this.mBinding.apply {
                        if (similarProducts.products.size > 0) {
                            llSimilarProducts.visibility = View.VISIBLE
                            // The adapter and layout manager are created only for the first
                            // successful result. Later results only trigger a refresh of whatever
                            // adapter is already attached.
                            if (!::similarProductAdapter.isInitialized) {
                                this@ProductDetailNewActivity.similarProductAdapter = SimilarProductAdapter(
                                    similarProducts.products,
                                    { position: Int ->
                                        // opens the selected similar product on this page
                                        requestProductDetail(similarProducts.products[position].productId?.toLong(), false)
                                        // Returns to the top of the page so the newly requested
                                        // product is in view.
                                        svPage.smoothScrollTo(0, 0)
                                    },
                                    { productId: Int, received: (Boolean) -> Unit ->
                                        deleteFromFavForCombine(productId, received)
                                    }
                                )

                                // The list scrolls horizontally and is not reversed.
                                this@ProductDetailNewActivity.similarLayoutManager =
                                    LinearLayoutManager(
                                        this@ProductDetailNewActivity,
                                        LinearLayoutManager.HORIZONTAL,
                                        false
                                    )
                                this.rvSimilarProducts.layoutManager = this@ProductDetailNewActivity.similarLayoutManager
                                this.rvSimilarProducts.addOnScrollListener(this@ProductDetailNewActivity.recyclerViewOnScrollListener)
                                // Disables item change animations on this list.
                                this.rvSimilarProducts.itemAnimator = null
                            } else {
                                // The adapter is attached to the RecyclerView only by
                                // onScrollChange. Until the section has been scrolled into view,
                                // adapter is null and this refresh does nothing.
                                rvSimilarProducts.adapter?.notifyDataSetChanged()
                            }
                        } else {
                            // An empty result hides the section and falls back to
                            // getVisilabsProductData.
                            llSimilarProducts.visibility = View.GONE
                            getVisilabsProductData("6")
                        }
                    }
                }
            }
        }
    }
}
