/*
 * Shows a bottom sheet for one product with two choices: add a delivery address or open the
 * product's detail screen. The product id travels in the fragment arguments set by newInstance.
 * Each time the view is created, the stored deep-link product id is reset to -1. Choosing add
 * address stores this product's id in client preferences, posts true to
 * NowHomeFragment.isReselectAddres and closes the sheet. The other choice closes the sheet and
 * starts ProductDetailNewActivity with the id.
 */
package com.telnedex.evmerel.ui.productList

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.BottomSheetDialogAddAddressBinding
import com.telnedex.evmerel.now.ui.nowMain.home.NowHomeFragment
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class AddAddressBottomSheetDialog :
    BottomSheetDialogFragment(), View.OnClickListener {

    // Comes from the arguments, so a sheet that the system recreates keeps the same product.
    val productId get() = requireArguments().getInt(KEY_PRODUCT_ID)

    private var _binding: BottomSheetDialogAddAddressBinding? = null
    /**
     * Non-null only after onCreateView has assigned _binding, so it must not be read before the
     * view exists.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogAddAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvAddAddress.setOnClickListener(this)
        binding.tvBuyFromEvmerel.setOnClickListener(this)
        binding.tvAddAddress.text = getString(R.string.add_address).uppercase(Locale.ROOT)
        // The reset runs whenever the view is created, so a product id stays stored only after a
        // tap on add address.
        EvmerelApplication.clientPreferences.setProductIdForDeepLinkUrl(-1)
    }

    override fun onClick(v: View?) {

        if (v == binding.tvAddAddress) {
            EvmerelApplication.clientPreferences.setProductIdForDeepLinkUrl(productId)
            // postValue may be called from any thread, and observers receive the value later on
            // the main thread.
            NowHomeFragment.isReselectAddres.postValue(true)
            dismiss()
        } else if (v == binding.tvBuyFromEvmerel) {
            dismiss()
            // Runs after dismiss; if the fragment has lost its context by then, the safe call
            // skips startActivity and nothing opens.
            redirectEvmerelProductDetail()
        }
    }

    private fun redirectEvmerelProductDetail() {

        val intent = Intent(context, ProductDetailNewActivity::class.java)
        // Passed under the plain key "productId", not KEY_PRODUCT_ID, because the detail activity
        // reads its own extra.
        intent.putExtra("productId", productId)
        context?.startActivity(intent)
    }


    companion object {
        private const val KEY_PRODUCT_ID = "key_product_id"

        /**
         * Create the sheet only through this factory: requireArguments throws
         * IllegalStateException when productId is read on an instance with no arguments.
         */
        fun newInstance(productId: Int) = AddAddressBottomSheetDialog().apply {
            arguments = bundleOf(KEY_PRODUCT_ID to productId)
        }
    }
}
