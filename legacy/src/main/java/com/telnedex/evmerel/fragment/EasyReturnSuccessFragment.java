/*
 * Shows the result of a created easy return. newInstance stores the cargo and return codes, the
 * returned package, the refund holder details and the default cargo company in the arguments.
 * onViewCreated reads them back into a ReturnInfoView. One button goes back to the home tab;
 * another empties the back stack and opens the profile.
 */
package com.telnedex.evmerel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ReturnPackage;
import com.telnedex.evmerel.ui.home.HomePageFragment;
import com.telnedex.evmerel.ui.main.MainActivity;
import com.telnedex.evmerel.ui.membership.ProfileFragment;
import com.telnedex.evmerel.utils.ui.ReturnInfoView;

public class EasyReturnSuccessFragment extends BaseFragment {

    public static final String TAG = "EASY_RETURN_SUCCESS_FRAGMENT_TAG";
    /**
     * Looked up in onViewCreated; it displays every value read from the arguments.
     */
    ReturnInfoView returnInfoView;

    @Override
    protected int getViewId() {
        return R.layout.fragment_easy_return_success;
    }

    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_easy_return_success, container, false);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * These cargo company keys start with a capital letter, unlike the confirm screen's keys, and
     * must match the reads in onViewCreated exactly.
     */
    public static EasyReturnSuccessFragment newInstance(String cargoCode, String returnCode, ReturnPackage returnPackage, String fullName, String iban,String defaultCargoCompanyName,String defaultCargoCompanyLogo) {
        EasyReturnSuccessFragment easyReturnSuccessFragment = new EasyReturnSuccessFragment();
        Bundle args = new Bundle();
        args.putString("cargoCode", cargoCode);
        args.putString("returnCode", returnCode);
        args.putParcelable("returnPackage", returnPackage);
        args.putString("fullName", fullName);
        args.putString("iban", iban);
        args.putString("DefaultEasyReturnCargoCompanyName",defaultCargoCompanyName);
        args.putString("DefaultEasyReturnCargoCompanyLogo",defaultCargoCompanyLogo);
        easyReturnSuccessFragment.setArguments(args);
        return easyReturnSuccessFragment;
    }

    /**
     * Selects the main-page tab before replacing the content, so the bottom navigation matches the
     * home fragment shown.
     */
    public void turnShoppingClicked() {
        ((MainActivity) getActivity()).selectTab(R.id.bottom_navigation_mainpage);
        ((MainActivity) getActivity()).replaceFragment(new HomePageFragment(), "FRAGMENT_HOME_TAG");

    }

    private void setToolbar() {
        ((MainActivity) getActivity()).resetToolbarViews();
        ((MainActivity) getActivity()).getToolBarBinding().toolbarbase.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).getToolBarBinding().tvPageTitle.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).getToolBarBinding().tvPageTitle.setText(R.string.retrun_success_title);
        ((MainActivity) getActivity()).getToolBarBinding().ivBack.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).getToolBarBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a click that arrives after the fragment has been detached.
                if (getActivity() != null) getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        returnInfoView = view.findViewById(R.id.retrunInfoView);
        view.findViewById(R.id.btnTurnShopping).setOnClickListener(v -> turnShoppingClicked());
        setToolbar();
        // Arguments are assumed present, as newInstance writes them; single strings may still be
        // null and are passed to the view unchanged.
        Bundle bundle = getArguments();
        String cargoCode = bundle.getString("cargoCode");
        String returnCode = bundle.getString("returnCode");
        ReturnPackage returnPackage = bundle.getParcelable("returnPackage");
        String fullName = bundle.getString("fullName");
        String iban = bundle.getString("iban");
        String DefaultEasyReturnCargoCompanyName=bundle.getString("DefaultEasyReturnCargoCompanyName");
        String DefaultEasyReturnCargoCompanyLogo=bundle.getString("DefaultEasyReturnCargoCompanyLogo");

        returnInfoView.setCargoCode(cargoCode);
        returnInfoView.setReturnCode(returnCode);
        returnInfoView.setPackage(returnPackage);
        returnInfoView.getBtnTurnOrders().setVisibility(View.VISIBLE);
        returnInfoView.setBankAccountInformation(fullName, iban);
        returnInfoView.setCargoInformation(DefaultEasyReturnCargoCompanyName,DefaultEasyReturnCargoCompanyLogo);
        returnInfoView.getBtnTurnOrders().setOnClickListener(v->{
            FragmentManager fragmentManager=requireActivity().getSupportFragmentManager();
            // popBackStack only queues a pop, so the entry count stays fixed during the loop and
            // one pop is queued per entry, emptying the stack before the profile screen replaces
            // the content.
            for(int i=0;i<fragmentManager.getBackStackEntryCount();i++){
                fragmentManager.popBackStack();
            }
            ((MainActivity) requireActivity()).replaceFragment(new ProfileFragment(),"NEW_PROFILE_FRAGMENT");
        });


    }
}
