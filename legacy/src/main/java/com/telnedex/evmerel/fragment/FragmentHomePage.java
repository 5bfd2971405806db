/*
 * Builds the main shopping home screen inside MainActivity. When the view is created it shows a
 * progress bar, queues a screen-view analytics event, hides parts of the host toolbar, and wires
 * the search, barcode and Now controls. It then chooses between the plain header and the Now
 * switch header from a remote-config flag and a fraud flag observed from the view model. The
 * binding field ties these steps together: it is set when the view is inflated and cleared when
 * the view is destroyed, so any method that touches it needs a live view.
 */
package com.telnedex.evmerel.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnedex.evmerel.EvmerelApplication;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.databinding.FragmentHomepageBinding;
import com.telnedex.evmerel.helper.NavigationHelper;
import com.telnedex.evmerel.model.Address;
import com.telnedex.evmerel.model.Banner;
import com.telnedex.evmerel.model.Store;
import com.telnedex.evmerel.model.VisilabsItem;
import com.telnedex.evmerel.now.ui.nowMain.NowMainActivity;
import com.telnedex.evmerel.now.utils.RelatedHelperKt;
import com.telnedex.evmerel.ui.main.MainActivity;
import com.telnedex.evmerel.utils.FragmentUtils;
import com.telnedex.evmerel.utils.KeyboardUtils;
import com.telnedex.evmerel.utils.RemoteConfigUtil;
import com.telnedex.evmerel.utils.analytics.AnalyticManager;
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager;
import com.visilabs.Visilabs;
import com.visilabs.VisilabsResponse;
import com.visilabs.api.VisilabsActionsCallback;
import com.visilabs.api.VisilabsCallback;
import com.visilabs.favs.FavoriteAttributeAction;
import com.visilabs.model.VisilabsActionsResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class FragmentHomePage extends Hilt_FragmentHomePage {

    /**
     * Valid only from onCreateViewFinished until onDestroyView. onResume and the header show/hide
     * methods dereference it without a null check.
     */
    public FragmentHomepageBinding binding;
    /**
     * Set by casting the context in onAttach, so this fragment can only be attached to a
     * MainActivity.
     */
    public MainActivity activity;
    /**
     * Read only when the Now button is clicked. It is passed on to NowMainActivity only when
     * non-null.
     */
    public Address userAddress;
    public Store store;
    private boolean isSentViewPromotionLikeBrandsEvent = false;
    /**
     * This lives on the fragment, not the view, so it keeps its last observed value when the view
     * is destroyed and recreated.
     */
    private boolean _isUserFraud = false;

    @Override
    protected int getViewId() {
        return R.layout.fragment_homepage;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainActivity.
        activity = (MainActivity) context;
    }

    @Override
    protected void onLoadingIndicatorCancelled() {
    }

    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the root is returned at the end for the framework to
        // attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_homepage, container, false);
        // The factory's create is called directly rather than going through ViewModelProvider.get.
        // Each time the view is created this yields a fresh view model that is not kept in a
        // ViewModelStore.
        FragmentHomePageViewModel fragmentHomePageViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(EvmerelApplication.getInstance()).create(FragmentHomePageViewModel.class);
        binding.progressBarLayout.progressBar.show();
        // Posting defers the event until the view's message queue runs it. Login state (user
        // non-null) and basket count are therefore read at that moment, not during inflation.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                AnalyticManager.eventScreenView(
                        FirebaseAnalyticsManager.ScreenName.EvmerelHome.getValue(),
                        getClass().getName(),
                        FirebaseAnalyticsManager.ScreenType.Home,
                        getClientPreferences().getUser() != null,
                        getClientPreferences().getBasketItemCount(),
                        null, null, null, null,
                        FirebaseAnalyticsManager.BnrSections.Evmerel,
                        FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
                );
            }
        });
        // The search row keeps its layout visibility unless remote config reports search as
        // inactive.
        if (!RemoteConfigUtil.INSTANCE.isActiveSearch())
            binding.titleSearchLL.setVisibility(View.GONE);
        initBannerScrollListener();

        // Marks the home item as selected in the host's bottom navigation.
        FragmentUtils.Companion.changeNavigationSelection(activity, R.id.bottom_navigation_mainpage);
        setToolbar();
        initSearchView();
        initClickListeners();
        KeyboardUtils.hideKeyboardWhenTouch(requireActivity(), binding.getRoot(), true);

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. It
        // only reacts to true: it hides the switch but never shows it again on false.
        fragmentHomePageViewModel.isUserFraud().observe(getViewLifecycleOwner(), isUserFraud -> {
            _isUserFraud = isUserFraud;
            if (_isUserFraud) {
                hideEvmerelNowSwitch();
            }
        });

        // This initial choice uses the stored value. On first creation the field is false, so the
        // "now_show_header_switch" flag decides. For example, flag true with no fraud shows the
        // switch, and a later true from the observer hides it again.
        if (_isUserFraud) {
            hideEvmerelNowSwitch();
        } else {
            if (EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean("now_show_header_switch"))
                showEvmerelNowSwitch();
            else
                hideEvmerelNowSwitch();
        }

        return binding.getRoot();
    }

    private void getVisilabsPopularLists() {

    }


    private void getSelectionBrandProducts() {
        try {
            if (EvmerelApplication.getClientPreferences().getUser() != null) {
                if (RemoteConfigUtil.visilabsActive())
                    if (RemoteConfigUtil.visilabsSelectionBrandProducts()) {
                        final String HOME_PAGE_ACTION_ID = "72";
                        // Target request for the home page action, without a product url
                        Visilabs.CallAPI().buildTargetRequest(HOME_PAGE_ACTION_ID, "").executeAsync(new VisilabsCallback() {
                            @Override
                            public void success(VisilabsResponse visilabsResponse) {
                                if (visilabsResponse != null && visilabsResponse.getJson() != null && visilabsResponse.getJson().get("recommendations") != null) {
                                    Gson gson = new Gson();
                                    Type ListType2 = new TypeToken<ArrayList<VisilabsItem>>() {
                                    }.getType();
                                    List<VisilabsItem> visilabsItemList = gson.fromJson(String.valueOf(visilabsResponse.getJson().getJSONArray("recommendations")), ListType2);
                                    if (visilabsItemList.size() > 0) {
                                        Banner selectionBannerData = new Banner();
                                        selectionBannerData.setSelectionBrandItemList(visilabsItemList);
                                        selectionBannerData.setItemViewType(6);
                                    }
                                }
                            }

                            @Override
                            public void fail(VisilabsResponse visilabsResponse) {
                            }
                        });
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getVisilabsMostLikedBrands() {
        try {
            if (EvmerelApplication.getClientPreferences().getUser() != null) {
                if (RemoteConfigUtil.visilabsActive())
                    if (RemoteConfigUtil.visilabsLikeBrands()) {
                        Visilabs.CallAPI().requestActionId("111").executeAsyncAction(new VisilabsActionsCallback() {
                            @Override
                            public void success(VisilabsActionsResponse response, String requestUrl) {
                                List<FavoriteAttributeAction> mostLikedBrandsList = response.getFavoriteAttributeAction();
                                if (mostLikedBrandsList != null) {
                                    Banner mostLikeBrandsData = new Banner();
                                    mostLikeBrandsData.setLikedBrands(mostLikedBrandsList);
                                    mostLikeBrandsData.setItemViewType(5);
                                }
                            }

                            @Override
                            public void fail(Throwable error, String requestUrl) {
                            }
                        });
                    }
            }
        } catch (Exception e) {

        }
    }

    private void sendViewPromotionForRectangleBannerEvent(int rectangleId, int position) {
    }

    private void sendViewPromotionLikeBrandsEvent(RecyclerView rvLiknedBrands, int position) {
    }


    private void initClickListeners() {
        binding.ivBarcodeIcon.setOnClickListener(v -> NavigationHelper.getInstance().startBarcodeScannerActivityDirect(getActivity()));

        // Opens NowMainActivity, carrying the current store and address when they are known.
        binding.btnOpenNow.setOnClickListener(v -> {
            Bundle extras = new Bundle();
            if (store != null)
                extras.putParcelable("store_key", store);
            if (userAddress != null)
                extras.putParcelable("address_key", userAddress);

            Intent intent = new Intent(activity, NowMainActivity.class);
            // Extras are attached only if at least one value exists. For example, store null and
            // address set gives an intent with address_key only.
            if (store != null || userAddress != null)
                intent.putExtras(extras);

            // The click analytics and the switch tracking are sent before navigation starts.
            AnalyticManager.eventEvmerelNowClick(null, null, null, null, FirebaseAnalyticsManager.BnrSections.Evmerel.getValue(), FirebaseAnalyticsManager.BnrSections.EvmerelNow, FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN);
            RelatedHelperKt.clickEvmerelOrNowSwitch("EvmerelNow-Android", activity);

            // The no-animation flag and overridePendingTransition(0, 0) together suppress both the
            // opening and the closing transition.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            activity.overridePendingTransition(0, 0);
        });
    }

    private void initSearchView() {
        // The search field is not typed into here. Tapping it or the icon opens the search screen
        // instead.
        binding.edtSearch.setOnClickListener(view -> NavigationHelper.getInstance().startSearchActivityDirect(getActivity()));

        binding.ivSearchIcon.setOnClickListener(view -> NavigationHelper.getInstance().startSearchActivityDirect(getActivity()));

        KeyboardUtils.hideKeyboardWhenTouch(requireActivity(), binding.edtSearch, true);

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Hides parts of the shared host toolbar, because this screen draws its own header. INVISIBLE
     * keeps the element's space in the layout while GONE removes it. Each line casts getActivity()
     * again, so this must run while attached to a MainActivity.
     */
    private void setToolbar() {
        ((MainActivity) getActivity()).getToolBarBinding().toolbarbase.setVisibility(View.GONE);
        ((MainActivity) getActivity()).getToolBarBinding().ivSearch.setVisibility(View.INVISIBLE);
        ((MainActivity) getActivity()).getToolBarBinding().ivLogo.setVisibility(View.GONE);
        ((MainActivity) getActivity()).getToolBarBinding().ivSettings.setVisibility(View.GONE);
        ((MainActivity) getActivity()).getToolBarBinding().tvPageTitle.setVisibility(View.GONE);
        ((MainActivity) getActivity()).getToolBarBinding().tvPageTitleCentral.setVisibility(View.INVISIBLE);
        ((MainActivity) getActivity()).getToolBarBinding().viewBottomLine.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy. Nothing may use binding until the next
        // onCreateViewFinished.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any leftover search text and focus each time the screen returns to the
        // foreground.
        binding.edtSearch.setText("");
        binding.edtSearch.clearFocus();
    }

    private void initBannerScrollListener() {
        binding.lvBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Shows the plain header and removes the switch. Both this and showEvmerelNowSwitch need a
     * non-null binding.
     */
    public void hideEvmerelNowSwitch() {
        binding.toolbarEvmerel.setVisibility(View.VISIBLE);
        binding.toolbarNowSwitch.setVisibility(View.GONE);
    }

    public void showEvmerelNowSwitch() {
        binding.toolbarEvmerel.setVisibility(View.GONE);
        // The switch variant is chosen from remote config before the header becomes visible, so it
        // never appears with the wrong design.
        binding.setIsNowSwitchA(RemoteConfigUtil.INSTANCE.isLogoSwitchEvmerelA());
        binding.toolbarNowSwitch.setVisibility(View.VISIBLE);
    }
}
