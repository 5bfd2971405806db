/*
 * Shows each Survey as a row with a track line, a tick and label for each option, and a draggable
 * thumb, and reports the chosen option through onSeek. Binding sets the header, then waits for
 * layout before placing anything, because measured widths are zero until then. initSeekBar clears
 * the previous ticks and adds new ones, and reLocationPoint moves each one once its own width is
 * known. A second layout pass places the thumb, reports its option and installs the touch handler
 * that snaps the thumb to a step on release.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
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
import com.telnedex.evmerel.databinding.SurveyItemLayoutBinding
import com.telnedex.evmerel.model.response.Survey
import com.telnedex.evmerel.utils.Utils.dpToPx
import kotlin.math.roundToInt

class SurveyAdapter(
    private val context: Context,
    var surveyList: ArrayList<Survey>,
    private val onSeek: (String, String, String, String) -> Unit
) : RecyclerView.Adapter<SurveyAdapter.SurveyItemViewHolder>() {

    /**
     * Holds one option index per adapter position. While empty, every row starts on option 1; once
     * filled, it is read with the row position, so it needs an entry for every bound row.
     */
    val thumbTrackPosForEdit = arrayListOf<Int>()
    /**
     * Marks the tick and label views this adapter adds, so a rebind of a recycled row removes only
     * those views and leaves the layout's own children.
     */
    private val pointLabelTag = "surveyPointLabel"

    /**
     * Builds one vertical container per option, with the tick first and the text second;
     * initSeekBar relies on that order when it reads the label as child 1.
     */
    private fun createPointLabel(pos: Int): ArrayList<LinearLayoutCompat> {
        val pointLabel = arrayListOf<LinearLayoutCompat>()
        surveyList[pos].options.forEach {
            val container = LinearLayoutCompat(context).apply {
                tag = pointLabelTag
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                addView(getPoint())
                addView(getLabel(it.optionText))
                // one set of params per option, held at the container's left edge, so the left
                // margin that reLocationPoint sets places each option under its own tick
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ).apply { leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID }
            }
            pointLabel.add(container)
        }
        return pointLabel
    }

    private fun getLabel(label: String): AppCompatTextView {
        val labelLp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        return AppCompatTextView(context).apply {
            layoutParams = labelLp
            text = label
        }
    }

    /**
     * Draws a tick 2dp wide and 10dp tall using the seek_line drawable.
     */
    private fun getPoint(): View {
        val point = View(context)
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        lp.width = dpToPx(context, 2)
        lp.height = dpToPx(context, 10)
        point.background = ContextCompat.getDrawable(context, R.drawable.seek_line)
        point.layoutParams = lp
        return point
    }

    /**
     * Defers the work until the seek line has been measured, and removes the listener at once so
     * each bind runs this only one time.
     */
    private fun initSeekBar(seekLine: View, seekContainer: ViewGroup, pos: Int) {
        seekLine.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    seekLine.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // This is the distance between ticks, with the first and last ticks at the
                    // line's ends, so it needs at least two options. For example, a 300px line
                    // with 3 options gives 150px steps.
                    val stepWidth = seekLine.measuredWidth / (surveyList[pos].options.size - 1)
                    // Ticks are measured from where the line starts, not from the container's
                    // edge.
                    val marginStart =
                        (seekLine.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                    // Walks backward so that each removal does not shift the children still to be
                    // visited.
                    for (i in seekContainer.childCount - 1 downTo 0) {
                        if (seekContainer.getChildAt(i).tag == pointLabelTag) seekContainer.removeViewAt(i)
                    }
                    createPointLabel(pos).forEachIndexed { index, container ->
                        val labelLp = container.getChildAt(1).layoutParams as LinearLayout.LayoutParams
                        // Pushes the label 13dp below its tick.
                        labelLp.setMargins(
                            0,
                            dpToPx(context, 13),
                            0,
                            0
                        )
                        container.getChildAt(1).layoutParams = labelLp
                        seekContainer.addView(container)
                        // Runs after addView because reLocationPoint waits for this container's
                        // own layout to learn its width.
                        reLocationPoint(container, marginStart, index, stepWidth)
                    }
                }
            })
    }

    private fun initTouchListener(thumbTrack: View, trackBarWidth: Int, pos: Int, childCount: Int) {
        var xDelta = 0
        // The caller passes the option count minus 2, so this divides by the count minus 1. At
        // density 1, a 324px track with 3 options gives (324 − 24) / 2 = 150px per step.
        val value = (trackBarWidth - dpToPx(context, 24)) / (childCount + 1)
        var currentLeftMargin = 0
        thumbTrack.setOnTouchListener { view, event ->
            val X = event.rawX.toInt()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val lParams: LinearLayout.LayoutParams =
                        view.layoutParams as LinearLayout.LayoutParams
                    // Keeps the offset between the finger and the thumb's margin, so the thumb
                    // moves with the grab point instead of jumping to the finger.
                    xDelta = X - lParams.leftMargin
                    currentLeftMargin = lParams.leftMargin
                }

                MotionEvent.ACTION_MOVE -> {
                    // to stop the view going outside the boundaries
                    if (X - xDelta + view.width <= trackBarWidth && X - xDelta >= 0) {
                        val lParams: LinearLayout.LayoutParams =
                            view.layoutParams as LinearLayout.LayoutParams
                        currentLeftMargin = (X - xDelta)
                        lParams.leftMargin = currentLeftMargin
                        view.layoutParams = lParams
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    //convert current x-position to the nearest linear position on seek
                    val remOfDiv = currentLeftMargin % value
                    // With value 150, a margin of 200 leaves 50, which is not past 75, so it drops
                    // to 150. A margin of 250 leaves 100, so it rises to 250 + 150 − 100 − 2 = 298
                    // at density 1, which rounds to step 2.
                    currentLeftMargin = when {
                        remOfDiv > (value) / 2 -> {
                            currentLeftMargin + ((value) - (remOfDiv) - dpToPx(context, 2))
                        }

                        else -> {
                            currentLeftMargin - (remOfDiv)
                        }
                    }
                    // This gives the option index that is reported and kept.
                    val takenStep = (currentLeftMargin.toDouble() / value.toDouble()).roundToInt()
                    onSeek(
                        surveyList[pos].surveyCode,
                        surveyList[pos].id,
                        surveyList[pos].options[takenStep].optionId,
                        surveyList[pos].options[takenStep].optionText,
                    )
                    val lParams: LinearLayout.LayoutParams =
                        view.layoutParams as LinearLayout.LayoutParams
                    lParams.leftMargin = currentLeftMargin
                    view.layoutParams = lParams
                }
            }
            // Consuming every event keeps the MOVE and UP events coming to this thumb.
            return@setOnTouchListener true
        }
    }

    /**
     * Centres the container on its tick: the left margin is the line margin plus the step width
     * times the index, minus half the container width. With margin 20, step 150 and width 40,
     * index 2 gives 300. Index 0 gives the same value as that formula.
     */
    private fun reLocationPoint(pV: LinearLayoutCompat, seekLineMargin: Int, pos: Int, stepW: Int) {
        pV.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    pV.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val lp: ViewGroup.MarginLayoutParams =
                        pV.layoutParams as ViewGroup.MarginLayoutParams
                    when (pos) {
                        0 -> {
                            //setMargins(Left, Top, Right, Bottom)
                            lp.setMargins(seekLineMargin - pV.width / 2, 0, 0, 0)
                            pV.layoutParams = lp
                        }
                        else -> {
                            //setMargins(Left, Top, Right, Bottom)
                            lp.setMargins(
                                (seekLineMargin + (stepW * pos) - (pV.width / 2)),
                                0,
                                0,
                                0
                            )
                            pV.layoutParams = lp
                        }
                    }
                }
            }
        )
    }

    override fun onBindViewHolder(holder: SurveyItemViewHolder, position: Int) {
        val item = holder.item
        item.surveyHeaderTV.text = surveyList[position].surveyName
        val seekLine = holder.item.seekLine
        val seekContainer = holder.item.seekContainer
        initSeekBar(seekLine, seekContainer, position)

        // Waits until the row is laid out so that trackBar.measuredWidth is known.
        holder.item.itemContainer.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    holder.item.itemContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val lp = holder.item.thumbTrack.layoutParams as LinearLayout.LayoutParams
                    val optionId: String
                    val optionText: String
                    // With no stored choices, the thumb starts on option 1 at the middle of the
                    // track, shifted left by 12dp.
                    if (thumbTrackPosForEdit.isEmpty()){
                        optionId = surveyList[position].options[1].optionId
                        optionText = surveyList[position].options[1].optionText
                        lp.leftMargin = (holder.item.trackBar.measuredWidth / 2) - dpToPx(context, 12)
                    }else{
                        optionId = surveyList[position].options[thumbTrackPosForEdit[position]].optionId
                        optionText = surveyList[position].options[thumbTrackPosForEdit[position]].optionText
                        lp.leftMargin =
                            when (thumbTrackPosForEdit[position]) {
                                0-> dpToPx(context, 12)
                                1-> (holder.item.trackBar.measuredWidth / 2) - dpToPx(context, 12)
                                2-> holder.item.trackBar.measuredWidth - dpToPx(context, 24)
                                else -> dpToPx(context, 12)
                            }
                    }
                    // Reports the starting option on every bind, so a row counts as answered even
                    // when it is never touched.
                    onSeek(
                        surveyList[position].surveyCode,
                        surveyList[position].id,
                        optionId,
                        optionText
                    )
                    holder.item.thumbTrack.layoutParams = lp
                    initTouchListener(
                        holder.item.thumbTrack,
                        holder.item.trackBar.measuredWidth,
                        position,
                        surveyList[position].options.size - 2
                    )
                }
            }
        )
    }

    /**
     * The row is inflated without being attached; RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyItemViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.survey_item_layout,
            parent, false
        ) as SurveyItemLayoutBinding
        return SurveyItemViewHolder(binding)
    }

    override fun getItemCount(): Int = surveyList.size

    inner class SurveyItemViewHolder(val item: SurveyItemLayoutBinding) : RecyclerView.ViewHolder(item.root)
}
