package com.telnedex.evmerel.ui.productList

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet that lists the sort options under a title. A tap marks that option as the only selected
 * one, closes the sheet and calls onSelected.
 */
class ProductListBottomSheet(
    private val title: String,
    private val items: MutableList<SortItem>,
    private val onSelected: () -> Unit
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(context).apply {
            text = title
            setTypeface(typeface, Typeface.BOLD)
            setPadding(padding, padding, padding, padding)
        })
        items.forEach { item ->
            root.addView(TextView(context).apply {
                text = item.title
                setPadding(padding, padding / 2, padding, padding / 2)
                if (item.selected == true) setTypeface(typeface, Typeface.BOLD)
                setOnClickListener {
                    items.forEach { it.selected = it === item }
                    dismiss()
                    onSelected()
                }
            })
        }
        return root
    }
}
