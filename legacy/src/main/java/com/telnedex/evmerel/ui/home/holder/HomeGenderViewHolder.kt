/*
 * Binds the gender widget view to a CMS widget model, passing a parent index derived from the
 * holder's adapter position and the handler for its click events; both are set again on every
 * bind.
 */
package com.telnedex.evmerel.ui.home.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.HomeWidgetGenderBinding
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.ui.home.adapter.HomePageAdapter
import com.telnedex.evmerel.utils.ext.plusOne

@StabilityInferred(parameters = 0)
class HomeGenderViewHolder(val binding: HomeWidgetGenderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: CmsWidgetModel?,
        onItemClicked: (HomePageAdapter.Companion.ClickEvent) -> Unit
    ) {
        binding.gendRoot.setData(data, parentIndex = this.bindingAdapterPosition.plusOne())
        binding.gendRoot.clickEventHandler = onItemClicked
    }

}
