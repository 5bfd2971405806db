package com.telnedex.evmerel.now.ui.productDetail.evaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import com.google.gson.Gson

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.NowBottomSheetReasonForComplaintLayoutBinding
import com.telnedex.evmerel.model.response.Complaint

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowBottomSheetDialogReasonForComplaint : BottomSheetDialogFragment() {
    // Come from the arguments, so a sheet that the system recreates keeps its reasons.
    private val complaintTypes: List<Complaint> by lazy { Gson().fromJson(requireArguments().getString(KEY_COMPLAINT_TYPES), Array<Complaint>::class.java).toList() }

    /**
     * Set by newInstance. A sheet that the system recreates has lost it, so it is closed in
     * onCreate.
     */
    var complaintClick: ((id: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (complaintClick == null) dismiss()
    }

    companion object {
        private const val KEY_COMPLAINT_TYPES = "key_complaint_types"

        fun newInstance(complaintTypes: List<Complaint>, complaintClick: (id: String) -> Unit) = NowBottomSheetDialogReasonForComplaint().apply {
            arguments = Bundle().apply { putString(KEY_COMPLAINT_TYPES, Gson().toJson(complaintTypes)) }
            this.complaintClick = complaintClick
        }
    }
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
     * The list comes from the arguments and is never refetched. A row tap passes that
     * complaint's id to the caller and then closes the sheet.
     */
    private fun prepareComplaintTypesList() {
        binding.rvReasonComplaint.adapter = NowReasonComplaintAdapter(complaintTypes) {
            complaintClick?.invoke(it)
            dismiss()
        }
    }

}
