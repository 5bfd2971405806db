/*
 * Shows the signed-in user's favorite lists from the server and lets the user pick lists to
 * delete, or open dialogs to create, rename or share one. The view model holds the selection-mode
 * flag and the selected items. The same flag goes to the layout binding and to the adapter, so
 * both follow mode changes. Every change made on the server ends with initList, which fetches the
 * lists again and switches between the list layout and the empty layout. The loading indicator
 * shown before a delete is hidden by initList's callbacks, or directly when the delete fails.
 */
package com.telnedex.evmerel.ui.favorites.userLists

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.fragment.BaseFragment
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.FragmentUserListsBinding
import com.telnedex.evmerel.dialog.DialogCreateFavoriteList
import com.telnedex.evmerel.dialog.DialogEditFavoriteListName
import com.telnedex.evmerel.dialog.DialogShareCustomList
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.DeleteFavoriteListsRequest
import com.telnedex.evmerel.model.response.userListsResponse.UserListItem
import com.telnedex.evmerel.model.response.userListsResponse.UserListsResponse
import com.telnedex.evmerel.ui.favorites.userLists.userListsAdapter.UserListsAdapter
import com.telnedex.evmerel.utils.TextUtils
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.showTopSnackBarWithIcon
import com.telnedex.evmerel.utils.ui.LinearLayoutManagerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/**
 * Hilt injection here is what lets the viewModels() delegate below build the view model.
 */
@AndroidEntryPoint
class UserListsFragment : BaseFragment(R.layout.fragment_user_lists) {

    /**
     * Scoped to the fragment rather than its view, so the mode flag and selection outlive a view
     * rebuild while the binding and adapter are created again.
     */
    private val viewModel: UserListsViewModel by viewModels()

    /**
     * Set anew in each onViewCreated; reading it before the first assignment throws.
     */
    private lateinit var mBinding: FragmentUserListsBinding

    companion object {
        @JvmStatic
        fun newInstance(): UserListsFragment {
            val fragment = UserListsFragment::class.java.newInstance()
            val args = Bundle()

            if (!args.isEmpty) {
                fragment.arguments = args
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before the base call, so if the base class calls initListener there, the
        // listeners already find the binding set.
        mBinding = FragmentUserListsBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        // The layout binds to the same observable the adapter watches, so one set() call updates
        // both the buttons and the rows.
        mBinding.selectedMode = viewModel.selectedMode

        initAdapter()
        initList()
    }

    /**
     * Both the new-list button and the start-shopping button open the same create dialog.
     */
    override fun initListener() {
        super.initListener()

        mBinding.btnEdit?.setOnClickListener {
            onEditClick()
        }

        mBinding.btnNewList?.setOnClickListener {
            onNewListClick()
        }

        mBinding.btnStartShopping?.setOnClickListener {
            onNewListClick()
        }

        mBinding.btnCancel?.setOnClickListener {
            onCancelClick()
        }

        mBinding.btnDeleteSelectedList?.setOnClickListener {
            onDeleteSeletedListClick()
        }
    }

    /**
     * The counter is written after the view model updates, so it shows the new total: with two
     * lists selected, tapping a third shows "3 Liste seçildi".
     */
    private fun changeItemSelection(item: UserListItem?) {
        viewModel.changeItemSelection(item)
        mBinding.tvBottomSelectedCount?.text =
            "${viewModel.selectedList.size} Liste seçildi"
    }

    /**
     * Selection is cleared in both the view model and the adapter so the two stay in step.
     */
    private fun clearSelectedList() {
        viewModel.clearEmptyList()
        (mBinding.rvUserLists?.adapter as UserListsAdapter).clearSelectedItems()
        mBinding.tvBottomSelectedCount?.text =
            "0 Liste seçildi"
    }

    private fun initAdapter() {
        val adapter = UserListsAdapter(
            viewModel.selectedMode,
            {
                onItemClick(it)
            },
            {
                onShareListClick(it)
            },
            {
                onEditNameClick(it)
            })
        mBinding.rvUserLists?.adapter = adapter
        // A fresh decoration is added each time the view is created, together with the new
        // adapter.
        mBinding.rvUserLists?.addItemDecoration(LinearLayoutManagerItemDecoration(20))
    }

    private fun onCancelClick() {
        viewModel.selectedMode.set(false)
        clearSelectedList()
    }

    /**
     * The ids are read before the request is sent, so later taps do not change what gets deleted.
     */
    private fun onDeleteSeletedListClick() {
        showLoadingIndicator()
        val selectedListIds = viewModel.getSelectedListIds()
        RestControllerFactory.getInstance().userFactory.deleteFavoriteLists(
            EvmerelApplication.getClientPreferences().user?.guid,
            DeleteFavoriteListsRequest(selectedListIds)
        )
            .enqueue(object : NetworkCallback<ResponseBody>() {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    super.onResponse(call, response)
                    // A rejected delete keeps the current selection and selection mode, so the
                    // user can try again.
                    if (!response.isSuccessful) {
                        hideLoadingIndicator()
                        return
                    }
                    // The reload hides the loading indicator when it finishes. Selection mode
                    // stays on unless the reloaded result is empty.
                    initList()
                    clearSelectedList()

                    // The snackbar is shown only when the binding root is non-null.
                    mBinding.root?.let {
                        it.showTopSnackBarWithIcon(
                            mBinding.root,
                            getString(R.string.favorites_deleted_selected_list),
                            R.color.dgNiagara,
                            R.color.dgWhite
                        )
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    super.onFailure(call, t)
                    hideLoadingIndicator()
                }
            })

    }

    private fun onEditClick() {
        // The !! throws if the flag holds null.
        viewModel.selectedMode.set(!viewModel.selectedMode.get()!!)
        // Entering or leaving edit mode clears the selection and resets the counter text to zero.
        clearSelectedList()
    }

    private fun onEditNameClick(item: UserListItem?) {
        // The callback runs after a successful rename. It shows a notice, clears the selection,
        // leaves selection mode and reloads so the new name appears.
        DialogEditFavoriteListName.newInstance(item?.favoriteListId, item?.favoriteListName) {
            mBinding.root?.let {
                it.showTopSnackBarWithIcon(
                    mBinding.root,
                    getString(R.string.favorites_list_name_edited),
                    R.color.dgNiagara,
                    R.color.dgWhite
                )
            }
            clearSelectedList()
            viewModel.selectedMode.set(false)
            initList()
        }
            .show(childFragmentManager, "")
    }

    private fun onItemClick(item: UserListItem?) {
        // Outside selection mode, a tap on a row does nothing here.
        if (viewModel.selectedMode.get() == true) {
            changeItemSelection(item)
        }
    }

    private fun onNewListClick() {

        // Both callback values are ignored; the whole list is fetched again instead.
        DialogCreateFavoriteList.newInstance { _, _ ->


            initList()

        }
            .show(childFragmentManager, "")

    }

    private fun onShareListClick(item: UserListItem?) {
        // The value returned by the dialog updates only the adapter row, with no reload from the
        // server.
        DialogShareCustomList.newInstance(item, {
            (mBinding.rvUserLists?.adapter as UserListsAdapter).changeListPrivacy(it)
        }).show(childFragmentManager, "")
    }

    /**
     * Selection mode is turned off because an empty screen has nothing to select.
     */
    private fun showEmptyView() {
        viewModel.selectedMode.set(false)
        mBinding.layoutEmptyUserLists?.setVisible(true)
        mBinding.layoutUserLists?.setVisible(false)
    }

    private fun showLists(userlists: MutableList<UserListItem>?) {

        (mBinding.rvUserLists?.adapter as UserListsAdapter).submitList(userlists)
        mBinding.tvListCount?.text = TextUtils.getSpannableFromHtml(
            getString(
                R.string.user_lists_count_title,
                userlists?.size.toString()
            )
        )

        // The two layouts always get opposite visibility.
        mBinding.layoutEmptyUserLists?.setVisible(userlists.isNullOrEmpty())
        mBinding.layoutUserLists?.setVisible(!userlists.isNullOrEmpty())

        if (userlists.isNullOrEmpty()) {
            viewModel.selectedMode.set(false)
        }
    }

    /**
     * Asks for the favorite lists with the fixed arguments 1 and 50. Any failure, rejected
     * response or empty result ends on the empty view.
     */
    fun initList() {
        RestControllerFactory.getInstance().userFactory.getFavoriteLists(
            EvmerelApplication.getClientPreferences().user?.guid,
            1,
            50
        )
            .enqueue(object : NetworkCallback<BaseModel<List<UserListItem>>>() {
                override fun onResponse(
                    call: Call<BaseModel<List<UserListItem>>>,
                    response: Response<BaseModel<List<UserListItem>>>
                ) {
                    super.onResponse(call, response)
                    // A page that left its screen (closed or recreated) meanwhile shows nothing.
                    if (!isAdded) return
                    val result = response.body()

                    // A null body and isSuccess false both land on the empty view, so a server
                    // error looks the same as having no lists.
                    if (result?.isSuccess == true) {
                        if (!result.result.isNullOrEmpty()) {
                            showLists(result.result?.toMutableList())
                        } else {
                            showEmptyView()
                        }
                    } else {
                        showEmptyView()
                    }
                    // Runs after either branch, so a successful reload also hides the indicator
                    // that the delete flow showed.
                    hideLoadingIndicator()
                }

                override fun onFailure(call: Call<BaseModel<List<UserListItem>>>, t: Throwable) {
                    super.onFailure(call, t)
                    // A network failure replaces the current lists with the empty view.
                    showEmptyView()
                    hideLoadingIndicator()
                }

            })
    }

}
