package com.telnedex.evmerel.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.databinding.LayoutCmsPinBsfBinding
import com.telnedex.evmerel.model.cms.CmsProductModel

/**
 * Bottom sheet with the product of a home page pin; a tap on it hands the product's url to the
 * listener and closes the sheet.
 */
class CmsPinBSF : BottomSheetDialogFragment() {

    interface ClickListener {
        fun onProductClick(url: String)
    }

    /**
     * Set by setListener. A sheet that the system recreates has lost it, so it is closed in
     * onCreate.
     */
    private var listener: ClickListener? = null
    // Comes from the arguments, so a sheet that the system recreates keeps its product.
    private val product: CmsProductModel? get() = arguments?.getParcelable(KEY_PRODUCT)

    fun setListener(listener: ClickListener) {
        this.listener = listener
    }

    fun setCMSProduct(product: CmsProductModel) {
        arguments = Bundle().apply { putParcelable(KEY_PRODUCT, product) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    companion object {
        private const val KEY_PRODUCT = "key_product"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LayoutCmsPinBsfBinding.inflate(inflater, container, false)
        binding.item = product
        binding.root.setOnClickListener {
            // A product without a url has nowhere to go; the sheet stays open.
            product?.url?.takeIf { it.isNotEmpty() }?.let { url ->
                listener?.onProductClick(url)
                dismiss()
            }
        }
        return binding.root
    }
}
