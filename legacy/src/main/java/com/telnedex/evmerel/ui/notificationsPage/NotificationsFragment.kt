/*
 * Fragment that lists notifications in a vertical RecyclerView with dividers, closes through the
 * activity's back press, and acts as the list's click handler. onViewCreated binds the layout
 * before anything reads mBinding, and initView then sets the close listener and the adapter, in
 * that order. A clicked link starting with http goes to AppLinkRouter and any other link goes to
 * MainActivity.handleDeepLink, so both paths need the hosting activity to be a MainActivity.
 */
package com.telnedex.evmerel.ui.notificationsPage

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNotificationsBinding
import com.telnedex.evmerel.helper.AppLinkRouter
import com.telnedex.evmerel.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class NotificationsFragment : NotificationsClickInterface,
    Hilt_NotificationsFragment(R.layout.fragment_notifications) {


    /**
     * Set in onViewCreated; because it is lateinit, reading it earlier throws.
     */
    private lateinit var mBinding: FragmentNotificationsBinding
    private lateinit var notificationsPageAdapter: NotificationsPageAdapter

    private fun initAdapter() {
        notificationsPageAdapter = NotificationsPageAdapter(requireContext(), this)
        mBinding.recyclerViewNotificationsPage.run {
            val linearLayoutPromotionManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            layoutManager = linearLayoutPromotionManager

            val dividerItemDecoration = DividerItemDecoration(activity, linearLayoutPromotionManager.orientation)
            dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(
                    this.context,
                    R.drawable.listview_divider
                )!!
            )
            this.addItemDecoration(dividerItemDecoration)
            adapter = notificationsPageAdapter
        }
    }

    fun initListeners() {
        // The safe call attaches nothing when the binding's close view is null, as happens in
        // layout variants that lack it.
        mBinding.imageViewNotificationsClose?.setOnClickListener {
            this.activity?.onBackPressed()
        }
    }

    override fun clickItem(uri: Uri) {
        val url = uri.toString()
        // This is a prefix test, so https links take the router path too.
        val isLongStandingDeepLink=url.startsWith("http")
        if (isLongStandingDeepLink) {
            AppLinkRouter.instance.handleDeeplink(uri, activity as MainActivity, true, false, null, null, isFromPush = false)
        } else {try {
            // Only a NumberFormatException raised while handling the link is caught and logged;
            // other exceptions propagate.
            val mainActivity = activity as MainActivity?
            mainActivity!!.handleDeepLink(uri)
        } catch (e: NumberFormatException) {
            Timber.e(e)
        }

        }

}

    override fun initView() {
        super.initView()

        initListeners()
        initAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before super.onViewCreated so that mBinding is set for any setup that call
        // triggers.
        mBinding = FragmentNotificationsBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

}
