/*
 * Collects two product lists, earlier-added items and favorites, each turned into the widget type
 * T by a caller-supplied mapper, in one map keyed by section. Each set or update call writes into
 * that map, moves mergeStatus forward through updateMergeStatus, and then notifyObserver hands the
 * whole map to the single registered listener if isReady allows it. setObserver should be called
 * before the lists arrive, because earlier notifications go to the empty default lambda and are
 * not replayed.
 */
package com.evmerel.basket.domain.usecase.checkout

import com.evmerel.basket.domain.model.basket.AddedEarlierProductUIModel
import com.evmerel.core.ext.getSafeZero
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesUIModel
import javax.inject.Inject

class SuccessWidgetsMergerUseCase<T> @Inject constructor(
    private val getUserUseCase: UserSession
) {

    /**
     * Records which sections have arrived; set calls only add sections to it, and only
     * removeFavoriteState takes one away.
     */
    var mergeStatus: SuccessWidgetLayoutState = SuccessWidgetLayoutState.NONE
        private set
    /**
     * The favorites list is changed in place by updateFavoriteList, and the listener receives this
     * same map object, typed read-only.
     */
    private val mergeWidgetData: MutableMap<SuccessWidgetLayoutState, MutableList<T>> = mutableMapOf()
    private var mergerObserver: (Map<SuccessWidgetLayoutState, List<T>>) -> Unit = {}

    // Only a logged-in user gets the widgets; with two entries both sections must be present.
    private fun isReady(): Boolean {
        if (!getUserUseCase.isLogin()) return false

        // The map can only hold the two section keys, so size 0 returns false and a single section
        // is enough on its own.
        return when (mergeWidgetData.size) {
            1 -> true
            2 -> {
                mergeWidgetData.containsKey(SuccessWidgetLayoutState.FAVORITES) &&
                        mergeWidgetData.containsKey(SuccessWidgetLayoutState.ADDED_EARLIER)
            }
            else -> return false
        }
    }

    fun setObserver(listener: (Map<SuccessWidgetLayoutState, List<T>>) -> Unit) {
        this.mergerObserver = listener
    }

    fun setAddedEarlierList(
        data: AddedEarlierProductUIModel,
        mapper: (AddedEarlierProductUIModel) -> MutableList<T>
    ) {
        mergeWidgetData[SuccessWidgetLayoutState.ADDED_EARLIER] = mapper(data)
        updateMergeStatus(SuccessWidgetLayoutState.ADDED_EARLIER)
        notifyObserver()
    }

    fun setFavoriteList(data: FavoritesUIModel, mapper: (FavoritesUIModel) -> MutableList<T>) {
        mergeWidgetData[SuccessWidgetLayoutState.FAVORITES] = mapper(data)
        updateMergeStatus(SuccessWidgetLayoutState.FAVORITES)
        notifyObserver()
    }

    /**
     * A null item is ignored, and adding before setFavoriteList has stored a favorites list does
     * nothing because the safe call skips the missing entry.
     */
    fun updateFavoriteList(item: T?, isRemove: Boolean) {
        if (item == null) return
        if (isRemove) {
            mergeWidgetData[SuccessWidgetLayoutState.FAVORITES]?.remove(item)
            // When the last favorite is removed, the status drops its favorites part while the
            // emptied list stays in the map.
            if (mergeWidgetData[SuccessWidgetLayoutState.FAVORITES]?.size.getSafeZero() == 0) {
                removeFavoriteState()
            }
        } else {
            mergeWidgetData[SuccessWidgetLayoutState.FAVORITES]?.run {
                add(item)
            }
        }
        notifyObserver()
    }

    private fun notifyObserver() {
        if (isReady()) mergerObserver.invoke(mergeWidgetData)
    }

    private fun updateMergeStatus(currentValue: SuccessWidgetLayoutState) {
        // Combines the current status with the section just set: NONE then FAVORITES gives
        // FAVORITES, and a later ADDED_EARLIER gives ADDED_EARLIER_AND_FAVORITES. Setting a
        // section that is already recorded leaves the status unchanged, and the combined state
        // never changes here.
        when (mergeStatus) {
            SuccessWidgetLayoutState.ADDED_EARLIER -> {
                when (currentValue) {
                    SuccessWidgetLayoutState.FAVORITES -> mergeStatus =
                        SuccessWidgetLayoutState.ADDED_EARLIER_AND_FAVORITES
                    else -> mergeStatus = SuccessWidgetLayoutState.ADDED_EARLIER
                }
            }
            SuccessWidgetLayoutState.FAVORITES -> {
                when (currentValue) {
                    SuccessWidgetLayoutState.ADDED_EARLIER -> mergeStatus =
                        SuccessWidgetLayoutState.ADDED_EARLIER_AND_FAVORITES
                    else -> mergeStatus = SuccessWidgetLayoutState.FAVORITES
                }
            }
            SuccessWidgetLayoutState.NONE -> {
                mergeStatus = currentValue
            }
            SuccessWidgetLayoutState.ADDED_EARLIER_AND_FAVORITES -> {
                mergeStatus = SuccessWidgetLayoutState.ADDED_EARLIER_AND_FAVORITES
            }
        }
    }

    /**
     * Only a status that includes favorites changes; ADDED_EARLIER_AND_FAVORITES becomes
     * ADDED_EARLIER, and ADDED_EARLIER or NONE stay as they are.
     */
    private fun removeFavoriteState() {
        if (mergeStatus == SuccessWidgetLayoutState.ADDED_EARLIER_AND_FAVORITES) {
            mergeStatus = SuccessWidgetLayoutState.ADDED_EARLIER
        } else if (mergeStatus == SuccessWidgetLayoutState.FAVORITES) {
            mergeStatus = SuccessWidgetLayoutState.NONE
        }
        notifyObserver()
    }
}
