/*
 * Holds campaign values set by other code, and offers two height animations for any View. expand
 * grows a view from zero to its measured height and collapse shrinks it until it is hidden. Both
 * run at 1 dp per millisecond, so taller views animate longer.
 */
package com.telnedex.evmerel.ui.basketHopi.hopiCampaign

import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.animation.Animation
import android.view.animation.Transformation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
@StabilityInferred(parameters = 0)
class HopiCampaignViewModel @Inject constructor() : ViewModel() {

    var totalValue : Double = 0.0
    var totalBasketAmount : String = ""
    var isEvmerelNow : Boolean  = false
    val IS_OFFER_SECTION_ACTIVE = true

    var hopiToken : String = ""

    fun expand(v: View) {
        // Measure first, because the target height has to be read before the next step sets the
        // height to 0.
        v.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val targtetHeight: Int = v.measuredHeight

        // Zero height plus VISIBLE makes the view appear collapsed, so the first frame starts from
        // nothing.
        v.layoutParams.height = 0
        v.visibility = View.VISIBLE
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Height scales linearly with progress, so a 400 px target is 200 px at 0.5. The
                // last frame switches to WRAP_CONTENT so the view can resize freely afterwards.
                v.layoutParams.height = if (interpolatedTime == 1f) LayoutParams.WRAP_CONTENT else (targtetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // 1dp/ms
        a.duration = (targtetHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(a)
    }

    fun collapse(v: View) {
        // Uses the last measured height, so the view should already have been laid out.
        val initialHeight: Int = v.measuredHeight
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // On the last frame the view becomes GONE instead of getting height 0. The height
                // stays at its last in-between value, which expand resets to 0 before showing the
                // view again.
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // 1dp/ms
        a.duration = (initialHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(a)


    }
}
