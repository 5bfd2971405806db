/*
 * A selection field that opens a full-height bottom sheet listing picker items and shows the
 * chosen item's text in the button. Items are kept twice, in itemList for lookup by text and in
 * the inner SpinnerArrayAdapter that feeds the sheet's ListView. Selecting through
 * setAdapterItems, a tap in the sheet, or setSelectedItemValue updates selectedItemIndex and the
 * shown text, then notifies the listener. Each change first stores the old item value in
 * previousSelectedItemValue.
 */
package com.telnedex.evmerel.common.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.R
import com.telnedex.evmerel.utils.ext.safeGet

class AppPicker @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppOptionButton(context, attrs), View.OnClickListener, View.OnTouchListener {
    companion object {
        /**
         * Sentinel index meaning nothing is chosen. It equals what indexOfFirst returns on no
         * match, which setSelectedItemValue relies on.
         */
        const val NO_SELECTION = -1
    }

    var hintText: String? = null
    var adapter: SpinnerArrayAdapter? = null
    private var onItemSelectedListener: OnItemSelectedListener? = null
    private var selectedItemIndex: Int = NO_SELECTION
    private var contextVal: Context
    /**
     * Holds the value field, not the text, of the item that was selected before the latest change
     * or clear.
     */
    private var previousSelectedItemValue: String? = null
    private val itemList = mutableListOf<IPicker>()
    private var onDismissListener: (() -> Unit)? = null
    private var searchListener: TextWatcher? = null

    interface OnItemSelectedListener {
        fun onItemSelected(text: String) {}
        fun onItemSelectedIndex(index: Int) {}
    }

    init {
        contextVal = context
        init(context, attrs, defStyleAttr)
    }

    /**
     * Creates the adapter before anything can call setAdapterItems, which dereferences it with !!.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.AppPicker, defStyle, 0
        )

        adapter = SpinnerArrayAdapter(getContext())

        with(binding) {
            imageEndIcon.setImageResource(R.drawable.spinner_arrow)
        }

        // A null or empty hint attribute becomes "", so the sheet's search field never gets a null
        // hint.
        hintText = typedArray.getString(1)
        if (hintText.isNullOrEmpty()) hintText = ""

        typedArray.recycle()

        isFocusable = true
        isFocusableInTouchMode = true
        isClickable = true
        setOnClickListener(this)
        setOnTouchListener(this)
        // Taps on the data area open the same sheet as taps on the whole view.
        setDataAreaClickListener { onClick(this) }
    }

    /**
     * Gives an AlertDialog's list a 1 px black divider and a transparent overscroll footer.
     */
    private fun setDivider2Alert(alertDialog: AlertDialog) {
        val listView = alertDialog.listView
        listView.apply {
            setFooterDividersEnabled(false)
            clipToPadding = false
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            overscrollFooter = contextVal.resources.getDrawable(android.R.color.transparent)
            divider = ColorDrawable(Color.BLACK)
            dividerHeight = 1
        }
    }

    /**
     * Remembers the current value as the previous one before dropping the selection and blanking
     * the text.
     */
    fun clear() {
        setPreviousSelectedItemValue(getSelectedItemValue())
        selectedItemIndex = NO_SELECTION
        text = ""
    }

    fun getSelectedItemValue(): String? {
        // Yields null when there is no adapter, it is empty, or the index is NO_SELECTION or past
        // the end.
        return if (adapter != null && !adapter!!.isEmpty && selectedItemIndex >= 0 && selectedItemIndex < adapter!!.count) {
            val item = adapter!!.getItem(selectedItemIndex)
            item?.value
        } else null
    }

    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isSelectionMade(): Boolean {
        // True when there is no adapter, when the adapter is empty, or when an index is set. For
        // example, three items with NO_SELECTION give false.
        return adapter?.let { it.count == 0 || selectedItemIndex != NO_SELECTION } != false
    }

    override fun onClick(v: View) {
        // Nothing opens when the item count resolves to zero.
        if (adapter?.count.safeGet() == 0) return
        hideKeyboard(contextVal, v)
        val mInflater = contextVal.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Every click builds a new dialog and inflates a new layout, so nothing from an earlier
        // sheet is reused.
        val mBottomSheetDialog = BottomSheetDialog(contextVal)
        mBottomSheetDialog.run {
            setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // Open the sheet at 95% of the screen height and keep it from collapsing or hiding
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.skipCollapsed = false
                    behavior.isHideable = false
                    // Heights come from the whole display's metrics, not this view's context. On a
                    // 2000 px tall screen both peek and max height become 1900 px.
                    BottomSheetBehavior.from(bottomSheet).peekHeight =
                        (Resources.getSystem().displayMetrics.heightPixels * 0.95).toInt()
                    BottomSheetBehavior.from(bottomSheet).maxHeight =
                        (Resources.getSystem().displayMetrics.heightPixels * 0.95).toInt()
                    it.setBackgroundResource(android.R.color.transparent)
                }
            }

            // Fires on any dismissal, including the one that follows an item tap.
            setOnDismissListener {
                onDismissListener?.invoke()
            }
        }
        val holderView = mInflater.inflate(R.layout.picker_parent_layout, null)
        val recyclerView: ListView = holderView.findViewById<ListView>(R.id.spinner_recycler)!!
        val searchView: AppCompatEditText = holderView.findViewById<AppCompatEditText>(R.id.searchView)!!
        // The stored watcher is attached to each newly inflated search field. Filtering, if any,
        // is left to that watcher.
        searchListener?.let { searchView.addTextChangedListener(it) }
        searchView.hint = hintText
        recyclerView.adapter = adapter
        // Selection goes through setSelectedItemIndex, so the item listener fires before the sheet
        // closes and the dismiss listener runs.
        recyclerView.setOnItemClickListener { parent, view, position, id ->
            setSelectedItemIndex(position)
            mBottomSheetDialog.dismiss()
        }
        mBottomSheetDialog.setContentView(holderView)
        mBottomSheetDialog.show()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            this.requestFocus()
        }
        // Returning false lets the click listener still receive the tap after focus is requested.
        return false
    }

    interface IPicker {
        val id: String?
        val value: String?
        val text: String?
        var isSelected: Boolean
    }

    /**
     * Replaces both the lookup list and the adapter's items. Every item flagged isSelected is
     * applied in order, so the last flagged one wins, and the listener fires once per flagged
     * item.
     */
    fun setAdapterItems(pickerList: List<IPicker>) {
        itemList.clear()
        itemList.addAll(pickerList)
        adapter!!.setItems(pickerList)
        for (i in 0 until itemList.size) {
            if (itemList[i].isSelected) {
                setSelectedItemIndex(i)
            }
        }
    }

    fun setSelectedItemIndex(selectedItemIndex: Int) {
        // Only -1 is ignored. Any other index must lie inside the adapter's items, because getItem
        // indexes the list directly.
        if (selectedItemIndex == NO_SELECTION) return
        setPreviousSelectedItemValue(getSelectedItemValue())
        this.selectedItemIndex = selectedItemIndex
        val item: IPicker? = adapter!!.getItem(selectedItemIndex)
        text = item?.text.safeGet()

        onItemSelectedListener?.let {
            it.onItemSelected(item?.text.safeGet())
            it.onItemSelectedIndex(getSelectedItemIndex())
        }
    }

    /**
     * Same update as setSelectedItemIndex, without calling onItemSelectedListener, for
     * programmatic changes that must not be reported.
     */
    fun setSelectedItemIndexWithoutListener(selectedItemIndex: Int) {
        if (selectedItemIndex == NO_SELECTION) return
        setPreviousSelectedItemValue(getSelectedItemValue())
        this.selectedItemIndex = selectedItemIndex
        val item: IPicker? = adapter!!.getItem(selectedItemIndex)
        text = item?.text.safeGet()
    }

    fun setSelectedItemValue(selectedItemValue: String?) {
        // Matches by text, not value. With texts "A" and "B", passing "B" selects index 1, and an
        // unknown string leaves the state unchanged.
        val selectedItemIndex = itemList.indexOfFirst { it.text == selectedItemValue }
        if (selectedItemIndex == NO_SELECTION) return
        setPreviousSelectedItemValue(getSelectedItemValue())
        this.selectedItemIndex = selectedItemIndex
        // Sets the shown text to the string passed in, which equals the matched item's text.
        text = selectedItemValue.safeGet()

        onItemSelectedListener?.let {
            it.onItemSelected(selectedItemValue ?: "")
            it.onItemSelectedIndex(getSelectedItemIndex())
        }
    }


    fun getPreviousSelectedItemValue(): String? {
        return previousSelectedItemValue
    }

    fun setPreviousSelectedItemValue(previousSelectedItemValue: String?) {
        this.previousSelectedItemValue = previousSelectedItemValue
    }

    fun getSelectedItemIndex(): Int {
        return selectedItemIndex
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener?) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    fun setOnDismissListener(onDismissListener: () -> Unit) {
        this.onDismissListener = onDismissListener
    }

    fun setSearchListener(searchListener: TextWatcher) {
        this.searchListener = searchListener
    }


    /**
     * Keeps its own items list and overrides getCount, getItem and getPosition to read it, so
     * ArrayAdapter's built-in storage is not used.
     */
    inner class SpinnerArrayAdapter(context: Context) :
        ArrayAdapter<IPicker>(context, R.layout.item_installment) {
        private val items = ArrayList<IPicker>()
        private val mInflater: LayoutInflater = LayoutInflater.from(context)
        internal var showError = false

        fun addItem(item: IPicker) {
            items.add(item)
            notifyDataSetChanged()
        }

        /**
         * Inflates a new item_installment row on every call, with no recycling.
         */
        override fun getDropDownView(
            position: Int, convertView: View?, parent: ViewGroup
        ): View {
            val inflatedView: TextView =
                mInflater.inflate(R.layout.item_installment, parent, false) as TextView
            inflatedView.text = items[position].text
            return inflatedView
        }

        /**
         * Returns the live internal list, not a copy, so edits to it skip notifyDataSetChanged.
         */
        fun getItems(): ArrayList<IPicker> {
            return items
        }

        /**
         * Recycles convertView through the ViewHolder in its tag, so findViewById runs only when a
         * row is first inflated.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view: View?
            val holder: ViewHolder
            if (convertView == null) {
                holder = ViewHolder()
                view = mInflater.inflate(R.layout.item_bottom_picker, parent, false)
                holder.text = view!!.findViewById(R.id.text)
                view.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
                view = convertView
            }
            holder.text!!.text = getItem(position)!!.text
            return view
        }

        fun setItems(items: List<IPicker>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        override fun getItem(position: Int): IPicker? {
            return items[position]
        }

        fun getItems_2(): List<IPicker> {
            return this.items
        }

        override fun getPosition(item: IPicker?): Int {
            return items.indexOf(item)
        }

        /**
         * An index outside 0..size is silently ignored. An index equal to size appends.
         */
        fun addItem(index: Int, item: IPicker) {
            if (index < 0 || index > items.size) return
            items.add(index, item)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return items.size
        }

        inner class ViewHolder {
            var text: TextView? = null
        }
    }
}
