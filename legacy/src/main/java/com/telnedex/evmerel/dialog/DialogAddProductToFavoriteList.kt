/*
 * Shows a bottom sheet where the user adds a set of products to one of their favorite lists. The
 * list can be an existing one picked from the adapter or one made through
 * DialogCreateFavoriteList. newInstance puts the product ids and lists into the arguments and
 * keeps the callback in a field. onCreateDialog connects the adapter and both add-new controls to
 * addProductToList, which posts the ids with the chosen list id; on a successful response it
 * reports the list name to the callback and closes the sheet.
 */
package com.telnedex.evmerel.dialog

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.userListsResponse.UserListProductDetail
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.AddProductToFavoriteUserListAdapter
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.BottomSheetDialogAddProductToFavoriteListBinding
import com.telnedex.evmerel.model.AddProductToUserListRequest
import com.telnedex.evmerel.model.response.userListsResponse.UserListItem
import retrofit2.Call
import retrofit2.Response

class DialogAddProductToFavoriteList : DialogFragment() {

    // Come from the arguments, so a dialog that the system recreates keeps its products and lists.
    val productIds: List<Int> get() = requireArguments().getIntegerArrayList(KEY_PRODUCT_IDS)!!
    val list: List<UserListItem> get() = requireArguments().getParcelableArrayList(KEY_LIST)!!

    /**
     * Set by newInstance. A dialog that the system recreates has lost it, so it is closed in
     * onCreate.
     */
    var productAddedToFavoriteList: ((String) -> Unit)? = null

    lateinit var binding: BottomSheetDialogAddProductToFavoriteListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (productAddedToFavoriteList == null) dismiss()
    }

    fun addProductToList(listId: Int, listName: String) {
        // Sends every product id in one asynchronous request with the user's guid, which is null
        // when there is no user, so the sheet stays open until the response arrives.
        RestControllerFactory.getInstance().userFactory.addProductToFavoriteList(EvmerelApplication.getClientPreferences().user?.guid, AddProductToUserListRequest(productIds.toTypedArray(), listId)).enqueue(object : NetworkCallback<BaseModel<List<UserListProductDetail>>>() {
            override fun onResponse(call: Call<BaseModel<List<UserListProductDetail>>>, response: Response<BaseModel<List<UserListProductDetail>>>) {
                super.onResponse(call, response)
                // Only a successful HTTP status reports the list name and closes the sheet; an
                // error status or an onFailure call leaves the sheet open and reports nothing.
                if (response.isSuccessful) {
                    productAddedToFavoriteList?.invoke(listName)
                    dialog?.dismiss()
                }
            }

            override fun onFailure(call: Call<BaseModel<List<UserListProductDetail>>>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

    companion object {
        private const val KEY_PRODUCT_IDS = "key_product_ids"
        private const val KEY_LIST = "key_list"

        fun newInstance(productIds: List<Int>, list: List<UserListItem>, productAddedToFavoriteList: (String) -> Unit): DialogAddProductToFavoriteList {
            return DialogAddProductToFavoriteList().apply {
                arguments = Bundle().apply {
                    // Bundle stores these only as ArrayList, so each list is copied into one.
                    putIntegerArrayList(KEY_PRODUCT_IDS, ArrayList(productIds))
                    putParcelableArrayList(KEY_LIST, ArrayList(list))
                }
                this.productAddedToFavoriteList = productAddedToFavoriteList
            }
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Inflated with no parent because the view becomes the BottomSheetDialog's content on the
        // next lines.
        binding = BottomSheetDialogAddProductToFavoriteListBinding.bind(layoutInflater.inflate(R.layout.bottom_sheet_dialog_add_product_to_favorite_list, null, false))
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetStyle)
        dialog.setContentView(binding.root)
        // Runs once the sheet is shown, when the design_bottom_sheet container can be found. It
        // opens the sheet fully, and skipCollapsed with isHideable makes a drag down close it
        // rather than stop at a peek height. Clearing the container's background lets the layout's
        // own background show.
        dialog.setOnShowListener {
            val view = this.dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet);
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let { it1 ->
                val behavior = BottomSheetBehavior.from(it1)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                behavior.isHideable = true
                view?.setBackgroundResource(android.R.color.transparent)
            }
        }

        binding.ivBottomSheetProductDetailCloseShowingUserList.setOnClickListener {
            this.dialog?.cancel()
        }
        // The icon and the text both open DialogCreateFavoriteList; the name and id it reports are
        // passed straight to addProductToList, so the products go into that list.
        binding.ivBottomSheetProductDetailAddNewList.setOnClickListener {
            DialogCreateFavoriteList.newInstance {
                listName: String, i: Int ->
                addProductToList(i, listName)
            }.show(childFragmentManager,"")
        }
        binding.tvBottomSheetProductDetailAddNewList.setOnClickListener {
            DialogCreateFavoriteList.newInstance { listName: String, i: Int ->
                addProductToList(i, listName)
            }.show(childFragmentManager, "")
        }


        // A null item from the adapter is ignored; a missing id is sent as 0 and a missing name is
        // reported as an empty string.
        val adapter = AddProductToFavoriteUserListAdapter() { userListItem: UserListItem? ->
            if (userListItem != null) {
                addProductToList(userListItem.favoriteListId ?: 0, userListItem.favoriteListName ?: "")
            }
        }
        adapter.setList(list)
        binding.rvBottomSheetProductDetailUserLists.adapter = adapter

        return dialog
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()
    }
}
