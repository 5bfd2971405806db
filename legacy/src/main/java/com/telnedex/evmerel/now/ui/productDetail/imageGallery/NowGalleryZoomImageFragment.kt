/*
 * Full-screen view of one image that the user can pinch to zoom. onViewCreated first loads the
 * image path from the arguments into the binding and hides the status bar. It then wires the close
 * button to pop the navigation back stack. Last, it installs a scale detector that receives every
 * touch on the root. The zoom level lives in the fragment and is reapplied to both axes of the
 * image view on each scale step.
 */
package com.telnedex.evmerel.now.ui.productDetail.imageGallery

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowZoomImageBinding
import com.telnedex.evmerel.model.Image
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
class NowGalleryZoomImageFragment : Hilt_NowGalleryZoomImageFragment() {
    private var _binding: FragmentNowZoomImageBinding? = null
    /**
     * The binding is usable only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private var scaleGestureDetector: ScaleGestureDetector? = null
    /**
     * Running zoom level, kept between 1 and 10 by onScale.
     */
    private var scaleFactor = 1.0f

    private fun init() {
        val image = arguments?.getParcelable<Image>("key_zoom_image")
        // Without the argument or its path, the layout receives an empty URL.
        binding.imageUrl = image?.path ?: ""
        val windowInsetsController =
            WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
        // Swiping from the screen edge shows the bars for a short time, and they hide again on
        // their own.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initScaleGesture() {
        scaleGestureDetector =
            ScaleGestureDetector(
                requireContext(),
                object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    override fun onScale(detector: ScaleGestureDetector): Boolean {
                        // Each step's ratio multiplies the running zoom, so a new pinch continues
                        // from the last one. A null detector leaves the zoom unchanged.
                        scaleFactor *= scaleGestureDetector?.scaleFactor ?: 1.0f
                        // For example, 8 times a step of 1.5 is 12, stored as 10. Likewise, 1
                        // times 0.8 is 0.8, stored as 1, so the image never shrinks below its own
                        // size.
                        scaleFactor = max(1.0f, min(scaleFactor, 10.0f))
                        binding.ivZoomImage.scaleX = scaleFactor
                        binding.ivZoomImage.scaleY = scaleFactor
                        return true
                    }
                },
            )
        // All touch events reach the detector. Returning true means the root consumes every touch.
        binding.root.setOnTouchListener { _, motionEvent ->
            motionEvent?.let {
                scaleGestureDetector?.onTouchEvent(motionEvent)
            }

            return@setOnTouchListener true
        }
    }

    companion object {
        const val TAG = "GalleryZoomImageFragmen"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_now_zoom_image,
                container,
                false,
            )
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initClick()
        initScaleGesture()
    }

    private fun initClick() {
        binding.ivZoomGalleryClose.setOnClickListener {
            // The close button returns to the previous navigation destination.
            findNavController().popBackStack()
        }
    }
}
