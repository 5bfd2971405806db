package com.telnedex.evmerel.ui.productList

import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.ActivityProductListNewBinding
import com.telnedex.evmerel.databinding.DialogFilterBinding
import com.telnedex.evmerel.model.Attribute
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Filter
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.model.VisilabsItem
import com.telnedex.evmerel.model.WebContent
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.visilabs.Visilabs
import com.visilabs.VisilabsResponse
import com.visilabs.api.VisilabsCallback
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.Response

@AndroidEntryPoint
class ProductListNewActivity : Hilt_ProductListNewActivity() {

    var dialogFilterBinding: DialogFilterBinding? = null
    lateinit var mBinding: ActivityProductListNewBinding

    private fun getPopularlist() {
        // Nothing is requested, and no skeleton is shown, when Visilabs is disabled in remote
        // config.
        if (RemoteConfigUtil.visilabsActive()) {
            // This try only covers building and starting the request. If the callback runs after
            // this method returns, exceptions thrown inside it are not caught here.
            try {
                showSkeleton()
                val id = intent.getStringExtra("PopularListId")
                val title = intent.getStringExtra("PopularListTitle")
                val t: Type = object : TypeToken<List<VisilabsItem?>?>() {}.type
                val json = Gson()
                Visilabs.CallAPI().buildTargetRequest(id, "")
                    .executeAsync(object : VisilabsCallback {
                        override fun success(visilabsResponse: VisilabsResponse?) {
                            val products = ArrayList<Product>()
                            // This list parses getRawResponse(), while getVisilabsList parses
                            // array.toString(); the two inputs are not interchangeable.
                            val visilabsItems: List<VisilabsItem> = GsonInstrumentation.fromJson(
                                json, visilabsResponse?.getRawResponse(), t
                            )
                            if (visilabsItems.isNotEmpty()) {
                                for (visilab in visilabsItems) {
                                    val product = Product()
                                    product.firstProductImageURL = visilab.img
                                    // If attr2 is missing or not an integer, the id falls back to
                                    // -1.
                                    product.setId(visilab.getAttr2()?.toIntOrNull() ?: -1)
                                    product.brandName = visilab.brand
                                    product.displayName = visilab.productName
                                    product.strikeThroughPriceToShowOnScreen = visilab.price
                                    product.actualPriceToShowOnScreen = visilab.dprice
                                    // Every item from Visilabs gets view type 1.
                                    product.viewType = 1
                                    product.qs = visilab.qs
                                    products.add(product)
                                }
                            }

                            mBinding.tvPageTitle.text = title
                            mBinding.layoutFilterOrder.setGone()
                            mBinding.layoutNoList.setGone()
                            // Success uses hideSkeletonPopular, while failure uses hideSkeleton.
                            hideSkeletonPopular()
                            productListAdapter.setList(products)
                        }

                        override fun fail(visilabsResponse: VisilabsResponse?) {
                            hideSkeleton()
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getVisilabsList(widgetId: String?, title: String?) {
        try {
            showSkeleton()
            val t: Type = object : TypeToken<List<VisilabsItem?>?>() {}.type
            val json = Gson()
            Visilabs.CallAPI().buildTargetRequest(widgetId, "")
                .executeAsync(object : VisilabsCallback {
                    override fun success(visilabsResponse: VisilabsResponse?) {
                        val products = ArrayList<Product>()
                        val visilabsItems: List<VisilabsItem> = GsonInstrumentation.fromJson(
                            json, visilabsResponse?.array.toString(), t
                        )
                        if (visilabsItems.isNotEmpty()) {
                            for (visilab in visilabsItems) {
                                val product = Product()
                                product.firstProductImageURL = visilab.img
                                product.setId(visilab.getAttr2()?.toIntOrNull() ?: -1)
                                product.brandName = visilab.brand
                                product.displayName = visilab.productName
                                product.strikeThroughPriceToShowOnScreen = visilab.price
                                product.actualPriceToShowOnScreen = visilab.dprice
                                product.viewType = 1
                                product.qs = visilab.qs
                                products.add(product)
                            }
                        }

                        mBinding.tvPageTitle.text = title
                        mBinding.layoutFilterOrder.setGone()
                        mBinding.layoutNoList.setGone()
                        hideSkeletonPopular()
                        productListAdapter.setList(products)
                    }

                    override fun fail(response: VisilabsResponse?) {
                        hideSkeleton()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getWebContentFromUrl(url: String?) {
        if (url == null) {
            return
        }

        //...content/kadinlara-ozel-firsatlar...
        showLoadingIndicator()
        val fixedUrl = url.lowercase()
        val prefix = "/content/"
        // If "/content/" is absent, lastIndexOf gives -1 and index becomes 8, so the first eight
        // characters are dropped. Example: "/shop/content/Sale-1" gives 5 + 9 = 14, so contentPart
        // is "Sale-1".
        val index = fixedUrl.lastIndexOf(prefix) + prefix.length
        // The position is found in the lowercased copy, but the substring is cut from the original
        // url, so the slug keeps its case.
        val contentPart = url.substring(index, url.length)

        RestControllerFactory.getInstance().productFactory
            .getWebContent(contentPart)
            .enqueue(object : NetworkCallback<BaseModel<WebContent>>() {
                override fun onResponse(
                    call: Call<BaseModel<WebContent>>,
                    response: Response<BaseModel<WebContent>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.isSuccess) {
                                //bind data
                                if (response.body()?.result?.widgetID.isNullOrEmpty()) {
                                    //when widgetID is none(empty) we are using html view
                                    //use html page
                                    val title = response.body()?.result?.title
                                    val htmlPage = response.body()?.result?.body
                                    setHtmlPage(title, htmlPage)
                                } else {
                                    //when widgetId is not none(not empty) we are using visilabs product list
                                    //use visilabs url
                                    val widgetId = response.body()?.result?.widgetID
                                    val title = response.body()?.result?.title
                                    // getVisilabsList shows its own skeleton, while the loading
                                    // indicator is hidden right after this call.
                                    getVisilabsList(widgetId, title)
                                }
                            }
                        }
                    }
                    // This runs for every response, including unsuccessful ones and bodies with
                    // isSuccess false, so the indicator never stays up after a reply.
                    hideLoadingIndicator()
                }

                override fun onFailure(call: Call<BaseModel<WebContent>>, t: Throwable) {
                    hideLoadingIndicator()
                }
            })
    }

    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding is attempted only when the IME is accepting text. The token comes from the
        // dialog's search field and is null while no dialog is bound.
        if (imm.isAcceptingText) {
            imm.hideSoftInputFromWindow(dialogFilterBinding?.etAttributeSearch?.windowToken, 0)
        }
    }

    private fun initAttributeAdapter(filter: Filter) {
        // This is an exact, case-sensitive match on "Fiyat". It switches the dialog to price mode:
        // no attribute page, clear shown, select-all hidden.
        if (filter.displayName.equals("Fiyat", ignoreCase = false)) {
            viewModel.setAttributePage(false)
            dialogFilterBinding?.tvClearAttribute?.setVisible()
            dialogFilterBinding?.tvSelectAll?.setGone()
        }
        viewModel.attributeAdapter =
            AttributeAdapter(object : AttributeAdapter.AttributeAdapterCallback {
                override fun selected(attribute: Attribute?) {
                    viewModel.attributeAdapter?.setList(filter!!.attributes)
                    val selectedList = viewModel.attributeAdapter?.getSelectedList()
                    // Every group is emptied, then refilled from the adapter's selection by
                    // display name. A selected item whose filterDisplayName matches no group is
                    // dropped.
                    viewModel.filterAttributes.forEach { it.attributes.clear() }
                    selectedList?.forEach {
                        viewModel.filterAttributes
                            .find { fa -> fa.displayName == it.filterDisplayName }
                            ?.attributes
                            ?.add(it)
                    }
                    if (viewModel.filterIdsString.length > 0) dialogFilterBinding?.tvClearFilter?.setVisible() else dialogFilterBinding?.tvClearFilter?.setGone()
                    val selectedCount = viewModel.attributeAdapter?.applySelectedCount()
                    // Below 5 selections the label stays plain; from 5 up it shows the count.
                    // applySelectedCount uses the same threshold, so change both together.
                    if ((selectedCount ?: 0) < 5) {
                        dialogFilterBinding?.mbApply?.text = "Uygula"
                    } else {
                        dialogFilterBinding?.mbApply?.text =
                            "Seçileni Uygula ($selectedCount)"
                    }
                    // The search text is only reset when it is non-empty, so an empty field is not
                    // set again.
                    if (dialogFilterBinding?.etAttributeSearch?.text?.isNotEmpty() == true) dialogFilterBinding?.etAttributeSearch?.setText(
                        ""
                    )
                    // This scrolls back to the top only when the adapter has items.
                    if (viewModel.attributeAdapter != null && viewModel.attributeAdapter!!.list != null && viewModel.attributeAdapter!!.list!!.size > 0 && viewModel.attributeAdapter!!.itemCount > 0) dialogFilterBinding?.rvFilter?.scrollToPosition(
                        0
                    )
                }

                override fun applySelectedCount(count: Int) {
                    if (count < 5) {
                        dialogFilterBinding?.mbApply?.text = "Uygula"
                    } else {
                        dialogFilterBinding?.mbApply?.text = "Seçileni Uygula ($count)"
                    }
                }

                override fun changed(selected: Boolean) {
                    if (selected) {
                        dialogFilterBinding?.tvSelectAll?.text = "Tümünü Kaldır"
                    } else {
                        dialogFilterBinding?.tvSelectAll?.text = "Tümünü Seç"
                    }
                }
            })

        viewModel.attributeAdapter?.initialMaxPrice = viewModel.initialMaxPrice
        viewModel.attributeAdapter?.initialMinPrice = viewModel.initialMinPrice
        // The current range starts at the initial bounds. The selected bounds below are copied
        // only when non-null, otherwise the adapter keeps its own values.
        viewModel.attributeAdapter?.maxPrice = viewModel.initialMaxPrice
        viewModel.attributeAdapter?.minPrice = viewModel.initialMinPrice
        viewModel.attributeAdapter?.selectedInitialMaxPrice = viewModel.selectedInitialMaxPrice
        viewModel.attributeAdapter?.selectedInitialMinPrice = viewModel.selectedInitialMinPrice
        if (viewModel.selectedMinPrice != null) {
            viewModel.attributeAdapter?.selectedMinPrice = viewModel.selectedMinPrice!!.toDouble()
        }
        if (viewModel.selectedMaxPrice != null) {
            viewModel.attributeAdapter?.selectedMaxPrice = viewModel.selectedMaxPrice!!.toDouble()
        }

        dialogFilterBinding?.rvFilter?.adapter =
            viewModel.attributeAdapter
        dialogFilterBinding?.rvFilter?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        dialogFilterBinding?.etAttributeSearch?.setText("")
        dialogFilterBinding?.etAttributeSearch?.hint = filter.displayName + " Ara"
        // The list is set after the adapter is attached to rvFilter and the search text is reset.
        viewModel.attributeAdapter?.setList(filter.attributes)
        // The clear button is shown if there are filter ids, if either selected price differs from
        // its initial price, or if free cargo or fast delivery is on. This code never hides it.
        if ((viewModel.filterIdsString.length > 0 || viewModel.attributeAdapter?.selectedMaxPrice != null && viewModel.attributeAdapter?.initialMaxPrice != viewModel.attributeAdapter?.selectedMaxPrice) || viewModel.attributeAdapter?.selectedMinPrice != null && viewModel.attributeAdapter?.initialMinPrice != viewModel.attributeAdapter?.selectedMinPrice ?: null || (viewModel.filterAdapter?.isFreeCargo == true) || (viewModel.filterAdapter?.isFastDelivery == true)
        )
            dialogFilterBinding?.tvClearFilter?.setVisible()
    }
}
