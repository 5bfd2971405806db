/*
 * Lists campaigns with a title and content per row. Tapping a row copies that campaign's code to
 * the system clipboard and shows a long toast. The owning activity supplies the context and the
 * list. getItemCount reads the list size on every call, so the list must not change without
 * notifying the adapter.
 */
package com.telnedex.evmerel.ui.productDetail.campaignsList

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ItemProductDetailCampaignsBinding
import com.telnedex.evmerel.event.ProductDetailCampaignsCopyCodeClickInterface
import com.telnedex.evmerel.model.ProductDetailCampaign

class ProductDetailCampaignsListAdapter(
    private val context: Context,
    private val model: List<ProductDetailCampaign>,
    private val listener: ProductDetailCampaignsCopyCodeClickInterface
) : RecyclerView.Adapter<ProductDetailCampaignsListAdapter.CampaignItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CampaignItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val binding = ItemProductDetailCampaignsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CampaignItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CampaignItemViewHolder,
        position: Int
    ) {
        holder.binding.appCompatTextViewProductDetailCampaignItemTitle.text =
            model[position].title
        holder.binding.appCompatTextViewProductDetailCampaignItemContent.text =
            model[position].content
        // The listener captures the bind-time position. It is replaced each time the holder is
        // rebound, so it matches the row as long as the list does not shift between binds.
        holder.binding.root.setOnClickListener { copyText(position) }
    }

    private fun copyText(position: Int) {
        // The label "campaignCode" only describes the clip. The text that gets pasted is the
        // campaign's code.
        val clip =
            ClipData.newPlainText("campaignCode", model[position].code)
        val clipBoard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipBoard.setPrimaryClip(clip)
        Toast.makeText(
            context,
            context.getString(R.string.text_product_detail_campaign_code_copied),
            Toast.LENGTH_LONG
        ).show()
    }


    /**
     * Returns the primary clip's first item as text. It returns an empty string when there is no
     * clip, no item, or no text.
     */
    private fun getCopiedText(): String {
        val clipBoard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = clipBoard.primaryClip
        return clipData?.getItemAt(0)?.text?.toString() ?: ""
    }

    override fun getItemCount(): Int {
        return model.size
    }

    /**
     * Exposes the binding so onBindViewHolder can set views directly without lookups.
     */
    class CampaignItemViewHolder(val binding: ItemProductDetailCampaignsBinding) :
        RecyclerView.ViewHolder(binding.root)

}
