package com.telnedex.evmerel.ui.productDetail

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.ProductSuggestionRVA
import com.telnedex.evmerel.databinding.ActivityProductDetailNewBinding
import com.telnedex.evmerel.databinding.BottomSheetProductDetailSizesBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.ui.productDetail.sizesAdapter.ProductDetailSizesAdapter
import com.telnedex.evmerel.utils.ApplicationSelectorReceiver
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ProductDetailNewActivity :
    BaseActivity2(),
    NestedScrollView.OnScrollChangeListener,
    View.OnClickListener,
    ProductDetailSizesClickInterface,
    ProductDetailAllColorOfProductListsClickInterface {

    lateinit var mBinding: ActivityProductDetailNewBinding
    private var bottomSheetBinding: BottomSheetProductDetailSizesBinding? = null
    val viewModel: ProductDetailViewModel by viewModels()
    private var bottomSheetView: View? = null
    private lateinit var combineProductDetailResult: ProductDetailResult
    lateinit var dividerItemDecoration: DividerItemDecoration
    lateinit var suggestionsAdapter: ProductSuggestionRVA
    lateinit var boughtTogetherAdapter: ProductSuggestionRVA

    //for combine List
    private var combineSizeListAsVisibleAttribute: List<VisibleAttribute> = emptyList()
    private var combineSelectedSize: Option? = null
    private lateinit var combineSelectedSizeAsVisibleAtt: VisibleAttribute

    private fun setOrUpdateSizeAdapterInformationsForCombine(
        isNoStock: Boolean,
        adapterPosition: Int,
        adapter: ProductDetailSizesAdapter,
        cartButton: AppCompatButton,
        quickCargoTextView: AppCompatTextView,
        mLastStockTextView: AppCompatTextView,
        quantity: Int
    ) {
        // Redraws the size rows first so the selection state is refreshed before any view below
        // changes, whether or not the size has stock.
        adapter.notifyDataSetChanged()
        if (!isNoStock) {
            // Looks up the option by the current color index, then by row. If either list is null,
            // size is null, so the variant ID falls back to 0 and the barcode to an empty string.
            combineSelectedSize =
                combineProductDetailResult.selectionList?.get(viewModel.getSelectedColorIndex())?.optionList?.get(
                    adapterPosition
                )
            val size = combineSelectedSize
            viewModel.setQuickCargo(size?.isFastDelivery == true)
            if (viewModel.isQuickCargo() && RemoteConfigUtil.showFastDelivery()) {
                // The delivery label shows only when the matching date text is non-null and
                // non-empty. If neither remote-config branch applies, its visibility is left as it
                // was.
                if (combineProductDetailResult.fastDeliveryDateInfo != null && combineProductDetailResult.fastDeliveryDateInfo != "") {
                    quickCargoTextView.visibility = View.VISIBLE
                } else {
                    quickCargoTextView.visibility = View.INVISIBLE
                }
            } else if (!viewModel.isQuickCargo() && RemoteConfigUtil.showStandardDelivery()) {
                if (combineProductDetailResult.standardDeliveryDateInfo != null && combineProductDetailResult.standardDeliveryDateInfo != "") {
                    quickCargoTextView.visibility = View.VISIBLE
                } else {
                    quickCargoTextView.visibility = View.INVISIBLE
                }
            }
            initQuickCargoInstructions(viewModel.isQuickCargo(), quickCargoTextView)
            initQuickCargoInstructions(
                viewModel.isQuickCargo(),
                mBinding.appCompatTextViewIsQuickCargo
            )
            viewModel.setCurrentVariantId(size?.variantID.takeIf { it != null }?.toInt() ?: 0)
            viewModel.setBottomSheetSizeRowIndex(adapterPosition)
            viewModel.setCombineIsSizeSelected(true)
            returnSizeTitleToDefault(mBinding.appCompatTextViewProductDetailSizeTitle)
            if (bottomSheetView != null) {
                // Requires bottomSheetBinding to be set whenever bottomSheetView is, or this
                // throws.
                returnSizeTitleToDefault(bottomSheetBinding?.appCompatTextViewBottomSheetProductSizeText!!)
                mBinding.appCompatTextViewPickSizeDropDownTitle.setTextColor(
                    ContextCompat.getColor(this, R.color.dgCodGray)
                )
            }
            // Assumes combineSizeListAsVisibleAttribute runs parallel to optionList. A row index
            // past its end throws.
            combineSelectedSizeAsVisibleAtt = combineSizeListAsVisibleAttribute[adapterPosition]
            viewModel.setSelectedBarcode(size?.barcode.takeIf { it != null } ?: "")
            //** populate add to cart
            cartButton.isEnabled = true
            cartButton.text = getString(R.string.text_product_detail_add_to_cart_title)
            cartButton.background = ContextCompat.getDrawable(this, R.drawable.bg_black_solid)
            //** populate last stock
            if (quantity == 1) {
                mLastStockTextView.text = getString(R.string.product_detail_last_stock)
                mLastStockTextView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_last_stock,
                    0,
                    0,
                    0
                )
            } else {
                mLastStockTextView.text = ""
                mLastStockTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            // An out-of-stock size always hides the delivery label, whatever the remote config
            // says.
            quickCargoTextView.visibility = View.INVISIBLE
            initQuickCargoInstructions(viewModel.isQuickCargo(), quickCargoTextView)
            // Still marks a size as selected when the title no longer shows the placeholder text.
            if (mBinding.appCompatTextViewProductDetailSizeTitle.text != getString(R.string.text_please_select)) viewModel.setCombineIsSizeSelected(
                true
            )
            cartButton.isEnabled = false
            cartButton.text =
                getString(R.string.text_product_detail_add_to_cart_title_no_stock).uppercase(
                    Locale.getDefault()
                )
            cartButton.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_inactive)
            // Replaces the text only. Any last-stock icon set earlier stays.
            mLastStockTextView.text = getString(R.string.product_detail_almost_no_stock)
        }
    }

    /**
     * Collapses the description to its minimum height when [isExpanded] is true,
     * otherwise expands it to wrap its content.
     * */
    private fun setShowMoreOrLessProductDetailInfo(isExpanded: Boolean) {
        if (isExpanded) {
            mBinding.appCompatButtonShowMoreLess.text= getString(R.string.text_read_more)
            mBinding.blurViewDescription.visibility = View.VISIBLE
            val params = mBinding.linearLayoutDescriptionContainer.layoutParams

            // The minimum height is given in dp and converted to pixels. Reassigning layoutParams,
            // rather than only mutating them, makes the view lay out again.
            params.height = Utils.dpToPixels(this, viewModel.INFO_SECTION_MIN_HEIGHT)
            mBinding.linearLayoutDescriptionContainer.layoutParams = params
        } else {
            mBinding.appCompatButtonShowMoreLess.text = getString(R.string.text_read_less)
            val params = mBinding.linearLayoutDescriptionContainer.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mBinding.blurViewDescription.visibility = View.GONE
            mBinding.linearLayoutDescriptionContainer.layoutParams = params
        }
    }

    fun setVisilabsBoughtTogetherData() {
        // dividerItemDecoration must be initialised before this runs, and the same holds for the
        // suggestions list. Each call adds the decoration to the list again.
        boughtTogetherAdapter = ProductSuggestionRVA(viewModel.visilabsLastSeenResult, { view, recentlyViewedItem, _ ->
            onBoughtTogetherItemClick(
                this, view, recentlyViewedItem, null
            )
        }, null, "Bought Together")
        mBinding.rvBaughtTogether.adapter = boughtTogetherAdapter
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rvBaughtTogether.layoutManager = layoutManager
        mBinding.rvBaughtTogether.addItemDecoration(dividerItemDecoration)
        mBinding.llBaughtTogether.visibility = View.VISIBLE
    }

    fun setVisilabsSuggestionsData() {
        suggestionsAdapter = ProductSuggestionRVA(viewModel.visilabsSuggestionsResult, { view, recentlyViewedItem, _ ->
            onSuggestionItemClick(
                this, view, recentlyViewedItem, null
            )
        }, null, "Suggestions")
        mBinding.recyclerViewProductDetailProductRecommendations.adapter = suggestionsAdapter
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerViewProductDetailProductRecommendations.layoutManager = layoutManager
        mBinding.recyclerViewProductDetailProductRecommendations.addItemDecoration(dividerItemDecoration)
        mBinding.linearLayoutProductDetailVisilabsSuggestion.visibility = View.VISIBLE
    }

    private fun shareProductLink() {
        // An empty share URL shows an error toast instead of opening the share sheet.
        if (!viewModel.getShareUrl().equals("", ignoreCase = true)) {
            AnalyticManager.shareProduct()
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_TEXT, viewModel.getShareUrl())
            share.type = "text/plain"
            // The broadcast sent through this PendingIntent reports which app the user picked in
            // the chooser.
            val intent = Intent(this, ApplicationSelectorReceiver::class.java)
            // From Android 12 on, a PendingIntent must declare its mutability. It is mutable here
            // so the system can add the chosen component to the broadcast.
            val sender: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    this,
                    viewModel.SHARE_PRODUCT_REQUEST_CODE,
                    intent,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    this,
                    viewModel.SHARE_PRODUCT_REQUEST_CODE,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // createChooser with an IntentSender callback exists only from API 22. Below that, the
            // share intent starts directly and no callback is sent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                startActivity(Intent.createChooser(share, null, sender.intentSender))
            } else {
                startActivity(share)
            }
        } else showToast(getString(R.string.err_share_url_not_found))
    }

    private fun showAddingToBasketLoading() {
        mBinding.loadingAddToBasket.smoothToShow()
        mBinding.appCompatButtonProductDetailAddToCart.setTextColor(
            ContextCompat.getColor(
                applicationContext, R.color.code_black
            )
        )
    }

}
