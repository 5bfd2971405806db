package com.telnedex.evmerel.now.ui.productDetail

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowProductDetailBinding
import com.telnedex.evmerel.dialog.DialogProductDeliveryInfo
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.model.ProductDetailCampaign
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.ui.productDetail.campaignsList.ProductDetailCampaignsListActivity
import com.telnedex.evmerel.utils.Constant
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowProductDetailFragment : Hilt_NowProductDetailFragment(),
    ProductDetailAllColorOfProductListsClickInterface,View.OnClickListener, ProductDetailSizesClickInterface, NestedScrollView.OnScrollChangeListener {

    val viewModel: NowProductDetailViewModel by viewModels()

    private lateinit var mBinding:FragmentNowProductDetailBinding
    private lateinit var productDetailResult: ProductDetailResult
    /**
     * Number of scroll milestones already reported, from 0 to 4. The shown code never resets it.
     */
    private var scrollRate = 0

    private var selectedSize: Option? = null
    private var urlNowReturnTerms: String = ""
    private var deliveryInfoUrl: String = ""
    var sizeListAsVisibleAttribute: MutableList<VisibleAttribute> = mutableListOf()
    private var sizeList: MutableList<Option> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the fragment manager attaches the returned root.
        mBinding = FragmentNowProductDetailBinding.inflate(inflater)

        val transition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.shared_image)
        // Both this fragment and its parent hold their enter transitions until started, so the
        // shared image animates only once the target is ready.
        parentFragment?.postponeEnterTransition()
        postponeEnterTransition()
        sharedElementEnterTransition = transition

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        hideAviBar()
        // Refreshed on every resume so a basket count changed on another screen is shown here.
        setBasketBadge(EvmerelApplication.clientPreferences.nowBasketItemCount)
    }
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int, scrollY: Int,
        oldScrollX: Int, oldScrollY: Int
    ) {
        // Scroll callbacks can arrive after detach, when requireActivity and requireContext would
        // throw.
        if (!isAdded) return
        val r = Rect()
        requireActivity().window.decorView.getWindowVisibleDisplayFrame(r)
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val screenHeight = dm.heightPixels
        val verticalScroll = mBinding.svPage.scrollY
        // Fraction of the scrollable range already scrolled. With a 3000 px child, a 2000 px
        // screen and scrollY 500, this gives 500 / 1000 = 0.5, so 50%. If the content is no taller
        // than the screen, the divisor is zero or negative and the result is Infinity, NaN or
        // negative, so no milestone below advances.
        val elementScroll = verticalScroll.toFloat() / (mBinding.svPage.getChildAt(0).height - screenHeight)
        val scrollPercentage = 100 * elementScroll
        // Past 1000 px the toolbar turns opaque white with a shadow. Below that it stays
        // transparent.
        if (verticalScroll > 1000) {
            mBinding.productDetailToolbar.rlToolBarBackground.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.dgWhite))
            mBinding.viewToolbarShadow.visibility = View.VISIBLE
        } else {
            mBinding.productDetailToolbar.rlToolBarBackground.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.transparent))
            mBinding.viewToolbarShadow.visibility = View.GONE
        }

        // The blur colour changes only between 49 and 999 px. Outside that band the layer keeps
        // its last colour. Color.parseColor throws if the returned string is not a valid colour.
        if (verticalScroll in 49..999) {
            mBinding.viewProductDetailBlurLayer.setBackgroundColor(Color.parseColor(viewModel.calculateScrollAndSetLayer(verticalScroll)))
        }

        // Milestones fire in order, each at most once per fragment instance. A jump past a band
        // (10% straight to 60%) skips nothing permanently: 25 fires only once the user is back
        // inside 25–50, and each later step waits for the one before it.
        if(scrollPercentage > 0F) {
            //analytics
            if (scrollRate == 0 && scrollPercentage >= 25F && scrollPercentage < 50F) {
                scrollRate = 1
                AnalyticManager.scrollRate(25)
            } else if (scrollRate == 1 && scrollPercentage >= 50F && scrollPercentage < 75F) {
                scrollRate = 2
                AnalyticManager.scrollRate(50)
            } else if (scrollRate == 2 && scrollPercentage >= 75F && scrollPercentage < 100F) {
                scrollRate = 3
                AnalyticManager.scrollRate(75)
            } else if (scrollRate == 3 && scrollPercentage >= 98F) {
                scrollRate = 4
                AnalyticManager.scrollRate(100)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mBinding) {
            lifecycleOwner = this@NowProductDetailFragment
            productDetailViewModel = viewModel
        }

        postponeEnterTransition()

        initTransformItem()
        initPagerAdapter()
        initBottomSizePick()

        observeEvaluatingImageCount()
        observeRatingValue()

        AnalyticManager.eventScreenView(
            FirebaseAnalyticsManager.ScreenName.EvmerelNowProductDetailScreen.value,
            NowProductDetailFragment::class.java.name, FirebaseAnalyticsManager.ScreenType.ProductDetail,
            EvmerelApplication.clientPreferences.user != null,
            EvmerelApplication.clientPreferences.nowBasketItemCount,
            mainViewModel.selectedAddress?.cityName,
            mainViewModel.selectedAddress?.districtName,
            mainViewModel.selectedAddress?.homeTownName,
            mainViewModel.pickupLocationId.safeGet().toString(),
            FirebaseAnalyticsManager.BnrSections.EvmerelNow
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.appCompatButtonShowMoreLess -> {

                // The button text is the only record of state. The read-more text means collapsed,
                // and only expanding is reported to analytics.
                if(mBinding.appCompatButtonShowMoreLess.text == getString(R.string.text_read_more)){
                    setShowMoreOrLessProductDetailInfo(false)
                    AnalyticManager.loadMoreInfo()
                }
                else
                    setShowMoreOrLessProductDetailInfo(true)
            }

            R.id.relativeLayoutProductDetailSizesSection -> {
                showBottomSheetDialog()
            }

            R.id.relativeLayoutProductDetailCampaignSection -> {
                val intent = Intent(requireContext(), ProductDetailCampaignsListActivity::class.java)
                // Null campaigns are sent as an empty list under "model".
                val list = arrayListOf<ProductDetailCampaign>().apply { productDetailResult.campaigns?.let { addAll(it) } }
                startActivity(intent.putParcelableArrayListExtra("model", list))
                requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_change)
            }

            R.id.ivBack -> {
                requireActivity().onBackPressed()
            }

            R.id.ivShare -> {
            }

            R.id.ivBasket -> {
                // Open Now Cart Screen
                findNavController().navigate(R.id.nav_graph_now_basket)
            }

            R.id.appCompatButtonProductDetailAddToCart -> {

                activity?.let {
                    viewModel.crmBtnInfo(it, "Önce Dene, Sonra Al","Product Detail")
                }

                // With no sizes section the product is added at once. While the picker still shows
                // the placeholder, the user must choose a size first.
                if (mBinding.relativeLayoutProductDetailSizesSection.visibility == View.GONE) {
                    addToCart()
                } else if (mBinding.appCompatTextViewPickSizeDropDownTitle.text == getString(R.string.text_please_select)) {
                    showBottomSheetDialog()
                } else {
                    addToCart()
                }
            }

            R.id.rlExpandableReturnConditions -> {
                AnalyticManager.refundConditionExpand()
                val bundle = bundleOf("terms_type" to Constant.TermsType.RETURN_CONDITION, "web_view_url" to urlNowReturnTerms)
                findNavController().navigate(R.id.fragmentTerms, bundle)
            }

            R.id.rlExpandableDeliveryTerms -> {
                AnalyticManager.deliveryDetailsExpand()
                val bundle = bundleOf("terms_type" to Constant.TermsType.DELIVERY_DETAIL, "web_view_url" to deliveryInfoUrl)
                findNavController().navigate(R.id.fragmentTerms, bundle)
            }

            R.id.lyDeliveryInfoBadge -> {
                // The click is ignored when no delivery address is selected.
                val address = mainViewModel.selectedDeliveryAddress.value?.data ?: return
                viewModel.setAddress(address)
                val timeMessage = mainViewModel.getDeliveryTimeAsMinutes()
                val workingTime = mainViewModel.workingTimeAsString
                val isWorkingHour = mainViewModel.isDuringWorkingHours
                // Missing district or hometown names go to the dialog as empty strings.
                val districtName = address.districtName ?: ""
                val homeTownName = address.homeTownName ?: ""
                val dialog = DialogProductDeliveryInfo.newInstance(
                    timeMessage,
                    workingTime,
                    isWorkingHour,
                    districtName,
                    homeTownName,
                    mainViewModel.pickupLocationId
                )
                dialog.show(childFragmentManager, "")
            }

            R.id.cardViewProductDetailTryFirstPayLaterButton -> {

                activity?.let {
                    viewModel.crmBtnInfo(it, "Önce Dene, Sonra Al","Product Detail")
                }
                openFirstTryPayLaterInfo()
            }

            R.id.appCompatTextViewProductInformationTitle -> {
                val categoryId = productDetailResult.categoryID.safeGet()
                val bundle = bundleOf("key_category_id" to categoryId.toString())
                bottomSheetSizeChart(bundle)
            }

            R.id.lyEvaluating -> {
                // The evaluation screen is added over evaluationFl through the activity's fragment
                // manager and put on the back stack, so back removes it. commitAllowingStateLoss
                // does not throw after state is saved, but then the transaction can be lost on
                // restore.
                val ft = requireActivity().supportFragmentManager.beginTransaction()
                val productDetailEvaluationFragment =
                    NowProductDetailEvaluationFragment.newInstance(viewModel.getProductId())
                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right,R.anim.enter_from_right, R.anim.exit_to_right)
                ft.add(
                    mBinding.evaluationFl.id,
                    productDetailEvaluationFragment,
                    "ProductDetailEvaluationFragment"
                )
                ft.addToBackStack("ProductDetailEvaluationFragment")
                ft.show(productDetailEvaluationFragment)
                ft.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Every argument goes into the bundle under a fixed key. categoryId may be null.
     */
    fun openProductList(
        categoryId: Int?, categoryName: String?="", isSearchable: Boolean = false, url: String?="", listingName: String?="", listingType: String?=""
        , isLandingPageProducts: Boolean?=false, selectedTabPosition:Int = 0, storeId: Int = 0, isEvmerelNow: Boolean = false
    ){
        val bundle = bundleOf("id" to categoryId,
            "categoryName" to categoryName,
            "isSearchable" to isSearchable,
            "url" to url,
            "listingName" to listingName,
            "listingType" to listingType,
            "isLandingPageProducts" to isLandingPageProducts,
            "selectedTabPosition" to selectedTabPosition,
            "storeId" to storeId,
            "evmerelNow" to isEvmerelNow
        )
        findNavController().navigate(R.id.navigation_product_list, bundle)
    }

    fun openSecondSizeSelectBottomSheet() {
        val dialogFragment = BottomSheetSecondSizePick.newInstance()
        dialogFragment.secondSelectedSize = selectedSize
        // Offers every other size except the current one. A size counts only when
        // isEvmerelStockAvailable is exactly true, so null counts as out of stock.
        dialogFragment.secondSizeList = sizeList.filter { it.variantID != selectedSize?.variantID && it.isEvmerelStockAvailable == true }.toMutableList()
        // Keeps only the display attributes whose variantID appears in the filtered option list.
        dialogFragment.secondSizeListAsVisibleAttribute = sizeListAsVisibleAttribute.filter { first -> dialogFragment.secondSizeList!!.filter { it.variantID == first.variantID }.isNotEmpty() }.toMutableList()
        dialogFragment.callback = object : BottomSheetSecondSizePick.Callback {
            override fun onSizeClick(id: Int, title: String) {
                // The filtered lists hold the same objects as sizeListAsVisibleAttribute, because
                // filter does not copy elements. Clearing every flag here and then setting one
                // below leaves exactly one size selected across both lists.
                for (index in sizeListAsVisibleAttribute.indices) {
                    sizeListAsVisibleAttribute[index].attributeIsSelectedValue = false
                }

                dialogFragment.dismiss()

                for (index in dialogFragment.secondSizeListAsVisibleAttribute?.indices!!) {
                    if (id == dialogFragment.secondSizeListAsVisibleAttribute?.get(index)?.variantID) {
                        dialogFragment.secondSizeListAsVisibleAttribute!![index].attributeIsSelectedValue = true

                        mBinding.needFragment.appCompatTextViewSecondSize.text = dialogFragment.secondSizeListAsVisibleAttribute!![index].attributeValue
                        mBinding.needFragment.appCompatTextViewSecondSize.setTypeface(mBinding.needFragment.appCompatTextViewSecondSize.typeface ?: Typeface.DEFAULT, Typeface.BOLD)
                        mBinding.needFragment.relativeLayoutSecondSelectSize.setBackgroundResource(R.drawable.border_black_rectangle)


                        viewModel.selectedSize.value = VisibleAttributeInfo(dialogFragment.secondSizeListAsVisibleAttribute!![index])

                        // Only the first matching variant is applied. If none matches, all flags
                        // stay cleared and the dialog is still dismissed.
                        break
                    }
                }
            }
        }
        // Both branches resolve to the host activity's fragment manager. requireActivity throws if
        // the fragment is detached.
        val fragmentManager = (activity?.supportFragmentManager ?: requireActivity().supportFragmentManager)
        dialogFragment.show(fragmentManager, "tag_need_second_size_dialog_fragment")
    }

}
