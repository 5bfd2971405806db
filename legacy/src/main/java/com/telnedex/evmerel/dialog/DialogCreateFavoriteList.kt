/*
 * Shows a bottom sheet where the user types a name for a new favorite list, or taps one of the
 * suggestion chips to fill it in, and then creates that list on the server for the current user.
 * newInstance stores the listCreated callback, and onCreate closes a sheet that has no callback.
 * onCreateDialog builds the view and wires every listener. The create button enqueues a request,
 * and only a successful HTTP response cancels the sheet and reports the name and the new id
 * through listCreated. Error statuses and network failures leave the sheet open with the text
 * kept.
 */
package com.telnedex.evmerel.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.BottomSheetDialogCreateFavoriteListBinding
import com.telnedex.evmerel.model.AddNewFavListRequest
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.UserListSuggestionNameModel
import com.telnedex.evmerel.model.response.userListsResponse.UserListCreateResponse
import com.telnedex.evmerel.ui.favorites.userLists.UserListSuggestionNameAdapter
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import retrofit2.Call
import retrofit2.Response

@Instrumented
class DialogCreateFavoriteList : DialogFragment(), TraceFieldInterface {

    /**
     * Set by newInstance. A sheet that the system recreates has lost it, so it is closed in
     * onCreate.
     */
    var listCreated : ((name : String, id : Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listCreated == null) dismiss()
    }

    /**
     * Set through _nr_setTrace by the instrumentation agent; nothing else in this class reads it.
     */
    @JvmField
    var _nr_trace: Trace? = null

    /**
     * Assigned at the start of onCreateDialog; the listeners and the network callback all read it,
     * so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetDialogCreateFavoriteListBinding
    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = BottomSheetDialogCreateFavoriteListBinding.bind(layoutInflater.inflate(R.layout.bottom_sheet_dialog_create_favorite_list, null, false))
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetStyle)
        dialog.setContentView(binding.root)

        // The sheet's container view exists only once the dialog is shown; expanding it with
        // skipCollapsed makes it open at full height and lets a drag down hide it instead of
        // stopping at a peek height.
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

        // cancel, not dismiss, so any cancel listener on the dialog also runs.
        binding.btnClose.setOnClickListener {
            this@DialogCreateFavoriteList.dialog?.cancel()
        }

        binding.etFavoriteListName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Enabled exactly when the field is non-empty: typing "a" enables it, deleting it
                // disables it, and a single space counts as text.
                binding.btnCreateFavoriteList.isEnabled = s.toString().isNotEmpty()
            }
        })

        // Tapping a chip copies its name into the field, which fires the watcher above and enables
        // the create button.
        val adapter = UserListSuggestionNameAdapter { model ->
            binding.etFavoriteListName.setText(model?.name)
        }

        // A fixed list of three suggestions built here, not loaded from the server.
        adapter.submitList(listOf(
            UserListSuggestionNameModel("Bahar Koleksiyonum"),
            UserListSuggestionNameModel("Aksesuarlarım"),
            UserListSuggestionNameModel("Ayakkabılarım")
        ))

        binding.rvNameSuggestions.adapter = adapter
        // Flexbox wraps the chips onto further rows when they don't fit the sheet's width.
        binding.rvNameSuggestions.layoutManager = FlexboxLayoutManager(requireContext())

        binding.btnCreateFavoriteList.setOnClickListener {
            // Repeats the watcher's rule, so an empty name never sends a request even if the
            // button starts out enabled.
            if (binding.etFavoriteListName.text.toString().isNotEmpty()) {
                // The user's guid may be null and is passed on as is; the name is read from the
                // field at click time, and each click enqueues its own request.
                RestControllerFactory.getInstance().userFactory.addNewFavlist(EvmerelApplication.getClientPreferences().user?.guid, AddNewFavListRequest(binding.etFavoriteListName.text.toString())).enqueue(object : NetworkCallback<BaseModel<UserListCreateResponse>>() {
                    override fun onResponse(
                        call: Call<BaseModel<UserListCreateResponse>>,
                        response: Response<BaseModel<UserListCreateResponse>>
                    ) {
                        super.onResponse(call, response)
                        // Retrofit calls onResponse for error statuses too; those leave the sheet
                        // open and do not call listCreated.
                        if (!response.isSuccessful) return
                        // The name handed to listCreated below is read back from the field after
                        // cancelling, so it is the field's text when the response arrives.
                        this@DialogCreateFavoriteList.dialog?.cancel()
                        // A missing body or result reports id 0.
                        listCreated?.invoke(binding.etFavoriteListName.text.toString(), response.body()?.result?.FavoriteListId ?: 0)
                    }
                    // No response at all: the sheet stays open, listCreated is not called, and the
                    // user can press create again.
                    override fun onFailure(call: Call<BaseModel<UserListCreateResponse>>, t: Throwable) {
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
        fun newInstance(
            listCreated : (name : String, id : Int) -> Unit
        ): DialogCreateFavoriteList {
            return DialogCreateFavoriteList().apply { this.listCreated = listCreated }
        }
    }
}
