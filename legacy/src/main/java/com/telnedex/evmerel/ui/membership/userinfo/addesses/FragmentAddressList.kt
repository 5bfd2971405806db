/*
 * Shows the user's saved addresses in a vertical list and lets them add, edit or delete one.
 * onViewCreated binds the view model to the layout, requests the list, sets up the adapter and
 * then observes the list and delete results. Tapping an item stores that address in uiAddressModel
 * and opens a dropdown menu. From there, edit and add open BottomSheetFragmentAddressEdit, while
 * delete asks for confirmation before calling removeAddress. A successful delete reloads the list.
 */
package com.telnedex.evmerel.ui.membership.userinfo.addesses

import android.app.ActionBar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutAddressDeleteDialogBinding
import com.telnedex.evmerel.databinding.LayoutMenuAddressEditDeleteBinding
import com.telnedex.evmerel.databinding.LayoutUserAddressesBinding
import com.telnedex.evmerel.model.uimodel.UIAddressModel
import com.telnedex.evmerel.now.utils.Status
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentAddressList :
    Hilt_FragmentAddressList(R.layout.layout_user_addresses) {

    private var addressListAdapter: AddressListAdapter? = null
    private var _binding: LayoutUserAddressesBinding? = null
    /**
     * The address last tapped in the list. The popup menu and the delete dialog both read it, so
     * the adapter callback sets it before the menu opens.
     */
    private var uiAddressModel: UIAddressModel? = null
    /**
     * Valid only between onCreateView and onDestroyView. Anywhere else, the non-null assertion
     * throws.
     */
    private val binding: LayoutUserAddressesBinding
        get() = _binding!!

    private val viewModel: AddressListViewModel by viewModels()

    private fun clickListener() {
        binding.apply {

            addNewAddressBtn.setOnClickListener {
                startAddAddress()
            }

            lyEmptyList.tvAddNewAddressBtn.setOnClickListener {
                startAddAddress()
            }
        }
    }

    private fun initAddressListAdapter() {
        // The adapter reports both the tapped address and the item view, which serves as the
        // popup's anchor.
        addressListAdapter =
            AddressListAdapter { clickedUiAddressModel: UIAddressModel, view: View ->
                this.uiAddressModel = clickedUiAddressModel
                showPopUpEditAndDelete(view)
            }
        binding.rvAddressList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvAddressList.adapter = addressListAdapter
    }


    private fun setToolBar() {
        binding.toolbarUserAddresses.apply {
            tvPageTitle.text = getString(R.string.text_profile_my_addresses)
            ivBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun showDialogDecisionDeleteAddress() {
        val layoutAddressDeleteDialogBinding = LayoutAddressDeleteDialogBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        val bottomSheetDialog = BottomSheetDialog(requireContext()).apply {
            setContentView(layoutAddressDeleteDialogBinding.root)
        }
        layoutAddressDeleteDialogBinding.apply {
            tvDeleteBtn.setOnClickListener {
                // No removal is requested when nothing was selected or the address has no ID. The
                // ID is converted with toInt before the call.
                uiAddressModel?.addressID.apply {
                    if (this != null) {
                        viewModel.removeAddress(this.toInt())
                    }
                }
                // The dialog closes whether or not a removal was requested. The list only
                // refreshes later, through observeAddressDeleteResult.
                bottomSheetDialog.dismiss()
            }

            tvCancelBtn.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        }
        bottomSheetDialog.show()
    }

    private fun showPopUpEditAndDelete(view: View) {
        val layoutMenuAddressEditDeleteBinding = LayoutMenuAddressEditDeleteBinding.inflate(
            LayoutInflater.from(view.context)
        )
        // The last argument makes the popup focusable, so it takes input focus while it is shown.
        val popupWindow = PopupWindow(
            layoutMenuAddressEditDeleteBinding.root,
            ActionBar.LayoutParams.WRAP_CONTENT,
            ActionBar.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.apply {
            showAsDropDown(view)
        }
        layoutMenuAddressEditDeleteBinding.tvActionAddressDelete.setOnClickListener {
            // The confirmation dialog reads uiAddressModel when Delete is pressed, so the
            // selection set by the adapter must still be there.
            showDialogDecisionDeleteAddress()
            popupWindow.dismiss()
        }

        layoutMenuAddressEditDeleteBinding.tvActionAddressEdit.setOnClickListener {
            // Edit passes the tapped address along with an edit flag of true. Adding passes only a
            // false flag.
            startFragmentAddressEdit(
                bundleOf(
                    "address_data_key" to uiAddressModel,
                    "key_is_edit_address" to true
                )
            )

            popupWindow.dismiss()
        }

    }

    private fun startAddAddress() {
        startFragmentAddressEdit(bundleOf("key_is_edit_address" to false))
    }


    private fun startFragmentAddressEdit(addressDataBundle: Bundle) {
        // A new sheet is created on every call. It is shown on the activity's fragment manager,
        // not on this fragment's child manager.
        val bottomSheetFragmentAddressEdit = BottomSheetFragmentAddressEdit()
        bottomSheetFragmentAddressEdit.arguments = addressDataBundle
        bottomSheetFragmentAddressEdit.show(
            requireActivity().supportFragmentManager,
            bottomSheetFragmentAddressEdit.tag
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container. The fragment framework attaches the root view
        // itself.
        _binding = LayoutUserAddressesBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding, adapter and selection stops them outliving the view and prevents a
        // stale selection from being reused.
        _binding = null
        addressListAdapter = null
        uiAddressModel = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Lets the layout's binding expressions observe LiveData from the view model for as
            // long as the view lives.
            lifecycleOwner = viewLifecycleOwner
            toolbarUserAddresses.isEvmerelNow = false
            this.viewModel = this@FragmentAddressList.viewModel
        }
        setToolBar()
        // The request is issued before observation begins. LiveData still hands the latest value
        // to an observer when it registers.
        viewModel.getAddressList(false)
        initAddressListAdapter()
        observeAddressList()
        observeAddressDeleteResult()
        clickListener()
    }

    private fun observeAddressDeleteResult() {
        viewModel.addressDeleteMsg.observe(viewLifecycleOwner) {
            // getContentIfNotHandled yields the content only once, so a re-created view does not
            // trigger another reload.
            it.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    // Reload the list once the address has been removed
                    Status.SUCCESS -> {
                        viewModel.getAddressList(false)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun observeAddressList() {
        viewModel.uiAddressModelLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        // Missing data falls back to an empty list. Statuses other than SUCCESS
                        // leave the list unchanged.
                        addressListAdapter?.updateAddressList(data = resource.data ?: arrayListOf())
                    }
                    else -> {}
                }
            }
        }
    }

}
