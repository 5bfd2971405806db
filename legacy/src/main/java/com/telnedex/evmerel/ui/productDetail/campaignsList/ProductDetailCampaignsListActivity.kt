/*
 * Shows a product's campaigns as a list that slides down when closed. onCreate binds the layout
 * first, then reads the "model" parcelable list, wires the close button, and builds the adapter
 * last. That order matters because initAdapter needs both mBinding and campaignsList set. The
 * activity itself serves as the close-click listener and as the adapter's item callback.
 */
package com.telnedex.evmerel.ui.productDetail.campaignsList

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityProductDetailCampaignsListBinding
import com.telnedex.evmerel.event.ProductDetailCampaignsCopyCodeClickInterface
import com.telnedex.evmerel.model.ProductDetailCampaign
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailCampaignsListActivity :
    AppCompatActivity(), View.OnClickListener, ProductDetailCampaignsCopyCodeClickInterface {

    lateinit var campaignsList:List<ProductDetailCampaign>

    private lateinit var mBinding: ActivityProductDetailCampaignsListBinding
    private lateinit var campaignsListAdapter: ProductDetailCampaignsListAdapter

    private fun initAdapter() {
        campaignsListAdapter =
            ProductDetailCampaignsListAdapter(this, campaignsList, this)
        mBinding.recyclerViewProductDetailCampaigns.adapter = campaignsListAdapter
    }

    /**
     * Leaves the screen below still while this one slides down, the same exit animation the close
     * button uses.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.no_change, R.anim.slide_down)
    }

    override fun onClick(v: View?) {
        finish()
        overridePendingTransition(R.anim.no_change, R.anim.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail_campaigns_list)
        mBinding.lifecycleOwner = this
        // A missing extra gives an empty list, so the adapter shows no rows and the lateinit is
        // always set before initAdapter reads it.
        campaignsList = intent.getParcelableArrayListExtra("model") ?: ArrayList()
        initListeners()
        initAdapter()
    }

    /**
     * Only redraws all rows. No selection state is kept here.
     */
    override fun clickItem(item: ProductDetailCampaign, itemView: View, adapterPosition: Int) {
        campaignsListAdapter.notifyDataSetChanged()
    }

    fun initListeners() {
        mBinding.imageViewProductDetailCampaignsListClose.setOnClickListener(this)
    }
}
