/*
 * Shows a bottom sheet for renaming an existing favorite list. The sheet is prefilled with the
 * list's old name, and on confirm it sends the list id and the new name to the server. The id, the
 * old name and the nameEdited callback come in through the constructor and are read inside
 * onCreateDialog. Every response Retrofit delivers cancels the sheet and calls nameEdited, with no
 * status check as in the create sheet. A network failure leaves the sheet open.
 */
package com.telnedex.evmerel.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.BottomSheetDialogChangeListNameBinding
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.UpdateFavoriteListRequest
import com.telnedex.evmerel.model.response.userListsResponse.UpdateUserListResponse
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import retrofit2.Call
import retrofit2.Response

@Instrumented
class DialogEditFavoriteListName(
    private val listId : Int?,
    private val oldName : String?,
    private val nameEdited : () -> Unit
) : DialogFragment(), TraceFieldInterface {

    /**
     * Written by the instrumentation agent through _nr_setTrace; unused elsewhere here.
     */
    @JvmField
    var _nr_trace: Trace? = null

    /**
     * Set at the start of onCreateDialog; every listener below reads it.
     */
    lateinit var binding: BottomSheetDialogChangeListNameBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = BottomSheetDialogChangeListNameBinding.bind(
            layoutInflater.inflate(
                R.layout.bottom_sheet_dialog_change_list_name,
                null,
                false
            )
        )
        
        
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetStyle)
        dialog.setContentView(binding.root)

        // Once shown, the sheet opens fully expanded, a drag down hides it, and its container's
        // background is cleared.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(bottomSheet)
                    .setState(BottomSheetBehavior.STATE_EXPANDED)
                BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
                BottomSheetBehavior.from(bottomSheet).isHideable = true
                this.dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    ?.setBackgroundResource(android.R.color.transparent)
            }
        }

        // Set before the watcher is added, so prefilling doesn't run it and the button's first
        // state comes from the layout; a null oldName leaves the field empty.
        binding.etFavoriteListName.setText(oldName)

        binding.etFavoriteListName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Enabled exactly when the field is non-empty; sending the unchanged old name is
                // allowed.
                binding.btnEditListName.isEnabled = s.toString().isNotEmpty()
            }
        })

        binding.btnClose.setOnClickListener {
            // dismiss, unlike the cancel used after a response, skips any cancel listener on the
            // dialog.
            dialog.dismiss()
        }
        
        binding.btnEditListName.setOnClickListener { 
            // An empty name never reaches the server, even if the button starts enabled.
            if (binding.etFavoriteListName.text.toString().isNotEmpty()) {
                // The guid from client preferences may be null; the new name is read from the
                // field at click time.
                RestControllerFactory.getInstance().userFactory.updateFavoriteList(EvmerelApplication.getClientPreferences().user?.guid, UpdateFavoriteListRequest(listId, binding.etFavoriteListName.text.toString())).enqueue(object : NetworkCallback<BaseModel<UpdateUserListResponse>>() {
                    override fun onResponse(
                        call: Call<BaseModel<UpdateUserListResponse>>,
                        response: Response<BaseModel<UpdateUserListResponse>>
                    ) {
                        super.onResponse(call, response)
                        this@DialogEditFavoriteListName.dialog?.cancel()
                        // Called without arguments; the caller has to fetch the new name itself.
                        nameEdited()
                    }
                    // The sheet stays open and nameEdited is not called.
                    override fun onFailure(call: Call<BaseModel<UpdateUserListResponse>>, t: Throwable) {
                        super.onFailure(call, t)
                    }
                })
            }
        }

        return dialog
    }

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        /**
         * Only forwards its arguments to the constructor.
         */
        fun newInstance(listId : Int?, oldName : String?, nameEdited : () -> Unit): DialogEditFavoriteListName {
            return DialogEditFavoriteListName(listId, oldName, nameEdited)
        }
    }

}
