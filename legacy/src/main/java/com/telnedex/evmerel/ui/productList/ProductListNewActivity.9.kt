package com.telnedex.evmerel.ui.productList

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.ActivityProductListNewBinding
import com.telnedex.evmerel.databinding.DialogFilterBinding
import com.telnedex.evmerel.dialog.DialogAddProductToFavoriteList
import com.telnedex.evmerel.dialog.DialogCreateFavoriteList
import com.telnedex.evmerel.helper.AppLinkRouter
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductListNewActivity : Hilt_ProductListNewActivity() {

    private val viewModel: ProductListViewModel by viewModels()
    private var whereDidItComeFrom: String? = null
    private lateinit var mBinding: ActivityProductListNewBinding

    val crashlytics = FirebaseCrashlytics.getInstance()
    var isFetching = false
    private var dialogFilterBinding: DialogFilterBinding? = null
    lateinit var productListAdapter: ProductListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any of the init steps below, since they all read the
        // lateinit mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_list_new)
        mBinding.lifecycleOwner = this
        whereDidItComeFrom = intent.getStringExtra("whereDidItComeFrom")
        mBinding.viewModel = viewModel

        viewModel.initOrderOptionList()

        observeProductList()
        initToolbar()
        initClickListeners()
        // This sets the lateinit adapter that onResume later relies on.
        initProductListAdapter()
        initIntent()
        initBottomNavigation()
        initFilterAdapter()
        observeTotalItemCount()

        AnalyticManager.eventScreenView(
            screenName = FirebaseAnalyticsManager.ScreenName.ProductList.value + "-" + viewModel.listingName,
            activityName = ProductListNewActivity::class.java.name,
            screenType = FirebaseAnalyticsManager.ScreenType.ProductList,
            isLogin = EvmerelApplication.clientPreferences.user != null,
            basketItemCount = EvmerelApplication.clientPreferences.basketItemCount,
            bnrSection = FirebaseAnalyticsManager.BnrSections.Evmerel)
    }

    override fun onResume() {
        super.onResume()
        productListAdapter.updateFavListWithNotifyDataSetChanged()
        // Posting delays the lookup until the list's pending layout pass has run.
        mBinding.rvProductList.post {
            findVisibleItemsPosition()
        }
    }

    private fun changeViewByFilter(): Unit {
    }

    private fun actionForFilterResult(): Unit {

        changeViewByFilter()
        if (viewModel.isProductListBind()) {

            // With a count of 42, this gives "42", two spaces, then the product label.
            mBinding.tvProductCount.text =
                "" + viewModel.totalItemCount.value + "  " + getString(R.string.txt_product)
        }
        // Visible positions are read and the loading indicator is hidden in the same posted step,
        // after layout.
        mBinding.nsvProductList.post {
            findVisibleItemsPosition()
            hideLoadingIndicator()
        }
    }

    private fun getUserList(product: Product) {
        viewModel.getUserLists(getListsCallback = {
            when (it) {
                is DataState.Success -> {
                    // With no lists, the user is offered the dialog to create a list instead.
                    if (viewModel.userLists.size > 0) {
                        val clickList = ArrayList<Int>()
                        // A missing product id is sent as 0.
                        clickList.add(product.id ?: 0)
                        DialogAddProductToFavoriteList.newInstance(
                            clickList,
                            viewModel.userLists,
                            this@ProductListNewActivity::addingDialog
                        ).show(supportFragmentManager, "")
                    } else {
                        DialogCreateFavoriteList.newInstance(
                            this@ProductListNewActivity::createListing
                        ).show(supportFragmentManager, "")

                    }

                }
                is DataState.Error -> {
                }
                else -> {

                }
            }
        })
    }

    private fun hideSkeleton(): Unit = productListAdapter.hideSkeleton()
    private fun hideSkeletonPopular(): Unit = productListAdapter.hideSkeletonPopular()

    private fun initToolbar() {
        ViewCompat.setElevation(mBinding.appBarLayout.rootView, 3f)
    }

    private fun observeProductList() {

        viewModel.productList.observe(this, Observer {


            // A null result ends the callback here, so none of the status handling below runs for
            // it.
            val data = it.getContentIfNotHandled() ?: return@Observer

            // dialogFilterBinding is null while no filter dialog is bound, so the safe calls make
            // this a no-op then.
            if (viewModel.selectedFilterIdsString.length > 0) dialogFilterBinding?.tvClearFilter?.setVisible()
            else dialogFilterBinding?.tvClearFilter?.setGone()
            when (data.status) {
                Status.LOADING -> {
                    showSkeleton()
                    // isFetching stays true from LOADING until SUCCESS or ERROR resets it.
                    isFetching = true
                    mBinding.tvPageTitle.text = resources.getString(R.string.text_loading)
                }
                Status.SUCCESS -> {
                    isFetching = false
                    actionForFilterResult()
                    val response = data.data
                    if (response != null && response.contentList?.isNotEmpty() == true) {
                        // A landing page with content shows the HTML and returns, skipping the
                        // product list handling entirely.
                        if (response.isLandingPage == true) {

                            // The title falls back from the first content title, to the category
                            // page title, to the category name, and finally to an empty string.
                            setHtmlPage(
                                response.contentList?.firstOrNull()?.title ?: response.category?.pageTitle
                                ?: response.categoryName ?: "",
                                response.contentList!![0].body)

                            return@Observer
                        }
                    }
                    // A null response counts as empty here too. The no-list page is shown, but the
                    // filter and order bar stays visible.
                    if (response?.productList.isNullOrEmpty()) {
                        initNoListPage(response?.categoryName.safeGet())
                        mBinding.layoutFilterOrder.setVisible()
                        return@Observer
                    }
                    mBinding.layoutFilterOrder.setVisible()
                    mBinding.layoutNoList.setGone()
                    mBinding.rvProductList.setVisible()

                    changeViewByFilter()
                    hideSkeleton()
                    // Only the first page clears the adapter before setList. Any other page leaves
                    // the existing rows in place.
                    if (viewModel.currentPage == 1) productListAdapter.clear()
                    productListAdapter.setList(response?.productList ?: emptyList())
                    // The influencer view keeps whatever title it already has.
                    if (viewModel.currentState != ViewState.PRODUCT_INFLUENCER) mBinding.tvPageTitle.text =
                        response?.categoryName // set title
                    productListAdapter.setListingName(viewModel.listingName)
                    productListAdapter.setListingType(viewModel.listingType)
                }

                Status.ERROR -> {
                    actionForFilterResult()
                    isFetching = false
                    hideLoadingIndicator()
                    hideSkeleton()
                }

                else -> {
                }

            }

        })
    }

    private fun observeTotalItemCount() {
        viewModel.totalItemCount.observe(this, Observer {
            // A count of zero or less leaves the previous text unchanged.
            if (it > 0) mBinding.tvProductCount.text =
                it.toString() + "  " + this@ProductListNewActivity.getString(R.string.txt_product)
        })
    }

    enum class ViewState {
        PRODUCT_SEARCH, PRODUCT_CATEGORY, PRODUCT_INFLUENCER
    }

    inner class ProductListWebView : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

            // This one URL closes the activity. Every other link goes to AppLinkRouter.
            if (request.url.toString() == "https://www.shop.example/") finish() else AppLinkRouter.instance.handleDeeplinkNew(
                request.url,
                this@ProductListNewActivity,
                true,
                false,
                "",
                "",
                viewModel.isLandingPage
            )

            // Returning true means the WebView never loads the requested URL itself, whichever
            // branch ran.
            return true
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }
    }
}
