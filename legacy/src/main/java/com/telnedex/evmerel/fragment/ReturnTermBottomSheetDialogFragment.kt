package com.telnedex.evmerel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.main.ReturnConditionsCallback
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
        val body = view.findViewById<TextView>(R.id.tvReturnTermBody)
        val show = { body.text = MainActivity.returnConditionsHtml?.let { TextUtils.getSpannableFromHtml(it) } ?: getString(R.string.dialog_connection_message) }
        // The page not here yet (its request at the start still on its way, or failed): asked for again, shown when in.
        if (MainActivity.returnConditionsHtml != null) show() else {
            body.setText(R.string.text_loading)
            RestControllerFactory.getInstance().getProductFactory().returnConditions.enqueue(ReturnConditionsCallback { if (isAdded) show() })
        }
        // Opened whole, so that a long page scrolls inside it with its Tamam in view.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        view.findViewById<View>(R.id.tvReturnTermOk)?.setOnClickListener { dismiss() }
    }
}
