package com.telnedex.evmerel.now.ui.productDetail.evaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.NowBottomSheetReasonForComplaintLayoutBinding
import com.telnedex.evmerel.model.response.Complaint

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowBottomSheetDialogReasonForComplaint(
    private val complaintTypes: List<Complaint>,
    private val complaintClick: (id: String) -> Unit
) : BottomSheetDialogFragment() {
    private var _binding: NowBottomSheetReasonForComplaintLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.now_bottom_sheet_reason_for_complaint_layout, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prepareComplaintTypesList()
    }

    /**
     * The list comes from the constructor and is never refetched. A row tap passes that
     * complaint's id to the caller and then closes the sheet.
     */
    private fun prepareComplaintTypesList() {
        binding.rvReasonComplaint.adapter = NowReasonComplaintAdapter(complaintTypes) {
            complaintClick(it)
            dismiss()
        }
    }

}
