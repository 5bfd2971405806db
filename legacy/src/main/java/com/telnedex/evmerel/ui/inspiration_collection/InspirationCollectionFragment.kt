/*
 * Shows the inspiration collection by filling the layout's ComposeView with Compose content driven
 * by the view model's collections flow. Each emitted ResourceState gives the item list and a
 * loading flag, and the list falls back to empty when data or result is null. Tapping an item
 * opens a detail fragment through the shared AppLinkNavigator, and the other callback switches
 * MainActivity to tab 0.
 */
package com.telnedex.evmerel.ui.inspiration_collection

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.telnedex.evmerel.R
import com.telnedex.evmerel.helper.AppLinkNavigator
import com.telnedex.evmerel.model.InspirationItem
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.ResourceState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InspirationCollectionFragment : Hilt_InspirationCollectionFragment(R.layout.fragment_inspiration_collection) {

    private val viewModel: InspirationViewModel by viewModels()

    fun navigateToInspirationDetail(inspirationItem: InspirationItem) {
        val fragment: Fragment = InspirationDetailFragment()
        // The item is stored under the key "inspirationItem", so whatever reads it back must use
        // that same key.
        fragment.arguments = bundleOf("inspirationItem" to inspirationItem)
        val instance = AppLinkNavigator.instance
        // The navigator's activity is set before replaceFragment so the swap runs on the current
        // host; the cast throws if the host is not MainActivity.
        instance.activity = requireActivity() as MainActivity
        instance.replaceFragment(fragment, "InsDetail")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val collectionsFlow = viewModel.collectionsFlow
        view.findViewById<ComposeView>(R.id.cvCompose)!!.setContent {
            // Until the flow emits, the state starts as Loading, so the first frame gets an empty
            // list with the loading flag true.
            val state = collectionsFlow.collectAsState(ResourceState.Loading())
            state.value.toString()
            InspirationCollection(
                state.value.data?.result ?: emptyList(),
                state.value is ResourceState.Loading,
                { (requireActivity() as MainActivity).selectTab(0) },
                { inspItem -> navigateToInspirationDetail(inspItem) }
            )
        }
    }
}
