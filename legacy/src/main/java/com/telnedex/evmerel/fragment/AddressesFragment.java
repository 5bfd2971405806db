/*
 * Shows the saved addresses of the user stored in the client preferences as a list. onViewCreated
 * sets up the toolbar of the host MainActivity and installs an empty adapter. Each onResume
 * fetches the list from the server and swaps it into that adapter, showing a "no address" text
 * when the list comes back empty. Because the adapter is created in onViewCreated, which runs
 * before onResume, the response callback can count on it existing. A server reply with a body but
 * success=false is shown as a toast, and any other outcome is left to NetworkCallback.
 */
package com.telnedex.evmerel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.adapter.MyAddressListAdapter;
import com.telnedex.evmerel.connection.NetworkCallback;
import com.telnedex.evmerel.connection.RestControllerFactory;
import com.telnedex.evmerel.model.Address;
import com.telnedex.evmerel.model.BaseModel;
import com.telnedex.evmerel.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AddressesFragment extends BaseFragment
{
    public static final String TAG = "FRAGMENT_ADDRESSES_TAG";

    @BindView(R.id.lvAddresses)
    ListView lvAdresses;
    @BindView(R.id.txtNoAddress)
    TextView txtNoAddress;

    MyAddressListAdapter adapter;

    private void getAddressList() {

        // The request is asynchronous. Its callback uses adapter and txtNoAddress, so both must
        // still be set when the response arrives.
        RestControllerFactory.getInstance().getUserFactory().getAddressList(getClientPreferences().getUser().getGuid(), false).enqueue(new NetworkCallback<BaseModel<List<Address>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<Address>>> call, Response<BaseModel<List<Address>>> response) {
                super.onResponse(call, response);
                // Three outcomes are handled. Success with one or more items fills the list and
                // hides the empty text. Success with zero items switches to the empty list and
                // shows the text. success=false shows the server message. An HTTP error or a null
                // body does nothing here beyond super.onResponse.
                if(response.isSuccessful() && response.body()!=null && response.body().isSuccess() && response.body().getResult().size()>0){

                    adapter.switchList(response.body().getResult());
                    txtNoAddress.setVisibility(View.GONE);
                }else if(response.isSuccessful() && response.body()!=null && response.body().isSuccess()){

                    adapter.switchList(response.body().getResult());
                    txtNoAddress.setVisibility(View.VISIBLE);
                } else if(response.isSuccessful() && response.body()!=null && !response.body().isSuccess()){
                    showToast(response.body().getMessage());
                }
            }
        });
    }

    /**
     * The host activity is cast to MainActivity, so this screen only works inside MainActivity.
     * resetToolbarViews is called before the visibility changes below so that this screen's title,
     * back and add-address buttons are applied last.
     */
    private void setToolbar() {

        ((MainActivity) getLifecycleActivity()).resetToolbarViews();
        ((MainActivity) getLifecycleActivity()).getToolBarBinding().toolbarbase.setVisibility(View.VISIBLE);
        ((MainActivity) getLifecycleActivity()).getToolBarBinding().tvPageTitle.setVisibility(View.VISIBLE);
        ((MainActivity) getLifecycleActivity()).getToolBarBinding().tvPageTitle.setText(getString(R.string.text_profile_my_addresses));
        ((MainActivity) getLifecycleActivity()).getToolBarBinding().ivBack.setVisibility(View.VISIBLE);
        ((MainActivity) getLifecycleActivity()).getToolBarBinding().buttonAddAddress.setVisibility(View.VISIBLE);
        ((MainActivity) getLifecycleActivity()).getToolBarBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity may already be detached when the click arrives, so it is checked
                // for null before onBackPressed.
                if (getLifecycleActivity() != null)
                    getLifecycleActivity().onBackPressed();
            }
        });

    }

    private void setUI() {
        // The adapter starts with an empty list so that the ListView has one before the first
        // response arrives. getAddressList later replaces the contents through switchList.
        adapter = new MyAddressListAdapter(getContext(), new ArrayList<>());
        lvAdresses.setAdapter(adapter);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_addresses, container, false);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume reloads the list each time the screen returns to the foreground,
        // not just when it is first shown.
        getAddressList();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar();
        setUI();
    }
}
