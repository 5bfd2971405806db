/*
 * Tracks which user lists are picked in selection mode. changeItemSelection mirrors an item's
 * isSelected flag into a private list, selectedList and getSelectedListIds read that list, and
 * clearEmptyList empties it. Callers set isSelected before calling changeItemSelection, since the
 * flag decides between add and remove.
 */
package com.telnedex.evmerel.ui.favorites.userLists

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.model.response.userListsResponse.UserListItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@HiltViewModel
class UserListsViewModel @Inject constructor() : ViewModel() {

    /**
     * Starts false; as an ObservableField it notifies data binding when changed.
     */
    val selectedMode: ObservableField<Boolean> = ObservableField(false)

    private val mutableSelectedList: MutableList<UserListItem> = mutableListOf()

    /**
     * Returns the backing list itself, not a copy, so readers see later changes.
     */
    val selectedList: List<UserListItem>
        get() = mutableSelectedList

    fun changeItemSelection(item: UserListItem?) {
        if (item?.isSelected?.get() == true) {
            mutableSelectedList.add(item)
        } else {
            // Removal matches by favoriteListId, so another instance of the same list is still
            // removed; a null item removes the first entry whose id is null.
            mutableSelectedList.find { it.favoriteListId == item?.favoriteListId }?.let {
                mutableSelectedList.remove(it)
            }
        }
    }

    fun getSelectedListIds(): List<Int>? {
        // Null ids become 0, keeping one entry per selected item; for example, ids 4 and null give
        // [4, 0].
        return mutableSelectedList.map { it.favoriteListId ?: 0 }
    }

    fun clearEmptyList() {
            mutableSelectedList.clear()
    }
}
