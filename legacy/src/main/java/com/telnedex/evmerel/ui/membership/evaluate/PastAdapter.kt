/*
 * Lists past opinion entries, binding each one to a row through the data-binding variable opinion,
 * together with its photo strip and the customer's height and weight. The caller fills the list
 * through updateList, which replaces the whole contents and redraws all rows. Taps on the edit
 * icon or the reject message both send the row's Data to onEditClick. Taps in the photo strip are
 * forwarded to onDescPhotoClick with the photo list and index.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.PastItemLayoutBinding
import com.telnedex.evmerel.model.response.Data
import com.telnedex.evmerel.model.response.OpinionImageResponse
import com.telnedex.evmerel.model.response.OpinionSurveyResponse
import com.telnedex.evmerel.utils.ext.show

class PastAdapter(
    private val onEditClick: (Data) -> Unit,
    private val onDescPhotoClick: (List<OpinionImageResponse>, Int) -> Unit
) :
    RecyclerView.Adapter<PastAdapter.PastViewHolder>() {
    /**
     * This is the adapter's own copy of the rows, and only updateList changes it.
     */
    private val pastList = arrayListOf<Data>()

    inner class PastViewHolder(val item: PastItemLayoutBinding) :
        RecyclerView.ViewHolder(item.root)

    /**
     * This runs on every bind and sets a new horizontal layout manager and a new DescPhotoAdapter,
     * so a recycled row does not keep the previous entry's photos.
     */
    private fun prepareDescPhotoRV(descPhotoRecyclerView: RecyclerView, urlList: List<OpinionImageResponse>) {
        descPhotoRecyclerView.layoutManager = LinearLayoutManager(descPhotoRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        descPhotoRecyclerView.adapter = DescPhotoAdapter(urlList) { photoList, index ->
            onDescPhotoClick(photoList,index)
        }
    }

    private fun showCustomerInf(
        heightTV: AppCompatTextView,
        weightTV: AppCompatTextView,
        opinionSurveyAnswers: List<OpinionSurveyResponse>
    ) {
        // Both views are reset first because holders are recycled. Without this, a row with no
        // height or weight answer would keep the values from the last entry bound to it.
        heightTV.show(false)
        heightTV.text = ""
        weightTV.show(false)
        weightTV.text = ""
        opinionSurveyAnswers.forEach {
            // Height and weight come only from the combined survey entry. If that entry or its
            // options are missing, both views stay hidden and empty.
            if (it.surveyCode == SurveyCode.LENGTH_WEIGHT.code) {
                it.surveyOptionAnswers.forEach { optionAnswers ->
                    if (optionAnswers.surveyOptionCode == SurveyCode.WEIGHT.code) {
                        // show gets true only for a non-empty answer. The text is the answer plus
                        // a unit, so an answer of "72" reads "72 kg".
                        weightTV.show(optionAnswers.customerAnswer.isNullOrEmpty().not())
                        weightTV.text = optionAnswers.customerAnswer + " kg"

                    } else if (optionAnswers.surveyOptionCode == SurveyCode.LENGTH.code) {
                        heightTV.show(optionAnswers.customerAnswer.isNullOrEmpty().not())
                        heightTV.text = optionAnswers.customerAnswer + " cm"
                    }
                }

            }
        }
    }

    fun updateList(list: List<Data>) {
        pastList.clear()
        pastList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PastViewHolder, position: Int) {

        holder.item.opinion = pastList[position]
        // Both click targets do the same thing, each reading pastList at the bound position when
        // tapped.
        holder.item.editIV.setOnClickListener {
            onEditClick(pastList[position])
        }
        holder.item.rejectMsgTV.setOnClickListener {
            onEditClick(pastList[position])
        }
        prepareDescPhotoRV(holder.item.descPhotosRV,pastList[position].opinionImages)

        showCustomerInf(
            holder.item.userHeight,
            holder.item.userKg,
            pastList[position].opinionSurveyAnswers
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastViewHolder {
        val item: PastItemLayoutBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.past_item_layout, parent, false
            )
        return PastViewHolder(item)
    }

    override fun getItemCount() = pastList.size
}
