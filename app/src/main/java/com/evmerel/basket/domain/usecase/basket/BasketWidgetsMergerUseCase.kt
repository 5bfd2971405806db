/*
 * Gathers up to three basket widget lists (most bought, added earlier, favorites), each turned by
 * a caller-supplied mapper into one shared item type, in a single map keyed by
 * BasketWidgetLayoutState. Each setter stores, appends or removes its list, moves mergeStatus
 * through a table of combined states, and then calls notifyObserver. notifyObserver hands the
 * whole map to the one registered listener, but only when isReady accepts the current set of keys
 * for the user's login state. The listener should be set before any data arrives, because earlier
 * notifications go to a no-op lambda and are not replayed.
 */
package com.evmerel.basket.domain.usecase.basket

import com.evmerel.basket.domain.model.basket.AddedEarlierProductUIModel
import com.evmerel.basket.domain.model.basket.TrendingProductUIModel
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesUIModel
import javax.inject.Inject

class BasketWidgetsMergerUseCase<T> @Inject constructor(
    private val getUserUseCase: UserSession
) {
    /**
     * Tracks which widget kinds have been added so far, combined pairwise up to ALL; callers can
     * read it, but only updateMergeStatus and removeMergeStatus change it.
     */
    var mergeStatus = BasketWidgetLayoutState.NONE
        private set

    /**
     * Readiness depends on which keys are present, not on list contents, so an empty list stored
     * under a key still counts; the listener receives this same mutable map object.
     */
    private val mergeWidgetData =
        mutableMapOf<BasketWidgetLayoutState, MutableList<T>>()

    /**
     * Starts as a no-op, so notifications before setObserver is called are dropped.
     */
    private var mergerObserver: (Map<BasketWidgetLayoutState, List<T>>) -> Unit =
        { _ -> }

    // Logged-in users wait for the expected widget combinations; guests only need most bought.
    private fun isReady(): Boolean {
        // Logged-in users are checked against combinations of stored keys; guests take the else
        // branch.
        return if (getUserUseCase.isLogin()) {
            when (mergeWidgetData.size) {
                // Three keys means every widget kind has been stored.
                3 -> {
                    mergeWidgetData.containsKey(BasketWidgetLayoutState.FAVORITES) &&
                            mergeWidgetData.containsKey(BasketWidgetLayoutState.ADDED_EARLIER) &&
                            mergeWidgetData.containsKey(BasketWidgetLayoutState.MOST_BOUGHT)
                }
                // Any two of the three kinds count as ready, for example most bought and favorites
                // without added earlier.
                2 -> {
                    (mergeWidgetData.containsKey(BasketWidgetLayoutState.MOST_BOUGHT) &&
                            mergeWidgetData.containsKey(BasketWidgetLayoutState.ADDED_EARLIER)) ||
                            (mergeWidgetData.containsKey(BasketWidgetLayoutState.MOST_BOUGHT) &&
                                    mergeWidgetData.containsKey(BasketWidgetLayoutState.FAVORITES)) ||
                            (mergeWidgetData.containsKey(BasketWidgetLayoutState.FAVORITES) &&
                                    mergeWidgetData.containsKey(BasketWidgetLayoutState.ADDED_EARLIER))
                }
                // A single list is enough only if it is most bought or added earlier; favorites
                // alone keeps the listener waiting.
                1 -> {
                    mergeWidgetData.containsKey(BasketWidgetLayoutState.MOST_BOUGHT) ||
                            mergeWidgetData.containsKey(BasketWidgetLayoutState.ADDED_EARLIER)
                }
                else -> {
                    false
                }
            }
        } else {
            // Guests are ready as soon as most bought is stored, whatever else the map holds.
            mergeWidgetData.containsKey(BasketWidgetLayoutState.MOST_BOUGHT)
        }
    }

    fun setObserver(listener: (Map<BasketWidgetLayoutState, List<T>>) -> Unit) {
        mergerObserver = listener
    }

    fun setMostBoughtList(
        data: TrendingProductUIModel,
        mapper: (TrendingProductUIModel) -> MutableList<T>
    ) {
        // Replaces any earlier list without checking it for emptiness, so an empty mapped result
        // still makes most bought count as present.
        mergeWidgetData[BasketWidgetLayoutState.MOST_BOUGHT] = mapper.invoke(data)
        updateMergeStatus(BasketWidgetLayoutState.MOST_BOUGHT)
        notifyObserver()
    }

    fun setAddedEarlierList(
        data: AddedEarlierProductUIModel,
        mapper: (AddedEarlierProductUIModel) -> MutableList<T>
    ) {
        // A null or empty result removes the key so it stops counting toward readiness; the
        // listener is still notified, so with most bought and favorites left it fires with two
        // entries.
        if (data.list.isNullOrEmpty()) {
            mergeWidgetData.remove(BasketWidgetLayoutState.ADDED_EARLIER)
            removeMergeStatus(BasketWidgetLayoutState.ADDED_EARLIER)
        } else {
            mergeWidgetData[BasketWidgetLayoutState.ADDED_EARLIER] = mapper.invoke(data)
            updateMergeStatus(BasketWidgetLayoutState.ADDED_EARLIER)
        }
        notifyObserver()
    }

    fun setFavoriteList(
        data: FavoritesUIModel,
        mapper: (FavoritesUIModel) -> MutableList<T>
    ) {
        mergeWidgetData[BasketWidgetLayoutState.FAVORITES] = mapper.invoke(data)
        updateMergeStatus(BasketWidgetLayoutState.FAVORITES)
        notifyObserver()
    }

    /**
     * The mapper may return null, which leaves the map and status untouched and sends no
     * notification.
     */
    fun updateFavoriteList(
        data: FavoritesUIModel,
        mapper: (FavoritesUIModel) -> MutableList<T>?
    ) {
        val favorites = mapper.invoke(data)
        if (favorites != null) {
            // A missing or empty favorites list is replaced; otherwise the new items are appended,
            // so a call with 10 items followed by one with 5 leaves 15.
            if (mergeWidgetData[BasketWidgetLayoutState.FAVORITES].isNullOrEmpty()) {
                mergeWidgetData[BasketWidgetLayoutState.FAVORITES] = favorites
            } else {
                mergeWidgetData[BasketWidgetLayoutState.FAVORITES]?.addAll(favorites)
            }
            updateMergeStatus(BasketWidgetLayoutState.FAVORITES)
            notifyObserver()
        }
    }

    /**
     * Adds or removes one favorite in place without touching mergeStatus; if no favorites list is
     * stored, the safe call does nothing but the listener is still notified.
     */
    fun updateFavoriteList(
        item: T?,
        isRemove: Boolean
    ) {
        if (item != null) {
            if (isRemove) {
                mergeWidgetData[BasketWidgetLayoutState.FAVORITES]?.remove(item)
            } else {
                mergeWidgetData[BasketWidgetLayoutState.FAVORITES]?.add(item)
            }
            notifyObserver()
        }
    }

    /**
     * This is the only path by which the listener is called, and it is gated by isReady.
     */
    private fun notifyObserver() {
        if (isReady()) {
            mergerObserver(mergeWidgetData)
        }
    }

    private fun updateMergeStatus(newValue: BasketWidgetLayoutState) {
        // Example: NONE plus MOST_BOUGHT gives MOST_BOUGHT; adding ADDED_EARLIER then gives
        // MOST_BOUGHT_AND_ADDED_EARLIER, and adding FAVORITES gives ALL; adding a kind already
        // included leaves the state unchanged.
        mergeStatus = when (mergeStatus) {
            BasketWidgetLayoutState.NONE -> newValue
            BasketWidgetLayoutState.MOST_BOUGHT -> {
                when (newValue) {
                    BasketWidgetLayoutState.FAVORITES -> BasketWidgetLayoutState.MOST_BOUGHT_AND_FAVORITES
                    BasketWidgetLayoutState.ADDED_EARLIER -> BasketWidgetLayoutState.MOST_BOUGHT_AND_ADDED_EARLIER
                    else -> BasketWidgetLayoutState.MOST_BOUGHT
                }
            }
            BasketWidgetLayoutState.FAVORITES -> {
                when (newValue) {
                    BasketWidgetLayoutState.ADDED_EARLIER -> BasketWidgetLayoutState.ADDED_EARLIER_AND_FAVORITES
                    BasketWidgetLayoutState.MOST_BOUGHT -> BasketWidgetLayoutState.MOST_BOUGHT_AND_FAVORITES
                    else -> BasketWidgetLayoutState.FAVORITES
                }
            }
            BasketWidgetLayoutState.ADDED_EARLIER -> {
                when (newValue) {
                    BasketWidgetLayoutState.FAVORITES -> BasketWidgetLayoutState.ADDED_EARLIER_AND_FAVORITES
                    BasketWidgetLayoutState.MOST_BOUGHT -> BasketWidgetLayoutState.MOST_BOUGHT_AND_ADDED_EARLIER
                    else -> BasketWidgetLayoutState.ADDED_EARLIER
                }
            }
            // ALL stays ALL, whatever is added.
            BasketWidgetLayoutState.ALL -> BasketWidgetLayoutState.ALL
            BasketWidgetLayoutState.MOST_BOUGHT_AND_FAVORITES -> {
                when (newValue) {
                    BasketWidgetLayoutState.ADDED_EARLIER -> BasketWidgetLayoutState.ALL
                    else -> BasketWidgetLayoutState.MOST_BOUGHT_AND_FAVORITES
                }
            }
            BasketWidgetLayoutState.MOST_BOUGHT_AND_ADDED_EARLIER -> {
                when (newValue) {
                    BasketWidgetLayoutState.FAVORITES -> BasketWidgetLayoutState.ALL
                    else -> BasketWidgetLayoutState.MOST_BOUGHT_AND_ADDED_EARLIER
                }
            }
            BasketWidgetLayoutState.ADDED_EARLIER_AND_FAVORITES -> {
                when (newValue) {
                    BasketWidgetLayoutState.MOST_BOUGHT -> BasketWidgetLayoutState.ALL
                    else -> BasketWidgetLayoutState.ADDED_EARLIER_AND_FAVORITES
                }
            }
        }
    }

    private fun removeMergeStatus(removedValue: BasketWidgetLayoutState) {
        // Only removing ADDED_EARLIER changes the state, for example ALL becomes
        // MOST_BOUGHT_AND_FAVORITES; any state without added earlier falls through unchanged.
        mergeStatus = when (mergeStatus) {
            BasketWidgetLayoutState.ALL -> {
                when (removedValue) {
                    BasketWidgetLayoutState.ADDED_EARLIER -> BasketWidgetLayoutState.MOST_BOUGHT_AND_FAVORITES
                    else -> BasketWidgetLayoutState.ALL
                }
            }
            BasketWidgetLayoutState.ADDED_EARLIER -> {
                when (removedValue) {
                    BasketWidgetLayoutState.ADDED_EARLIER -> BasketWidgetLayoutState.NONE
                    else -> BasketWidgetLayoutState.ADDED_EARLIER
                }
            }
            BasketWidgetLayoutState.MOST_BOUGHT_AND_ADDED_EARLIER -> {
                when (removedValue) {
                    BasketWidgetLayoutState.ADDED_EARLIER -> BasketWidgetLayoutState.MOST_BOUGHT
                    else -> BasketWidgetLayoutState.MOST_BOUGHT_AND_ADDED_EARLIER
                }
            }
            BasketWidgetLayoutState.ADDED_EARLIER_AND_FAVORITES -> {
                when (removedValue) {
                    BasketWidgetLayoutState.ADDED_EARLIER -> BasketWidgetLayoutState.FAVORITES
                    else -> BasketWidgetLayoutState.ADDED_EARLIER_AND_FAVORITES
                }
            }
            else -> mergeStatus
        }
    }
}
