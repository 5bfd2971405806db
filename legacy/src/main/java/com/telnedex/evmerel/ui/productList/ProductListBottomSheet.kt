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
class ProductListBottomSheet : BottomSheetDialogFragment() {

    // Come from the arguments, so a sheet that the system recreates keeps its title and options.
    // The options are the caller's own items, so the caller sees the option that a tap marks.
    private val title: String get() = requireArguments().getString(KEY_TITLE).orEmpty()
    private val items: List<SortItem> get() = requireArguments().getParcelableArrayList(KEY_ITEMS)!!

    /**
     * Set by newInstance. A sheet that the system recreates has lost it, so it is closed in
     * onCreate.
     */
    var onSelected: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onSelected == null) dismiss()
    }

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
                    onSelected?.invoke()
                }
            })
        }
        return root
    }

    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_ITEMS = "key_items"

        fun newInstance(title: String, items: MutableList<SortItem>, onSelected: () -> Unit) = ProductListBottomSheet().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putParcelableArrayList(KEY_ITEMS, ArrayList(items))
            }
            this.onSelected = onSelected
        }
    }
}
