/*
 * Lists past opinion entries, binding each Data item to its row and filling in two parts by code:
 * a horizontal strip of the entry's photos, and height and weight labels taken from its survey
 * answers. Taps on the edit icon, the reject message or a photo are not handled here but passed
 * out through the constructor callbacks. onBindViewHolder rebuilds these parts on every bind,
 * because rows are recycled between entries.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.NowPastItemLayoutBinding
import com.telnedex.evmerel.model.response.Data
import com.telnedex.evmerel.model.response.OpinionImageResponse
import com.telnedex.evmerel.model.response.OpinionSurveyResponse
import com.telnedex.evmerel.utils.ext.show

class NowPastAdapter(
    private val pastList: List<Data>,
    private val onEditClick: (opinion: Data) -> Unit,
    private val onDescPhotoClick: (opinionPhotos: List<OpinionImageResponse>, selectedPosition: Int) -> Unit
) :
    RecyclerView.Adapter<NowPastAdapter.PastViewHolder>() {


    /**
     * The nested list gets a fresh horizontal LinearLayoutManager and a new NowDescPhotoAdapter
     * each time a row is bound, replacing whatever the recycled row held. Photo clicks are
     * forwarded unchanged to onDescPhotoClick.
     */
    private fun prepareDescPhotoRV(
        descPhotoRecyclerView: RecyclerView,
        urlList: List<OpinionImageResponse>
    ) {
        descPhotoRecyclerView.layoutManager =
            LinearLayoutManager(
                descPhotoRecyclerView.context,
                RecyclerView.HORIZONTAL,
                false
            )
        descPhotoRecyclerView.adapter =
            NowDescPhotoAdapter(urlList) { photoList, selectedPos ->
                onDescPhotoClick(photoList, selectedPos)
            }
    }

    private fun showCustomerInf(
        heightTV: AppCompatTextView,
        weightTV: AppCompatTextView,
        opinionSurveyAnswers: List<OpinionSurveyResponse>
    ) {

        // Both labels are hidden and blanked first, so a reused row never shows the previous
        // entry's values when this entry has no matching answer.
        heightTV.show(false)
        heightTV.text = ""
        weightTV.show(false)
        weightTV.text = ""
        opinionSurveyAnswers.forEach {
            // Only answer groups with the LENGTH_WEIGHT code are read; if several WEIGHT or LENGTH
            // options match, the last one seen wins.
            if (it.surveyCode == SurveyCode.LENGTH_WEIGHT.code)
                it.surveyOptionAnswers.forEach { surveys ->
                    when {
                        surveys.surveyOptionCode == SurveyCode.WEIGHT.code -> {
                            // Visibility follows whether an answer exists, while the text is set
                            // either way; an answer "72" shows "72 kg", and a null answer leaves a
                            // hidden label reading "null kg".
                            weightTV.show(!(surveys.customerAnswer.isNullOrEmpty()))
                            weightTV.text = "${surveys.customerAnswer} kg"
                        }

                        surveys.surveyOptionCode == SurveyCode.LENGTH.code -> {
                            heightTV.show(!(surveys.customerAnswer.isNullOrEmpty()))
                            heightTV.text = "${surveys.customerAnswer} cm"
                        }
                    }
                }
        }

    }


    override fun onBindViewHolder(holder: PastViewHolder, position: Int) {
        // The bound opinion feeds the layout's binding expressions; the photo strip and size
        // labels are set separately below.
        holder.item.opinion = pastList[position]

        // The edit icon and the reject message both call onEditClick with the entry at the
        // position captured during this bind.
        holder.item.editIV.setOnClickListener {
            onEditClick(pastList[position])
        }

        holder.item.rejectMsgTV.setOnClickListener {
            onEditClick(pastList[position])
        }

        prepareDescPhotoRV(holder.item.descPhotosRV, pastList[position].opinionImages)

        showCustomerInf(
            heightTV = holder.item.userHeight,
            weightTV = holder.item.userKg,
            opinionSurveyAnswers = pastList[position].opinionSurveyAnswers
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.now_past_item_layout,
            parent,
            false
        ) as NowPastItemLayoutBinding

        return PastViewHolder(binding)
    }

    override fun getItemCount() = pastList.size

    inner class PastViewHolder(val item: NowPastItemLayoutBinding) :
        RecyclerView.ViewHolder(item.root)
}
