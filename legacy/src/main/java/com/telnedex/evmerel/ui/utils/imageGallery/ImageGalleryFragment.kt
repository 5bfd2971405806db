/*
 * Shows a list of images as two linked views: a ViewPager2 of large images and a thumbnail strip
 * in a RecyclerView. The ImageSet list from the arguments is flattened once into a List<Image>.
 * The pager, the thumbnail adapter and the page callback all share that list and mark the current
 * image by writing its isSelected flags and calling updateList. Tapping a thumbnail moves the
 * pager; paging selects and scrolls to the matching thumbnail; tapping a large image shows or
 * hides the strip. The zoom screen replaces this fragment in the activity's container, and
 * onDestroyView unregisters the page callback before dropping the binding.
 */
package com.telnedex.evmerel.ui.utils.imageGallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentImageGalleryBinding
import com.telnedex.evmerel.model.Image
import com.telnedex.evmerel.model.ImageSet
import com.telnedex.evmerel.model.toMainImageList
import dagger.hilt.android.AndroidEntryPoint

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class ImageGalleryFragment : Hilt_ImageGalleryFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; getBinding throws otherwise.
     */
    private var _binding: FragmentImageGalleryBinding? = null

    private var galleryBigImageAdapter: GalleryBigImageAdapter? = null
    private var galleryBottomImageAdapter: GalleryBottomImageAdapter? = null
    /**
     * Kept so onDestroyView can unregister the same instance it registered.
     */
    private var viewPagerCallback: OnPageChangeCallback? = null
    private fun initAdapters() {
        // One list object shared by both adapters and the callback; changing an item's isSelected
        // changes what both adapters show after updateList.
        val imageUrl: List<Image> =
            (arguments?.getParcelableArrayList<ImageSet>("imageUrl") ?: arrayListOf())
                .toMainImageList()

        // Tapping the big image toggles the thumbnail strip
        galleryBigImageAdapter = GalleryBigImageAdapter {
            // Each tap flips the strip: VISIBLE becomes GONE and anything else becomes VISIBLE.
            getBinding().rvImageGalleryBottom.visibility = if (getBinding().rvImageGalleryBottom.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        getBinding().galleryViewPager.adapter = galleryBigImageAdapter
        galleryBigImageAdapter?.updateList(imageUrl)

        galleryBottomImageAdapter = GalleryBottomImageAdapter {
            // Matching is by path: every item with the tapped path is marked selected, and with
            // duplicate paths the pager moves to each match in turn and ends on the last one.
            imageUrl.forEachIndexed { index, item ->
                item.isSelected = it.path == item.path
                galleryBottomImageAdapter?.updateList(imageUrl)
                if (item.path == it.path) {
                    // The smooth scroll fires onPageSelected, which reselects by index and
                    // refreshes the strip again.
                    getBinding().galleryViewPager.setCurrentItem(
                        index,
                        true
                    )
                }
            }
        }
        getBinding().rvImageGalleryBottom.adapter = galleryBottomImageAdapter

        viewPagerCallback = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                imageUrl.forEachIndexed { index, item: Image ->
                    item.isSelected = index == position
                }
                // Keeps the selected thumbnail on screen as the user swipes.
                getBinding().rvImageGalleryBottom.smoothScrollToPosition(position)
                galleryBottomImageAdapter?.updateList(imageUrl)
            }
        }
        // Not null here, because it was assigned just above.
        getBinding().galleryViewPager.registerOnPageChangeCallback(viewPagerCallback!!)
    }

    private fun replaceFragment(fragment: Fragment?, tag: String) {
        val fragmentManager = requireActivity().supportFragmentManager
        // A null fragment is ignored and nothing is committed.
        if (fragment != null) {
            // The fragment replaces whatever is in flImageGallery, which is this gallery, and
            // addToBackStack lets back restore it; commitAllowingStateLoss lets the commit go
            // through after state is saved, but then the transaction can be lost if the activity
            // is restored.
            fragmentManager.beginTransaction()
                .addToBackStack(tag)
                .replace(R.id.flImageGallery, fragment)
                .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                .commitAllowingStateLoss()
        }
    }

    fun navigateToGalleryZoomFragment(image: Image) {
        val fragment = GalleryZoomImageFragment()
        // The Image is stored as a Parcelable under the key that GalleryZoomImageFragment reads.
        fragment.arguments = bundleOf("key_zoom_image" to image)
        replaceFragment(fragment, GalleryZoomImageFragment.TAG)
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentImageGalleryBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering must come before _binding is nulled, since getBinding would throw
        // afterwards.
        viewPagerCallback?.let { getBinding().galleryViewPager.unregisterOnPageChangeCallback(it) }
        viewPagerCallback = null
        galleryBigImageAdapter = null
        galleryBottomImageAdapter = null

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapters()
        initClickListener()

        val insetsController = WindowInsetsControllerCompat(
            requireActivity().window,
            requireActivity().window.decorView
        )
        insetsController.hide(WindowInsetsCompat.Type.statusBars())
        // Unlike the zoom screen, which shows the bars briefly on swipe, a touch here brings the
        // bars back.
        insetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH
    }

    internal fun getBinding(): FragmentImageGalleryBinding {
        return _binding!!
    }

    private fun initClickListener() {
        getBinding().ivGalleryClose.setOnClickListener {
            // Back pops this activity's back stack if it has entries; otherwise it closes the
            // activity.
            requireActivity().onBackPressed()
        }

    }
}
