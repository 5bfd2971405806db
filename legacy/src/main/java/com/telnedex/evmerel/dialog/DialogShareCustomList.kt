/*
 * Shows a user list as a bottom sheet: its share URL in a text field, buttons that share or copy
 * the list through several apps, and a switch that sets whether the list is public. The list is
 * read from the fragment arguments. A local copy, userList, holds its current privacy flag.
 * onCreateDialog builds the binding and attaches the listeners. setupDialog then seeds userList
 * and starts observing it, so the switch, texts and layouts follow that copy. Flipping the switch
 * sends an update request. Only a successful reply changes the copy and calls
 * listPrivacyChangedCallback; any other outcome re-emits the old value, which flips the switch
 * back.
 */
package com.telnedex.evmerel.dialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.BottomSheetDialogShareListBinding
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.UpdateFavoriteListRequest
import com.telnedex.evmerel.model.response.userListsResponse.UpdateUserListResponse
import com.telnedex.evmerel.model.response.userListsResponse.UserListItem
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.ShareUtils.createShareIntent
import com.telnedex.evmerel.utils.ShareUtils.isAppInstalled
import com.telnedex.evmerel.utils.ShareUtils.openLink
import com.telnedex.evmerel.utils.ShareUtils.openMarket
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.showToast
import retrofit2.Call
import retrofit2.Response

/**
 * The list comes from the arguments and the callback is set by newInstance; the same userListItem
 * feeds every share action.
 */
class DialogShareCustomList : DialogFragment() {

    companion object {
        private const val KEY_USER_LIST_ITEM = "key_user_list_item"

        /**
         * The callback is kept only in the field, not in the bundle, so it does not survive
         * recreation; the list itself does.
         */
        fun newInstance(
            userListItem: UserListItem?,
            listPrivacyChangedCallback: (UserListItem?) -> Unit
        ) = DialogShareCustomList().apply {
            // A null item may be stored here; every share action then passes null URLs and texts.
            arguments = Bundle().apply { putParcelable(KEY_USER_LIST_ITEM, userListItem) }
            this.listPrivacyChangedCallback = listPrivacyChangedCallback
        }
    }

    // Comes from the arguments, so a dialog that the system recreates shares the same list.
    private val userListItem: UserListItem? get() = requireArguments().getParcelable(KEY_USER_LIST_ITEM)

    /**
     * Set by newInstance. A dialog that the system recreates has lost it, so it is closed in
     * onCreate.
     */
    var listPrivacyChangedCallback: ((UserListItem?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listPrivacyChangedCallback == null) dismiss()
    }

    /**
     * Assigned in onCreateDialog; the click listeners, the switch listener and the observer all
     * read it, so none may run before that.
     */
    lateinit var binding: BottomSheetDialogShareListBinding
    /**
     * Starts as null and is filled in setupDialog; it is the only state changed after a successful
     * privacy update, while the arguments keep the original flag.
     */
    private val userList = MutableLiveData<UserListItem?>(null)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = BottomSheetDialogShareListBinding.bind(layoutInflater.inflate(
            R.layout.bottom_sheet_dialog_share_list,
            null,
            false
        ))

        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetStyle)
        dialog.setContentView(binding.root)
        // On show, the sheet is opened fully expanded, and because collapsing is skipped and
        // hiding is allowed, a drag down hides it instead of stopping at the peek height.
        dialog.setOnShowListener { dialogInstance: DialogInterface ->
            val d = dialog
            // Looked up through the fragment's dialog; its background is made transparent only
            // when the sheet view is found.
            val bottomSheetX = getDialog()?.findViewById(R.id.design_bottom_sheet) as FrameLayout?
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?

            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
                BottomSheetBehavior.from(bottomSheet).isHideable = true
                bottomSheetX?.setBackgroundResource(android.R.color.transparent)
            }
        }

        binding.etListUrl.setText(userListItem?.getListShareUrl())
        initClickListeners()
        initIsPublicChangeListener()

        return dialog
    }

    /**
     * DialogFragment calls this after onCreateDialog, so the binding already exists when the
     * observer is registered with this fragment as lifecycle owner.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        // The first emission sets the switch to the stored flag; the switch listener sees a match
        // and sends no request.
        userList.value = userListItem
        observeUserList()
    }

    private fun initIsPublicChangeListener() {
        // Example: a private list, the user turns the switch on, isPublic is true and differs from
        // false, so a request goes out carrying true.
        binding.switchListPrivacy.setOnCheckedChangeListener { compoundButton, isPublic ->
            // Skip when the switch already matches the list state (e.g. set by observeUserList)
            userList.value?.let {
                if (isPublic == it.favoriteListIsPublic) return@setOnCheckedChangeListener
            }

            (activity as MainActivity).showLoadingIndicator()
            // The user guid comes from the client preferences, and the new flag is the switch
            // value passed to this listener.
            RestControllerFactory.getInstance().userFactory
                .updateFavoriteList(
                    EvmerelApplication.getClientPreferences().user?.guid,
                    UpdateFavoriteListRequest(
                        userListItem?.favoriteListId,
                        userListItem?.favoriteListName,
                        isPublic
                    )
                )
                .enqueue(object : NetworkCallback<BaseModel<UpdateUserListResponse>>() {
                    override fun onFailure(
                        call: Call<BaseModel<UpdateUserListResponse>>,
                        t: Throwable
                    ) {
                        super.onFailure(call, t)
                        // Re-emitting the unchanged value makes the observer reset the switch.
                        // Example: private list, switch turned on, request fails; the value is
                        // still private, so isChecked goes back to false, and the listener then
                        // skips because false matches.
                        userList.value = userList.value
                        (activity as? MainActivity)?.hideLoadingIndicator()
                    }

                    override fun onResponse(
                        call: Call<BaseModel<UpdateUserListResponse>>,
                        response: Response<BaseModel<UpdateUserListResponse>>,
                    ) {
                        super.onResponse(call, response)
                        with(response) {
                            // A non-2xx reply skips the update and falls through to the re-emit
                            // below, which reverts the switch.
                            if (!isSuccessful) return@with
                            // A body whose isSuccess is false is treated the same as a failed
                            // reply: the flag stays unchanged and the callback is not called.
                            body()?.takeIf { it.isSuccess }?.let {
                                // Only the flag is replaced. The id and name sent in the request
                                // still come from the arguments' userListItem.
                                userList.value = userList.value?.copy(favoriteListIsPublic = isPublic)
                                // The caller gets the updated copy, or null if userList was null.
                                listPrivacyChangedCallback?.invoke(userList.value)
                            }
                        }

                        // Re-emit the stored state so the switch and layouts match it.
                        userList.value = userList.value
                        (activity as? MainActivity)?.hideLoadingIndicator()
                    }
                })
        }
    }

    private fun observeUserList() {
        userList.observe(this) {
            // A null list counts as private for the switch and the texts, yet both layouts are
            // hidden, because null matches neither false nor true.
            binding.switchListPrivacy.isChecked = it?.favoriteListIsPublic == true
            binding.layoutPrivateList.setVisible(it?.favoriteListIsPublic == false)
            binding.layoutPublicList.setVisible(it?.favoriteListIsPublic == true)
            binding.tvListPrivacyText.text =
                if (it?.favoriteListIsPublic == true) getString(R.string.list_public) else getString(R.string.list_private)
            binding.tvListPrivacyDesc.text =
                if (it?.favoriteListIsPublic == true) getString(R.string.list_public_desc) else getString(R.string.list_private_desc)
        }
    }

    private fun initClickListeners() {
        binding.btnShareWithWhatsapp.setOnClickListener { onShareWhatsappClick() }
        binding.btnShareWithFacebook.setOnClickListener { onShareWithFacebookClick() }
        binding.btnShareWithTwitter.setOnClickListener { onShareWithTwitterClick() }
        binding.btnShareWithOther.setOnClickListener { onShareWithOthersClick() }
        binding.btnCopy.setOnClickListener { onCopyClick() }
        // Closing goes through the dialog itself, not through dismiss on the fragment.
        binding.btnClose.setOnClickListener { dialog?.dismiss() }
    }

    private fun onCopyClick() {
        val clipboardManager =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the same URL that onCreateDialog put into the text field.
        val clipData = ClipData.newPlainText("List Url", userListItem?.getListShareUrl())
        clipboardManager.setPrimaryClip(clipData)
        showToast(getString(R.string.copied_to_clipboard))
    }

    private fun onShareWhatsappClick() {
        // If the app is installed, its deep link is opened with the URL-encoded share text;
        // otherwise the store page for that package is opened.
        if (isAppInstalled(context, "com.whatsapp")) {
            openLink(context, "whatsapp://send?text=${Uri.encode(userListItem?.getListShareContent())}")
        } else openMarket(context, "com.whatsapp")
    }

    private fun onShareWithFacebookClick() {
        // The link and the quote both come from the arguments' list item, not from the userList
        // copy.
        val content = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(userListItem?.getListShareUrl()))
            .setQuote(userListItem?.getListShareContent())
            .build()
        ShareDialog.show(this, content)
    }

    private fun onShareWithTwitterClick() {
        if (isAppInstalled(context, "com.twitter.android")) {
            // Targets the app's package directly with a plain-text send intent; without the app, a
            // web intent URL carrying the encoded text is opened instead.
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                setPackage("com.twitter.android")
                type = "text/*"
                putExtra(Intent.EXTRA_TEXT, userListItem?.getListShareContent())
            }
            startActivity(shareIntent)
        } else openLink(context, "https://twitter.com/intent/tweet?text=${Uri.encode(userListItem?.getListShareContent())}")
    }

    private fun onShareWithOthersClick() {
        // Hands the same share text used by the other buttons to the shared helper, with no app
        // chosen here.
        createShareIntent(context, userListItem?.getListShareContent())
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
