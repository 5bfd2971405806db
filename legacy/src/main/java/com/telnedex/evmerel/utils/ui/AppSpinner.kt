/*
 * Composite form field that inflates a front layout (hint, spinner, error label) into itself and
 * feeds an AppCompatSpinner from an inner ArrayAdapter of ISpinner items. Callers must call build
 * before addItem, setItems, setItemSelection or showError, because build creates the adapter those
 * methods dereference with !!. When built as mandatory with non-empty first-item text, setItems
 * inserts an ExtraItem placeholder at index 0, and isHaveError then treats position 0 as "nothing
 * chosen". showError records its text and flags the adapter, so every later getView re-applies the
 * error state as rows are bound.
 */
package com.telnedex.evmerel.utils.ui

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner

import com.telnedex.evmerel.R

class AppSpinner : FrameLayout {

    private var hint: TextView? = null
    private var error: TextView? = null
    var frontLayout: View? = null
        private set
    private var divider: View? = null
    lateinit var spinner: AppCompatSpinner
    /**
     * Both layouts can be overridden through the BNSpinner styleable attributes read in init.
     */
    private var defaultFrontLayout = R.layout.layout_spinner_front_default
    private var defaultTextLayout = R.layout.layout_spinner_text_default
    /**
     * Placeholder text set by build; setItems inserts it only when the field is mandatory and the
     * text is non-empty.
     */
    private var extraFirstItemText: String? = null
    var adapter: SpinnerArrayAdapter? = null
        private set
    var isMandatory: Boolean = false
        private set

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * The one-argument constructor passes null attrs, so the default layouts are kept.
     */
    private fun init(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {

        attrs?.apply {
            val typedArray = context.obtainStyledAttributes(
                this,
                R.styleable.BNSpinner
            )

            // The first and second BNSpinner attributes select the layouts; an absent attribute
            // keeps the current default.
            defaultFrontLayout =
                typedArray.getResourceId(0, defaultFrontLayout)

            defaultTextLayout =
                typedArray.getResourceId(1, defaultTextLayout)

            typedArray.recycle()

        }

        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, inflate returns the root (this FrameLayout), so the lookups
        // below search the freshly attached children.
        frontLayout = inflater.inflate(defaultFrontLayout, this, true)
        hint = frontLayout?.findViewById(R.id.spinner_hint)
        // The front layout must contain a view with id spinner, or init throws here.
        spinner = frontLayout!!.findViewById<AppCompatSpinner>(R.id.spinner)!!
        error = frontLayout!!.findViewById(R.id.spinner_error)

        // Tapping the hint opens the dropdown just as tapping the spinner does.
        hint?.setOnClickListener { spinner.performClick() }

        // Once laid out, open the dropdown below the spinner instead of over it
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                spinner.dropDownVerticalOffset = spinner.height
                // Removing the listener after the first pass stops later layout passes from
                // resetting the offset.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun addItem(item: ISpinner?) {
        if (item == null) {
            return
        }
        adapter!!.addItem(item)
    }

    fun build() {
        // Builds with no title, the default placeholder text and mandatory set to true.
        build(null, "Seçiniz", true)
    }

    /**
     * Linear search by id that selects the first match and returns true; a null id or no match
     * selects position 0 and returns false. Example: ids ["-1","7","9"] with id "9" selects 2;
     * passing "-1" selects the placeholder.
     */
    fun setItemSelection(id: String?): Boolean {
        if (id != null) {
            for (i in 0 until adapter!!.getItems().size) {

                val item = adapter!!.getItems()[i]
                if (item.id != null) {
                    if (id == item.id) {
                        spinner.setSelection(i)
                        return true
                    }
                }
            }
        }
        spinner.setSelection(0)
        return false
    }

    /**
     * Mutates the caller's list, since the placeholder is added to it at index 0 before it is
     * copied into the adapter.
     */
    fun setItems(items: MutableList<ISpinner>) {

        if ((isMandatory && !TextUtils.isEmpty(extraFirstItemText))) {
            extraFirstItemText?.let {
                items.add(0, ExtraItem(it))
            }
        }

        adapter!!.setItems(items)

        var primaryIndex = 0
        for (i in 0 until items.size) {
            // No break, so the last item flagged isSelected wins; with none flagged, position 0 is
            // selected.
            if (items[i].isSelected) primaryIndex = i
        }
        spinner.setSelection(primaryIndex)

        // Example: a mandatory spinner with one real item has size 2 and is enabled, while a
        // non-mandatory one-item list is disabled.
        if (items.size > 1) {
            setSpinnerEnabled(true)
        } else {
            setSpinnerEnabled(false)
        }
    }

    /**
     * Row contract: text is displayed, id is matched by setItemSelection, and isSelected chooses
     * the initial selection in setItems.
     */
    interface ISpinner {
        val text: String
        val id: String?
        val isSelected: Boolean
    }

    /**
     * Inner class so getView can read the outer defaultTextLayout and lastErrorText and call
     * showError.
     */
    inner class SpinnerArrayAdapter(context: Context) :
        ArrayAdapter<ISpinner>(context, R.layout.item_installment) {
        /**
         * Returns the live backing list itself, not a copy.
         */
        fun getItems(): ArrayList<ISpinner> {
            return items
        }

        /**
         * Set by the outer showError; once true, each getView call re-applies the error.
         */
        internal var showError = false
        /**
         * getCount, getItem, getPosition and both view methods all read this list.
         */
        private val items: ArrayList<ISpinner>
        private val mInflater: LayoutInflater
        fun setItems(items: List<ISpinner>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        override fun getItem(position: Int): ISpinner? {
            return items[position]
        }

        fun getItemList(): List<ISpinner> {
            return items
        }

        override fun getPosition(item: ISpinner?): Int {
            return items.indexOf(item)
        }

        override fun getCount(): Int {
            return items.size
        }

        /**
         * Reuses convertView through the ViewHolder stored in its tag and inflates
         * defaultTextLayout only when there is nothing to recycle.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val viewHolder: ViewHolder
            val result: View
            if (convertView == null) {
                viewHolder =
                    ViewHolder()
                result = mInflater.inflate(defaultTextLayout, parent, false)
                viewHolder.text = result.findViewById(R.id.spinner_text)
                result.tag = viewHolder
            } else {
                viewHolder = convertView.tag as ViewHolder
                result = convertView
            }
            if (showError) {
                showError(lastErrorText)
            }

            viewHolder.text!!.text = getItem(position)!!.text
            return result
        }

        /**
         * Drop-down rows are inflated fresh on each call; the root of item_installment must be a
         * TextView for the cast.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = mInflater.inflate(
                R.layout.item_installment,
                parent,
                false
            )
            val tvName = view as TextView
            tvName.text = items[position].text
            return view
        }

        fun addItem(item: ISpinner) {
            items.add(item)
            notifyDataSetChanged()
        }

        /**
         * An out-of-range index is ignored; index equal to size appends.
         */
        fun addItem(index: Int, item: ISpinner) {
            if (index < 0 || index > items.size) {
                return
            }
            items.add(index, item)
            notifyDataSetChanged()
        }

        inner class ViewHolder {
            var text: TextView? = null
        }

        init {
            items = ArrayList()
            mInflater = LayoutInflater.from(context)
        }
    }

    /**
     * Uses a fixed default error message.
     */
    fun showError() {
        showError("Zorunlu alan")
    }

    private var lastErrorText = ""

    /**
     * The message and red divider are shown only while isHaveError holds; otherwise the text is
     * cleared and the divider reset, but the adapter flag is set either way.
     */
    fun showError(errorText: String) {
        lastErrorText = errorText

        if (isHaveError()) {
            error?.text = errorText
            divider?.setBackgroundColor(Color.RED)
        } else {
            error?.text = ""
            divider?.setBackgroundColor(0x80B3B8BC.toInt())
        }
        adapter!!.showError = true
    }

    fun setSpinnerEnabled(isEnabled: Boolean) {
        spinner.isEnabled = isEnabled
    }

    /**
     * Example: a mandatory spinner still showing position 0, the placeholder slot, reports an
     * error.
     */
    fun isHaveError(): Boolean {
        return isMandatory && spinner.selectedItemPosition == 0
    }

    fun addItem(index: Int, item: ISpinner?) {
        if (item == null) {
            return
        }

        adapter!!.addItem(index, item)
    }

    /**
     * Each call creates a new adapter, so items added before it are dropped; the title is applied
     * only when non-null.
     */
    fun build(title: String?, extraFirstItemText: String, isMandatory: Boolean) {
        this.extraFirstItemText = extraFirstItemText
        this.isMandatory = isMandatory
        adapter = SpinnerArrayAdapter(context)
        spinner.adapter = adapter
        if (hint != null && title != null) {
            hint?.text = title
        }
    }

    fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener) {
        spinner.onItemSelectedListener = listener
    }

    /**
     * Placeholder row with fixed id "-1" that is never preselected.
     */
    class ExtraItem(extraFirstItemText: String) : ISpinner {

        override var text: String = ""

        override val id: String?
            get() = "-1"

        override val isSelected: Boolean
            get() = false

        init {
            text = extraFirstItemText
        }
    }
}
