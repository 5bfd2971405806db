/*
 * Runs a filter dialog list in which rows of type 2 show a price filter (two text fields and a
 * range slider) and every other row shows a checkable attribute. The caller sets the price bound
 * and selection fields before the price row is created, and createBinding reads them once at that
 * point. After that, the text watchers, focus listeners and slider listener keep selectedMinPrice,
 * selectedMaxPrice, isPriceFilter and the first item's isChecked in step with what the user types
 * or drags. Attribute rows flip isChecked on click and pass the item to callBack, while setList,
 * clearSelected and selectAll replace the held list and then reset or fill the rows.
 */
package com.telnedex.evmerel.now.ui.products

import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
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
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale
import kotlin.math.roundToInt

/**
 * callBack receives an attribute row's item right after a click has flipped its isChecked, so the
 * value it sees is already the new state.
 */
class NowAttributeAdapter(
    private val callBack: (Attribute) -> Unit
) : BaseAdapter<Attribute>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Attribute>() {
            // Rows count as the same entry when their ids match, whatever else has changed.
            override fun areItemsTheSame(oldItem: Attribute, newItem: Attribute): Boolean {
                return oldItem.id == newItem.id
            }

            // Content equality rests entirely on Attribute's hashCode, so two items whose hashes
            // are equal are treated as unchanged and are not rebound.
            override fun areContentsTheSame(oldItem: Attribute, newItem: Attribute): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    /**
     * Local copy of the rows that getItemViewType, bind and the price watchers index into,
     * alongside the list handed to submitList.
     */
    private val items = ArrayList<Attribute>()

    /**
     * The price bounds and the user's selection are plain public fields that are read when the
     * price row is built, so they must be set before that row is created.
     */
    var minPrice: Double? = null
    var initialMinPrice: Double? = null
    var maxPrice: Double? = null
    var initialMaxPrice: Double? = null
    var selectedInitialMinPrice: Double? = null
    var selectedInitialMaxPrice: Double? = null
    var selectedMinPrice: Double? = null
    var selectedMaxPrice: Double? = null

    /**
     * Holds the most recently created row binding of either type, so it changes each time
     * createBinding runs.
     */
    private var binding: ViewDataBinding? = null
    /**
     * Holds the most recently created price row, which clearSelected uses to reset the fields and
     * the slider.
     */
    private var priceBinding: ItemPriceFilterBinding? = null
    var isPriceFilter: Boolean = false
    val form = DecimalFormat("0.0", DecimalFormatSymbols(Locale.US))

    /**
     * A row with no type is reported as view type 1, so it gets the attribute layout in
     * createBinding.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type ?: 1
    }

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        val attribute = items[position]
        // Only attribute rows are bound here; the price row sets up all its state once, in
        // createBinding.
        if (attribute.type == null || attribute.type != 2) {
            (binding as ItemDialogAttributeBinding).apply {
                item = getItem(position)
                pos = position
                val font = ResourcesCompat.getFont(tvAttributeTitle.context, R.font.jost)

                // A null isChecked is treated as unchecked, which gives the normal font and hides
                // the check icon.
                if (getItem(position).isChecked == true) {
                    tvAttributeTitle.setTypeface(font, Typeface.BOLD)
                    ivCheck.setVisible()

                } else {
                    tvAttributeTitle.setTypeface(font, Typeface.NORMAL)
                    ivCheck.setGone()
                }

            }
        }
    }

    /**
     * Unchecks every attribute row and rebinds it, and empties both price fields. Clearing a field
     * fires its watcher, which sets isPriceFilter and the first item's isChecked to false and puts
     * the other price back to the captured slider selection.
     */
    fun clearSelected(attributes: List<Attribute>?) {
        items.clear()
        items.addAll(attributes ?: emptyList())
        submitList(items)
        attributes?.forEachIndexed { i, attribute ->
            if (attribute.type == null || attribute.type != 2) {
                attribute.isChecked = false
                notifyItemChanged(i)
            } else {
                priceBinding?.apply {
                    edtMinPrice.setText("")
                    edtMaxPrice.setText("")
                    // Puts the slider back to the full minPrice..maxPrice span, using 0 for any
                    // bound that is null.
                    priceSlider.setRange(minPrice?.toFloat() ?: 0f, maxPrice?.toFloat() ?: 0f, 0.9f)
                    priceSlider.setValue(
                        minPrice?.toFloat() ?: 0f,
                        maxPrice?.toFloat() ?: 0f
                    )
                }

            }
        }

    }

    /**
     * Checks every attribute row and writes the rounded bounds into the price fields. For example,
     * a minPrice of 49.6 is written as "50", and the watchers then mark the first item as checked.
     */
    fun selectAll(attributes: List<Attribute>?) {
        items.clear()
        items.addAll(attributes ?: emptyList())
        submitList(items)
        attributes?.forEachIndexed { i, attribute ->
            if (attribute.type == null || attribute.type != 2) {
                attribute.isChecked = true
                notifyItemChanged(i)
            } else {
                (binding as ItemPriceFilterBinding).apply {
                    edtMinPrice.setText(
                        minPrice?.roundToInt()
                            .toString()
                    )
                    edtMaxPrice.setText(
                        maxPrice?.roundToInt()
                            .toString()
                    )
                }

            }
        }

    }

    /**
     * notifyDataSetChanged forces every row to rebind even when the diff finds no change.
     */
    fun setList(list: List<Attribute>?) {
        items.clear()
        items.addAll(list ?: emptyList())
        submitList(items)
        notifyDataSetChanged()
    }

    /**
     * The viewType value 2 builds the price filter. This branch reads the bound and selection
     * fields once, so later changes to them do not reach a row that already exists.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        if (viewType == 2) {

            val binding = parent.bindingInflate<ItemPriceFilterBinding>(R.layout.item_price_filter)
            this.binding = binding
            priceBinding = binding
            // Rounds the bounds to whole numbers for the slider range and for refilling a field
            // that is left empty; for example, 149.5 becomes "150".
            val minPriceString = String.format("%.0f", minPrice ?: initialMinPrice)
            val maxPriceString = String.format("%.0f", maxPrice ?: initialMaxPrice)
            var selectedInitialMin = minPriceString.toFloat()
            var selectedInitialMax = maxPriceString.toFloat()
            // These are vars captured by the listeners below, so the 0.9 adjustment made further
            // down is also what the watchers fall back to.
            var minSelectedPrice = (selectedMinPrice ?: minPrice)?.toFloat() ?: 0f
            var maxSelectedPrice = (selectedMaxPrice ?: maxPrice)?.toFloat() ?: 0f

            // Both fields are limited to the character length of maxPrice's text; for example,
            // 2500.0 becomes "2500.0", which allows six characters.
            val length: Int = maxPrice.toString().length
            val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
            binding.edtMaxPrice.filters = filters
            binding.edtMinPrice.filters = filters
            // These are written before any watcher is attached, so they only fill the fields and
            // do not change the selected prices.
            if (selectedMaxPrice != null && selectedMaxPrice != maxPrice) {
                binding.edtMaxPrice.setText(selectedMaxPrice?.toInt().toString())
            }
            if (selectedMinPrice != null && selectedMinPrice != minPrice) {
                binding.edtMinPrice.setText(selectedMinPrice?.toInt().toString())
            }

            binding.edtMinPrice.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    binding.inputLayoutMinPrice.suffixText = if (p0.toString().isEmpty()) "" else " TL"
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) = Unit

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Each edit updates the other bound from its field text, or from the captured
                    // slider value when that field is empty.
                    isPriceFilter = p0.toString().isNotEmpty()
                    selectedMaxPrice =
                        if (binding.edtMaxPrice.text.toString().isNotEmpty())
                            form.format(binding.edtMaxPrice.text.toString().toFloat()).toDouble()
                        else
                            form.format(maxSelectedPrice).toDouble()
                    // Any typed value below the rounded minimum snaps the selection back to
                    // minPrice. With a minimum of 50, typing "7" gives minPrice and then "75"
                    // gives 75.0, because every keystroke is checked.
                    if (p0.toString().isNotEmpty()) {
                        selectedMinPrice =
                            if (p0.toString().filter { it.toString().isNotEmpty() }
                                    .toFloat() < selectedInitialMin)
                                minPrice
                            else
                                form.format(
                                    p0.toString().filter { it.toString().isNotEmpty() }.toFloat()
                                ).toDouble()
                        items[0].isChecked = true
                    } else
                        items[0].isChecked = false

                }
            })

            // Mirrors the min watcher: any typed value above the rounded maximum snaps the
            // selection back to maxPrice.
            binding.edtMaxPrice.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    binding.inputLayoutMaxPrice.suffixText = if (p0.toString().isEmpty()) "" else " TL"

                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) = Unit

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    isPriceFilter = p0.toString().isNotEmpty()
                    selectedMinPrice =
                        if (binding.edtMinPrice.text.toString().isNotEmpty())
                            form.format(binding.edtMinPrice.text.toString().toFloat()).toDouble()
                        else
                            form.format(minSelectedPrice).toDouble()
                    if (p0.toString().isNotEmpty()) {
                        selectedMaxPrice =
                            if (p0.toString().filter { it.toString().isNotEmpty() }
                                    .toFloat() > selectedInitialMax)
                                maxPrice
                            else
                                form.format(
                                    p0.toString().filter { it.toString().isNotEmpty() }.toFloat()
                                ).toDouble()
                        items[0].isChecked = true
                    } else
                        items[0].isChecked = false
                }
            })


            // Leaving an empty field refills it with the rounded bound, and that text change fires
            // the watcher again.
            binding.edtMinPrice.setOnFocusChangeListener { _: View, b: Boolean ->
                if (!b && binding.edtMinPrice.text.isNullOrEmpty()) {
                    binding.edtMinPrice.setText(minPriceString)
                }
            }

            binding.edtMaxPrice.setOnFocusChangeListener { view: View, b: Boolean ->
                if (!b && binding.edtMaxPrice.text.isNullOrEmpty())
                    binding.edtMaxPrice.setText(maxPriceString)
            }

            // Keep the selected values at least one slider step inside the range bounds
            if (selectedInitialMin > minSelectedPrice - 0.9f) {
                minSelectedPrice = selectedInitialMin + 0.9f
            }
            if (selectedInitialMax < maxSelectedPrice + 0.9f) {
                maxSelectedPrice = selectedInitialMax - 0.9f
            }
            // The slider is only shown when range and selection are wider than one step
            if (selectedInitialMin >= selectedInitialMax
                || minSelectedPrice >= maxSelectedPrice
                || selectedInitialMax - selectedInitialMin <= 0.9f
                || maxSelectedPrice - minSelectedPrice <= 0.9f
            ) {
                binding.layoutPrice.isVisible = false
            } else {
                binding.layoutPrice.isVisible = true
                binding.priceSlider.setRange(selectedInitialMin, selectedInitialMax, 0.9f)
                binding.priceSlider.setValue(minSelectedPrice, maxSelectedPrice)
            }

            binding.priceSlider.setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar?,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                    // Writing both fields on every move fires both watchers, so a drag updates the
                    // selected prices through the same clamping that typing uses. A left thumb
                    // value of 123.6 is shown as "124".
                    binding.edtMinPrice.setText(leftValue.roundToInt().toString())
                    binding.edtMaxPrice.setText(rightValue.roundToInt().toString())
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                }

                // When the drag ends, both selected prices are read again straight from the field
                // text at one decimal place, with no clamp to the bounds.
                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                    if (binding.edtMinPrice.text.toString().isNotEmpty()) {
                        selectedMinPrice =
                            form.format(binding.edtMinPrice.text.toString().toFloat()).toDouble()

                    }
                    if (binding.edtMaxPrice.text.toString().isNotEmpty()) {
                        selectedMaxPrice =
                            form.format(binding.edtMaxPrice.text.toString().toFloat()).toDouble()
                    }
                }
            })
            // The watchers and slider listener are registered before this point, so these writes
            // fire the watchers and set the initial selected prices when an earlier selection
            // differs from a bound.
            if ((selectedMinPrice != null && selectedMinPrice != minPrice) || (selectedMaxPrice != null && selectedMaxPrice != maxPrice)) {
                // These write the slider values after the 0.9 adjustment, rounded to whole
                // numbers, and replace the truncated text set earlier; for example, 50.9 is shown
                // as "51".
                binding.edtMinPrice.setText(minSelectedPrice.roundToInt().toString())
                binding.edtMaxPrice.setText(maxSelectedPrice.roundToInt().toString())
            }

            return binding
        } else {
            val binding =
                parent.bindingInflate<ItemDialogAttributeBinding>(R.layout.item_dialog_attribute)
            this.binding = binding
            // The click changes the Attribute object in place, rebinds its row at pos (position 0
            // when pos is null) and then reports the item.
            binding.root.setOnClickListener {
                binding.item?.apply {
                    isChecked = !(isChecked == true)
                    notifyItemChanged(binding.pos ?: 0)
                    callBack(this)
                }
            }
            return binding

        }
    }

    /**
     * Returns the adapter's own ArrayList rather than a copy, so later setList, selectAll or
     * clearSelected calls change what the caller holds.
     */
    fun getList(): List<Attribute> = items
}

private val TAG: String = "AttributeAdapter"
