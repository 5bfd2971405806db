/*
 * Adapter for an order's status groups, where each row shows one UIOrderStatusGroup along with its
 * own nested product list. Rows come from an AsyncListDiffer keyed by orderId. onCreateViewHolder
 * gives each holder a fresh OrderDetailProductItemAdapter, and onBindViewHolder fills it with that
 * group's products. Item and product-detail callbacks pass through to the nested adapters, while
 * return-request and cargo clicks are answered here from the differ's current list.
 */
package com.telnedex.evmerel.ui.order.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.databinding.LayoutOrderDetailItemsBinding
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.model.response.Item
import com.telnedex.evmerel.model.uimodel.order.UIOrderStatusGroup
import com.telnedex.evmerel.utils.ext.show

private const val TAG = "OrderDetailAdapter"

class OrderDetailAdapter(
    private val onItemClick: (Item) -> Unit,
    private val onClickReturnRequest: (List<UIOrderStatusGroup>) -> Unit,
    private val onClickWhereIsCargo: (UIOrderStatusGroup) -> Unit,
    private val onProductDetailClick: (Int, Product, String, Double, ImageView) -> Unit,
) : RecyclerView.Adapter<OrderDetailAdapter.OrderDetailItemsHolder>() {

    class OrderDetailItemsHolder constructor(val binding: LayoutOrderDetailItemsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows count as the same item when orderId matches; contents are compared with equals, so any
     * changed field rebinds the row.
     */
    private val differCallback = object : DiffUtil.ItemCallback<UIOrderStatusGroup>() {
        override fun areItemsTheSame(oldItem: UIOrderStatusGroup, newItem: UIOrderStatusGroup): Boolean {
            return oldItem.orderId == newItem.orderId
        }

        override fun areContentsTheSame(oldItem: UIOrderStatusGroup, newItem: UIOrderStatusGroup): Boolean {
            return oldItem == newItem
        }
    }
    private val differ = AsyncListDiffer(this, differCallback)
    /**
     * Reassigned in every onCreateViewHolder, so it holds only the newest holder's adapter;
     * onBindViewHolder reads each holder's own adapter from its RecyclerView instead.
     */
    private lateinit var productItemAdapter: OrderDetailProductItemAdapter

    fun updateList(orderDetailList: List<UIOrderStatusGroup>) {
        // After submitList, notifyDataSetChanged forces every visible row to rebind, in addition
        // to the differ's own change events.
        differ.submitList(orderDetailList)
        this@OrderDetailAdapter.notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: OrderDetailItemsHolder, position: Int) {
        val binding = holder.binding
        val item = differ.currentList[position]


        binding.uiOrderStatus = item
        // The cast holds because onCreateViewHolder always installs an
        // OrderDetailProductItemAdapter on this RecyclerView.
        val productItemAdapter = binding.rvOrderDetailItem.adapter as OrderDetailProductItemAdapter
        productItemAdapter.updateList(item.uiOrderProductItems)

        // The flag is true when any action applies. The nullable canBeReturn and hasReturnDemand
        // count only when exactly true, so null acts as false. Example: with all others false and
        // isValidInvoice true, the flag is true.
        binding.view7.show(
            item.isValidWhereIsCargo ||
                    item.isValidProductCancelable ||
                    (item.canBeReturn==true) ||
                    item.hasReturnDemand==true ||
                    item.isValidInvoice
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailItemsHolder {
        val binding =
            LayoutOrderDetailItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderDetailItemsHolder(binding).apply {
            binding.tvReturnRequest.setOnClickListener {
                // The position only filters out clicks on a holder being removed. The callback
                // receives every group in the list whose canBeReturn is true, not just this row;
                // for example, groups with true, null and false yield a one-element list.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onClickReturnRequest(
                        differ.currentList
                            .filter { it.canBeReturn==true }
                    )
                }
            }
            // The group is looked up at click time by bindingAdapterPosition, so it reflects the
            // current list rather than the item bound earlier. Clicks with no position are ignored.
            binding.tvWhereIsCargo.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onClickWhereIsCargo(
                        differ.currentList[position]
                    )
                }
            }

            // Each holder gets its own product adapter. onBindViewHolder fills this holder's
            // adapter with the bound group's products.
            productItemAdapter = OrderDetailProductItemAdapter(onItemClick, onProductDetailClick)
            binding.rvOrderDetailItem.adapter = productItemAdapter
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
