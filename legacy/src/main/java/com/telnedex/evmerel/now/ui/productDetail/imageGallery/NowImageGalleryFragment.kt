/*
 * Image gallery with a swipeable pager of large images and a thumbnail strip that stays in step
 * with it. Both adapters work from one image list built from the ImageSet arguments. Selection is
 * stored in each image's isSelected flag. Swiping the pager marks that page's image and scrolls
 * the strip to it, and tapping a thumbnail marks it and moves the pager. onViewCreated creates the
 * adapters and the page callback, and onDestroyView unregisters the callback and releases
 * everything before the binding is dropped.
 */
package com.telnedex.evmerel.now.ui.productDetail.imageGallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.telnedex.evmerel.databinding.FragmentNowImageGalleryBinding
import com.telnedex.evmerel.model.ImageSet
import com.telnedex.evmerel.model.toMainImageList
import com.telnedex.evmerel.ui.utils.imageGallery.GalleryBigImageAdapter
import com.telnedex.evmerel.ui.utils.imageGallery.GalleryBottomImageAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowImageGalleryFragment : Hilt_NowImageGalleryFragment() {

    private var _binding: FragmentNowImageGalleryBinding? = null
    private val binding get() = _binding!!
    private var viewPagerCallback: ViewPager2.OnPageChangeCallback? = null

    private var galleryBigImageAdapter: GalleryBigImageAdapter? = null
    private var galleryBottomImageAdapter: GalleryBottomImageAdapter? = null

    private fun initAdapters() {
        // A missing argument gives an empty list, so the gallery shows no images.
        val images = arguments?.getParcelableArrayList<ImageSet>("imageUrl") ?: arrayListOf()
        val imageList = images.toMainImageList()
        // The big-image adapter calls this to hide the thumbnail strip; GalleryBigImageAdapter
        // decides when.
        galleryBigImageAdapter = GalleryBigImageAdapter {
            binding.rvImageGalleryBottom.isVisible = false
        }
        binding.galleryViewPager.adapter = galleryBigImageAdapter
        galleryBigImageAdapter?.updateList(imageList)
        galleryBottomImageAdapter = GalleryBottomImageAdapter {
            // An image is marked only when its path equals the tapped one, and the pager moves to
            // each match. With duplicate paths, all of them are marked and the pager ends on the
            // last. The strip's list is submitted again on every pass of the loop.
            imageList.forEachIndexed { index, image ->
                image.isSelected = it.path == image.path
                galleryBottomImageAdapter?.updateList(imageList)
                if (image.path == it.path)
                    binding.galleryViewPager.setCurrentItem(index, true)
            }
        }
        binding.rvImageGalleryBottom.adapter = galleryBottomImageAdapter

        viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selection here follows the index rather than the path, so exactly one image is
                // marked for each page.
                imageList.forEachIndexed { index, image ->
                    image.isSelected = position == index
                }
                binding.rvImageGalleryBottom.smoothScrollToPosition(position)
                galleryBottomImageAdapter?.updateList(imageList)
            }
        }

        binding.galleryViewPager.registerOnPageChangeCallback(
            viewPagerCallback!!
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNowImageGalleryBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before _binding is cleared below, because the binding getter would throw
        // afterward.
        viewPagerCallback?.let { binding.galleryViewPager.unregisterOnPageChangeCallback(it) }
        viewPagerCallback = null
        galleryBigImageAdapter = null
        galleryBottomImageAdapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapters()
        initClickListener()

        val windowInsetsController =
            WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
    }

    private fun initClickListener() {
        binding.ivGalleryClose.setOnClickListener {
            // Closing goes through the activity's back handling rather than the navigation
            // controller.
            requireActivity().onBackPressed()
        }
    }
}

private const val TAG = "ImageGalleryFragment"
