/*
 * Bottom sheet shown when a searched product is not available in the user's area, with a title
 * naming homeTownName, the product image and the selected address. Its values arrive through the
 * constructor, not through fragment arguments. Tapping change address runs the reselect callback,
 * saves productId as the deep-link product id and posts true to NowHomeFragment.isReselectAddres.
 * Tapping the other option only closes the sheet.
 */
package com.telnedex.evmerel.ui.productList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.BottomSheetDialogNotFoundInThisAreaBinding
import com.telnedex.evmerel.now.ui.nowMain.home.NowHomeFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotFoundProductBottomSheet(
    val imageUrl: String?
    , val selectedtedAddress :String?
    , val homeTownName: String?
    , val productId:Int
    ,private val reselectLocationClick:()->Unit
) : BottomSheetDialogFragment(), View.OnClickListener {

    private val binding get() = _binding!!

    private var _binding: BottomSheetDialogNotFoundInThisAreaBinding? = null

    override fun onClick(v: View?) {
        // This branch never calls dismiss itself.
        if (v == binding.tvChangeAddress){
            reselectLocationClick()
            EvmerelApplication.getClientPreferences().productIdForDeepLinkUrl = productId
            NowHomeFragment.isReselectAddres.postValue(true)

        }
        else if (v == binding.tvBuyFromEvmerel)  this.dismiss()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflated =
            BottomSheetDialogNotFoundInThisAreaBinding.inflate(inflater, container, false)
        _binding = inflated
        return inflated?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            tvChangeAddress.setOnClickListener(this@NotFoundProductBottomSheet)
            tvBuyFromEvmerel.setOnClickListener(this@NotFoundProductBottomSheet)
            // Builds "<you_search_product> “Town“ <no_in_area>", with a space on each side of the
            // quoted name. A null homeTownName prints as the text null.
            tvTitle.text = getString(R.string.you_search_product) + " “$homeTownName“ " +
                    getString(R.string.no_in_area)
            icon = imageUrl
            address = selectedtedAddress

        }

        // Clears the deep-link product id whenever the sheet appears. A later change-address tap
        // sets it again, to productId.
        EvmerelApplication.getClientPreferences().productIdForDeepLinkUrl = -1
    }
}
