/*
 * RecyclerView adapter that inflates item_notifications_page rows into holders that cache their
 * text, image and container views. Since getItemCount reports zero, RecyclerView asks it for no
 * rows and nothing is ever bound.
 */
package com.telnedex.evmerel.ui.notificationsPage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R

class NotificationsPageAdapter(private val context: Context, private val listener: NotificationsClickInterface) : RecyclerView.Adapter<NotificationsPageAdapter.ViewHolder>() {

    /**
     * A constant zero means onCreateViewHolder and onBindViewHolder are never called for this
     * adapter.
     */
    override fun getItemCount(): Int {
        return 0
    }

    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup)  :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_notifications_page, parent, false)) {

        private var margin: Int = 0
        val radius = 3
        /**
         * Each lookup is asserted with !!, so a row layout missing any of these ids throws when
         * the holder is constructed.
         */
        var title: TextView = itemView.findViewById<TextView>(R.id.appCompatTextViewNotificationsTitle)!!

        private var desc: TextView = itemView.findViewById<TextView>(R.id.appCompatTextViewNotificationsDescription)!!
        private var date: TextView = itemView.findViewById<TextView>(R.id.appCompatTextViewNotificationsDate)!!
        private var image: ImageView = itemView.findViewById<ImageView>(R.id.imageViewNotificationsUrl)!!
        var parent: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.relativeLayoutNotificationsPageParent)!!
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsPageAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }



}
