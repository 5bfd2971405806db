/*
 * Shows one gallery image full-screen with pinch-to-zoom. onViewCreated reads an Image from the
 * arguments, binds its path into the layout, hides the status bar and wires the close button, then
 * sets up the scale detector. Every touch on the root view goes to a ScaleGestureDetector, whose
 * callback multiplies a running zoom factor, clamps it to 1x–10x and applies it to the image
 * view's scaleX and scaleY. The binding exists only between onCreateView and onDestroyView, so
 * every helper that calls getBinding must run inside that window.
 */
package com.telnedex.evmerel.ui.utils.imageGallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentZoomImageBinding
import com.telnedex.evmerel.model.Image
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import kotlin.math.min

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class GalleryZoomImageFragment : Hilt_GalleryZoomImageFragment(R.layout.fragment_zoom_image) {

    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding's !! throws if it is read
     * outside that span.
     */
    private var _binding: FragmentZoomImageBinding? = null

    private var scaleGestureDetector: ScaleGestureDetector? = null
    /**
     * Running zoom shared by all pinches in this fragment instance, so a new pinch continues from
     * the last scale rather than from 1x.
     */
    private var scaleFactor = 1.0f

    private fun init() {
        // If the arguments or the parcel are missing, image is null and orEmpty binds an empty
        // path instead of crashing.
        val image = arguments?.getParcelable<Image>("key_zoom_image")
       getBinding().imageUrl = image?.path.orEmpty()
        val insetsController = WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)
        insetsController.hide(WindowInsetsCompat.Type.statusBars())
        // With this behavior, swiping from the edge shows the status bar for a moment before it
        // hides again.
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    private fun initScaleGesture() {
        scaleGestureDetector = ScaleGestureDetector(requireContext(), object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Zoom is kept between 1x and 10x
                scaleFactor *= scaleGestureDetector?.scaleFactor ?: 1.0f
                scaleFactor = max(1.0f, min(scaleFactor, 10.0f))

                // Scaling uses the view's pivot, which is its centre unless the layout sets
                // another.
                getBinding().ivZoomImage.scaleX = scaleFactor
                getBinding().ivZoomImage.scaleY = scaleFactor
                // Returning true marks this step as consumed, so the detector measures the next
                // factor from the current span.
                return true
            }
        })

        // All touch events are passed on to the scale detector
        getBinding().root.setOnTouchListener { _, event ->
            if (event != null) {
                // The detector must see every event of a gesture, including DOWN and UP, to track
                // pointer spans.
                scaleGestureDetector?.onTouchEvent(event)
            }
            // Consuming every event keeps the root receiving the whole gesture stream.
            return@setOnTouchListener true
        }
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_zoom_image,
            container,
            false
        )

        return _binding?.root
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three helpers use getBinding, so they can only run here, after onCreateView has set
        // the binding.
        init()
        initClick()
        initScaleGesture()
    }

    private fun getBinding(): FragmentZoomImageBinding {
        return _binding!!
    }

    private fun initClick() {
        // When this fragment was added with addToBackStack, as ImageGalleryFragment does, back
        // pops it and the gallery comes back.
        getBinding().ivZoomGalleryClose.setOnClickListener { requireActivity().onBackPressed() }
    }

    companion object {
        /**
         * Used as the back-stack entry name when ImageGalleryFragment opens this screen.
         */
        const val TAG = "GalleryZoomImageFragmen"
    }
}
