/*
 * Shows the user's favorite lists as rows, each with a two-column grid of product images, a share
 * button and an edit-name button. createBinding builds every row once, giving it its own image
 * adapter and click listeners, and bind fills the row with its item and image grid. The shared
 * selectedMode observable goes to every row's binding, and while it is true a tap toggles that
 * row's isSelected flag. Resetting selection sends a CheckedChanged payload, so rows refresh
 * without resubmitting their image lists.
 */
package com.telnedex.evmerel.ui.favorites.userLists.userListsAdapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemUserListsBinding
import com.telnedex.evmerel.model.response.userListsResponse.UserListItem
import com.telnedex.evmerel.model.response.userListsResponse.UserListsProduct
import com.telnedex.evmerel.ui.favorites.userLists.UserListsImageAdapter
import com.telnedex.evmerel.utils.ext.bindingInflate
import kotlin.random.Random

class UserListsAdapter(
    private val selectedMode: ObservableField<Boolean>,
    private val itemClickCallback: (UserListItem?) -> Unit,
    private val shareCallback: (UserListItem?) -> Unit,
    private val editNameCallback: (UserListItem?) -> Unit
) : BaseAdapter<UserListItem>(diffCallback) {

    /**
     * Musteri listelerini isaretlerken view'larin yenilenmesini engellemek icin
     */
    class CheckedChanged

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<UserListItem>() {
            override fun areItemsTheSame(
                oldItem: UserListItem,
                newItem: UserListItem
            ): Boolean {
                // Rows count as the same list when favoriteListId matches, so a renamed or
                // reordered list keeps its row.
                return oldItem.favoriteListId == newItem.favoriteListId
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: UserListItem,
                newItem: UserListItem
            ): Boolean {
                // Contents are compared by hashCode alone, so two items with equal hash codes
                // count as unchanged and the row is not rebound.
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    // Resim listesi en az 4 ogeye tamamlanir,
    // eksik kalanlar sahte urunlerle doldurulur
    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        (binding as ItemUserListsBinding).item = getItem(position)
        // Images are resubmitted only for a non-null payload list with no CheckedChanged entry,
        // such as an empty list; a null payload list skips the image refresh too.
        if (payloads != null && payloads.none { it is CheckedChanged }) {
            // CheckedChanged payload'unda resim listesi yeniden gonderilmez
            val imageList = mutableListOf<UserListsProduct>().apply {
                binding.item?.favoriteListProducts?.let { addAll(it) }
                // A list with 1 product gets 3 placeholders with random ids to fill the grid to 4
                // cells, while a list with 5 products keeps all 5 and gets none.
                while (size < 4) add(UserListsProduct(productId = Random.nextInt()))
            }
            (binding.rvImages.adapter as UserListsImageAdapter).submitList(imageList)
        }
    }

    /**
     * Listedeki ayni id'li listenin gizlilik durumunu gunceller ve o satiri yeniler
     *
     * @param item gizlilik durumu alinacak liste
     */
    fun changeListPrivacy(item: UserListItem?){
        // The matching item is changed in place and its row is notified directly, because the same
        // object would look unchanged to the diff; a null item matches rows whose id is null and
        // marks them private.
        currentList.forEachIndexed { index, any ->
            any as UserListItem
            if(any.favoriteListId == item?.favoriteListId){
                any.favoriteListIsPublic = item?.favoriteListIsPublic == true
                notifyItemChanged(index)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelectedItems() {
        currentList.forEachIndexed { index, any ->
            any as UserListItem
            any.isSelected.set(false)
            // The CheckedChanged payload makes bind skip the image resubmit, so only the checkbox
            // state is redrawn.
            notifyItemChanged(index, CheckedChanged())
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = parent.bindingInflate<ItemUserListsBinding>(R.layout.item_user_lists)
        val imagesAdapter = UserListsImageAdapter()
        binding.run {
            rvImages.layoutManager = GridLayoutManager(rvImages.context, 2)
            rvImages.adapter = imagesAdapter
            this.selectedMode = this@UserListsAdapter.selectedMode
            root.setOnClickListener {
                // In selection mode a tap flips the row's selection before the click callback
                // runs, and the callback fires in both modes.
                val shouldUpdateSelectedState = this@UserListsAdapter.selectedMode.get() == true
                if (shouldUpdateSelectedState) {
                    item?.isSelected?.set(!item?.isSelected?.get()!!)
                }
                // The item is read at click time, so a recycled row reports the item it currently
                // shows.
                itemClickCallback(binding.item)
            }
            btnEditListName.setOnClickListener {
                editNameCallback(binding.item)
            }
            btnShare.setOnClickListener {
                shareCallback(binding.item)
            }
        }
        return binding
    }


}
