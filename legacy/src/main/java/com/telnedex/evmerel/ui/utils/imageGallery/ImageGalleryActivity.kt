/*
 * Hosts the image gallery. onCreate sets the content view through data binding, then reads the
 * Image list extra "imageUrl" and falls back to an empty list if it is missing. It passes that
 * list to a new ImageGalleryFragment under the same key and places the fragment in flImageGallery.
 * The binding is dropped in onDestroy, after which getBinding throws.
 */
package com.telnedex.evmerel.ui.utils.imageGallery

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityImageGallery2Binding
import com.telnedex.evmerel.model.Image
import dagger.hilt.android.AndroidEntryPoint

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class ImageGalleryActivity : Hilt_ImageGalleryActivity() {

    private var _binding: ActivityImageGallery2Binding? = null

    private fun navigateFragmentGallery() {
        // The empty fallback means the fragment always receives a list, never null.
        val imageUrl = intent.getParcelableArrayListExtra<Image>("imageUrl") ?: arrayListOf()
        val fragment: Fragment = ImageGalleryFragment()
        fragment.arguments = bundleOf("imageUrl" to imageUrl)
        replaceFragment(fragment, R.id.flImageGallery)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding =
            DataBindingUtil.setContentView(this, R.layout.activity_image_gallery_2)
        // Lets LiveData expressions in the layout observe with this activity's lifecycle.
        getBinding().lifecycleOwner = this
        navigateFragmentGallery()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun getBinding(): ActivityImageGallery2Binding {
        return _binding!!
    }

    companion object {
        const val SELECTED_URL = "selectedUrl"
    }
}
