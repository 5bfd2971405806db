/*
 * Fills a home-page list with mixed widget rows: a slider, single banners, popular lists, liked
 * brands, a brand selection and a story strip, each chosen by the Banner's itemViewType.
 * createBinding inflates the layout for a view type and attaches listeners that read the binding's
 * bound item, and bind later fills that item, builds nested adapters and sends impression
 * analytics. The adapter keeps its own itemList: setList replaces it, and the three insert methods
 * put one widget at a fixed index, shifted by widgets already present. The slider's bind and its
 * page listener share sliderPos and newBind.
 */
package com.telnedex.evmerel.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemMainPageBannerBinding
import com.telnedex.evmerel.databinding.ItemMainPageLikedBrandListBinding
import com.telnedex.evmerel.databinding.ItemMainPagePopularListBinding
import com.telnedex.evmerel.databinding.ItemMainPageSelectionBrandBinding
import com.telnedex.evmerel.databinding.ItemMainPageSliderBinding
import com.telnedex.evmerel.databinding.ItemMainPageStoryBinding
import com.telnedex.evmerel.fragment.FragmentHomePage
import com.telnedex.evmerel.helper.AppLinkRouter
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.Banner
import com.telnedex.evmerel.model.VisilabsLikedBrandItem
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.main.homePage.LikedBrandsWidgetAdapter
import com.telnedex.evmerel.ui.main.homePage.PopularListAdapter
import com.telnedex.evmerel.ui.productList.ProductListNewActivity
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.addOnPageSelectedListener
import com.telnedex.evmerel.utils.ext.bindingInflate
import com.telnedex.evmerel.utils.ui.NonScrollableHorizontalLayoutManager
import com.squareup.picasso.Picasso
import com.visilabs.story.model.StoryItemClickListener

/**
 * The context is used for dp conversion, for navigation helpers and, on clicks, is cast to
 * MainActivity for deeplink handling.
 */
class MainBannerAdapter(private val context: Context?) :
    BaseAdapter<Banner>(diffCallback) {


    companion object {
        /**
         * Both checks use equals, so a Banner that compares unequal is treated as a removed item
         * plus a new one rather than as a changed row.
         */
        private val diffCallback: DiffUtil.ItemCallback<Banner> =
            object : DiffUtil.ItemCallback<Banner>() {
                override fun areItemsTheSame(oldItem: Banner, newItem: Banner) = oldItem == newItem
                override fun areContentsTheSame(oldItem: Banner, newItem: Banner) = oldItem == newItem
            }
    }

    /**
     * Highest banner position whose impression was sent. Only positions at or above it report
     * again, so after rows 3 and 5 are bound, rebinding row 3 sends nothing, while rebinding row 5
     * sends again.
     */
    private var analyticPosition = 0
    /**
     * Index one below the selected slider page, written only outside a bind: selecting page 2
     * gives 1, and page 0 leaves the value unchanged.
     */
    var sliderPos = 0

    /**
     * True only while a slider row is being bound, so page changes caused by setup such as
     * currentItem = 0 do not overwrite sliderPos.
     */
    var newBind = false

    /**
     * Insert index for the popular-list widget.
     */
    private val popularListsWidgetOrder = 2
    /**
     * Evaluates to 5.
     */
    val selectionForYouWidgetOrder = 3 + popularListsWidgetOrder

    /**
     * Evaluates to 6, the base index for the liked-brands widget.
     */
    private val likedBrandsWidgetOrder = 1 + selectionForYouWidgetOrder

    /**
     * Evaluates to 8, the base index for the brand-selection widget.
     */
    private val selectionBrandWidget = likedBrandsWidgetOrder + 2

    /**
     * Backing list that the setters mutate in place and resubmit each time.
     */
    private val itemList = arrayListOf<Banner>()

    /**
     * Maps view types 1 slider, 2 banner, 4 popular list, 5 liked brands, 6 brand selection and 7
     * story to layouts; any other type throws IllegalArgumentException. Listeners attached here
     * act on whichever item bind last set on the binding.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            1 -> {
                parent.bindingInflate<ItemMainPageSliderBinding>(R.layout.item_main_page_slider).apply {
                    vpBanner.addOnPageSelectedListener {
                        // The impression is sent only when the slider has a page at the selected
                        // index and the home fragment flag is true.
                        if (item?.itemList != null && (item?.itemList?.isNotEmpty() == true) && (item?.itemList?.size!! > it)) {
                            if (FragmentHomePage.isActive == true)
                                AnalyticManager.bannerImpression(item?.itemList!![it], "Slider", it)
                        }

                        if (!newBind && it > 0) {
                            sliderPos = it - 1
                        }

                        // Sent on every page change, including ones triggered during bind.
                        AnalyticManager.sliderSwap(item, it)
                    }
                }
            }

            2 -> {
                parent.bindingInflate<ItemMainPageBannerBinding>(R.layout.item_main_page_banner)
                    .apply {
                        root.setOnClickListener {
                            val item = item
                            val pos = pos
                            // Links that are null or "#" do nothing on navigation, but
                            // selectPromotion below still runs for every click.
                            if (item?.link != null && item.link != "#") {
                                // Position falls back to 0 when the binding has no pos set.
                                AnalyticManager.bannerClick(item, "Banner", pos ?: 0)

                                AppLinkRouter.instance.handleDeeplink(
                                    Uri.parse(item.link),
                                    context as MainActivity,
                                    true,
                                    true,
                                    item.title,
                                    "category",
                                    0
                                )
                            }

                            //<-------------------------------Bannerda Tıklandı----------------------=>
                            AnalyticManager.selectPromotion(item, pos)
                        }
                    }
            }

            // Only inflated here; its nested adapter is built in bind.
            5 -> parent.bindingInflate(R.layout.item_main_page_liked_brand_list)

            7 -> {
                parent.bindingInflate<ItemMainPageStoryBinding>(R.layout.item_main_page_story).apply {
                    rvStory.setStoryActionId(
                        rvStory.context,
                        "116",
                        StoryItemClickListener { storyLink ->
                            val modifiedLink = if (storyLink.contains("evmerel://")) {
                                "https://${storyLink.replace("evmerel://", "")}"
                            } else {
                                storyLink
                            }


                            val uri = Uri.parse(modifiedLink)
                            // Unlike a banner click, this passes an empty title and type.
                            AppLinkRouter.instance.handleDeeplink(
                                uri,
                                this@MainBannerAdapter.context as MainActivity?,
                                true,
                                true, "", "", 0
                            )

                            //Visilabs story İçinden Deeplink yönlendiriliyor
                            AnalyticManager.storyClick(modifiedLink)
                        })
                }
            }

            6 -> {
                parent.bindingInflate(R.layout.item_main_page_selection_brand)
            }

            4 -> parent.bindingInflate(R.layout.item_main_page_popular_list)
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Dispatches on the same itemViewType that getItemViewType returns, so each cast matches the
     * binding createBinding made. Type 7 needs no bind step, because its story view is wired
     * entirely in createBinding.
     */
    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        when (getItem(position).itemViewType) {

            1 -> {
                // Brackets the whole slider setup; it is reset to false only at the end of this
                // branch.
                newBind = true
                binding as ItemMainPageSliderBinding
                binding.item = getItem(position)


                // A new pager adapter is built on every bind from the row's own page list.
                val adapter = BannerPagerAdaper(
                    context,
                    getItem(position).itemList,
                    true
                )
                binding.vpBanner.adapter = adapter

                // The page indicator is attached after the adapter, so it sees the new page count.
                binding.cpiPBanner.setViewPager(binding.vpBanner)

                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // Margins are 4dp left and right and 18dp on top, converted to pixels for the
                // current density.
                params.setMargins(Utils.dpToPx(context!!, 4), Utils.dpToPx(context!!, 18), Utils.dpToPx(context!!, 4), 0)

                binding.root.layoutParams = params

                // The pager is 88% of the screen width, so a 1080px-wide screen gives 950px.
                binding.vpBanner.layoutParams.height =
                    (EvmerelApplication.getInstance().resources.displayMetrics.widthPixels * 0.88).toInt()
                binding.vpBanner.requestLayout()
                binding.vpBanner.currentItem = 0
                // With a single page the indicator is hidden.
                if (getItem(position).itemList?.size == 1) binding.cpiPBanner.visibility =
                    View.GONE
                newBind = false
            }

            2 -> {
                binding as ItemMainPageBannerBinding
                binding.item = getItem(position)
                binding.pos = position
                // The banner image is 58% of the screen width, so 1080px gives 626px.
                binding.ivBanner.layoutParams.height = (EvmerelApplication.getInstance().resources.displayMetrics.widthPixels * 0.58).toInt()
                binding.ivBanner.requestLayout()

                if (position >= analyticPosition) {
                    AnalyticManager.bannerImpression(getItem(position), "Banner", position)
                    // The stored position only rises, because this branch runs only when position
                    // is at least the stored value.
                    analyticPosition = position

                }

                // fit() scales the image to the ImageView's measured size, and the placeholder
                // shows while it loads.
                Picasso.get().load(getItem(position).imageUrl).fit().placeholder(
                    R.drawable.no_image
                ).into(binding.ivBanner)

                // Unlike bannerImpression, this runs on every bind of the row.
                AnalyticManager.viewPromotion(binding.item, position)
            }

            5 -> {
                binding as ItemMainPageLikedBrandListBinding
                binding.item = getItem(position)

                // A click opens the product list for the brand; attr4 must hold an integer, or
                // toInt throws.
                val mostFavoriteWidgetAdapter =
                    LikedBrandsWidgetAdapter { item ->
                        NavigationHelper.instance.startProductListActivityWithID(
                            context,
                            item.attr4.toInt(),
                            item.brand,
                            true,
                            null,
                            item.brand,
                            "brand",
                            false
                        )
                    }.also {
                        binding.rvMostLikedBrands.adapter = it
                    }

                // The nested list uses a horizontal layout manager of its own type.
                binding.rvMostLikedBrands.layoutManager = NonScrollableHorizontalLayoutManager(context)

                val likedBrandsList = arrayListOf<VisilabsLikedBrandItem>()

                // Pairs brand[i] with attr4[i] from the first attribute action; brands without a
                // matching attr4 are dropped, so 3 brands with 2 attr4 values give 2 items.
                if (getItem(position).likedBrands?.attributeAction?.isEmpty() == false) {
                    getItem(position).likedBrands
                        ?.attributeAction?.get(0)?.actiondata?.favorites?.brand?.forEachIndexed { index, s ->
                            if (!getItem(position).likedBrands
                                    ?.attributeAction?.get(0)?.actiondata?.favorites?.attr4.isNullOrEmpty()
                            ) {
                                // only pair a brand with an attr4 entry that exists at the same index
                                if ((getItem(position).likedBrands
                                        ?.attributeAction?.get(0)?.actiondata?.favorites?.attr4?.size
                                        ?: 0) > index
                                ) {
                                    likedBrandsList.add(
                                        VisilabsLikedBrandItem(
                                            brand = s,
                                            attr4 = getItem(position).likedBrands
                                                ?.attributeAction?.get(0)?.actiondata?.favorites?.attr4!![index]
                                        )
                                    )
                                }
                            }
                        }
                }

                // An empty list is submitted when there is no attribute action.
                mostFavoriteWidgetAdapter.submitList(likedBrandsList)
            }


            6 -> {
                binding as ItemMainPageSelectionBrandBinding
                binding.item = getItem(position)
                // Requires a stored user, because firstName is read through !!.
                binding.tvDesc.text = "Bunları beğenebileceğini düşünüyoruz ${EvmerelApplication.getClientPreferences().user!!.firstName};"
                // The title uses the brand of the first selection item.
                binding.tvTitle.text = "${getItem(position).selectionBrandItemList?.get(0)?.brand} Seçimleri"
                val productSuggestionRVA =
                    ProductSuggestionRVA(getItem(position).selectionBrandItemList, { mView, item, _ ->
                        val mId = item.attr2?.toIntOrNull() ?: -1
                        if (mId != -1) {
                            NavigationHelper.instance.startProductDetailActivity(
                                context,
                                item.attr2?.toIntOrNull() ?: 0,
                                item.img,
                                item.price,
                                (context as MainActivity),
                                mView.findViewById(R.id.ivProduct)
                            )
                        }
                    },
                        null,
                        ""
                    ).also {
                        binding.rvSelectionBrand.adapter = it
                    }

                binding.rvSelectionBrand.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                // The list is set after the adapter is attached to the view.
                productSuggestionRVA.setList(getItem(position).selectionBrandItemList)


            }

            4 -> {
                binding as ItemMainPagePopularListBinding
                binding.item = getItem(position)
                val popularListsAdapter = PopularListAdapter { item ->

                    val destUrl = item.dest_url
                    val uri: Uri = Uri.parse(destUrl)
                    // The list id comes from the OM.zid query parameter and is null when that
                    // parameter is absent; it is passed as an extra either way.
                    val id: String? = uri.getQueryParameter("OM.zid")

                    val intent = Intent(binding.rvPopularList.context, ProductListNewActivity::class.java).apply {
                        putExtra("IsPopularList", true)
                        putExtra("PopularListId", id)
                        putExtra("PopularListTitle", item.title)
                    }
                    binding.rvPopularList.context.startActivity(intent)
                }.also {
                    binding.rvPopularList.adapter = it
                }

                binding.rvPopularList.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // This row's items come from lastViewedItemList.
                popularListsAdapter.submitList(getItem(position).lastViewedItemList)
            }
        }
    }

    /**
     * Each row's view type is the itemViewType stored on its Banner.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemViewType
    }


    /**
     * Inserts at index 6, or 7 when a popular-list row (type 4) is already present. itemList must
     * already hold that many rows, or add throws IndexOutOfBoundsException.
     */
    fun setLikeBrands(mostFavoriteItem: Banner) {
        var above = likedBrandsWidgetOrder
        if (itemList.any { it.itemViewType == 4 }) {
            above++
        }

        itemList.add(above, mostFavoriteItem)
        submitList(itemList)
        // Forces every row to rebind, whatever the diff reports.
        notifyDataSetChanged()
    }

    /**
     * Replaces all rows, and analyticPosition is left as it was.
     */
    fun setList(list: List<Banner>) {
        itemList.clear()
        itemList.addAll(list)
        submitList(itemList)
        notifyDataSetChanged()
    }

    fun setPopularList(lastViewedItem: Banner) {
        // Always inserted at index 2, with no shift for other widgets.
        itemList.add(popularListsWidgetOrder, lastViewedItem)
        submitList(itemList)
        notifyDataSetChanged()
    }

    /**
     * Starts at index 8 and adds one for a popular-list row and one for a liked-brands row, so
     * with both present it inserts at 10.
     */
    fun setSelectionBrandList(selectionBrandItem: Banner) {
        var above = selectionBrandWidget
        if (itemList.any { it.itemViewType == 4 }) {
            above++
        }

        if (itemList.any { it.itemViewType == 5 }) {
            above++
        }

        itemList.add(above, selectionBrandItem)
        submitList(itemList)
        notifyDataSetChanged()
    }

}
