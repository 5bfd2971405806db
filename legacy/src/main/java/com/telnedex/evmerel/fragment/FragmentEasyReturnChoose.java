/*
 * Lets the user pick which items of an order to return and a reason for each one. onViewCreated
 * reads the order, its id and code, and the default return carrier from the arguments, flattens
 * the order's shipments into OrderItem rows, and then requests the return reasons. The list gets
 * its adapter only inside the reason response, so no rows appear before that answer. The button
 * handler reads the selections held by the adapter and, when they are complete, passes them with
 * the order and carrier data to the confirmation screen.
 */
package com.telnedex.evmerel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.adapter.EasyReturnAdapter;
import com.telnedex.evmerel.connection.NetworkCallback;
import com.telnedex.evmerel.connection.RestControllerFactory;
import com.telnedex.evmerel.model.BaseModel;
import com.telnedex.evmerel.model.CustomerOrderItemsSortedByShipment;
import com.telnedex.evmerel.model.GroupedItemDetailsByStatusCode;
import com.telnedex.evmerel.model.OrderDetail;
import com.telnedex.evmerel.model.OrderItem;
import com.telnedex.evmerel.model.OrderItems;
import com.telnedex.evmerel.model.ReturnReason;
import com.telnedex.evmerel.ui.main.MainActivity;
import com.telnedex.evmerel.utils.FragmentUtils;
import com.telnedex.evmerel.utils.ui.DividerItemDecoration;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class FragmentEasyReturnChoose extends BaseFragment {

    public static final String TAG = "FRAGMENT_EASY_RETURN_CHOOSE_TAG";
    RecyclerView orderProductList;
    public Button easyReturnBtn;
    TextView orderTotalText;
    /**
     * Replaced in onViewCreated by the "orderDetail" argument, which may be null, so this starting
     * instance is not relied on there.
     */
    private OrderDetail orderDetail = new OrderDetail();
    private int orderId;
    private String orderCode, defaultEasyReturnCargoCompanyLogo, defaultEasyReturnCargoCompanyName;
    private EasyReturnAdapter easyReturnAdapter;
    /**
     * Replaced by the server's list once the reasons arrive, with a placeholder entry put first.
     */
    private ArrayList<ReturnReason> reasonList = new ArrayList<>();
    private ArrayList<OrderItem> orderItems = new ArrayList<>();


    @Override
    protected int getViewId() {
        return R.layout.fragment_easy_return_choose;
    }

    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_easy_return_choose, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        orderTotalText = view.findViewById(R.id.tvOrderTotal);
        orderProductList = view.findViewById(R.id.rvOrderProductList);
        easyReturnBtn = view.findViewById(R.id.easyReturnBtn);
        view.findViewById(R.id.tvReturnTerms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvReturnTermsClicked();
            }
        });
        easyReturnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyReturnBtn();
            }
        });

        FragmentUtils.Companion.changeNavigationSelection(getActivity(), R.id.bottom_navigation_profile);
        // getArguments() must return a Bundle here, because each of these reads would throw a
        // NullPointerException on a fragment created without arguments.
        orderDetail = getArguments().getParcelable("orderDetail");
        orderId = getArguments().getInt("orderId");
        orderCode = getArguments().getString("orderCode");
        defaultEasyReturnCargoCompanyName = getArguments().getString("defaultEasyReturnCargoCompanyName");
        defaultEasyReturnCargoCompanyLogo = getArguments().getString("defaultEasyReturnCargoCompanyLogo");

        // The adapter is only non-null when an earlier reason response on this same fragment
        // instance built it, so the view is being created again. Its old rows are cleared before
        // the list is rebuilt below.
        if (easyReturnAdapter != null) {
            easyReturnAdapter.clear();
            orderProductList.removeAllViews();
        }
        // The order's items are the rows to choose from. Items of cancelled shipments cannot be
        // returned, so they are left out.
        orderItems.clear();
        if (orderDetail != null) {
            for (CustomerOrderItemsSortedByShipment shipment : orderDetail.getCustomerOrderItemsSortedByShipment()) {
                // The shipment key is compared with the text of the cancelled string resource in
                // the current locale. A key only matches, and is skipped, when it equals that text
                // exactly.
                if (getString(R.string.cancelled).equals(shipment.getItemShipmentKey()))
                    continue;
                for (GroupedItemDetailsByStatusCode group : shipment.getGroupedItemDetailsByStatusCode()) {
                    for (OrderItems item : group.getItems()) {
                        // Each OrderItems entry of every group is copied into a new OrderItem. An
                        // order with two kept shipments holding three and two items gives five
                        // rows.
                        OrderItem orderItem = new OrderItem();
                        orderItem.setId(item.getOrderItemId());
                        orderItem.setProductId(item.getProductId());
                        orderItem.setDisplayName(item.getProductName());
                        orderItem.setImageUrl(item.getImageUrl());
                        orderItem.setColor(item.getColor());
                        orderItem.setSize(item.getSize());
                        orderItem.setStorePrice(item.getStorePrice());
                        orderItem.setSalePrice(item.getSalePrice());
                        // isReturnable() is a nullable Boolean here, and Boolean.TRUE.equals turns
                        // both null and false into false.
                        orderItem.setReturnable(Boolean.TRUE.equals(item.isReturnable()));
                        orderItem.setVariantBarcode(item.getVariantBarcode());
                        orderItems.add(orderItem);
                    }
                }
            }
        }
        // The button starts disabled and greyed out. Nothing in this class enables it again, but
        // the field is public and the adapter is given this fragment.
        easyReturnBtn.setEnabled(false);
        easyReturnBtn.setBackgroundColor(getResources().getColor(R.color.dgAlto));
        easyReturnBtn.setTextColor(getResources().getColor(R.color.dgDustyGray));

        orderProductList.setNestedScrollingEnabled(false);

        setToolbar();
        // Runs last, so orderItems is already filled when the adapter is built from it in the
        // response.
        callReturnReasons();
    }

    @Override
    public void onClick(View v) {

    }

    private void callReturnReasons() {
        RestControllerFactory.getInstance().getUserFactory().getReasonList().
                enqueue(new NetworkCallback<BaseModel<ArrayList<ReturnReason>>>() {
                    @Override
                    public void onResponse(Call<BaseModel<ArrayList<ReturnReason>>> call, Response<BaseModel<ArrayList<ReturnReason>>> response) {
                        hideLoadingIndicator();

                        super.onResponse(call, response);
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            reasonList = response.body().getResult();
                            // The blank reason with the "please select" text goes at index 0, so
                            // three server reasons become four entries. If the fragment has lost
                            // its activity, the entry is still added but its text stays unset.
                            ReturnReason returnReason = new ReturnReason();
                            if (getActivity() != null)
                                returnReason.setReasonText(getActivity().getString(R.string.text_please_select));
                            reasonList.add(0, returnReason);
                            try {

                                // An IllegalStateException while building the adapter or setting
                                // up the list is only logged, and the list is left without an
                                // adapter.
                                easyReturnAdapter = new EasyReturnAdapter(getActivity(), orderItems, reasonList, FragmentEasyReturnChoose.this);
                                LinearLayoutManager layoutManager =
                                        new LinearLayoutManager(getContext());
                                orderProductList.setLayoutManager(layoutManager);
                                orderProductList.addItemDecoration(new DividerItemDecoration(getContext()));
                                orderProductList.setAdapter(easyReturnAdapter);
                            } catch (IllegalStateException e) {
                                Timber.e(e);
                            }
                        } else {
                            // Uses the server's message when a body exists, and otherwise the HTTP
                            // status message.
                            showToast(response.body() != null ? response.body().getMessage() : response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<ArrayList<ReturnReason>>> call, Throwable t) {
                        showToast(t.getMessage());
                    }
                });

    }

    /**
     * Each call casts the host to MainActivity, so this screen only works inside that activity.
     */
    private void setToolbar() {
        ((MainActivity) getActivity()).resetToolbarViews();
        ((MainActivity) getActivity()).getToolBarBinding().toolbarbase.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).getToolBarBinding().ivBack.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).getToolBarBinding().tvPageTitle.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).getToolBarBinding().tvPageTitle.setText(getString(R.string.text_easy_return_start_title));

    }

    public void tvReturnTermsClicked() {

        ReturnTermBottomSheetDialogFragment bottomSheetDialogFragment = new ReturnTermBottomSheetDialogFragment();
        // Shows the return terms in a bottom sheet, using the activity's support fragment manager.
        bottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(), bottomSheetDialogFragment.getTag());

    }

    public void easyReturnBtn() {
        // Two checks decide the outcome. With no items selected, the "please choose" toast shows.
        // With two items but one reason, the "choose reason" toast shows. With two items and two
        // reasons, it navigates to the confirmation screen.
        if (easyReturnAdapter.selectedOrderItems != null && easyReturnAdapter.selectedOrderItems.size() > 0) {
            // every selected item needs a selected reason
            if (easyReturnAdapter.selectedOrderItems != null && easyReturnAdapter.selectedReasons != null &&
                    easyReturnAdapter.selectedReasons.size() > 0 && easyReturnAdapter.selectedOrderItems.size() == easyReturnAdapter.selectedReasons.size()) {
                // The adapter's reason titles, product titles, reasons and items are handed over
                // together, along with the order id, code and default carrier name and logo.
                EasyReturnConfirmFragment easyReturnConfirmFragment = EasyReturnConfirmFragment.newInstance(easyReturnAdapter.selectedReasonTitles,
                        easyReturnAdapter.selectedProductTitles, easyReturnAdapter.selectedReasons, easyReturnAdapter.selectedOrderItems, orderId,
                        orderCode, "", "", defaultEasyReturnCargoCompanyName, defaultEasyReturnCargoCompanyLogo);
                ((MainActivity) getActivity()).replaceFragment(easyReturnConfirmFragment, "EASY_RETURN_FRAGMENT_TAG");

            } else {
                showToast(getString(R.string.err_easy_return_please_choose_reason));
            }
        } else {
            showToast(getString(R.string.err_easy_return_please_choose));
        }
    }

}
