/*
 * Shows an inspiration detail screen that collects view model state once the view exists and
 * requests products again on every resume. Each rendered state passes its data and three callbacks
 * to the custom view. Back switches the main activity to the first tab. A favorite toggle runs the
 * add or remove use case and then mirrors the change through Utils. A product click opens a
 * product detail activity. The binding is valid only between onViewCreated and onDestroyView.
 */
package com.telnedex.evmerel.ui.inspiration_collection

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentInspirationDetailBinding
import com.telnedex.evmerel.domain.user.AddToFavoritesUseCase
import com.telnedex.evmerel.domain.user.RemoveFromFavoritesUseCase
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.collectState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InspirationDetailFragment : Hilt_InspirationDetailFragment(R.layout.fragment_inspiration_detail) {

    private var _binding: FragmentInspirationDetailBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding: FragmentInspirationDetailBinding get() = _binding!!

    @Inject
    lateinit var addToFavoritesUseCase: AddToFavoritesUseCase

    @Inject
    lateinit var removeFromFavoritesUseCase: RemoveFromFavoritesUseCase

    val viewModel: InspirationDetailViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the product detail activity requests the
        // products again.
        viewModel.getProducts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentInspirationDetailBinding.bind(view)

        // The binding is set on the line above, so renderView can read it for each emitted state.
        collectState(viewModel.uiState) { renderView(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view be released while the fragment instance
        // lives on.
        _binding = null
    }

    // Views are only populated once the products flow is available
    private fun renderView(uiState: InspirationDetailUiState) = binding.run {
        // A null productsFlow renders nothing and leaves the earlier data and callbacks in place.
        uiState.productsFlow?.let {
            inspirationDetail.apply {
                setData(uiState)
                onBack = this@InspirationDetailFragment::onBack
                onFavorited = this@InspirationDetailFragment::onFavorited
                itemClick = this@InspirationDetailFragment::onProductClick
            }
        }
    }

    private fun onBack() {
        (requireActivity() as MainActivity).selectTab(0)
    }

    private fun onFavorited(id: Int, favorited: Boolean) {
        lifecycleScope.launch {
            // favorited is the new state: false removes the item and true adds it.
            if (favorited.not()) {
                // collect() with no action drains the flow, so Utils is updated only after the use
                // case finishes. If the flow throws, the Utils call is skipped.
                removeFromFavoritesUseCase(id).collect()
                Utils.removeFavoriteItem(id)
            } else {
                addToFavoritesUseCase(id, false).collect()
                Utils.setFavoriteItem(id)
            }
        }
    }

    fun onProductClick(productId: String) {
        val intent =
            Intent(requireActivity(), ProductDetailNewActivity::class.java).apply {
                // A non-numeric id stores a null extra, for example "42" gives 42 but "12a" gives
                // null.
                putExtra("productId", productId.toIntOrNull())
            }
        startActivity(intent)
    }
}
