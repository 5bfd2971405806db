/*
 * Shows a confirmation screen for an easy-return request and submits it to the server. newInstance
 * turns the chosen order items and their reasons into a CreateReturnRequest and stores it in the
 * arguments with the default cargo company's name and logo. onViewCreated unpacks these, lists the
 * items and wires both submit buttons. createReturnClicked checks the refund holder details for
 * pay-at-door orders, writes them into the shared returnRequest and posts it. On success it
 * replaces this screen with EasyReturnSuccessFragment.
 */
package com.telnedex.evmerel.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnedex.evmerel.EvmerelApplication;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.adapter.EasyReturnConfirmAdapter;
import com.telnedex.evmerel.connection.RestControllerFactory;
import com.telnedex.evmerel.databinding.FragmentEasyReturnConfirmBinding;
import com.telnedex.evmerel.model.BaseModel;
import com.telnedex.evmerel.model.CreateReturnRequest;
import com.telnedex.evmerel.model.CreateReturnResponse;
import com.telnedex.evmerel.model.OrderItem;
import com.telnedex.evmerel.model.ReturnItem;
import com.telnedex.evmerel.model.ReturnPackage;
import com.telnedex.evmerel.model.ReturnPackageItem;
import com.telnedex.evmerel.ui.main.MainActivity;
import com.telnedex.evmerel.ui.order.detail.OrderDetailFragment;
import com.telnedex.evmerel.utils.Utils;
import com.telnedex.evmerel.utils.ui.DividerItemDecoration;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EasyReturnConfirmFragment extends BaseFragment {
    public static final String TAG = "EASY_RETURN_FRAGMENT_TAG";
    private FragmentEasyReturnConfirmBinding binding;
    /**
     * Built by newInstance and restored by getBundle. createReturnClicked completes it with the
     * holder's name and IBAN, sends it, then reuses it to build the success screen.
     */
    CreateReturnRequest returnRequest;

    String defaultCargoCompanyName,defaultCargoCompanyLogo;

    @Override
    protected int getViewId() {
        return R.layout.fragment_easy_return_confirm;
    }

    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_easy_return_confirm, container, false);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Pairs the inputs by position: item i takes its reason from selectedreasons.valueAt(i), its
     * description from reasonDescriptions.valueAt(i) and its id from reasonIDs.get(i), so each
     * input must hold at least basketItems.size() entries. valueAt follows ascending key order,
     * not the key itself: with keys 3 and 7, the first item gets the value stored under 3. Full
     * name and IBAN start as null.
     */
    public static Parcelable createReturnRequest(ArrayList<String> reasonIDs, SparseArray<String> reasonDescriptions, SparseArray<String> selectedreasons, ArrayList<OrderItem> basketItems, int orderId, String orderCode, String reasonId, String notes) {
        ArrayList<ReturnItem> returnItems = new ArrayList<>();
        for (int i = 0; i < basketItems.size(); i++) {
            OrderItem basketItem = basketItems.get(i);
            ReturnItem basketItemRequest = new ReturnItem(String.valueOf(basketItem.getId()), basketItem.getVariantBarcode(),
                    selectedreasons.valueAt(i), basketItem.getImageUrl(), basketItem.getColor(), basketItem.getSize(),
                    basketItem.getSalePrice(), basketItem.getStorePrice(), reasonDescriptions.valueAt(i), reasonIDs.get(i));
            returnItems.add(basketItemRequest);
        }

        return new CreateReturnRequest(String.valueOf(orderId), orderCode, reasonId, notes, null, null, returnItems);
    }

    /**
     * Assumes the fragment came from newInstance, otherwise getArguments is null and this fails;
     * the keys must match the ones written there.
     */
    private void getBundle() {
        Bundle bundle = getArguments();
        returnRequest = bundle.getParcelable("ReturnRequestObject");
        defaultCargoCompanyName=bundle.getString("defaultEasyReturnCargoCompanyName");
        defaultCargoCompanyLogo=bundle.getString("defaultEasyReturnCargoCompanyLogo");

    }

    private void initConfirmView() {
        // A view keeps only one click listener, so the next line replaces this one and the top
        // button calls createReturnClicked like the bottom one.
        binding.btnCreateReturn.setOnClickListener(view -> getActivity().onBackPressed());
        binding.btnCreateReturn.setOnClickListener(v -> createReturnClicked(v));
        binding.btnCreateReturnBottom.setOnClickListener(v -> createReturnClicked(v));
        // The pay-at-door section holds the name and IBAN fields that createReturnClicked reads;
        // other orders see the credit-card section instead.
        if (OrderDetailFragment.isPayAtDoor) {
            binding.llRefundPayAtDoor.setVisibility(View.VISIBLE);
        } else {
            binding.llReturnPaidCreditCard.setVisibility(View.VISIBLE);
        }

        // The string resource contains the literal token cargoCompanyName, which is replaced with
        // the real name.
        if(defaultCargoCompanyName!=null)
            binding.tvCargoCompanyName.setText(getString(R.string.return_info_cargo_text).replace("cargoCompanyName",defaultCargoCompanyName));
        if(defaultCargoCompanyLogo!=null)
            EvmerelApplication.getPicasso().load(defaultCargoCompanyLogo).fit().into(binding.ivCargoCompany);

    }

    public static EasyReturnConfirmFragment newInstance(SparseArray<String> selectedreasons, ArrayList<String> reasonIDs, SparseArray<String> selectedreasons2, ArrayList<OrderItem> basketItems, int orderId, String orderCode, String reasonId, String notes, String defaultCargoCompanyName,String defaultCargoCompanyLogo) {
        EasyReturnConfirmFragment fragment = new EasyReturnConfirmFragment();
        Bundle bundle = new Bundle();
        // The first sparse array goes in as reasonDescriptions and the third as selectedreasons,
        // so selectedreasons2 supplies each item's reason and selectedreasons its description.
        Parcelable returnRequest = createReturnRequest(reasonIDs, selectedreasons, selectedreasons2, basketItems, orderId, orderCode, reasonId, notes);
        bundle.putParcelable("ReturnRequestObject", returnRequest);
        bundle.putString("defaultEasyReturnCargoCompanyName",defaultCargoCompanyName);
        bundle.putString("defaultEasyReturnCargoCompanyLogo",defaultCargoCompanyLogo);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setAdapter() {
        // Requires getBundle to have restored returnRequest first, or getItems is called on null.
        final EasyReturnConfirmAdapter adapter = new EasyReturnConfirmAdapter(getActivity(), returnRequest.getItems());
        binding.rvReturn.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvReturn.addItemDecoration(new DividerItemDecoration(binding.rvReturn.getContext()));
        binding.rvReturn.setAdapter(adapter);
    }

    private void setToolbar() {
        ((MainActivity) getActivity()).resetToolbarViews();
        ((MainActivity) getActivity()).getToolBarBinding().toolbarbase.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).getToolBarBinding().ivBack.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).getToolBarBinding().tvPageTitle.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).getToolBarBinding().tvPageTitle.setText(getString(R.string.text_easy_return_start_title));
    }

    /**
     * The loading indicator shown first must be hidden on every exit: both validation failures,
     * the response callback and the failure callback.
     */
    public void createReturnClicked(View view) {
        ((MainActivity) getActivity()).showLoadingIndicator(false);
        if (OrderDetailFragment.isPayAtDoor) {
            // A name that is empty after trimming stops the flow before any request is sent.
            if (binding.etRefundHolderFullName.getText().toString().trim().equals("")) {
                showToast(getString(R.string.error_holder_full_name));
                ((MainActivity) getActivity()).hideLoadingIndicator();
                return;
            } else if (!Utils.isIbanValid(binding.etRefundHolderIBAN.getText().toString())) {
                showToast(getString(R.string.refund_wrong_iban));
                ((MainActivity) getActivity()).hideLoadingIndicator();
                return;
            } else {
                returnRequest.setFullName(binding.etRefundHolderFullName.getText().toString().trim());
                returnRequest.setIBAN(binding.etRefundHolderIBAN.getText().toString().trim());
            }
        }

        // Posts under the current user's guid; the callbacks run later, possibly after the
        // fragment has left its activity.
        RestControllerFactory.getInstance().getUserFactory().createReturnRequest(getClientPreferences().getUser().getGuid(), returnRequest).enqueue(new Callback<BaseModel<CreateReturnResponse>>() {
            @Override
            public void onResponse(Call<BaseModel<CreateReturnResponse>> call, Response<BaseModel<CreateReturnResponse>> response) {
                // Skips all UI work once the fragment is detached, because getActivity would be
                // null and the casts below would fail.
                if (getActivity() == null) {
                    return;
                }
                ((MainActivity) getActivity()).hideLoadingIndicator();
                if (response != null && response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    ArrayList<ReturnPackageItem> returnPackageItems = new ArrayList<>();
                    // Builds one package item per submitted return item for the success screen.
                    // Each id was stored as a string by createReturnRequest, so Integer.valueOf
                    // turns it back into a number.
                    for (int i = 0; i < returnRequest.getItems().size(); i++) {
                        ReturnItem orderItem = returnRequest.getItems().get(i);
                        ReturnPackageItem returnPackageItem = new ReturnPackageItem(Integer.valueOf(orderItem.getId()), 2, orderItem.getImageUrl(), "", null, null);
                        returnPackageItems.add(returnPackageItem);
                    }
                    ReturnPackage returnPackage = new ReturnPackage();
                    // The success screen takes the cargo and reservation codes from the first
                    // result item only, so a successful result needs at least one item.
                    returnPackage.setReturnPackageItems(returnPackageItems);

                    ((MainActivity) getActivity()).replaceFragment(EasyReturnSuccessFragment.newInstance(
                            response.body().getResult().getItems().get(0).getEvmerelCargoCode(),
                            response.body().getResult().getItems().get(0).getReservationCode(),
                            returnPackage,
                            returnRequest.getFullName(),
                            returnRequest.getIBAN(),
                            response.body().getResult().getDefaultEasyReturnCargoCompanyName(),
                            response.body().getResult().getDefaultEasyReturnCargoCompanyLogo()), EasyReturnSuccessFragment.TAG);
                } else if (response.errorBody() != null) {
                    // The error body is parsed as JSON and its Message field is shown; malformed
                    // JSON or a missing field falls back to the generic technical message.
                    try {
                        JSONObject errorBody = new JSONObject(response.errorBody().string());
                        showToast(errorBody.getString("Message"));
                    } catch (Exception e) {
                        showToast(getString(R.string.technical_error_message));
                    }
                } else if (response.body() != null && response.body().getMessage() != null) {
                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), R.string.technical_error_message, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<BaseModel<CreateReturnResponse>> call, Throwable t) {
                // Same detachment guard as onResponse; on a network or conversion failure the
                // throwable's localized message is shown.
                if (getActivity() == null) {
                    return;
                }
                ((MainActivity) getActivity()).hideLoadingIndicator();
                Toast.makeText(getActivity(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is cleared to stop holding destroyed
        // views.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the binding must exist before any view access, getBundle must restore
        // returnRequest before setAdapter reads its items, and initConfirmView needs the cargo
        // fields that getBundle reads.
        binding = FragmentEasyReturnConfirmBinding.bind(view);
        setToolbar();
        getBundle();
        setAdapter();
        initConfirmView();
    }
}
