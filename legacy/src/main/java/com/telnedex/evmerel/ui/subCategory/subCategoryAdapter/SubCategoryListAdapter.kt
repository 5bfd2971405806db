/*
 * Lists CmsMenu entries by name and forwards a tapped entry to a SubMenuClickInterface. The list
 * is fixed at construction and has no setter. In a child list, onBindViewHolder sets row 0 in the
 * medium font and restores the inflated typeface on every other row, then bind fills in the text
 * and click handler.
 */
package com.telnedex.evmerel.ui.subCategory.subCategoryAdapter

import android.view.View
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.event.SubMenuClickInterface
import com.telnedex.evmerel.model.CmsMenu

class SubCategoryListAdapter(
    private val isChildren: Boolean,
    private val context: Context,
    private val model: List<CmsMenu>,
    private val listener: SubMenuClickInterface
) : RecyclerView.Adapter<SubCategoryListAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // In a child list the first entry is shown in the medium font
        if (isChildren && position == 0) {
            // The font is looked up again on every bind of row 0.
            val font: Typeface? = ResourcesCompat.getFont(context, R.font.jost_medium)
            holder.name.typeface = font
        } else {
            // Needed because rows are recycled: without it, a holder that once showed row 0 would
            // keep the medium font at another position.
            holder.name.typeface = holder.defaultTypeface
        }
        holder.bind(model[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflate = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflate, parent)
    }

    override fun getItemCount(): Int = model.size

    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.sub_categories_list_adapter,
                parent,
                false
            )
        ) {
        lateinit var name: AppCompatTextView
        private lateinit var global: RelativeLayout
        /**
         * This block must stay above defaultTypeface, because Kotlin runs initializers in order
         * and reading name before it is assigned would throw.
         */
        init {
            name =
                itemView.findViewById<View>(R.id.appCompatTextViewSubCategoriesListAdapterName) as AppCompatTextView
            global =
                itemView.findViewById<View>(R.id.relativeLayoutSubCategoriesListAdapterParent) as RelativeLayout
        }

        /**
         * The typeface the name view was inflated with, restored for rows not in the medium font.
         */
        val defaultTypeface: Typeface? = name.typeface

        fun bind(item: CmsMenu, listener: SubMenuClickInterface) {
            name.text = item.name
            // Replaces the previous handler on each bind, so a tap reports the item currently
            // shown.
            global.setOnClickListener {
                listener.clickItem(item)
            }
        }
    }
}
