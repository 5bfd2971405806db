/*
 * Adapter for list-name suggestions built on BaseAdapter: diffCallback matches rows by name,
 * createBinding inflates a row and wires its click to the callback, and bind assigns the row's
 * model. The click handler and bind share the binding's item field, so a click reports whatever
 * bind last set.
 */
package com.telnedex.evmerel.ui.favorites.userLists

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemUserListSuggestionNameBinding
import com.telnedex.evmerel.model.UserListSuggestionNameModel
import com.telnedex.evmerel.utils.ext.bindingInflate

@StabilityInferred(parameters = 0)
class UserListSuggestionNameAdapter(private val callback: (UserListSuggestionNameModel?) -> Unit) :
    BaseAdapter<UserListSuggestionNameModel>(diffCallback) {
    companion object {
        /**
         * Equal names mean the same row; contents are compared by hashCode, so a row redraws only
         * when the model's hashCode changes.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<UserListSuggestionNameModel>() {
            override fun areItemsTheSame(
                oldItem: UserListSuggestionNameModel,
                newItem: UserListSuggestionNameModel
            ): Boolean = oldItem.name == newItem.name

            override fun areContentsTheSame(
                oldItem: UserListSuggestionNameModel,
                newItem: UserListSuggestionNameModel
            ): Boolean = oldItem.hashCode() == newItem.hashCode()
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = parent.bindingInflate<ItemUserListSuggestionNameBinding>(
            R.layout.item_user_list_suggestion_name
        )
        binding.root.setOnClickListener {
            // Reads the item at click time rather than capturing it here, since one binding is
            // reused across positions; passes null if bind has not run yet.
            callback.invoke(binding.item)
        }
        return binding
    }

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        // The cast holds because createBinding only ever returns this binding type.
        val itemBinding = binding as ItemUserListSuggestionNameBinding
        itemBinding.item = getItem(position)
    }
}
