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

    private var listener: ClickListener? = null
    private var product: CmsProductModel? = null

    fun setListener(listener: ClickListener) {
        this.listener = listener
    }

    fun setCMSProduct(product: CmsProductModel) {
        this.product = product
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
