/*
 * Shows basket option choices as tabs and reports the chosen one to the basket listener. bind
 * stores the list in options and inflates one custom tab view per option, in list order. The
 * selection callback then maps the tab position back to an option.
 */
package com.telnedex.evmerel.now.ui.basket.holders

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telnedex.evmerel.databinding.ItemBasketTabBinding
import com.telnedex.evmerel.databinding.ItemBasketTabsBinding
import com.telnedex.evmerel.now.ui.basket.NowBasketItemBuilder
import com.telnedex.evmerel.now.ui.basket.adapters.NowBasketAdapter
import java.util.ArrayList

class BasketItemTabs(
    val binding: ItemBasketTabsBinding,
    val basketClickListener: NowBasketAdapter.BasketClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first bind, so a selection before that is ignored.
     */
    var options: ArrayList<NowBasketItemBuilder.BasketOptions>? = null

    init {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                options?.let {
                    // tab.position indexes options directly, so the tabs and options must keep the
                    // same order and count. For example, selecting the third tab sends options[2].
                    basketClickListener.onTabClickListener(it[tab.position])
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun bind(data: ArrayList<NowBasketItemBuilder.BasketOptions>) {
        // Tabs are built only once; later binds keep the existing tabs
        if (binding.tabLayout.tabCount == 0) {
            // Options are stored before any tab is added, because TabLayout selects the first tab
            // added to an empty layout and that fires onTabSelected, which reads options.
            options = data
            data.forEach { option ->
                val tabModel = binding.tabLayout.newTab()
                val tab = ItemBasketTabBinding.inflate(LayoutInflater.from(itemView.context))
                tab.title = option.title
                tabModel.customView = tab.root
                binding.tabLayout.addTab(tabModel)
            }
        }
    }
}
