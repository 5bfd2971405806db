/*
 * Recycler view holder that wraps a bare, empty View created from the given context.
 */
package com.telnedex.evmerel.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyHolder(val context:Context):RecyclerView.ViewHolder(View(context))
