package com.telnedex.evmerel.ui.basket

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BinderFragment
import com.telnedex.evmerel.databinding.BasketFragmentBinding
import com.telnedex.evmerel.event.AdapterTransitionEffectClickInterface
import com.telnedex.evmerel.event.BasketDeleteClickedEvent
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.response.FavoriteVariantItem
import com.telnedex.evmerel.ui.favorites.sizesAdapter.FavoritesSizesAdapter

class BasketFragment :
    BinderFragment<BasketFragmentBinding, BasketViewModel>(),
    View.OnClickListener,
    TextWatcher,
    AdapterView.OnItemSelectedListener,
    AdapterTransitionEffectClickInterface,
    BasketFavoritesClickInterface,
    FavoritesSizesClickInterface,
    BasketClickInterface {
    /**
     * A non-null value means a coupon is applied; afterTextChanged and couponStyle both take their
     * button state from this alone.
     */
    private var couponCode: String? = null
    /**
     * Must be assigned before clickItem runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerViewSizesBottomSheetAdapter: FavoritesSizesAdapter
    /**
     * Must be set before clickItem runs; clickItem reads both bottom-sheet views from it with !!.
     */
    private var bottomSheetView: View? = null

    /**
     * Runs on every edit. The field's background is reset each time, then the apply button is
     * restyled by coupon state and text length.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.get()?.editTextBasketFragmentDiscountCode?.background = ContextCompat.getDrawable(
            view?.findViewById<AppCompatEditText>(R.id.editTextBasketFragmentDiscountCode)!!.context,
            R.drawable.border_app_compat_spinner
        )
        // With a coupon applied, the button stays enabled whatever the text, so it can still
        // remove the coupon.
        if (couponCode != null) {
            binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.background = ContextCompat.getDrawable(
                view?.findViewById<AppCompatEditText>(R.id.editTextBasketFragmentDiscountCode)!!.context,
                R.drawable.button_rounded_black
            )
            binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.isEnabled = true
        } else {
            // Without a coupon, the button is enabled only while the field holds at least one
            // character. Clearing the field disables it again.
            if (binding.get()?.editTextBasketFragmentDiscountCode!!.length() > 0) {
                binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.background = ContextCompat.getDrawable(
                    view?.findViewById<AppCompatEditText>(R.id.editTextBasketFragmentDiscountCode)!!.context,
                    R.drawable.button_rounded
                )
                binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.isEnabled = true
            } else {
                binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.background = ContextCompat.getDrawable(
                    view?.findViewById<AppCompatEditText>(R.id.editTextBasketFragmentDiscountCode)!!.context,
                    R.drawable.button_rounded_inactive
                )
                binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.isEnabled = false
            }
        }
    }

    @SuppressLint("InflateParams")
    fun basketDeleteButtonClickedEvent(event: BasketDeleteClickedEvent) {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_basket, null)
        // show() comes before the lookups because the dialog installs the inflated content only
        // once it is created. Earlier lookups can return null.
        val dialog = AlertDialog.Builder(context).setView(view).show()

        val moveToFavorites = dialog.findViewById<View>(R.id.basket_bottom_sheet_move_to_fav)
        val delete = dialog.findViewById<View>(R.id.basket_bottom_sheet_delete)
        val btnClose = dialog.findViewById<View>(R.id.imageViewBasketFragmentCloseDialog)

        // Hide move to favs button if guest checkout is enabled
        if (viewModel.isGuestCheckout) {
            moveToFavorites.visibility = View.GONE
        } else {
            moveToFavorites.visibility = View.VISIBLE
        }

        btnClose.setOnClickListener { view1 ->
            dialog.dismiss()
        }

        // The dialog is dismissed first. The choice and basket id then go back through the event's
        // own bus, not handled here.
        moveToFavorites.setOnClickListener { view1 ->
            dialog.dismiss()
            event.innerEventBus.post(BasketDeleteButtonClickedInnerEvent(BasketDeleteButtonClickedInnerEvent.CLICKED_MOVE_TO_FAVORITES_BUTTON, event.basketId))
        }

        delete.setOnClickListener { view1 ->
            dialog.dismiss()
            event.innerEventBus.post(BasketDeleteButtonClickedInnerEvent(BasketDeleteButtonClickedInnerEvent.CLICKED_DELETE_BUTTON, event.basketId))
        }
    }

    override fun clickItem(
        item: FavoriteVariantItem,
        itemView: View,
        adapterPosition: Int,
        isNoStock: Boolean,
        quantity: Int
    ) {
        // Passes the tapped size's stock flag, position and quantity on, along with the sheet's
        // add-to-cart button and last-stock label.
        recyclerViewSizesBottomSheetAdapter.also { adapter ->
            setOrUpdateSizeAdapterInformations(
                isNoStock,
                adapterPosition,
                adapter,
                bottomSheetView!!.findViewById<AppCompatButton>(R.id.appCompatButtonBottomSheetProductDetailAddToCart),
                bottomSheetView!!.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductDetailLastStock),
                quantity
            )
        }
    }

    override fun clickWithTransition(
        productId: Int,
        imageUrl: String,
        price: Double,
        view: View
    ) {
        NavigationHelper.getInstance().startProductDetailActivity(
            lifecycleActivity,
            productId,
            imageUrl,
            price,
            lifecycleActivity,
            view
        )
    }

    /**
     * Syncs both discount controls with couponCode. Applied locks the code field and coupon
     * spinner and relabels both buttons to remove; otherwise it restores the apply labels and
     * unlocks them.
     */
    fun couponStyle() {
        if (couponCode != null) {
            binding.get()?.apTextViewBasketFragmentAddDiscountCode?.text = getString(R.string.btn_title_remove)
            binding.get()?.apTextViewBasketFragmentAddDiscountCoupon?.text = getString(R.string.btn_title_remove)
            binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.background = ContextCompat.getDrawable(
                view?.findViewById<RelativeLayout>(R.id.relativeLayoutBasketFragmentAddDiscountCode)!!.context,
                R.drawable.button_rounded_black
            )
            binding.get()?.relativeLayoutBasketFragmentUseDiscountCouponButton?.background = ContextCompat.getDrawable(
                view?.findViewById<AppCompatEditText>(R.id.editTextBasketFragmentDiscountCode)!!.context,
                R.drawable.button_rounded_black
            )
            binding.get()?.editTextBasketFragmentDiscountCode?.isEnabled = false
            binding.get()?.spinnerBasketFragmentUseDiscountCoupon?.isEnabled = false
        } else {
            binding.get()?.apTextViewBasketFragmentAddDiscountCode?.text = getString(R.string.btn_text_apply_price_range)
            binding.get()?.apTextViewBasketFragmentAddDiscountCoupon?.text = getString(R.string.btn_text_apply_price_range)
            binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.button_rounded_inactive
            )
            binding.get()?.relativeLayoutBasketFragmentUseDiscountCouponButton?.background = ContextCompat.getDrawable(
                view?.findViewById<AppCompatEditText>(R.id.editTextBasketFragmentDiscountCode)!!.context,
                R.drawable.button_rounded_inactive
            )
            binding.get()?.editTextBasketFragmentDiscountCode?.isEnabled = true
            binding.get()?.spinnerBasketFragmentUseDiscountCoupon?.isEnabled = true
        }
    }
}
