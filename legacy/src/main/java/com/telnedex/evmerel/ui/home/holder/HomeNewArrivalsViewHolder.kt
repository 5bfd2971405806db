/*
 * Hosts a new-arrivals view. Each bind hands the view the widget model and its adapter position
 * passed through plusOne, then replaces the view's callbacks with the caller's lambdas.
 */
package com.telnedex.evmerel.ui.home.holder

import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.HomeWidgetCmsNewArrivalsBinding
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.utils.ext.plusOne

class HomeNewArrivalsViewHolder(
    val binding: HomeWidgetCmsNewArrivalsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: CmsWidgetModel?, onFavClick: (Int) -> Unit, onUrlClick: (String) -> Unit) {
        binding.naNewArrivals.setData(data, bindingAdapterPosition.plusOne())
        // Show-all does nothing when data or its url is null.
        binding.naNewArrivals.onAllClicked = {
            data?.let {
                if (it.url != null) {
                    onUrlClick(it.url)
                }
            }
        }
        binding.naNewArrivals.onItemClicked = {
            onUrlClick(it)
        }
        // Only the position reaches onFavClick, and the fav value is dropped.
        binding.naNewArrivals.onFav = { fav, position ->
            onFavClick(position)
        }
    }
}
