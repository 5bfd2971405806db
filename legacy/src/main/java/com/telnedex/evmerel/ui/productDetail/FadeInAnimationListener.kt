/*
 * Makes the activity's product image visible as soon as an animation starts, but only when the
 * animated view is that image; the end and repeat events do nothing.
 */
package com.telnedex.evmerel.ui.productDetail

import android.view.View
import android.view.animation.Animation
import com.telnedex.evmerel.R

class FadeInAnimationListener(
    private val view: View,
    private val activity: ProductDetailNewActivity
) : Animation.AnimationListener {
    override fun onAnimationStart(p0: Animation?) {
        if(view.id == R.id.ivProduct) {
            activity.mBinding.ivProduct.visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(p0: Animation?) {

    }

    override fun onAnimationRepeat(p0: Animation?) {

    }

}
