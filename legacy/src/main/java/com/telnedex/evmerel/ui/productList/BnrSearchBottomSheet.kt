/*
 * Builds a search bottom sheet in code, without a layout file: a single-line search field above a
 * button. Edits to the field go to onClear or onAutoComplete. The search key updates
 * recentSearches and fires its callbacks in a fixed order. The button empties both the field and
 * that list. recentSearches lives only as long as this fragment instance.
 */
package com.telnedex.evmerel.ui.productList

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R

/**
 * Search sheet of the listing. Typing asks for suggestions; the search action saves the text,
 * hands it to onSearch (with isResultPage as given) and closes the sheet. The searches made here
 * are the recent ones it reports and clears.
 */
class BnrSearchBottomSheet(
    private val isResultPage: Boolean,
    private val hostContext: Context,
    private val onSearch: (text: String, isResultPage: Boolean) -> Unit,
    private val onClear: () -> Unit,
    private val onAutoComplete: (searchText: String) -> Unit,
    private val onRecentSuggestions: (suggestionList: List<String>) -> Unit,
    private val onSaveSuggestion: (searchText: String) -> Unit,
    private val onClearSuggestions: (suggestionList: List<String>) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Kept newest first with no duplicates, so repeating a search moves it to the front: searching
     * "a" turns [b, a] into [a, b].
     */
    private val recentSearches = mutableListOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Converts 16 dp to pixels using the host's density, so at density 2.0 the padding is 32
        // px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, hostContext.resources.displayMetrics).toInt()
        val root = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        val searchField = EditText(inflater.context).apply {
            hint = getString(R.string.bnr_search_hint)
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            isSingleLine = true
        }
        searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                // An empty field, including the one left by the clear button, calls onClear
                // instead of onAutoComplete.
                if (text.isEmpty()) onClear() else onAutoComplete(text)
            }
        })
        searchField.setOnEditorActionListener { _, actionId, _ ->
            val text = searchField.text?.toString()?.trim().orEmpty()
            // The text is trimmed first, so whitespace-only input returns false and the keyboard
            // handles the action itself.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && text.isNotEmpty()) {
                recentSearches.remove(text)
                recentSearches.add(0, text)
                onSaveSuggestion(text)
                // A copy is passed, so later moves or clears of recentSearches do not change what
                // the receiver got.
                onRecentSuggestions(recentSearches.toList())
                onSearch(text, isResultPage)
                dismiss()
                true
            } else false
        }
        root.addView(searchField)
        root.addView(Button(inflater.context).apply {
            text = getString(R.string.bnr_search_clear_recent)
            setOnClickListener {
                // setText("") triggers afterTextChanged, so onClear fires before
                // onClearSuggestions.
                searchField.setText("")
                // The copy is taken before clear(), so the receiver gets the entries being
                // removed.
                onClearSuggestions(recentSearches.toList())
                recentSearches.clear()
            }
        })
        return root
    }
}
