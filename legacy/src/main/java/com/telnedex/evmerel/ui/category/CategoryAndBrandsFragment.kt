/*
 * Shows the category menu of the search tab, together with shortcut entries for search, barcode
 * scanning, store finder, order tracking, return conditions and a support call. initView copies
 * the arguments into the view model, wires the listeners and asks the view model for category
 * data. The success callback rebuilds categoryList and hands the menu to the adapter, whose item
 * clicks are routed by onItemClick to another activity or fragment. The view model, categoryList,
 * the shared callIntent and the static Cache object carry state between these steps, and
 * categoryList must be assigned before initDataToViews or onItemClick read it.
 */
package com.telnedex.evmerel.ui.category

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.AlphabetRecyclerAdapter
import com.telnedex.evmerel.adapter.CategoryAdapter
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.FragmentCategoryAndBrandsBinding
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.CmsMenu
import com.telnedex.evmerel.ui.category.allCategories.AllCategoriesActivity
import com.telnedex.evmerel.ui.category.brands.BrandsFragment
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.membership.findstore.FindStoreFragment
import com.telnedex.evmerel.ui.order.list.FragmentOrderList
import com.telnedex.evmerel.ui.order.tracking.OrderTrackingFragment
import com.telnedex.evmerel.ui.productDetail.FragmentTerms
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import com.telnedex.evmerel.utils.Constant
import com.telnedex.evmerel.utils.FragmentUtils
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryAndBrandsFragment :
    Hilt_CategoryAndBrandsFragment(R.layout.fragment_category_and_brands), View.OnClickListener,
    TextWatcher, TabLayout.OnTabSelectedListener {

    /**
     * Holds subCatPos, isBrandPage and catBrandList across the data request, so the callback and
     * later clicks read the values initView stored.
     */
    private val viewModel: CategoryAndBrandsViewModel by viewModels()
    /**
     * Assigned in onViewCreated and read only through safe calls, so every view access here
     * silently does nothing while it is null.
     */
    private var mBinding: FragmentCategoryAndBrandsBinding? = null
    /**
     * Only the menu entries that have a non-empty image URL, rebuilt on each successful load; it
     * is passed to the sub-category screen as its list.
     */
    private lateinit var categoryList: ArrayList<CmsMenu>
    private var alphabetRecyclerAdapter: AlphabetRecyclerAdapter? = null
    private val categoryAdapter = CategoryAdapter {
        onItemClick(it)
    }

    /**
     * Argument defaults mean a missing subCategoryPos gives 0, which opens no category directly,
     * and a missing isBrandPage gives false.
     */
    override fun initView() {
        super.initView()
        if (isAdded) {
            FragmentUtils.changeNavigationSelection(requireActivity(), R.id.bottom_navigation_search)
        }
        viewModel.subCatPos = requireArguments().getInt("subCategoryPos", 0)
        viewModel.isBrandPage = requireArguments().getBoolean("isBrandPage", false)

        // With search active the main activity's shared toolbar is hidden; otherwise this
        // fragment's own toolbar is hidden, so only one of the two stays visible.
        if (RemoteConfigUtil.isActiveSearch) {
            (activity as MainActivity).mBinding.mainToolbar.toolbarbase.visibility = View.GONE
        } else {
            mBinding?.toolbarCategoryAndBrandsFragment?.setGone()
        }
        setListeners()
        getCategoryData()
    }

    /**
     * Single click handler for every view registered in setListeners, dispatched on the view id;
     * ids not listed here are ignored.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.relativeLayoutToolbarCategoryAndBrandsFragmentSearch -> {
                NavigationHelper.instance.startSearchActivityDirect(activity)
            }
            R.id.imageViewCategoryAndBrandsFragmentBarcode -> {
                NavigationHelper.instance.startBarcodeScannerActivityDirect(activity)
            }
            R.id.tvStore -> {
                (activity as MainActivity).replaceFragment(
                    FindStoreFragment(),
                    FindStoreFragment.TAG
                )
            }
            R.id.tvOrderFollow -> {
                // A logged-in user gets the order list screen, while a guest gets the tracking
                // dialog, which asks for no account.
                if (clientPreferences.getUser() != null) {
                    val orderListFragment = FragmentOrderList()
                    val bundle = Bundle()
                    bundle.putBoolean("is_evmerel_now",false)
                    orderListFragment.arguments = bundle
                    (activity as MainActivity).replaceFragment(orderListFragment, FragmentOrderList.TAG)
                } else {
                    goToGuestOrderTracking()
                }
            }
            R.id.tvMainEasyReturn -> {
                val tagFragmentTerms = FragmentTerms()
                val args = Bundle()
                args.putBoolean("is_evmerel_now",false)
                args.putString("web_view_url", ProductDetailNewActivity.returnPolicyUrl)
                args.putSerializable("terms_type",  Constant.TermsType.RETURN_CONDITION)
                tagFragmentTerms.arguments = args
                (activity as MainActivity).replaceFragment(tagFragmentTerms, "FragmentTerms")
            }
            R.id.tvHelp -> {
                // The positive button starts the support call flow and the negative button only
                // closes the dialog.
                AlertDialog.Builder(context)
                    .setTitle("Uyarı")
                    .setMessage(R.string.text_message_customer_support)
                    .setPositiveButton("Evet") { dialog, which ->
                        callSupportNumber()
                    }
                    .setNegativeButton("Hayır") { dialogInterface, i ->

                    }
                    .create().show()

            }
        }
    }

    /**
     * From API 23 the CALL_PHONE permission is checked at run time; without it the request is sent
     * and the call waits for onRequestPermissionsResult, and below API 23 the call starts at once.
     */
    private fun callSupportNumber() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CALL_PHONE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                // Request code 666 must match the check in onRequestPermissionsResult, or a
                // granted permission would not start the call.
                requestPermissions(
                    arrayOf(Manifest.permission.CALL_PHONE),
                    666
                )
            } else {
                setPhoneCallIntent()
                startActivity(callIntent)
            }
        } else {
            setPhoneCallIntent()
            startActivity(callIntent)
        }
    }

    /**
     * Shared by both call paths; setPhoneCallIntent fills in its data before each start, so the
     * intent is never started without a number.
     */
    var callIntent = Intent(Intent.ACTION_CALL)

    private fun setPhoneCallIntent() {
        callIntent.data = Uri.parse("tel:5550123")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant for request 666 starts the call; a denial or an empty result from a
        // cancelled request does nothing.
        if (requestCode == 666 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setPhoneCallIntent()
            startActivity(callIntent)
        }
    }

    private fun goToGuestOrderTracking() {
        OrderTrackingFragment().also {
            it.show(requireActivity().supportFragmentManager, it.tag)
        }
    }

    /**
     * The adapter receives the full response while categoryList keeps only items with a non-empty
     * image URL, so the two lists can differ in size and order.
     */
    private fun initDataToViews(response: List<CmsMenu>) {
        response.forEach { item ->
            item.imageUrl?.let { imageItem ->
                if (imageItem.isNotEmpty()) {
                    categoryList.add(item)
                }
            }
        }
        // The adapter is set up only when at least one item passed the image filter and the
        // fragment is attached to a context.
        if (categoryList.size > 0) {
            context?.let {
                mBinding?.listViewCategoryAndBrandsFragmentCategory?.adapter =
                    categoryAdapter
                categoryAdapter.setList(ArrayList(response))
            }
        }
        // A preselected sub category position opens that category directly
        if (viewModel.subCatPos != 0) {
            // subCatPos counts from 1, so 3 selects adapter index 2; a position past the end gives
            // null and the method returns without navigating.
            val parent = categoryAdapter.list.getOrNull(viewModel.subCatPos - 1) ?: return
            NavigationHelper.instance.startSubCategoryActivityWithList(
                context,
                parent,
                categoryList
            )
        }
    }

    /**
     * Checks run in order: the fixed menu id, then the name "Markalar", then leaf items, and
     * anything with sub-categories falls through to the sub-category screen.
     */
    private fun onItemClick(parent: CmsMenu) {
        // An id that is not a number reaches the analytics call as null.
        AnalyticManager.visilabsCategoryView(
            parent.id?.toIntOrNull(),
            activity
        )
        // This menu entry opens the screen listing all categories
        if (parent.id == "3385247") {
            val intent = Intent(context, AllCategoriesActivity::class.java)
            intent.putExtra("menu", parent)
            // The cast assumes the category field holds an ArrayList; another list type would
            // throw here.
            intent.putParcelableArrayListExtra("menuList", parent.category as ArrayList<CmsMenu>)
            startActivity(intent)
        } else if (parent.name == "Markalar") {
            (activity as MainActivity).replaceFragment(
                BrandsFragment(),
                "FRAGMENT_BRANDS_TAG"
            )
        } else if (!parent.hasSubCategories()) {
            // A leaf item opens the product list filtered by its numeric id; an id that does not
            // parse is passed as null.
            NavigationHelper.instance.startProductListActivityWithID(
                requireContext(),
                parent.id?.toIntOrNull(),
                null,
                false,
                null,
                null,
                null,
                false
            )
        } else {
            NavigationHelper.instance.startSubCategoryActivityWithList(
                context,
                parent,
                categoryList,
                parent.name
            )
        }
    }

    /**
     * Each of these views routes to onClick, and the brand search field sends its text changes to
     * onTextChanged.
     */
    private fun setListeners() {
        mBinding?.relativeLayoutToolbarCategoryAndBrandsFragmentSearch?.setOnClickListener(this)
        mBinding?.imageViewCategoryAndBrandsFragmentBarcode?.setOnClickListener(this)
        mBinding?.tvStore?.setOnClickListener(this)
        mBinding?.tvOrderFollow?.setOnClickListener(this)
        mBinding?.tvMainEasyReturn?.setOnClickListener(this)
        mBinding?.tvHelp?.setOnClickListener(this)
        mBinding?.appCompatEditTextCategoryAndBrandsFragmentBrandSearch?.addTextChangedListener(this)
    }

    override fun afterTextChanged(p0: Editable?) {

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // alphabetRecyclerAdapter is never assigned in this class, so the filter runs only if
        // something else sets it; a null text becomes the string "null".
        alphabetRecyclerAdapter?.filter?.filter(p0.toString())
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tab 0 shows the category list and tab 1 the brand panel; other positions and a null tab
        // change nothing.
        when (tab?.position) {
            0 -> {
                mBinding?.listViewCategoryAndBrandsFragmentCategory?.setVisibility(View.VISIBLE)
                mBinding?.relativeLayoutCategoryAndBrandsFragmentBrand?.setVisibility(View.GONE)
            }
            1 -> {
                mBinding?.listViewCategoryAndBrandsFragmentCategory?.setVisibility(View.GONE)
                mBinding?.relativeLayoutCategoryAndBrandsFragmentBrand?.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * The binding is created before the base call, and a pending Cache intent is started once and
     * then cleared, so it does not fire again when the view is rebuilt.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding = FragmentCategoryAndBrandsBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        if (Cache.cIntent != null) {
            startActivity(Cache.cIntent!!)
            Cache.cIntent = null
        }
    }

    private fun getCategoryData() {
        // The callback handles each DataState the view model reports; Loading needs no action
        // here.
        viewModel.getCategoryData {
            when (it) {
                is DataState.Success<*> -> {
                    // A fresh list on each success keeps repeated loads from piling up duplicates
                    // and sets the lateinit field before initDataToViews reads it.
                    categoryList = arrayListOf()
                    val list = viewModel.catBrandList
                    initDataToViews(list)
                }
                DataState.Loading -> Unit
                is DataState.Error -> {
                    // On failure the user sees a general error and the fragment is left through
                    // the activity's back handling.
                    showToast(getString(R.string.alert_general_error))
                    activity?.onBackPressed()
                }
            }
        }
    }

    // Holds an intent that is started once the view has been created
    object Cache {
        /**
         * Static, so it outlives fragment instances; whoever sets it decides which screen opens
         * the next time this view is created.
         */
        var cIntent: Intent? = null
    }
}
