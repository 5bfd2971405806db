/*
 * Hands a CMS widget model and a parent index derived from the holder's adapter position to the
 * inspiration widget view. It then installs the callbacks for the see-all tap and for taps on
 * single inspiration items; both are replaced on each bind.
 */
package com.telnedex.evmerel.ui.home.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.HomeWidgetGetInspiredBinding
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.model.InspirationItem
import com.telnedex.evmerel.utils.ext.plusOne

@StabilityInferred(parameters = 0)
class HomeGetInspiredViewHolder(val binding: HomeWidgetGetInspiredBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        cmsWidgetModel: CmsWidgetModel,
        onInspireAllClicked: () -> Unit,
        onItemClicked: (inspirationItem: InspirationItem) -> Unit
    ) {
        binding.insRoot.setData(cmsWidgetModel, bindingAdapterPosition.plusOne())
        binding.insRoot.onAllClicked = onInspireAllClicked
        binding.insRoot.onInspirationItemClicked = onItemClicked
    }

}
