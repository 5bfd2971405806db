package com.telnedex.evmerel.ui.membership.findstore

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.fragment.BaseFragment

/**
 * Base of the store screens that work with the device's location and map services. The view comes
 * from the given layout (see [BaseFragment]); VM names the screen's view model type.
 */
abstract class HMSBaseFragment<VM : ViewModel>(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId)
