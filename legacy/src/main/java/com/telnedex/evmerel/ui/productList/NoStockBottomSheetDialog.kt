package com.telnedex.evmerel.ui.productList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.databinding.BottomSheetDialogNoStockBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoStockBottomSheetDialog(
    val productImageUrl: String?
) : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    private var _binding: BottomSheetDialogNoStockBinding? = null

    override fun onClick(v: View?) {
        // Only the continue-shopping view closes the sheet; clicks from any other view are
        // ignored.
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
            productImageUrl?.let{
                setImageUrl(it)
            }
        }

        // Each time the view is created, the stored deep-link product id is reset to -1.
        EvmerelApplication.getClientPreferences().productIdForDeepLinkUrl = -1

    }
}
