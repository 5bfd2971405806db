/*
 * Shows the home page as a list of CMS widgets and routes taps on those widgets to other screens.
 * Each resume asks the view model for data, and the collectors turn the widget list into adapter
 * rows by widget type. Later responses for survey products, category counts and liked brands then
 * patch those rows in place inside the adapter's mutable list. All collection runs only while the
 * view is resumed. Static companion fields carry a pair of pending intents and a counter across
 * fragment instances, and these are consumed on view creation.
 */
package com.telnedex.evmerel.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.BottomSheetSurveyBinding
import com.telnedex.evmerel.databinding.FragmentHomepageBinding
import com.telnedex.evmerel.helper.AppLinkNavigator
import com.telnedex.evmerel.helper.AppLinkRouter
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.model.InspirationItem
import com.telnedex.evmerel.model.cms.CmsProductModel
import com.telnedex.evmerel.model.cms.Pin
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.SimpleRecyclerViewItem
import com.telnedex.evmerel.ui.home.adapter.HomePageAdapter
import com.telnedex.evmerel.ui.home.decoration.HomeItemDecoration
import com.telnedex.evmerel.ui.home.item.ItemHomeCampaignProducts
import com.telnedex.evmerel.ui.home.item.ItemHomeCmsCollections
import com.telnedex.evmerel.ui.home.item.ItemHomeCmsNewArrivals
import com.telnedex.evmerel.ui.home.item.ItemHomeDiscountProducts
import com.telnedex.evmerel.ui.home.item.ItemHomeGenderItems
import com.telnedex.evmerel.ui.home.item.ItemHomeGetInspired
import com.telnedex.evmerel.ui.home.item.ItemHomeGiftCard
import com.telnedex.evmerel.ui.home.item.ItemHomeHeroBanner
import com.telnedex.evmerel.ui.home.item.ItemHomeLikedBrands
import com.telnedex.evmerel.ui.home.item.ItemHomePin
import com.telnedex.evmerel.ui.home.item.ItemHomePopularWeekly
import com.telnedex.evmerel.ui.home.item.ItemHomeSeasonalProducts
import com.telnedex.evmerel.ui.home.item.ItemHomeSpecialCollection
import com.telnedex.evmerel.ui.home.item.ItemHomeSurpriseDiscountBasket
import com.telnedex.evmerel.ui.home.item.ItemHomeSurvey
import com.telnedex.evmerel.ui.home.item.ItemHomeTripleBanner
import com.telnedex.evmerel.ui.home.item.ItemHomeVerticalBanner
import com.telnedex.evmerel.ui.inspiration_collection.InspirationCollectionFragment
import com.telnedex.evmerel.ui.inspiration_collection.InspirationDetailFragment
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import com.telnedex.evmerel.utils.FragmentUtils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.safeEvmerelUrlGet
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomePageFragment : HomePageAdapter.HomeClickListener, Hilt_HomePageFragment() {
    private val viewModel: HomePageViewModel by viewModels()
    private val homeItemDecoration = HomeItemDecoration()
    private lateinit var binding: FragmentHomepageBinding

    override fun getViewId(): Int = R.layout.fragment_homepage

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentHomepageBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // A pending intent pair is launched only on the second view creation after it is set. With
        // the counter at 0, the first pass raises it to 1 and does nothing, and the next pass
        // reaches 2 and fires. plIntent starts first, so cIntent's screen ends up on top. All
        // three fields are then reset, so the pair fires once.
        if (cIntent != null) {

            if (++returnToBasket >= 2) {
                startActivity(plIntent!!)
                startActivity(cIntent!!)
                cIntent = null
                plIntent = null
                returnToBasket=0
            }
        }
        isActive = true
        FragmentUtils.changeNavigationSelection(requireActivity(), R.id.bottom_navigation_mainpage)

        binding.lvBanner.run {
            // A new adapter is built for every new view, so rows from an earlier view are never
            // reused until cmsData emits again.
            adapter = HomePageAdapter(this@HomePageFragment)
            // The decoration object lives as long as the fragment, not the view; removing it
            // before adding keeps at most one copy attached.
            removeItemDecoration(homeItemDecoration)
            addItemDecoration(homeItemDecoration)
        }

        observeData()
        observeLikedBrands()
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The three child coroutines collect in parallel and are cancelled on pause. They
            // restart on the next resume, when onResume has just requested fresh data.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.cmsData.collect {
                        binding.progressBarLayout.progressBar.hide()
                        // The list is rebuilt from scratch on every emission. A null body or
                        // result yields an empty list and clears the page. Widget types with no
                        // branch, such as 14 or 18, produce no row.
                        val temp = ArrayList<SimpleRecyclerViewItem<*>>()
                        it.body()?.result?.forEach { cmsWidgetModel ->
                            when (cmsWidgetModel.widgetType) {
                                1 -> temp.add(ItemHomeHeroBanner(cmsWidgetModel))
                                2 -> {
                                    temp.add(ItemHomeLikedBrands(cmsWidgetModel))
                                    // Type 2 also asks the view model to check this widget; its
                                    // liked-brands answer arrives through uiLikedBrands and is
                                    // merged in observeLikedBrands.
                                    viewModel.isContainsLikedBrads(cmsWidgetModel)
                                }

                                3 -> temp.add(ItemHomePin(cmsWidgetModel))
                                4 -> temp.add(ItemHomeDiscountProducts(cmsWidgetModel))
                                5 -> temp.add(ItemHomeCmsCollections(cmsWidgetModel))
                                6 -> temp.add(ItemHomeSurpriseDiscountBasket(cmsWidgetModel))
                                7 -> temp.add(ItemHomeCampaignProducts(cmsWidgetModel))
                                8 -> temp.add(ItemHomeSeasonalProducts(cmsWidgetModel))
                                9 -> temp.add(ItemHomeGenderItems(cmsWidgetModel))
                                10 -> temp.add(ItemHomeCmsNewArrivals(cmsWidgetModel))
                                11 -> temp.add(ItemHomeTripleBanner(cmsWidgetModel))
                                // A survey row is added only when stored survey products exist.
                                // Their details are requested here and filled in later by the
                                // widgetProducts collector.
                                12 -> {
                                    val products = clientPreferences.surveyList.products
                                    if (products.size > 0) {
                                        viewModel.getWidgetProducts(products)
                                        temp.add(ItemHomeSurvey(cmsWidgetModel))
                                    }
                                }
                                13 -> temp.add(ItemHomePopularWeekly(cmsWidgetModel))
                                15 -> temp.add(ItemHomeGetInspired(cmsWidgetModel))
                                16 -> temp.add(ItemHomeVerticalBanner(cmsWidgetModel))
                                17 -> temp.add(ItemHomeSpecialCollection(cmsWidgetModel))
                                22 -> temp.add(ItemHomeGiftCard(cmsWidgetModel))
                            }
                        }
                        (binding.lvBanner.adapter as HomePageAdapter).list = temp
                        binding.progressBarLayout.progressBar.hide()
                    }
                }
                launch {
                    // Patches every survey row in place. A null or empty result removes the rows,
                    // and otherwise each row's widget model gets the returned products. Removal
                    // goes through the iterator so the list is not modified while it is being
                    // looped over.
                    viewModel.widgetProducts.collect {
                        val result = it.body()?.result
                        val adapter = binding.lvBanner.adapter as HomePageAdapter
                        val iterator = adapter.list.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next() as SimpleRecyclerViewItem<*>
                            if (item is ItemHomeSurvey) {
                                if (result.isNullOrEmpty()) {
                                    iterator.remove()
                                } else {
                                    (item.data as CmsWidgetModel).products = result
                                }
                            }
                        }
                        // A full refresh is used because rows may have been removed as well as
                        // changed.
                        adapter.notifyDataSetChanged()
                    }
                }

                launch {
                    // Sets the new product count on each new-arrivals row whose categoryId matches
                    // the response. If the body or result is null, the right side is null, so only
                    // rows with a null categoryId match, and they receive a null count.
                    viewModel.categoryProductCount.collect {
                        val adapter = binding.lvBanner.adapter as HomePageAdapter
                        val iterator = adapter.list.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next() as SimpleRecyclerViewItem<*>
                            if (item is ItemHomeCmsNewArrivals && (item.data as CmsWidgetModel).categoryId == it.body()?.result?.categoryId) {
                                (item.data as CmsWidgetModel).newProductCount = it.body()?.result?.productCount
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun observeLikedBrands() {
        // The ?.run skips the event whenever getContentIfNotHandled returns null. Statuses other
        // than SUCCESS leave the list untouched.
        viewModel.uiLikedBrands.observe(viewLifecycleOwner) { action ->
            action.getContentIfNotHandled()?.run {
                when (status) {
                    Status.SUCCESS -> {
                        val adapter = binding.lvBanner.adapter as HomePageAdapter
                        val iterator = adapter.list.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next() as SimpleRecyclerViewItem<*>
                            if (item is ItemHomeLikedBrands) {
                                // Only fill the widget when it has no liked brands yet
                                if ((item.data as CmsWidgetModel).uiLikedBrands.isNullOrEmpty() && data != null) {
                                    // The row's whole widget model is replaced by the response
                                    // data, not merged with it.
                                    item.data = data
                                }
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                    else -> {}
                }
            }

        }
    }

    /**
     * Every resume reloads the CMS data and logs a home-viewed analytics event with the stored
     * user's id. The id is null when no user is stored.
     */
    override fun onResume() {
        super.onResume()
        isActive = true
        viewModel.getData()
        val user = EvmerelApplication.getClientPreferences().user
        AnalyticManager.eventEvmerelHomeViewed(user?.id.safeGet().toString())
    }

    /**
     * Assumes the host activity is MainActivity; if its onVideoClick callback is null, nothing
     * happens.
     */
    override fun onVideoStartClick(videoUrl: String) {
        (this.activity as MainActivity).viewModel.onVideoClick?.invoke(videoUrl)
    }

    override fun onPinClick(pin: Pin) {
        showPinBSF(pin)
    }

    /**
     * The sheet is shown only when the pin has a product; a pin without one is ignored. The
     * listener is set before showing, so a product tap inside the sheet is routed as a campaign
     * deeplink.
     */
    private fun showPinBSF(pin: Pin) {
        val bsfFragment = CmsPinBSF()
        bsfFragment.setListener(object :
            CmsPinBSF.ClickListener {
            override fun onProductClick(url: String) {
                AppLinkRouter.instance.handleDeeplink(
                    Uri.parse(url), requireActivity() as MainActivity, true, true, null, "campaign", 0, false
                )
            }
        })
        pin.product?.let {
            bsfFragment.setCMSProduct(it)
            bsfFragment.show(requireActivity().supportFragmentManager, "MPCNameInputBottomSheet")
        }
    }

    /**
     * The item travels in the fragment arguments. The navigator is a shared singleton, so its
     * activity is set right before each replace.
     */
    override fun onInspirationItemClicked(it: InspirationItem) {
        val fragment = InspirationDetailFragment().also { frag ->
            bundleOf("inspirationItem" to it).also { bundle ->
                frag.arguments = bundle
            }
        }
        val navigator = AppLinkNavigator.instance
        navigator.activity = requireActivity() as MainActivity
        navigator.replaceFragment(fragment, "InsDetail")
    }

    /**
     * Uses the same "InsDetail" tag as the single-item detail screen.
     */
    override fun onInspireAllClicked(inspirationItems: ArrayList<InspirationItem>?) {
        val fragment = InspirationCollectionFragment().also {
            bundleOf("inspirationItems" to inspirationItems).also { bundle ->
                it.arguments = bundle
            }
        }
        val navigator = AppLinkNavigator.instance
        navigator.activity = requireActivity() as MainActivity
        navigator.replaceFragment(fragment, "InsDetail")
    }
    /**
     * Toggles the favourite only when a user is stored; otherwise the profile page opens instead.
     * The overload below does the same by product id.
     */
    override fun onFavClick(cmsProductModel: CmsProductModel) {
        EvmerelApplication.getClientPreferences().user?.let {
            viewModel.addOrDeleteFav(cmsProductModel)
        } ?: kotlin.run {
            NavigationHelper.getInstance()
                .startProfilePageDirect(requireActivity().supportFragmentManager)
        }
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    override fun onUrlClick(url: String) {
        // The URL is passed through safeEvmerelUrlGet before parsing. Unlike the pin sheet route,
        // this call also tags its origin as the home fragment.
        AppLinkRouter.instance.handleDeeplink(
            Uri.parse(url.safeEvmerelUrlGet()), requireActivity() as MainActivity, true, true, null, "campaign", 0, false, whereDidItComeFrom = "FROM_HOME_FRAGMENT"
        )
    }

    override fun onFavClick(id: Int) {
        EvmerelApplication.getClientPreferences().user?.let {
            viewModel.addOrDeleteFav(id)
        } ?: kotlin.run {
            NavigationHelper.getInstance()
                .startProfilePageDirect(requireActivity().supportFragmentManager)
        }
    }

    /**
     * Opens product detail with the product id and the image URL. The tapped view is the shared
     * element named "productImage".
     */
    override fun onProductClick(view: View, cmsProductModel: CmsProductModel) {
        val intent =
            Intent(
                requireActivity(),
                ProductDetailNewActivity::class.java
            )
        intent.putExtra("productId", cmsProductModel.productId)
        intent.putExtra("sharedImageUrl", cmsProductModel.image)

        var transitionActivityOptions: ActivityOptionsCompat
        // When the system navigation bar background view exists, it is paired with its standard
        // transition name, so the bar is part of the scene transition along with the image.
        if (requireActivity().findViewById<View?>(android.R.id.navigationBarBackground) != null) {
            transitionActivityOptions =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(),
                    androidx.core.util.Pair.create(
                        requireActivity().findViewById(android.R.id.navigationBarBackground),
                        Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME,
                    ),
                    androidx.core.util.Pair.create(view, "productImage")
                )
        } else {
            transitionActivityOptions =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(),
                    view,
                    "productImage"
                )
        }

        startActivity(intent, transitionActivityOptions.toBundle())
    }

    override fun onDeleteSurvey() {
        deleteSurveyData()
    }

    /**
     * A fresh sheet and binding are created on each call, so no dialog state is kept between
     * calls.
     */
    private fun deleteSurveyData() {
        val surveyBSFBinding = BottomSheetSurveyBinding.inflate(layoutInflater)
        val bsd = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme).apply {
            setContentView(surveyBSFBinding.root)
        }
        // Setting the peek height to the sheet's full height makes the collapsed state the same
        // size as the expanded one, so the sheet opens fully.
        bsd.setOnShowListener {
            val parentView: FrameLayout = bsd.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behaviour = BottomSheetBehavior.from(parentView)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.peekHeight = parentView.height
            parentView.setBackgroundResource(R.drawable.bg_dialog_with_radius)
        }
        surveyBSFBinding.bottomSheetCancel.setOnClickListener {
            bsd.cancel()
        }
        // Clears the stored survey products and writes the list back to the preferences. It then
        // removes rows of type 12, the same number the CMS builder uses for survey widgets. With
        // no stored products left, the next rebuild skips the survey row as well.
        surveyBSFBinding.bottomSheetClear.setOnClickListener {
            val adapter = binding.lvBanner.adapter as HomePageAdapter
            val surveyList = clientPreferences.surveyList
            surveyList.products.clear()
            clientPreferences.surveyList = surveyList
            val iterator = adapter.list.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next() as SimpleRecyclerViewItem<*>
                if (item.type == 12) {
                    iterator.remove()
                }
            }
            adapter.notifyDataSetChanged()
            bsd.cancel()
        }
        bsd.show()
    }

    companion object {
        const val TAG = "FRAGMENT_HOME_TAG"
        // True while the home page is resumed
        var isActive = false
        /**
         * Static, so this field outlives any fragment instance. It is read and cleared only in
         * onViewCreated and must be set elsewhere together with plIntent.
         */
        var cIntent: Intent? = null
        var plIntent: Intent? = null
        /**
         * Counts view creations since the pending intents were set; it is reset to 0 once they are
         * launched.
         */
        var returnToBasket = 0
    }
}
