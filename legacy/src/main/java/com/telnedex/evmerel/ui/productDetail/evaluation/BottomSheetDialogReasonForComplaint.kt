/*
 * Bottom sheet that lists complaint reasons for the user to pick from. newInstance writes the
 * Complaint list to the arguments as a JSON string and stores the callback, and onViewCreated
 * hands the list to a ReasonComplaintAdapter. When a row reports its String id, that id goes to
 * complaintClick and the sheet closes. The binding is held only between onCreateView and
 * onDestroyView.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.BottomSheetReasonForComplaintLayoutBinding
import com.telnedex.evmerel.model.response.Complaint
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomSheetDialogReasonForComplaint : Hilt_BottomSheetDialogReasonForComplaint() {
    // Come from the arguments, so a sheet that the system recreates keeps its reasons.
    private val complaintTypes: List<Complaint> by lazy { Gson().fromJson(requireArguments().getString(KEY_COMPLAINT_TYPES), Array<Complaint>::class.java).toList() }

    /**
     * Set by newInstance. A sheet that the system recreates has lost it, so it is closed in
     * onCreate.
     */
    var complaintClick: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (complaintClick == null) dismiss()
    }

    companion object {
        private const val KEY_COMPLAINT_TYPES = "key_complaint_types"

        fun newInstance(complaintTypes: List<Complaint>, complaintClick: (String) -> Unit) = BottomSheetDialogReasonForComplaint().apply {
            // Gson writes the list as a JSON array, so it is read back as Array<Complaint> and
            // turned into a List. An empty list gives an empty RecyclerView.
            arguments = Bundle().apply { putString(KEY_COMPLAINT_TYPES, Gson().toJson(complaintTypes)) }
            this.complaintClick = complaintClick
        }
    }
    /**
     * Throws if read while _binding is null.
     */
    private val binding get() = _binding!!
    private var _binding: BottomSheetReasonForComplaintLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_reason_for_complaint_layout, container, false
        )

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

    private fun prepareComplaintTypesList() {

        // This is the first access to complaintTypes, so the JSON is parsed here. requireArguments
        // throws if the sheet was built without newInstance.
        binding.rvReasonComplaint.adapter = ReasonComplaintAdapter(complaintTypes) { complaintId ->
            complaintClick?.invoke(complaintId)
            dismiss()
        }
    }
}
