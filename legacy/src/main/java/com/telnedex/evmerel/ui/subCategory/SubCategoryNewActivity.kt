/*
 * Shows the children of one menu entry, passed in through the launching intent, as a mini-banner
 * strip and a sub-category list. A tap on a banner is logged and its link is handed to the
 * deep-link router. A tap on a sub-category that has children opens another screen through
 * NavigationHelper and extends the path. A tap on a leaf is logged and opens the product list.
 * Analytics labels and the next screen's path are both built as parentCategoryName plus "/" plus
 * the tapped name.
 */
package com.telnedex.evmerel.ui.subCategory

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivitySubCategoryNewBinding
import com.telnedex.evmerel.helper.AppLinkRouter
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.CmsMenu
import com.telnedex.evmerel.ui.subCategory.subCategoryAdapter.MiniBannerAdapter
import com.telnedex.evmerel.ui.subCategory.subCategoryAdapter.SubCategoryAdapter
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubCategoryNewActivity : Hilt_SubCategoryNewActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivitySubCategoryNewBinding
    private var selectedItem: CmsMenu? = null
    private var categories: List<CmsMenu>? = null
    /**
     * Prefix for analytics paths: with parent "Home" and item "Shoes" the label is "Home/Shoes",
     * and if the extra is missing, Kotlin templating gives "null/Shoes".
     */
    private var parentCategoryName: String? = null

    private val miniBannerAdapter = MiniBannerAdapter {
        AnalyticManager.eventCategoryMenuClick("$parentCategoryName/${it.name}", FirebaseAnalyticsManager.BnrSections.Evmerel, FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN)
        // The link string is parsed into a Uri as it stands and passed to the router together with
        // the "campaign" source.
        AppLinkRouter.instance.handleDeeplink(Uri.parse(it.link), this, true, true, null, "campaign", 0, false)
    }

    private val subCategoryAdapter = SubCategoryAdapter {
        if (it.hasSubCategories()) {
            // Requires the item's category list to be an ArrayList at runtime, otherwise the cast
            // throws ClassCastException.
            NavigationHelper.getInstance().startSubCategoryActivityWithList(this, it, it.category as ArrayList<CmsMenu>, "$parentCategoryName/${it.name}")
        } else {
            AnalyticManager.eventCategoryMenuClick("$parentCategoryName/${it.name}", FirebaseAnalyticsManager.BnrSections.Evmerel, FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN)
            // A non-numeric or null id becomes null through toIntOrNull, leaving the SEO and
            // custom URLs to identify the product list.
            NavigationHelper.getInstance().startProductListActivityWithCustomID(this, it.id?.toIntOrNull(), null, false, null, null, null, false, seoFriendlyURl = it.seoFriendlyURl, customUrl = it.customUrl, whereDidItComeFrom = "FROM_CATEGORY_FRAGMENT")
        }
    }

    private fun setClickListeners() {
        mBinding.imageViewSubCategoryToolbarBack.setOnClickListener(this)
        mBinding.imageViewSubCategoryToolbarSearch.setOnClickListener(this)
    }

    /**
     * Finishes the screen and sets the exit animation, matching the toolbar back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(
            R.anim.no_change,
            R.anim.slide_in_left
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imageViewSubCategoryToolbarBack -> {
                finish()
                finish()
                overridePendingTransition(
                    R.anim.no_change,
                    R.anim.slide_in_left
                )
            }
            R.id.imageViewSubCategoryToolbarSearch -> {
                NavigationHelper.getInstance().startSearchActivityDirect(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sub_category_new)
        mBinding.lifecycleOwner = this
        // These extra keys must match the ones the launching code puts into the intent.
        categories = intent.getParcelableArrayListExtra("menuList")
        selectedItem = intent.getParcelableExtra("menu")
        parentCategoryName = intent.getStringExtra("parentCategoryNames")

        mBinding.rvBanner.adapter = miniBannerAdapter
        selectedItem?.name?.let {
            mBinding.appCompatTextViewSubCategoryToolbarTitle.text = it
        }

        // The banner strip is shown whenever miniBanners is non-null, even if it is empty, and
        // hidden only when it is null.
        selectedItem?.miniBanners?.let {
            miniBannerAdapter.setList(it)
            mBinding.rvBanner.show(true)
        } ?: mBinding.rvBanner.show(false)

        mBinding.rvSubCategories.adapter = subCategoryAdapter
        // With no category list, the adapter is never given a list, so the sub-category area stays
        // empty.
        selectedItem?.category?.let {
            subCategoryAdapter.setList(it)
        }

        setClickListeners()

        // When the remote config flag is off, the search icon is hidden, although its click
        // listener is still attached.
        if (!RemoteConfigUtil.isActiveSearch) {
            mBinding.imageViewSubCategoryToolbarSearch.setGone()
        }
    }
}
