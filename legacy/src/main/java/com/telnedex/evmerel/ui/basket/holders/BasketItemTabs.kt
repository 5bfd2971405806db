/*
 * Shows a row of tabs, one per basket option, and reports the chosen option to the click listener.
 * The tabs and the stored options list are set only on the first bind, while the layout has no
 * tabs. Later binds leave both unchanged, even when they pass different data.
 */
package com.telnedex.evmerel.ui.basket.holders

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telnedex.evmerel.databinding.ItemBasketTabBinding
import com.telnedex.evmerel.databinding.ItemBasketTabsBinding
import com.telnedex.evmerel.ui.basket.BasketItemBuilder
import com.telnedex.evmerel.ui.basket.adapters.BasketAdapter

class BasketItemTabs(
    val binding: ItemBasketTabsBinding,
    val basketClickListener: BasketAdapter.BasketClickListener
) : RecyclerView.ViewHolder(binding.root) {

    var options: ArrayList<BasketItemBuilder.BasketOptions>? = null

    init {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position indexes options directly, so the tabs and the options must stay
                // in the same order. While options is null, selections are ignored.
                options?.let { basketClickListener.onTabClickListener(it[tab.position]) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    fun bind(data: ArrayList<BasketItemBuilder.BasketOptions>) {
        if (binding.tabLayout.tabCount == 0) {
            // options is stored before any tab is added, so a selection event fired while the tabs
            // are being added can already find its option.
            options = data
            data.forEach {
                binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
                    // Each tab uses its own inflated custom view, whose title variable is set from
                    // the option.
                    val view = ItemBasketTabBinding.inflate(LayoutInflater.from(this@BasketItemTabs.itemView.context))
                    view.title = it.title
                    customView = view.root
                })
            }
        }
    }
}
