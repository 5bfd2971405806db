package com.telnedex.evmerel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.TextUtils

/**
 * Bottom sheet with the return terms of an order (the page that the app fetched at its start into
 * [MainActivity.returnConditionsHtml]); its OK text closes it.
 */
class ReturnTermBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_sheet_return_term, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvReturnTermBody)?.text = TextUtils.getSpannableFromHtml(MainActivity.returnConditionsHtml)
        view.findViewById<View>(R.id.tvReturnTermOk)?.setOnClickListener { dismiss() }
    }
}
