/*
 * Shows address suggestions in a recycler list and hands the tapped suggestion to the callback
 * given at construction. BaseAdapter gets the companion's diff callback for comparing lists, and
 * calls createBinding to inflate each row and bind to fill it. The click listener is set once per
 * binding and reads whatever item that binding holds at tap time, so a recycled row reports the
 * suggestion it currently shows.
 */
package com.telnedex.evmerel.now.ui.adress

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseAdapter
import com.telnedex.evmerel.databinding.ItemAddressSuggestionBinding
import com.telnedex.evmerel.model.AddressSuggestionModel
import com.telnedex.evmerel.utils.ext.bindingInflate

class AddressSuggestionAdapter(
    private val callBack: (AddressSuggestionModel) -> Unit
) : BaseAdapter<AddressSuggestionModel>(diffCallback) {

    companion object {
        /**
         * Both checks compare only hashCode values, so two suggestions with equal hash codes count
         * as the same, unchanged row and are not redrawn.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<AddressSuggestionModel>() {
            override fun areContentsTheSame(oldItem: AddressSuggestionModel, newItem: AddressSuggestionModel): Boolean {
                return newItem.hashCode() == oldItem.hashCode()
            }

            override fun areItemsTheSame(oldItem: AddressSuggestionModel, newItem: AddressSuggestionModel): Boolean {
                return newItem.hashCode() == oldItem.hashCode()
            }
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = parent.bindingInflate<ItemAddressSuggestionBinding>(R.layout.item_address_suggestion)
        // The as? cast with let skips the callback when the binding holds no item yet.
        binding.root.setOnClickListener {
            (binding.item as? AddressSuggestionModel)?.let { callBack.invoke(it) }
        }
        return binding
    }

    override fun bind(binding: ViewDataBinding, position: Int, payloads: MutableList<Any>?) {
        // The cast holds because createBinding produces only ItemAddressSuggestionBinding rows;
        // any other binding would throw ClassCastException.
        val ban = binding as ItemAddressSuggestionBinding
        ban.item = getItem(position)
    }

}
