package com.telnedex.evmerel.ui.basket

import android.graphics.Paint
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BinderFragment
import com.telnedex.evmerel.databinding.BasketFragmentBinding
import com.telnedex.evmerel.event.AdapterTransitionEffectClickInterface
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.model.response.FavoriteVariantItem
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.ui.favorites.sizesAdapter.FavoritesSizesAdapter
import com.telnedex.evmerel.utils.ui.NonScrollableHorizontalLayoutManager
import com.squareup.picasso.Picasso

class BasketFragment : BinderFragment<BasketFragmentBinding, BasketViewModel>(),
    View.OnClickListener, TextWatcher, AdapterView.OnItemSelectedListener,
    AdapterTransitionEffectClickInterface, BasketFavoritesClickInterface,
    FavoritesSizesClickInterface, BasketClickInterface {

    private lateinit var recyclerViewSizesBottomSheetAdapter: FavoritesSizesAdapter
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<RelativeLayout>
    private var bottomSheetView: View? = null
    private var selectedSize: FavoriteVariantItem? = null


    /**
     * bottomSheetBehavior is lateinit, so calling this before it is assigned throws.
     */
    private fun collapseBasketSummaryBottomSheet(view: View) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }


    /**
     * Builds and shows a size picker for a favourite item, with its brand, name, image and prices.
     */
    private fun showBottomSheetForSizes(item: PagedFavListItem) {
        // Reset on every open so a size picked in an earlier sheet does not count for this item.
        viewModel.isSizeSelected = false
        bottomSheetView =
            layoutInflater.inflate(R.layout.bottom_sheet_product_detail_sizes, null)
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(bottomSheetView!!)
        // The sheet's container exists and has a height only once the dialog is shown, so this
        // runs on show. Setting peekHeight to the full height makes the collapsed state match the
        // expanded one, so a drag down does not stop at a partial peek.
        dialog.setOnShowListener {
            val bottomSheetLayout =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheetLayout!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = bottomSheetLayout.height
            bottomSheetLayout.setBackgroundResource(R.drawable.bg_dialog_with_radius)
        }
        bottomSheetView?.findViewById<LinearLayout>(R.id.linearLayoutBottomSheetCampaignPriceBox)?.visibility =
            View.GONE
        bottomSheetView?.findViewById<LinearLayout>(R.id.linearLayoutProductDetailBottomSheetPrice)?.visibility =
            View.VISIBLE
        val bottomSheetTitle =
            bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductTitle)
        bottomSheetTitle?.text = item.brandName
        val bottomSheetDesc =
            bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductDesc)
        // Removes every "brand + space" from the display name. For example, brand "Acme" with
        // "Acme Slim Shirt" shows "Slim Shirt".
        bottomSheetDesc?.text = item.displayName?.replace(item.brandName + " ", "")
        val bottomSheetImage =
            bottomSheetView?.findViewById<ImageView>(R.id.imageViewBottomSheetProductImage)
        Picasso.get()
            .load(item.firstListingPageImage)
            .into(bottomSheetImage)
        val bottomSheetClose =
            bottomSheetView?.findViewById<ImageView>(R.id.imageViewBottomSheetProductClose)
        bottomSheetClose?.setOnClickListener {
            dialog.hide()
        }
        val bottomSheetAddToCart =
            bottomSheetView?.findViewById<AppCompatButton>(R.id.appCompatButtonBottomSheetProductDetailAddToCart)
        bottomSheetAddToCart?.setOnClickListener {
            // Add-to-cart needs a size choice. selectedSize!! throws unless selectedSize is
            // non-null whenever isSizeSelected is true.
            if (viewModel.isSizeSelected) {
                // A logged-in user's guid takes priority. Without a user or guid, the guest basket
                // token is used instead.
                clientPreferences.user?.guid?.let { guid ->
                    addToBasketForFavorite(
                        guid,
                        item,
                        selectedSize!!
                    )
                } ?: addToBasketForFavorite(
                    clientPreferences.guestBasketToken,
                    item,
                    selectedSize!!
                )
                dialog.hide()
            } else {
                // Without a chosen size, the size label is animated instead of adding to the
                // basket.
                makeNoSizeAnimation(bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductSizeText)!!)
            }
        }
        // A new adapter is built for each sheet. It reads the row index and size list from the
        // view model and reports size clicks to this fragment.
        recyclerViewSizesBottomSheetAdapter =
            FavoritesSizesAdapter(
                requireContext(),
                viewModel.bottomSheetSizeRowIndex,
                viewModel.sizeList,
                this
            )
        val layoutManager = NonScrollableHorizontalLayoutManager(requireContext())
        val recyclerViewSizes =
            bottomSheetView!!.findViewById<RecyclerView>(R.id.recyclerViewBottomSheetProductSizes)
        recyclerViewSizes.layoutManager = layoutManager
        recyclerViewSizes.adapter = recyclerViewSizesBottomSheetAdapter
        // Keeps the size list from taking drag gestures meant for the bottom sheet.
        ViewCompat.setNestedScrollingEnabled(
            bottomSheetView?.findViewById<RecyclerView>(R.id.recyclerViewBottomSheetProductSizes)!!,
            false
        )
        // The campaign box replaces the regular price row only when campaignPrice is non-null and
        // non-zero. Both other branches restore the defaults set above.
        if (item.campaignPrice != null) {
            if (item.campaignPrice != 0.0) {
                bottomSheetView?.findViewById<LinearLayout>(R.id.linearLayoutBottomSheetCampaignPriceBox)?.visibility =
                    View.VISIBLE
                bottomSheetView?.findViewById<LinearLayout>(R.id.linearLayoutProductDetailBottomSheetPrice)?.visibility =
                    View.GONE
                val bottomSheetCampaignPrice =
                    bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetCampaignPriceBox)
                // "%.2f" uses the default locale, so 149.9 shows as "149.90 TL" or "149,90 TL"
                // depending on the device.
                bottomSheetCampaignPrice?.text =
                    String.format("%.2f", item.campaignPrice) + " TL"
                val bottomPrice =
                    bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductPriceBox)
                bottomPrice?.text = String.format("%.2f", item.salePrice) + " TL"
                val bottomSheetPriceStrikeThroughBox =
                    bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductStrikeThroughBox)
                bottomSheetPriceStrikeThroughBox?.text =
                    String.format("%.2f", item.evmerelPrice) + " TL"
                bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductStrikeThroughBox)?.paintFlags =
                    Paint.STRIKE_THRU_TEXT_FLAG
                // Doubles are compared exactly. The struck-through price is hidden when it equals
                // the sale price, since there is no reduction to show.
                if (item.salePrice == item.evmerelPrice) {
                    bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductStrikeThroughBox)?.visibility =
                        View.GONE
                } else {
                    bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductStrikeThroughBox)?.visibility =
                        View.VISIBLE
                }
            } else {
                bottomSheetView?.findViewById<LinearLayout>(R.id.linearLayoutBottomSheetCampaignPriceBox)?.visibility =
                    View.GONE
                bottomSheetView?.findViewById<LinearLayout>(R.id.linearLayoutProductDetailBottomSheetPrice)?.visibility =
                    View.VISIBLE
            }
        } else {
            bottomSheetView?.findViewById<LinearLayout>(R.id.linearLayoutBottomSheetCampaignPriceBox)?.visibility =
                View.GONE
            bottomSheetView?.findViewById<LinearLayout>(R.id.linearLayoutProductDetailBottomSheetPrice)?.visibility =
                View.VISIBLE
        }
        // The regular price row is always filled, even when the campaign branch hides it.
        val bottomSheetPrice =
            bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductPrice)
        bottomSheetPrice?.text = String.format("%.2f", item.salePrice) + " TL"
        val bottomSheetPriceStrikeThrough =
            bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductStrikeThrough)
        bottomSheetPriceStrikeThrough?.text = String.format("%.2f", item.price1) + " TL"
        bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductStrikeThrough)?.paintFlags =
            Paint.STRIKE_THRU_TEXT_FLAG
        // Same exact comparison as above, here between salePrice and price1.
        if (item.salePrice == item.price1) {
            bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductStrikeThrough)?.visibility =
                View.GONE
        } else {
            bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductStrikeThrough)?.visibility =
                View.VISIBLE
        }

        dialog.show()
    }
}
