/*
 * Bottom sheet for an out-of-stock product: it shows the product image and closes when the
 * continue-shopping text is tapped. newInstance puts the image URL into the fragment arguments,
 * and productImageUrl reads it back from there. The binding is created in onCreateView and must
 * exist before onViewCreated or onClick read it.
 */
package com.telnedex.evmerel.ui.productList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.databinding.BottomSheetDialogNoStockBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoStockBottomSheetDialog : BottomSheetDialogFragment(), View.OnClickListener {

    // Comes from the arguments, so a sheet that the system recreates shows the same picture.
    val productImageUrl get() = arguments?.getString(KEY_PRODUCT_IMAGE_URL)

    /**
     * Throws while _binding is still null, that is, before onCreateView has run.
     */
    private val binding get() = _binding!!

    private var _binding: BottomSheetDialogNoStockBinding? = null

    override fun onClick(v: View?) {
        if (v == binding.tvContinueShopping) this.dismiss()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflated =
            BottomSheetDialogNoStockBinding.inflate(inflater, container, false)
        _binding = inflated
        return inflated?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            tvContinueShopping.setOnClickListener(this@NoStockBottomSheetDialog)
            // A missing URL skips the setter, so the binding gets no image value rather than a
            // null.
            productImageUrl?.let{
                setImageUrl(it)
            }
        }

        // Resets the stored deep-link product id to -1 every time this view is created. In the
        // code shown, only the change-address tap in NotFoundProductBottomSheet sets it to a real
        // id.
        EvmerelApplication.getClientPreferences().productIdForDeepLinkUrl = -1

    }

    companion object {
        private const val KEY_PRODUCT_IMAGE_URL = "key_product_image_url"

        /**
         * A null URL is stored as a null argument, so productImageUrl returns null and no image is
         * set.
         */
        fun newInstance(productImageUrl: String?) = NoStockBottomSheetDialog().apply {
            arguments = bundleOf(KEY_PRODUCT_IMAGE_URL to productImageUrl)
        }
    }
}
