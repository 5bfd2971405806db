package com.telnedex.evmerel.ui.productDetail

import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.ActivityProductDetailNewBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.HowToWearResult
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.model.response.Product
import com.telnedex.evmerel.ui.productDetail.howToWearProduct.HowToWearAdapter
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint
import q.rorbin.badgeview.QBadgeView

@AndroidEntryPoint
class ProductDetailNewActivity : AppCompatActivity(), View.OnClickListener,
    ProductDetailSizesClickInterface, ProductDetailAllColorOfProductListsClickInterface,
    NestedScrollView.OnScrollChangeListener {

    private val viewModel: ProductDetailViewModel by viewModels()
    private var qBadgeView: QBadgeView? = null

    private lateinit var combineAdapter: CombineAdapter
    private lateinit var combineProductDetailResult: ProductDetailResult
    private lateinit var combineSelectedSizeAsVisibleAtt: VisibleAttribute
    private var combineSizeListAsVisibleAttribute: MutableList<VisibleAttribute> = ArrayList()
    private lateinit var howToWearAdapter: HowToWearAdapter

    private lateinit var mBinding: ActivityProductDetailNewBinding


    private fun getCombine() {
        viewModel.requestBunsarCombine(viewModel.productId) {

            when (it) {

                is DataState.Success -> {

                    viewModel.combineResult.result?.let { combine ->

                        mBinding.run {

                            // An empty product list hides the whole combine section instead of
                            // showing an empty row.
                            if (combine.products.size > 0) {

                                //check product is favorites
                                val favoriteList =
                                    EvmerelApplication.getClientPreferences().favoriteList

                                // Each product id is converted to Int and compared with every
                                // stored favorite id. Matches are set to favorite, but a product
                                // is never reset to false here.
                                for (product in combine.products) {

                                    favoriteList.products?.forEach {

                                        if (product.productId.toInt() == it) {
                                            product.favorite = true
                                        }
                                    }
                                }
                                llCombine.visibility = View.VISIBLE

                                // The adapter, layout manager and scroll listener are built only
                                // on the first successful load. Later successes keep the existing
                                // adapter and only call notifyDataSetChanged.
                                if (!::combineAdapter.isInitialized) {
                                    combineAdapter = CombineAdapter(combine.products, { combineProduct ->
                                        Log.e("ola-activity", combineProduct.toString())

                                        // The position of the tapped product is searched for
                                        // again. If ids repeat, the last match wins. With no
                                        // match, index stays 0 and the first product opens.
                                        var index = 0
                                        combine.products.forEachIndexed { i, product ->
                                            if (product.productId == combineProduct.productId) {
                                                index = i
                                            }
                                        }

                                        // The detail screen receives a new ArrayList, so later
                                        // changes to combine.products do not change the list it
                                        // was given.
                                        NavigationHelper.getInstance().startProductDetailActivity(
                                            this@ProductDetailNewActivity,
                                            PdpParams(
                                                listOfProducts = ArrayList(combine.products),
                                                position = index,
                                                listName = "Birlikte Giy",
                                            )
                                        )

                                    }, { combineProduct, clickedItem, combinePosition ->

                                        showBottomSheetDialogForCombine(clickedItem, combinePosition)

                                        Log.e("qqqqq", "productId: ${combineProduct.productId}")

                                    }, { combineProduct, clickedView ->
                                        Log.e("fwfrf", combineProduct.toString())
                                        Log.e("ddddwerty", combineProduct.toString())
                                        // The heart toggles against the current flag. The flag
                                        // changes only when the add or remove callback reports
                                        // true.
                                        if (combineProduct.favorite) {
                                            removeFromFavorites(combineProduct.productId.toLong()) {
                                                if (it) {
                                                    combineProduct.favorite = false
                                                    combineAdapter.notifyItemChanged(combineProduct.id)
                                                }
                                            }
                                        } else {
                                            addToFavorites(combineProduct.productId.toLong()) {
                                                if (it) {
                                                    combineProduct.favorite = true
                                                    combineAdapter.notifyItemChanged(combineProduct.id)
                                                }
                                            }
                                        }

                                    })


                                    val linearLayoutManager =
                                        LinearLayoutManager(
                                            this@ProductDetailNewActivity,
                                            LinearLayoutManager.HORIZONTAL, false
                                        )
                                    mBinding.rvCombine.layoutManager = linearLayoutManager

                                    mBinding.rvCombine.addOnScrollListener(object :
                                        RecyclerView.OnScrollListener() {
                                        override fun onScrolled(
                                            recyclerView: RecyclerView,
                                            dx: Int,
                                            dy: Int
                                        ) {
                                            super.onScrolled(recyclerView, dx, dy)
                                            combine?.let { combine ->
                                                if (dx > 0) {
                                                    // This value lives in the companion object, so every
                                                    // instance of this activity shares it. It is updated
                                                    // only while scrolling right.
                                                    lastIndexCombine =
                                                        linearLayoutManager.findLastCompletelyVisibleItemPosition()
                                                }
                                                // Scrolling right with the last product fully
                                                // visible, or with at most two products, appends one
                                                // extra item marked isLastPdpItem. It copies the
                                                // variant and productId of the last product.
                                                if (dx > 0 && (lastIndexCombine == combine.products.lastIndex || combine.products.lastIndex <= 1)) {

                                                    combine.products.last().also { lastProduct ->
                                                        if (!lastProduct.isLastPdpItem) {
                                                            combine.products.add(
                                                                Product(
                                                                    isLastPdpItem = true,
                                                                    variant = lastProduct.variant,
                                                                    productId = lastProduct.productId
                                                                )
                                                            )
                                                            combineAdapter.notifyItemInserted(combine.products.lastIndex)
                                                        }
                                                    }

                                                } else if (dx < 0) {
                                                    // Any leftward scroll removes the marker again, so
                                                    // it is shown only while the user keeps pushing past
                                                    // the end.
                                                    combineAdapter.let { adapter ->
                                                        combine.products.find { it.isLastPdpItem }
                                                            ?.let {
                                                                val index =
                                                                    combine.products.indexOf(it)
                                                                // indexOf gives the marker's current position, and
                                                                // the same index is passed to notifyItemRemoved so
                                                                // the adapter stays in step with the list.
                                                                combine.products.removeAt(index)
                                                                adapter.notifyItemRemoved(index)
                                                            }
                                                    }

                                                }
                                            }

                                        }
                                    })

                                    // With no item animator, inserting and removing the marker
                                    // item is not animated.
                                    mBinding.rvCombine.itemAnimator = null
                                    mBinding.rvCombine.adapter = combineAdapter

                                    // The count is read when the adapter is created, before any
                                    // marker item is appended.
                                    mBinding.complateMyCombineTV.text =
                                        getString(R.string.complate_my_combine)
                                        .format(combine.products.size)
                                } else {
                                    rvCombine.adapter?.notifyDataSetChanged()
                                }
                            } else {
                                llCombine.visibility = View.GONE
                            }
                        }
                    }

                }

            }
        }
    }

    private fun getHowToWearProduct() {
        viewModel.getHowToWearProduct(viewModel.productId.toString()) {
            when (it) {
                is DataState.Success -> {
                    // Only the "success" payload is processed. Any other value leaves the
                    // section's visibility unchanged.
                    if (it.data == "success") {
                        (viewModel.howToWearResult as ArrayList<HowToWearResult>)
                            .also { results ->

                                // drop looks with fewer than five products
                                var i = 0
                                // The index advances only when nothing is removed, because
                                // removeAt shifts the next look into slot i. For example, sizes
                                // [3, 6, 4] become [6]: 3 is removed at i=0, 6 is kept, and 4 is
                                // removed at i=1.
                                while (i < results.size) {

                                    if (results[i].products.size < 5) {
                                        results.removeAt(i)
                                    } else {
                                        i++
                                    }
                                }
                                //visibility rule
                                if (results.isEmpty()) {
                                    // With no look left, the divider is hidden together with the
                                    // section.
                                    mBinding.llHowToWear.visibility = View.GONE
                                    mBinding.dividerBelowCombineSection.setGone()
                                } else {
                                    mBinding.llHowToWear.visibility = View.VISIBLE
                                    mBinding.dividerBelowCombineSection.setVisible()
                                    howToWearAdapter.updateHowToWearList(results)
                                }
                            }
                    }
                }
                is DataState.Error -> {
                    // An error, like any other state below, hides the section and its divider.
                    mBinding.llHowToWear.visibility = View.GONE
                    mBinding.dividerBelowCombineSection.setGone()
                }
                else -> {
                    mBinding.llHowToWear.visibility = View.GONE
                    mBinding.dividerBelowCombineSection.setGone()
                }

            }
        }
    }

    private fun getProductDetailForCombine(
        basketBtn: View?,
        productId: Long,
        combinePosition: Int
    ) {

        viewModel.requestCombineProductDetail(productId) {
            Log.e("erol", "enable")

            when (it) {
                is DataState.Success -> {

                    combineProductDetailResult = viewModel.combineProductDetailResult.result!!
                    // The list is cleared first so sizes from a previously opened combine product
                    // are not mixed in.
                    combineSizeListAsVisibleAttribute.clear()

                    // Only attributes whose codeName is "size" are kept, in their original order.
                    combineProductDetailResult.visibleAttributeList?.indices?.forEach { i ->
                        if (combineProductDetailResult.visibleAttributeList?.get(i)?.codeName == "size") {
                            combineProductDetailResult.visibleAttributeList?.get(i)?.let {

                                combineSizeListAsVisibleAttribute.add(it)
                            }

                        }
                    }

                    getSizeOfProductForCombine()
                    // A first size of "TANIMSIZ" counts as needing no choice. It is selected
                    // automatically and the product goes straight to the basket. Otherwise the
                    // size sheet opens.
                    if (combineSizeListAsVisibleAttribute[0].actualValueText == "TANIMSIZ") {

                        combineSelectedSizeAsVisibleAtt = combineSizeListAsVisibleAttribute[0]
                        viewModel.setCombineIsSizeSelected(true)
                        addToBasketFromCombine(getToken(), combinePosition)

                    } else {
                        viewModel.setCombineIsSizeSelected(false)
                        showBottomSheetDialogForCombine(basketBtn,
                            combinePosition)
                    }


                }

                is DataState.Error -> {

                }
            }

        }
    }

    private fun getSeasideBottomSheetText() {
        viewModel.getSeasideText()
    }

    /**
     * Loads the Visilabs product list of the given zone.
     */
    private fun getVisilabsProductData(zoneId: String) {
        viewModel.getVisilabsListData(zoneId, object : VisilabsProductDataCallback() {

            override fun onSuccess(data: VisilabsProductList?) {

                when (zoneId) {
                    ConstantsLib.VISILABS_PRODUCT_ZONE_ID -> {

                    }

                    ConstantsLib.VISILABS_SUGGESTIONS_ZONE_ID -> {


                    }
                    ConstantsLib.VISILABS_LAST_SEEN_PRODUCT_ZONE_ID -> {

                    }
                }

            }

        })

    }

    private fun initBasketBadge() {
        qBadgeView = QBadgeView(this)
    }

    private fun refreshBasket() {
        viewModel.refreshBasket {
            if (it is DataState.Success) {
                // The badge changes only after a successful refresh and uses the count stored in
                // client preferences.
                setBasketBadge(EvmerelApplication.getClientPreferences().basketItemCount)
            }
        }
    }

    companion object {

        var lastIndexCombine = -1

        val returnPolicyUrl: String = "https://shop.example/return-policy"

        val deliveryTermsUrl: String = "https://shop.example/delivery-terms"

    }

}
