/*
 * Loads brands from the use case, keeps the full list, and publishes a search-filtered,
 * alphabetically sorted list with a header before each first-letter group. getBrands puts each
 * emission into brandList and calls filterBrands with no search text. filterBrands narrows and
 * sorts into filterList. updateFilterList turns that into rows and a letter index on LiveData.
 */
package com.telnedex.evmerel.ui.category.brands

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnedex.evmerel.domain.category.GetBrandsUseCase
import com.telnedex.evmerel.utils.ext.clearAddAll
import com.telnedex.evmerel.utils.ext.safeGet

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class BrandsViewModel @Inject constructor(
    private val brandsUseCase: GetBrandsUseCase
): ViewModel() {

    data class BrandModel(
        val brandName: String,
        val id: Int
    )

    val brandFilteredList = MutableLiveData<List<BrandsItem>>()
    val letterFilteredList = MutableLiveData<List<String>>()
    /**
     * Full list from the latest emission; every search filters from it.
     */
    private val brandList = ArrayList<BrandsItem.Brand>()

    private val filterList = ArrayList<BrandsItem.Brand>()
    private val letterList = ArrayList<String>()

    // Groups the filtered brands under a header for each new first letter
    private fun updateFilterList() {
        /**
         * Starting empty makes the first brand with a non-empty name open a header.
         */
        var selectedLetter = ""
        val filteredList = arrayListOf<BrandsItem>()
        this.letterList.clear()
        filterList.forEach {
            val letter = it.brandName.substring(0, 1.coerceAtMost(it.brandName.length))
            Log.e("BrandsLog", (selectedLetter.uppercase(Locale.ROOT) != letter.uppercase(Locale.ROOT)).toString())
            Log.e("BrandsLog", "Selected Letter:"+selectedLetter)
            Log.e("BrandsLog", "LETTER:"+letter)

            // The check ignores case, so after "Apple", "adidas" stays under header "A"; the
            // lowercase sort keeps such names adjacent, so each letter gets one header.
            if (selectedLetter.uppercase(Locale.ROOT) != letter.uppercase(Locale.ROOT)) {
                this.letterList.add(letter.uppercase(Locale.ROOT).safeGet())
                filteredList.add(BrandsItem.Header(letter.uppercase(Locale.ROOT)))
                selectedLetter = letter
            }
            filteredList.add(it)
        }
        brandFilteredList.value = filteredList
        letterFilteredList.value = letterList
    }

    fun filterBrands(searchName: String? = null) {
        // Matches a substring without regard to case, e.g. "ike" matches "Nike".
        filterList.clearAddAll(brandList.filter {
            it.brandName?.lowercase(Locale.ROOT)?.contains(searchName?.lowercase(Locale.ROOT).safeGet()) == true
        }.sortedBy { it.brandName.lowercase(Locale.ROOT) })
        updateFilterList()
    }

    private fun getBrands(): Job = viewModelScope.launch {
        brandsUseCase.invoke(GetBrandsUseCase.Params(isEvmerelNow = false, isBrandCategory = true))
            .catch { }
            .collect {
                // Each emission replaces the full list, and the refilter uses no search text, so
                // any earlier search is dropped.
                brandList.clearAddAll(it)
                filterBrands()
            }
    }

    fun initVM() {
        getBrands()
    }
}
