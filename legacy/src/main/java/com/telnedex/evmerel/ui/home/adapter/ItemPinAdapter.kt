/*
 * Shows CMS image banners with tappable pins laid over them, one PinHolder per item. The owner
 * sets parentIndex and assigns list; the setter refills the existing ArrayList and rebinds every
 * row. On bind, a holder clears its pin layer and posts one task per positioned pin. Each task
 * places a pin at a fraction of the layer's measured size. Tapping a pin logs a promotion event
 * and passes the Pin to the shared HomeClickListener. The "show all" view sends the item's url
 * through the same listener.
 */
package com.telnedex.evmerel.ui.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.recyclerview.widget.RecyclerView

import com.telnedex.evmerel.databinding.DialogCmsPinBinding
import com.telnedex.evmerel.databinding.ItemCmsPinBinding
import com.telnedex.evmerel.databinding.LayoutCmsPinBinding
import com.telnedex.evmerel.model.cms.CmsItemModel
import com.telnedex.evmerel.model.cms.Pin
import com.telnedex.evmerel.model.cms.Position
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.plusOne
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.toPx

class ItemPinAdapter(private val homeClickListener: HomePageAdapter.HomeClickListener)  :RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Copied into each holder at creation, so holders created earlier keep the old value.
     */
    var parentIndex: Int = 0

    var list :ArrayList<CmsItemModel> = arrayListOf()
        set(value) {
            with(list) {
                clear()
                addAll(value)
                // Every row is rebound, and each rebind clears and re-places all of that row's
                // pins.
                notifyDataSetChanged()
            }
        }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PinHolder) {
            holder.bind(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return  PinHolder(LayoutCmsPinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ,homeClickListener, parentIndex
        )
    }

    override fun getItemCount()= list.size

    class PinHolder(val binding: LayoutCmsPinBinding
    ,private val homeClickListener: HomePageAdapter.HomeClickListener, val parentIndex: Int = 0
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            // Uses whatever item the holder was last bound to; before any bind, binding.data is
            // null and the tap does nothing.
            binding.tvShowAll.setOnClickListener {
                binding.data?.let { data ->
                    homeClickListener.onUrlClick(data.url.safeGet())
                }
            }
        }

        // Places a pin on the layer at the given relative position.
        private fun addPin(position: Position): View {

            // Attached straight into clPinLayer. A generated id is needed because ConstraintSet
            // identifies views by id. Cloning captures the layer's current constraints, so pins
            // placed earlier keep theirs. Margins scale the layer size: a 1000 px wide layer with
            // getXPercent() of 0.25 gives a start margin of 250 px, truncated by toInt.
            val cmsItemPinBinding = ItemCmsPinBinding.inflate(LayoutInflater.from(itemView.context), binding.clPinLayer, true)
            cmsItemPinBinding.root.id = View.generateViewId()
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clPinLayer)
            constraintSet.connect(cmsItemPinBinding.root.id, START, binding.clPinLayer.id, START, (binding.clPinLayer.width * position.getXPercent()).toInt())
            constraintSet.connect(cmsItemPinBinding.root.id, TOP, binding.clPinLayer.id, TOP, (binding.clPinLayer.height * position.getYPercent()).toInt())
            constraintSet.applyTo(binding.clPinLayer)
            return cmsItemPinBinding.root
        }

        /**
         * Inflated with no parent because a PopupWindow has none. The anchor stays activated while
         * the popup is open; the dismiss listener clears it. Being focusable and
         * outside-touchable, the popup closes on an outside touch or back. It drops below the
         * anchor, shifted left by 150.toPx().
         */
        @SuppressLint("InflateParams")
        private fun showPinDialog(anchor: View, parent: View, data: Pin, clickListener: () -> Unit) {
            val popupBinding = DialogCmsPinBinding.inflate(LayoutInflater.from(itemView.context), null, false)
            popupBinding.pin = data
            popupBinding.root.setOnClickListener { clickListener() }
            val popupWindow = PopupWindow(
                popupBinding.root,
                WRAP_CONTENT,
                WRAP_CONTENT
            ).also {
                it.isOutsideTouchable = true
                it.isFocusable = true
                it.setOnDismissListener {
                    anchor.isActivated = false
                }
            }
            anchor.isActivated = true
            popupWindow.showAsDropDown(anchor, -150.toPx(), 0)
        }

        /**
         * Counts binds of this holder so that tasks posted by an earlier bind can tell they are
         * stale.
         */
        private var bindGeneration = 0

        fun bind(data: CmsItemModel) {
           binding.data  = data
            val generation = ++bindGeneration
            // Removes pins left from the previous item before new ones are posted.
            binding.clPinLayer.removeAllViews()

            data.pins?.forEach { pin ->
                pin.position?.let { position ->
                    // Posted so the layer has been measured before pins are placed.
                    binding.clPinLayer.post {
                        // If the holder was rebound before this task ran, skip it. For example,
                        // bind A posts with generation 1, then bind B raises the counter to 2, so
                        // A's tasks return without adding pins.
                        if (generation != bindGeneration) return@post
                        // The analytics label and image come from binding.data at tap time, while
                        // the pin passed to onPinClick is the one captured for this task.
                        addPin(position).setOnClickListener {
                            AnalyticManager.eventSelectPromotion("New Products Banners | $parentIndex - ${bindingAdapterPosition.plusOne()}", binding.data?.text, binding.data?.image, bindingAdapterPosition.plusOne() ,FirebaseAnalyticsManager.BnrSections.Evmerel)
                            homeClickListener.onPinClick(pin)
                        }
                    }
                }
            }
        }

    }
}
