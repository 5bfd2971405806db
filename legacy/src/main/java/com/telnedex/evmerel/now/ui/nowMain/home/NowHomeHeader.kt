package com.telnedex.evmerel.now.ui.nowMain.home

import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowHomeBinding

/** The header of the Now home screen (layout_now_home_header): logo and cart buttons. */
class NowHomeHeader(view: View) {
    val ibLogo: ImageButton = view.findViewById<ImageButton>(R.id.ibLogo)
    val ibCart: ImageButton = view.findViewById<ImageButton>(R.id.ibCart)
}

/** The header that fragment_now_home includes as tlHeader. */
val FragmentNowHomeBinding.tlHeader: NowHomeHeader
    get() = NowHomeHeader(root.findViewById<View>(R.id.tlHeader))

/** The stories row of fragment_now_home. */
val FragmentNowHomeBinding.rvStories: RecyclerView
    get() = root.findViewById<RecyclerView>(R.id.rvStories)
