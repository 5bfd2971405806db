/*
 * Drives a filter list with two kinds of row: type 2 is a price range row with two text fields and
 * a RangeSeekBar, and every other type is a checkable attribute row. The price state lives in
 * adapter fields: minPrice and maxPrice are the bounds, and selectedMinPrice and selectedMaxPrice
 * hold the choice. The text watchers, the slider listener and the setters write these fields, and
 * callers read them back. setList, selectAll and clearSelected refill one shared list. selectAll
 * and clearSelected reach the price row through priceBinding, which is set only after
 * createBinding has inflated that row. Taps on attribute rows toggle isChecked and go to callBack.
 */
package com.telnedex.evmerel.ui.productList

import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemDialogAttributeBinding
import com.telnedex.evmerel.databinding.ItemPriceFilterBinding
import com.telnedex.evmerel.model.Attribute
import com.telnedex.evmerel.utils.ext.bindingInflate
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetOneK
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt

private val TAG = "AttributeAdapter";

/**
 * callBack receives an attribute row's item after its checked state has been flipped.
 */
class AttributeAdapter(
    private val callBack: ((Attribute) -> Unit),
) :
    BaseAdapter<Attribute>(diffCallback) {
    /**
     * This same list object is handed to submitList, so the refill methods clear and refill it in
     * place and then request redraws with notifyDataSetChanged or notifyItemChanged.
     */
    private val items = arrayListOf<Attribute>()
    /**
     * Bounds of the price range. When they are null, createBinding falls back to initialMinPrice
     * and initialMaxPrice.
     */
    var minPrice: Double? = null
    var maxPrice: Double? = null
    /**
     * True while the price field that was edited last holds text; it reflects only that field.
     */
    var isPriceFilter: Boolean = false
    /**
     * The chosen range, rounded to one decimal by form. When these are null, createBinding starts
     * the slider at the bounds.
     */
    var selectedMaxPrice: Double? = null
    var selectedMinPrice: Double? = null
    var initialMaxPrice: Double? = null
    var initialMinPrice: Double? = null
    var selectedInitialMaxPrice: Double? = null
    var selectedInitialMinPrice: Double? = null
    private var binding: ViewDataBinding? = null
    /**
     * Points at the most recently inflated price row and stays null until one exists.
     */
    private var priceBinding: ItemPriceFilterBinding? = null
    var initialMinPriceShowOnPriceTab: Double? = null
    var initialMaxPriceShowOnPriceTab: Double? = null

    /** Reports a selection, the number of selected attributes and whether all are selected. */
    interface AttributeAdapterCallback {
        fun selected(attribute: Attribute?)
        fun applySelectedCount(count: Int)
        fun changed(selected: Boolean)
    }

    /**
     * Adapts the interface for Java-style callers; only its selected method is wired to row taps.
     */
    constructor(callback: AttributeAdapterCallback) : this({ callback.selected(it) })

    /** The shown attributes. */
    val list: MutableList<Attribute>?
        get() = items

    /** The checked attributes. */
    val selectedList: List<Attribute>
        get() = items.filter { it.isChecked == true }

    /**
     * Counts rows whose isChecked is true. The price watchers set isChecked on the first item, so
     * that item counts while a price is typed.
     */
    fun applySelectedCount(): Int = selectedList.size

    fun setSelectedMinPriceValue(value: Double) {
        selectedMinPrice = value
        // bind does nothing for the price row, so the new value reaches its fields only when
        // createBinding runs for that row again.
        notifyDataSetChanged()
    }

    fun setSelectedMaxPriceValue(value: Double) {
        selectedMaxPrice = value
        notifyDataSetChanged()
    }
    private val form: DecimalFormat = DecimalFormat("0.0",
        DecimalFormatSymbols(Locale.US))

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Attribute>() {
            override fun areItemsTheSame(oldItem: Attribute, newItem: Attribute): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Attribute, newItem: Attribute): Boolean {
                // Contents are compared by hashCode, so two attributes with equal hashes count as
                // unchanged.
                return oldItem.hashCode() == newItem.hashCode()
            }
        }

    }

    override fun getItemViewType(position: Int): Int =
        items[position].type ?: 1

    fun setList(list: MutableList<Attribute>?) {
        items.clear()
        items.addAll(list.orEmpty())
        submitList(items)
        notifyDataSetChanged()
    }

    /**
     * The attributes are the same objects as those in items, so checking them here also checks the
     * adapter's rows.
     */
    fun selectAll(attributes: MutableList<Attribute>?) {
        items.clear()
        items.addAll(attributes.orEmpty())
        submitList(items)
        attributes?.forEachIndexed { pos, item ->
            when (item.type == 2) {
                true -> {
                    // The price row's binding is kept in its own field, since binding is
                    // overwritten by every createBinding call.
                    val b = priceBinding ?: return@forEachIndexed
                    // Fill the price fields with the full range
                    b.edtMinPrice.setText(minPrice?.roundToInt().toString())
                    // Setting text fires the price watchers, which update selectedMinPrice and
                    // selectedMaxPrice and check the first item.
                    b.edtMaxPrice.setText(maxPrice?.roundToInt().toString())
                }

                else -> {
                    item.isChecked = true
                    // Rebinding the row shows the bold title and the check icon.
                    notifyItemChanged(pos)
                }
            }
        }
    }

    fun clearSelected(attributes: MutableList<Attribute>?) {
        items.clear()
        items.addAll(attributes.orEmpty())
        submitList(items)
        attributes?.forEachIndexed { pos, item ->
            when (item.type == 2) {
                true -> {
                    val b = priceBinding ?: return@forEachIndexed
                    // Emptying both fields fires the watchers, which uncheck the first item.
                    b.edtMinPrice.text = ""
                    b.edtMaxPrice.text = ""
                    b.priceSlider.setRange(
                        minPrice?.toFloat() ?: 0f, maxPrice?.toFloat() ?: 0f, 0.9f)
                    b.priceSlider.setValue(minPrice?.toFloat() ?: 0f, maxPrice?.toFloat() ?: 0f)
                }

                else -> {
                    // The price row is skipped here, so its checked state comes only from the
                    // watchers above.
                    item.isChecked = false
                    notifyItemChanged(pos)
                }
            }
        }
    }


    /**
     * For type 2 this builds the whole price row once: bounds, length limits, listeners and
     * slider. bind never touches this row afterwards.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        when (viewType) {
            2 -> {
                binding = (parent.bindingInflate(R.layout.item_price_filter) as ItemPriceFilterBinding).apply {
                    // The bounds are written without decimals and parsed back, so the slider
                    // limits are whole numbers. Example: maxPrice 1249.6 gives maxText "1250" and
                    // max 1250f.
                    val minText = String.format("%.0f", minPrice ?: initialMinPrice.safeGet())
                    val maxText = String.format("%.0f", maxPrice ?: initialMaxPrice.safeGetOneK())

                    val min = minText.toFloat()
                    val max = maxText.toFloat()

                    // The starting thumbs use the earlier choice, then the bound, then 0.
                    var selectedMin = (selectedMinPrice ?: minPrice)?.toFloat() ?: 0f
                    var selectedMax = (selectedMaxPrice ?: maxPrice)?.toFloat() ?: 0f

                    this.edtMaxPrice.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(maxPrice.toString().length))
                    this.edtMinPrice.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(maxPrice.toString().length))

                    // Sync initial states
                    if (selectedMaxPrice != null && selectedMaxPrice != maxPrice) {
                        // Only a choice that differs from the bound is written, so a field stays
                        // empty when the choice equals its bound.
                        edtMaxPrice.text = selectedMaxPrice?.toInt().toString()
                    }
                    if (selectedMinPrice != null && selectedMinPrice != minPrice) {
                        edtMinPrice.text = selectedMinPrice?.toInt().toString()
                    }

                    // Min price input listener
                    edtMinPrice.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            isPriceFilter = s.toString().isNotEmpty()

                            // 1. Take the max price from its field, or from the slider selection
                            selectedMaxPrice = if (edtMaxPrice.text.toString().isNotEmpty()) {
                                form.format(edtMaxPrice.text.toString().toFloat()).toDouble()
                            } else {
                                form.format(selectedMax).toDouble()
                            }

                            // 2. Lower bound validation
                            if (s.toString().isNotEmpty()) {
                                val rawText = s.toString().filter { it.toString().isNotEmpty() }
                                val currentVal = rawText.toFloat()

                                // Values below the minimum keep the minimum as the selection;
                                // the typed text is left as it is.
                                if (currentVal < min) {
                                    selectedMinPrice = minPrice
                                } else {
                                    selectedMinPrice = form.format(currentVal).toDouble()
                                }
                                // Marks the first list item checked while the field holds text,
                                // and selectedList counts that item.
                                items[0].isChecked = true
                            } else {
                                items[0].isChecked = false
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // The " TL" suffix appears only while the field has text.
                            inputLayoutMinPrice.suffixText = if (s.toString().isEmpty()) "" else " TL"
                        }
                    })

                    // Max price input listener
                    edtMaxPrice.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            isPriceFilter = s.toString().isNotEmpty()

                            // 1. Take the min price from its field, or from the slider selection
                            selectedMinPrice = if (edtMinPrice.text.toString().isNotEmpty()) {
                                form.format(edtMinPrice.text.toString().toFloat()).toDouble()
                            } else {
                                form.format(selectedMin).toDouble()
                            }

                            // 2. Upper bound validation
                            if (s.toString().isNotEmpty()) {
                                val rawText = s.toString().filter { it.toString().isNotEmpty() }
                                val currentVal = rawText.toFloat()

                                // Example: with max 1250, typing "2000" leaves selectedMaxPrice at
                                // maxPrice.
                                if (currentVal > max) {
                                    // Keep the max price as the selection, leave the text as typed
                                    selectedMaxPrice = maxPrice
                                } else {
                                    selectedMaxPrice = form.format(currentVal).toDouble()
                                }
                                items[0].isChecked = true
                            } else {
                                items[0].isChecked = false
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {
                            inputLayoutMaxPrice.suffixText = if (s.toString().isEmpty()) "" else "TL"
                        }
                    })

                    // Focus change listeners: Reset empty fields to boundary
                    edtMinPrice.setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus && edtMinPrice.text.isEmpty()) {
                            edtMinPrice.setText(minText)
                        }
                    }

                    edtMaxPrice.setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus && edtMaxPrice.text.isEmpty()) {
                            edtMaxPrice.setText(maxText)
                        }
                    }

                    // Keep the selected values at least one step inside the limits
                    if (min > selectedMin - 0.9f) {
                        selectedMin = min + 0.9f
                    }
                    if (max < selectedMax + 0.9f) {
                        selectedMax = max - 0.9f
                    }

                    // Check if price range is valid for initialization
                    if (min >= max || selectedMin >= selectedMax || (max - min <= 0.9f) || (selectedMax - selectedMin <= 0.9f)) {
                        this.layoutPrice.visibility = View.GONE
                    } else {
                        this.layoutPrice.visibility = View.VISIBLE
                        priceSlider.setRange(min, max, 0.9f)
                        priceSlider.setValue(selectedMin, selectedMax)
                    }

                    // Sync: Slider to Text
                    priceSlider.setOnRangeChangedListener(object : OnRangeChangedListener {
                        override fun onRangeChanged(
                            view: RangeSeekBar?,
                            leftValue: Float,
                            rightValue: Float,
                            isFromUser: Boolean,
                        ) {
                            // Dragging writes the rounded thumbs into both fields, which fires
                            // both text watchers.
                            edtMinPrice.text = leftValue.roundToInt().toString()
                            edtMaxPrice.text = rightValue.roundToInt().toString()
                        }

                        override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}

                        override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                            if (edtMinPrice.text.toString().isNotEmpty()) {
                                // On release the choice is read back from the fields. Example: a
                                // thumb at 149.6 shows "150" and stores 150.0.
                                selectedMinPrice = form.format(edtMinPrice.text.toString().toFloat()).toDouble()
                            }
                            if (edtMaxPrice.text.toString().isNotEmpty()) {
                                selectedMaxPrice = form.format(edtMaxPrice.text.toString().toFloat()).toDouble()
                            }
                        }
                    })


                    // Show the selected range in the text fields when an earlier selection differs
                    // from a bound
                    if ((selectedMinPrice != null && selectedMinPrice != minPrice) || (selectedMaxPrice != null && selectedMaxPrice != maxPrice)) {
                        edtMinPrice.setText(selectedMin.roundToInt().toString())
                        edtMaxPrice.setText(selectedMax.roundToInt().toString())
                    }
                }
                // Kept so that selectAll and clearSelected can reach this row later.
                priceBinding = binding as ItemPriceFilterBinding
                return binding as ItemPriceFilterBinding
            }
            else -> {
                binding = (parent.bindingInflate(R.layout.item_dialog_attribute) as ItemDialogAttributeBinding).apply {
                    root?.setOnClickListener {
                        // item and pos are data-binding variables set in bind. A null isChecked
                        // counts as unchecked, and a null pos redraws row 0.
                        item?.let { item ->
                            item.isChecked = item.isChecked != true
                            notifyItemChanged(pos ?: 0)
                            callBack.invoke(item)
                        }
                    }
                }
                return binding as ItemDialogAttributeBinding
            }
        }
    }

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        // The row type is read from items, and the row data comes from getItem.
        val attribute = items[position]
        if (attribute.type != 2) {
            (binding as ItemDialogAttributeBinding).apply {
                item = this@AttributeAdapter.getItem(position)
                pos = position

                // Checked rows get a bold title and a visible check icon; unchecked rows get a
                // normal title and a hidden icon.
                val typeFace = ResourcesCompat.getFont(tvAttributeTitle.context, R.font.jost)
                if (getItem(position).isChecked == true) {
                    tvAttributeTitle.setTypeface(typeFace, Typeface.BOLD)
                    ivCheck.setVisible()
                } else {
                    tvAttributeTitle.setTypeface(typeFace, Typeface.NORMAL)
                    ivCheck.setGone()
                }
            }
        }
    }
}
