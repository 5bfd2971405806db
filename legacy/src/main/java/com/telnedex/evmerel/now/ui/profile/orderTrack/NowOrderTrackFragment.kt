/*
 * Shows an order-tracking screen with a four-step progress strip and a map marking the store, the
 * delivery address and the carrier. In onViewCreated, the view model's LiveData is bound to the
 * layout, and each fragment lifecycle callback is forwarded to the embedded map view. The order
 * state drives the step indicators and the line scale. Location updates redraw the map markers
 * once the map has been obtained asynchronously after the fragment resumes. The companion's
 * binding adapters turn dimension resource ids into pixel sizes.
 */
package com.telnedex.evmerel.now.ui.profile.orderTrack

import android.os.Bundle
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.BindingAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowTrackOrderBinding
import com.telnedex.evmerel.map.HuaweiGoogleMapView
import com.telnedex.evmerel.map.markIfAvailable
import com.telnedex.evmerel.model.AddressInfo
import com.telnedex.evmerel.model.CarrierLocation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

@AndroidEntryPoint
class NowOrderTrackFragment : Hilt_NowOrderTrackFragment(R.layout.fragment_now_track_order) {

	private lateinit var mBinding: FragmentNowTrackOrderBinding
	private val viewModel by viewModels<NowOrderTrackViewModel>()
	/**
	 * Stays null until getMapSuspending returns, so location updates that arrive earlier are
	 * ignored by handleMapPositions and redrawn later by the resumed coroutine.
	 */
	private var map: HuaweiGoogleMapView? = null
	private val stateChannel = Channel<Int>()


	/**
	 * Turns the getMapAsync callback into a suspend call that resumes with the map once it is
	 * ready.
	 */
	private suspend fun getMapSuspending() = suspendCancellableCoroutine<HuaweiGoogleMapView> { continuation ->
		mBinding.trackMapView.getMapAsync {
			continuation.resume(it)
		}
	}

	private fun handleMapPositions(map: HuaweiGoogleMapView?, store: AddressInfo?, address: AddressInfo?, carrierLocation: CarrierLocation?) {
		if (map == null) return
		// Clearing first makes each update replace the previous markers instead of adding to them.
		map.clear()
		map.markIfAvailable(store, R.drawable.ic_now_map_red_marker, false)
		map.markIfAvailable(address, R.drawable.ic_now_address_marker, false)
		map.markIfAvailable(carrierLocation, R.drawable.ic_order_track_carrier, false)
		// Zooms only after all three markers are placed, so the view can account for every one of
		// them.
		map.zoomMarkerForTracking()
	}

	override fun onStart() {
		super.onStart()
		mBinding.trackMapView.onStart()
	}

	override fun onResume() {
		super.onResume()
		mBinding.trackMapView.onResume()
	}

	override fun onPause() {
		// The map view is paused before the fragment's own callback, the reverse of the order used
		// in onStart and onResume.
		mBinding.trackMapView.onPause()
		super.onPause()
	}

	override fun onStop() {
		mBinding.trackMapView.onStop()
		super.onStop()
	}

	override fun onDestroyView() {
		// The map view is destroyed together with the fragment's view, because the binding that
		// holds it belongs to that view.
		mBinding.trackMapView.onDestroy()
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		mBinding = FragmentNowTrackOrderBinding.bind(view)
		mBinding.vm = viewModel
		mBinding.lifecycleOwner = viewLifecycleOwner


		showLoadingIndicator()

		// An empty bundle is passed, so no saved map state is restored.
		mBinding.trackMapView.onCreate(bundleOf())

		mBinding.closeBtn.setOnClickListener {
			requireActivity().onBackPressed()
		}

		viewModel.getErrorMessage().observe(viewLifecycleOwner) {
			// Any non-null error ends loading, even if no loading=false value arrives.
			if (it != null) hideLoadingIndicator()
		}

		viewModel.getLoading().observe(viewLifecycleOwner) {
			if (it){
				showLoadingIndicator()
			}else{
				hideLoadingIndicator()
			}
		}

		// For example, state 2 gives a line scale of 0.4, while state 0 gives 0, which is raised
		// to 0.1.
		viewModel.orderState.observe(viewLifecycleOwner) { state->
			stateChannel.trySend(state)
			// keep a minimum scale so the line never collapses to zero
			mBinding.lineScale = 0.1f.coerceAtLeast(state / 5f)
			// Each step index from 0 to 3 is compared with the state. With state 1, step 0 is
			// passed and small, step 1 is enabled and full size, and steps 2 and 3 are disabled
			// and small.
			TrackingIndicators(
				preparing = 0.stateToIndicator(state),
				onTheWay = 1.stateToIndicator(state),
				onAddress = 2.stateToIndicator(state),
				delivered = 3.stateToIndicator(state),
			).apply {
				mBinding.indicators = this
				// If the fragment is detached, context is null and the backgrounds are left
				// unchanged.
				context?.let {
					mBinding.vPrep.background = ContextCompat.getDrawable(it, this.preparing.drawable)
					mBinding.vOnWay.background = ContextCompat.getDrawable(it, this.onTheWay.drawable)
					mBinding.vOnAddress.background = ContextCompat.getDrawable(it, this.onAddress.drawable)
					mBinding.vDelivered.background = ContextCompat.getDrawable(it, this.delivered.drawable)
				}
			}
		}

		viewModel.courrierLocationState.observe(viewLifecycleOwner) { locationInfo ->
			handleMapPositions(map, locationInfo.pickupLocationInfo, locationInfo.addressInfo, locationInfo.carrierLocation)
		}

		// Waits until the fragment is resumed before asking for the map, then keeps the map for
		// later location updates and draws the latest known location.
		lifecycleScope.launchWhenResumed {
			map = getMapSuspending()
			viewModel.courrierLocationState.value?.let { locationInfo ->
				handleMapPositions(map, locationInfo.pickupLocationInfo, locationInfo.addressInfo, locationInfo.carrierLocation)
			}
		}

		viewModel.customerAddressState.observe(viewLifecycleOwner) { addressModel ->
			mBinding.tvAddrTitle.text = listOf(addressModel.addressTitle, addressModel.customerName).joinToString(" · ")
			mBinding.tvAddr1.text = addressModel.addressText
		}
	}

	/**
	 * The receiver is the step's index, and the argument is the current order state.
	 */
	fun Int.stateToIndicator(state: Int) =
		Indicator(
			drawable = stateToDrawable(state),
			size = stateToDimension(state)
		)


	@DimenRes
	fun Int.stateToDimension(state: Int) =
		if (this <= state) {
			// Only the current step gets the full diameter. Earlier and later steps both stay
			// small.
			if (this == state) R.dimen.diam_progress_circle_full else R.dimen.diam_progress_circle_small
		} else {
			R.dimen.diam_progress_circle_small
		}

	@DrawableRes
	fun Int.stateToDrawable(state: Int) =
		if (this > state) {
			R.drawable.progress_circle_disabled
		} else if (this == state) {
			R.drawable.progress_circle_enabled
		} else {
			R.drawable.progress_circle_passed
		}

	companion object {
		@BindingAdapter("android:layout_height")
		@JvmStatic
		fun setLayoutHeight(view: View, height: Int) {
			// A value of 0 is not a valid resource id, so the existing layout size is kept.
			if (height == 0) return
			val layoutParams = view.layoutParams
			layoutParams.height = view.resources.getDimensionPixelSize(height)
			view.layoutParams = layoutParams
		}

		@BindingAdapter("android:layout_width")
		@JvmStatic
		fun setLayoutWidth(view: View, width: Int) {
			if (width == 0) return
			val layoutParams = view.layoutParams
			layoutParams.width = view.resources.getDimensionPixelSize(width)
			view.layoutParams = layoutParams
		}

		val ORDER_ID_KEY = "orderId"
	}

}
