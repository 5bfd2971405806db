/*
 * Shows a terms page whose web URL and heading come from the fragment's arguments. onViewCreated
 * passes the inflated view to init, which binds the layout, sets webUrl from "web_view_url",
 * chooses a title string from the serialized TermsType, and makes the back icon trigger the
 * activity's back handling. The binding is held only from view creation until onDestroyView.
 */
package com.telnedex.evmerel.ui.productDetail

import android.os.Bundle
import android.view.View
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutTermsFragmentBinding
import com.telnedex.evmerel.utils.Constant
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentTerms : Hilt_FragmentTerms(R.layout.layout_terms_fragment) {

    private var binding: LayoutTermsFragmentBinding? = null

    private fun init(view: View) {
        binding = LayoutTermsFragmentBinding.bind(view)

        val url: String? = arguments?.getString("web_view_url")

        binding?.webUrl = url

        // A missing or non-TermsType argument, or any other constant, leaves the title unset.
        when((arguments?.getSerializable("terms_type") as? Constant.TermsType)) {
            Constant.TermsType.DELIVERY_DETAIL -> {
                binding?.title = resources.getString(com.telnedex.evmerel.R.string.details_productDeliveryTerms)
            }
            Constant.TermsType.RETURN_CONDITION -> {
                binding?.title = resources.getString(com.telnedex.evmerel.R.string.return_condition)
            }
            else -> {}
        }



        binding?.ivBack?.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from keeping the destroyed view hierarchy
        // referenced.
        binding = null
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init(view)
    }

}
