/*
 * Renders each Survey as a list row with a header, a horizontal scale of tick-and-label markers,
 * and a draggable thumb whose final spot is reported through onSeek. Binding starts two
 * layout-driven chains on the same row. The first, initSeekBar, waits for the seek line's width,
 * clears old markers by pointLabelTag, adds fresh ones, and lets reLocationPoint center each
 * marker once its own width is known. The second waits for the item container, places the thumb
 * from thumbTrackPosForEdit, reports that starting option, and only then installs the touch
 * handler that snaps drags to steps.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.NowSurveyItemLayoutBinding
import com.telnedex.evmerel.model.response.Survey
import com.telnedex.evmerel.utils.Utils
import kotlin.math.roundToInt

/**
 * onSeek receives the survey code, survey id, option id and option text, in that order, both for
 * the starting position on bind and after every finished drag.
 */
class NowSurveyAdapter(
    private val context: Context,
    var surveyList: ArrayList<Survey>,
    private val onSeek: (String, String, String, String) -> Unit
) : RecyclerView.Adapter<NowSurveyAdapter.SurveyItemViewHolder>() {

    /**
     * Starting option per adapter position: 0 is left, 1 is center and 2 is right. When empty,
     * every row starts centered on option 1. When not empty, it is read at each bound position and
     * must hold an entry for it.
     */
    val thumbTrackPosForEdit : ArrayList<Int> = arrayListOf()
    /**
     * Marks generated marker containers so a rebind can strip them from a recycled row without
     * touching the layout's own children.
     */
    private val pointLabelTag = "surveyPointLabel"
    inner class SurveyItemViewHolder(val item: NowSurveyItemLayoutBinding) :
        RecyclerView.ViewHolder(item.root) {}

    /**
     * Builds one vertical container per option, with the tick first and the label second;
     * initSeekBar relies on the label being child 1.
     */
    private fun createPointLabel(pos: Int): ArrayList<LinearLayoutCompat> {
        val returnList = arrayListOf<LinearLayoutCompat>()
        surveyList[pos].options.forEach {
            val pV = LinearLayoutCompat(context)
            pV.tag = pointLabelTag
            pV.orientation = LinearLayoutCompat.VERTICAL
            pV.gravity = Gravity.CENTER
            pV.addView(getPoint())
            pV.addView(getLabel(it.optionText))
            // one set of params per label, held at the container's left edge, so each label's own
            // left margin (set in reLocationPoint) places it under its tick
            pV.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply { leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID }
            returnList.add(pV)
        }
        return returnList
    }


    /**
     * Creates an unstyled text view sized to its text.
     */
    private fun getLabel(label: String): AppCompatTextView {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val pV = AppCompatTextView(context)
        pV.layoutParams = layoutParams
        pV.text = label

        return pV
    }

    /**
     * Creates a 2dp by 10dp tick; the fixed sizes replace the WRAP_CONTENT values the params start
     * with.
     */
    private fun getPoint(): View {
        val pV = View(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.width = Utils.dpToPx(context, 2)
        layoutParams.height = Utils.dpToPx(context, 10)
        pV.background = ContextCompat.getDrawable(context, R.drawable.seek_line)
        pV.layoutParams = layoutParams
        return pV
    }

    /**
     * Runs once per bind, because the listener removes itself on the first layout pass, when
     * seekLine has a measured width.
     */
    private fun initSeekBar(seekLine: View, seekContainer: ViewGroup, pos: Int) {
        seekLine.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                seekLine.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Integer spacing between ticks, with options.size - 1 as the divisor, so at least
                // two options are needed. Example: a 300px line with 3 options gives 150px steps.
                val stepWidth =
                    seekLine.measuredWidth / (surveyList[pos].options.size - 1)
                // Markers are offset by the line's own left margin so tick 0 sits on the line's
                // start.
                val seekLineMargin = (seekLine.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
                // Walks backward so that removing a child does not shift the indices still to be
                // visited.
                for (i in seekContainer.childCount - 1 downTo 0) {
                    if (seekContainer.getChildAt(i).tag == pointLabelTag) seekContainer.removeViewAt(i)
                }
                createPointLabel(pos).forEachIndexed { index, pV ->
                    val layoutParams = pV.getChildAt(1).layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(
                        0, Utils.dpToPx(context, 13), 0, 0
                    )
                    pV.getChildAt(1).layoutParams = layoutParams
                    seekContainer.addView(pV)
                    // Called after addView so the marker is attached and gets a layout pass that
                    // yields its width.
                    reLocationPoint(pV, seekLineMargin, index, stepWidth)
                }
            }
        })
    }

    /**
     * Drag handler for one row. xDelta is the gap between the finger's raw x and the thumb's
     * margin at touch-down, so the thumb keeps that offset while moving.
     */
    internal fun initTouchListener(
        thumbTrack: View,
        trackBarWidth: Int,
        pos: Int,
        trackBarHitAreaSize: Int
    ) {
        var xDelta = 0
        var currentLeftMargin = 0
        // Thumb img is hidden behind the left/right hit area
        // So do some calculation for exact step width
        val stepWidth = (trackBarWidth - Utils.dpToPx(context, 24)) / (trackBarHitAreaSize + 1)
        thumbTrack.setOnTouchListener { view, event ->
            val x = event.rawX.toInt()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val lParams = view.layoutParams as LinearLayout.LayoutParams
                    xDelta = x - lParams.leftMargin
                    currentLeftMargin = lParams.leftMargin
                }
                MotionEvent.ACTION_MOVE -> {
                    // Moves are applied only while the thumb stays inside the track, with its
                    // margin at or above 0 and its right edge at or within trackBarWidth.
                    if (x - xDelta + view.width <= trackBarWidth && x - xDelta >= 0) {
                        val lParams = view.layoutParams as LinearLayout.LayoutParams
                        currentLeftMargin = x - xDelta
                        lParams.leftMargin = currentLeftMargin
                        view.layoutParams = lParams
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Snaps to the nearer step. Example with a 288px step and 2dp = 4px: a margin
                    // of 200 has remainder 200 > 144, so it becomes 200 + 88 - 4 = 284. A margin
                    // of 100 snaps down to 0.
                    if (currentLeftMargin % stepWidth > (stepWidth / 2)) {
                        val remainder = currentLeftMargin % stepWidth
                        currentLeftMargin += (stepWidth - remainder) - Utils.dpToPx(context, 2)
                    } else {
                        currentLeftMargin -= (currentLeftMargin % stepWidth)
                    }
                    // Rounding absorbs the 2dp pull-back: 284 / 288 rounds to index 1.
                    val index = (currentLeftMargin.toDouble() / stepWidth).roundToInt()
                    onSeek.invoke(
                        surveyList[pos].surveyCode,
                        surveyList[pos].id,
                        surveyList[pos].options[index].optionId,
                        surveyList[pos].options[index].optionText
                    )
                    val lParams = view.layoutParams as LinearLayout.LayoutParams
                    lParams.leftMargin = currentLeftMargin
                    view.layoutParams = lParams
                }
            }
            // Consumes every event so the view keeps receiving MOVE and UP for the gesture.
            true
        }
    }

    /**
     * Waits for the marker's own layout so its width is known, then centers it under tick pos.
     * Example: a margin of 40, step 150, pos 2 and width 60 give 40 + 300 - 30 = 310.
     */
    internal fun reLocationPoint(pV: LinearLayoutCompat, seekLineMargin: Int, pos: Int, stepW: Int) {
        pV.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                pV.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layoutParams = pV.layoutParams as MarginLayoutParams
                if (pos == 0) {
                    layoutParams.setMargins(
                        seekLineMargin - (pV.width / 2), 0, 0, 0
                    )
                    pV.layoutParams = layoutParams
                    return
                }
                layoutParams.setMargins(
                    seekLineMargin + (stepW * (pos)) - (pV.width / 2), 0, 0, 0
                )
                pV.layoutParams = layoutParams
            }
        })
    }

    override fun onBindViewHolder(holder: SurveyItemViewHolder, position: Int) {
        holder.item.surveyHeaderTV.text = surveyList[position].surveyName

        val seekLine = holder.item.seekLine
        val seekContainer = holder.item.seekContainer
        initSeekBar(seekLine, seekContainer, position)

        // The thumb is placed only after the item container is laid out, because
        // trackBar.measuredWidth is zero before that.
        holder.item.itemContainer.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                holder.item.itemContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val lParams = holder.item.thumbTrack.layoutParams as LinearLayout.LayoutParams
                // Defaults to option 1, matching the centered thumb used when no edit positions
                // exist.
                var indexleft =1
                if(thumbTrackPosForEdit.isEmpty()) {
                    lParams.leftMargin =
                        holder.item.trackBar.measuredWidth / 2 - Utils.dpToPx(context, 12)
                } else {
                    indexleft = thumbTrackPosForEdit[position]
                    // Values other than 0 to 2 put the thumb at the left, but indexleft keeps the
                    // raw value for the options lookup below.
                    when(thumbTrackPosForEdit[position]){
                        0-> lParams.leftMargin = Utils.dpToPx(context, 12)
                        1-> lParams.leftMargin = holder.item.trackBar.measuredWidth / 2 - Utils.dpToPx(context, 12)
                        2-> lParams.leftMargin = holder.item.trackBar.measuredWidth - Utils.dpToPx(context, 24)
                        else -> lParams.leftMargin = Utils.dpToPx(context, 12)
                    }
                }
                // Reports the starting option on every bind, so the caller holds a value even if
                // the user never drags.
                onSeek.invoke(
                    surveyList[position].surveyCode,
                    surveyList[position].id,
                    surveyList[position].options[indexleft].optionId,
                    surveyList[position].options[indexleft].optionText
                )
                holder.item.thumbTrack.layoutParams = lParams
                // The hit-area size passed is options.size - 2, which sets the step count used for
                // snapping.
                initTouchListener(
                    holder.item.thumbTrack,
                    holder.item.trackBar.measuredWidth,
                    position,
                    surveyList[position].options.size - 2
                )
            }
        })
    }

    /**
     * Inflates without attaching, since RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyItemViewHolder {
        val binding: NowSurveyItemLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.now_survey_item_layout, parent, false
        )
        return SurveyItemViewHolder(binding)
    }

    override fun getItemCount() = surveyList.size
}
