package com.telnedex.evmerel.ui.basket

import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BinderFragment
import com.telnedex.evmerel.databinding.BasketFragmentBinding
import com.telnedex.evmerel.event.AdapterTransitionEffectClickInterface
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.utils.AnalyticManager
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.ext.isViewVisible
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible

class BasketFragment :
    BinderFragment<BasketFragmentBinding, BasketViewModel>(),
    View.OnClickListener,
    TextWatcher,
    AdapterView.OnItemSelectedListener,
    AdapterTransitionEffectClickInterface,
    BasketFavoritesClickInterface,
    FavoritesSizesClickInterface,
    BasketClickInterface {

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<RelativeLayout>

    private fun initClickListeners() {
        // Every listener is this fragment, so onClick must handle each of these views; with no
        // binding, nothing is registered.
        binding.get()?.btnKeepShoppingOrGoCheckout?.setOnClickListener(this)

        binding.get()?.appCompatButtonBasketFragmentStartShopping?.setOnClickListener(this)

        binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.setOnClickListener(this)

        binding.get()?.relativeLayoutBasketFragmentUseDiscountCouponButton?.setOnClickListener(this)

        binding.get()?.relativeLayoutBasketFragmentGoHopi?.setOnClickListener(this)

        binding.get()?.hopiDetailLL?.btnHopiDelete?.setOnClickListener(this)

        binding.get()?.hopiDetailLL?.btnHopiModify?.setOnClickListener(this)

        binding.get()?.relativeLayoutBasketFragmentGiftCardSection?.setOnClickListener(this)

        binding.get()?.appCompatButtonBasketPublicSupportAddToCart?.setOnClickListener(this)

        binding.get()?.imageViewBasketPublicSupportClose?.setOnClickListener(this)

        binding.get()?.ivSeasideQuestionMark?.setOnClickListener(this)

        binding.get()?.ivBottomSheetOrderSummary?.setOnClickListener(this)
        binding.get()?.llBasketFragmentTotalPriceContainer?.setOnClickListener(this)
        binding.get()?.buttonClearRemovedFromBasket?.setOnClickListener(this)
    }

    private fun initPublicSupport() {
        // Visibility follows the remote config value read at call time and does not update later.
        if (RemoteConfigUtil.showPublicSupport()) {
            binding.get()?.linearLayoutBasketFragmentPublicSupport?.visibility =
                View.VISIBLE
        } else {
            binding.get()?.linearLayoutBasketFragmentPublicSupport?.visibility =
                View.GONE
        }
    }

    private fun initScrollListener() {
        binding.get()?.scrollViewBasketMain?.viewTreeObserver?.addOnScrollChangedListener {
            // This runs on every scroll change, so the view-model flags make each list's analytics
            // event fire only once per view model rather than on each scroll.
            if (this.binding.get()?.scrollViewBasketMain?.isViewVisible(this.binding.get()?.recyclerViewFavoriteItems) == true && !viewModel.isViewedFavorites) {
                AnalyticManager.viewedBasketLists("Favoriler")
                viewModel.isViewedFavorites = true
            }

            if (this.binding.get()?.scrollViewBasketMain?.isViewVisible(
                    this.binding.get()?.recyclerViewBoughtMost
                ) == true && !viewModel.isViewedBoughtMost
            ) {
                AnalyticManager.viewedBasketLists("Sıklıkla Beraber Alınanlar")
                viewModel.isViewedBoughtMost = true
            }
        }
    }

    private fun initSummaryBottomSheet() {
        // Throws if the binding is gone or has no bottom sheet parent, so call this only while the
        // view binding is present.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.get()?.bottomSheetParent!!)
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the collapsed state hides the background; expanded, dragging, settling and
                // any other state show it with the up arrow.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.get()?.ivBottomSheetOrderSummary?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                    binding.get()?.layoutBottomsheetBackground?.setGone()
                } else {
                    binding.get()?.ivBottomSheetOrderSummary?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
                    binding.get()?.layoutBottomsheetBackground?.setVisible()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // A tap on the background collapses the sheet, and the state callback then hides the
        // background again.
        binding.get()?.layoutBottomsheetBackground?.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun isCouponCodeValid(): Boolean {
        // Only an empty field is rejected; a code of spaces passes this check.
        if (binding.get()?.editTextBasketFragmentDiscountCode?.text.toString().count() == 0) {
            binding.get()?.textViewBasketFragmentCodeError?.visibility = View.VISIBLE
            binding.get()?.textViewBasketFragmentCodeError?.text =
                getString(R.string.error_coupon_field_empty)
            return false
        }
        // A valid code clears the previous error and hides the invalid-products layout.
        binding.get()?.textViewBasketFragmentCodeError?.visibility = View.GONE
        binding.get()?.layoutInvalidProducts?.setGone()
        return true

    }

    /**
     * Shakes the size label and turns it into a red "select size" prompt.
     */
    private fun makeNoSizeAnimation(textView: AppCompatTextView) {
        textView.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.button_shake
            )
        )
        textView.apply {
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dgCinnabar
                )
            )
            text = getString(R.string.text_size_selector_select)
        }
    }

    /**
     * Reloads the list on success, otherwise leaves the screen.
     */
    private fun onResumeKmmResult(basketFragment: BasketFragment, result: Boolean?, key: String?) {
        // A null result throws here rather than counting as failure.
        if (result!!)
            basketFragment.getKmmList(false)
        else
            basketFragment.lifecycleActivity?.onBackPressed()
    }

}
