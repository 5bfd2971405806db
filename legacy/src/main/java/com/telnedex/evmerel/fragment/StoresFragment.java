/*
 * Shows a list of stores that can be narrowed first by city and then by district. When the view is
 * created it fetches every store, and only after that the city list, dropping cities that have no
 * store. Choosing a city filters the stores and fetches that city's districts, keeping only
 * districts that have one of its stores; choosing a district narrows the list again. Every filter
 * refills displayedStores, the one list the StoresAdapter holds, and notifies the adapter.
 * District replies that arrive for a city that is no longer selected are dropped by comparing
 * against requestedCity.
 */
package com.telnedex.evmerel.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.adapter.LocationAdapter;
import com.telnedex.evmerel.adapter.StoresAdapter;
import com.telnedex.evmerel.connection.NetworkCallback;
import com.telnedex.evmerel.connection.RestControllerFactory;
import com.telnedex.evmerel.model.BaseModel;
import com.telnedex.evmerel.model.LocationModel;
import com.telnedex.evmerel.model.OfflineStore;
import com.telnedex.evmerel.ui.main.MainActivity;
import com.telnedex.evmerel.utils.FragmentUtils;
import com.telnedex.evmerel.utils.ui.LinearLayoutManagerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

public class StoresFragment extends BaseFragment
{

	/**
	 * Tag
	 */
	public static final String TAG = "STORE_FRAGMENT_TAG";

	@BindView(R.id.rvOfflineStores)
	RecyclerView recyclerView;
	@BindView(R.id.spCity)
	Spinner spCity;
	@BindView(R.id.spDistrict)
	Spinner spDistrict;
	/**
	 * allStores is the full server list; cityStores and districtStores are subsets rebuilt on each
	 * city or district selection.
	 */
	List<OfflineStore> allStores;
	List<OfflineStore> cityStores;
	List<OfflineStore> districtStores;
	/**
	 * Handed to the adapter once; the code only clears and refills it and never reassigns it, so
	 * notifyDataSetChanged is enough for the adapter to see the change.
	 */
	ArrayList<OfflineStore> displayedStores = new ArrayList<>();

	List<LocationModel> districts;

	/**
	 * City value whose district request is the newest one; it is set to null when All is chosen so
	 * that any pending district reply is ignored.
	 */
	String requestedCity;

	StoresAdapter adapter;

	@Override
	public void onClick(View v) {
	}

	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false means the inflater does not attach the view; container only supplies its
		// layout params.
		return inflater.inflate(R.layout.fragment_stores, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Passes the profile tab id to FragmentUtils.changeNavigationSelection.
		FragmentUtils.changeNavigationSelection(getLifecycleActivity(), R.id.bottom_navigation_profile);
		setToolbar();

		setRecyclerview();

		disableControls();
		// Cities are requested only after the stores arrive, because getCities filters the cities
		// against allStores.
		RestControllerFactory.getInstance().getLookupFactory().getOfflineStores()
				.enqueue(new NetworkCallback<BaseModel<List<OfflineStore>>>() {
					@Override
					public void onResponse(Call<BaseModel<List<OfflineStore>>> call, Response<BaseModel<List<OfflineStore>>> response) {
						super.onResponse(call, response);
						// If this call fails or isSuccess is false, the cities are never requested
						// and both spinners stay without adapters.
						if (response.isSuccessful() && response.body().isSuccess()) {
							allStores = response.body().getResult();
							getCities();
						}
					}
				});
	}

	/**
	 * Replaces the displayed list with 20 synthetic stores whose name, address and phone end in
	 * the index, all sharing one coordinate pair.
	 */
	private void fillDummyData() {
		displayedStores.clear();
		for (int i = 0; i < 20; i++) {
			OfflineStore store = new OfflineStore();
			store.setName("İsim" + i);
			store.setAddress("address" + i);
			store.setPhone("0212255554" + i);
			store.setLatitude("41.008240");
			store.setLongtitude("41.008240");
			displayedStores.add(store);
		}
		adapter.notifyDataSetChanged();
	}

	private void getCities()
	{
		RestControllerFactory.getInstance().getLocationFactory().getCities("1").enqueue(new NetworkCallback<BaseModel<List<LocationModel>>>() {
			@Override
			public void onResponse(Call<BaseModel<List<LocationModel>>> call, Response<BaseModel<List<LocationModel>>> response) {
				super.onResponse(call, response);
				if (response.isSuccessful() && response.body().isSuccess() && getLifecycleActivity() != null) {
					boolean isInCity = false;
					// The first entry is relabelled All and the loop below starts at 1, so it is
					// kept whether or not any store matches it.
					response.body().getResult().get(0).setText(getString(R.string.text_all));
					// Drop cities that have no store
					for (int i = 1; i < response.body().getResult().size(); i++) {
						isInCity = false;
						for (int j = 0; j < allStores.size(); j++) {
							if (response.body().getResult().get(i).getValue().equals(String.valueOf(allStores.get(j).getCityID()))) {
								isInCity = true;
								break;
							}
						}
						if (!isInCity) {
							response.body().getResult().remove(i);
							// Steps back after a removal so the entry that moved into slot i is
							// checked too; for [All, A, B] with stores only in B, A is removed and
							// B, now at 1, is then kept.
							i--;
						}
					}

					enableControls();

					LocationAdapter locationAdapter = new LocationAdapter(getLifecycleActivity(), response.body().getResult());
					spCity.setAdapter(locationAdapter);

					spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							// position indexes the same filtered list the city adapter was built
							// from, so the two stay in step.
							LocationModel laptype = (response.body().getResult()).get(position);
							cityStores = new ArrayList<OfflineStore>();
							// An entry with an empty value is treated as All.
							if (!"".equals(laptype.getValue())) {

								disableControls();
								for (OfflineStore store : allStores) {
									if (String.valueOf(store.getCityID()).equals(laptype.getValue())) {
										cityStores.add(store);
									}
								}

								displayedStores.clear();
								displayedStores.addAll(cityStores);
								adapter.notifyDataSetChanged();

								// The store list is updated first, so the city's stores show while
								// its districts load.
								getDistricts(laptype.getValue());

							} else {
								cityStores.addAll(allStores);
								requestedCity = null;
								districts = new ArrayList<>();
								districts.add(new LocationModel());
								districts.get(0).setText(getString(R.string.text_all));
								// An empty value, like the server's own first entry, so the district
								// listener still set for the previous city shows all of cityStores.
								districts.get(0).setValue("");
								spDistrict.setAdapter(new LocationAdapter(getLifecycleActivity(), districts));
								displayedStores.clear();
								displayedStores.addAll(allStores);
								adapter.notifyDataSetChanged();
							}

							// Only the All entry is left, so no city had a store.
							if (response.body().getResult().size() == 1) {
								checkForTestPurpose();
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> adapterView) {
						}
					});

					// Initial district spinner holding only an All entry; no district listener is
					// attached until a district reply comes in.
					districts = new ArrayList<>();
					districts.add(new LocationModel());
					districts.get(0).setText(getString(R.string.text_all));

					LocationAdapter locationAdapter2 = new LocationAdapter(getLifecycleActivity(), districts);
					spDistrict.setAdapter(locationAdapter2);

				}
			}
		});
	}

	private void enableControls() {
	}

	private void disableControls() {
	}

	private void getDistricts(String value) {
		requestedCity = value;
		showLoadingIndicator();
		RestControllerFactory.getInstance().getLocationFactory().getDistricts(value).enqueue(new NetworkCallback<BaseModel<List<LocationModel>>>() {
			@Override
			public void onResponse(Call<BaseModel<List<LocationModel>>> call, Response<BaseModel<List<LocationModel>>> response) {
				hideLoadingIndicator();
				super.onResponse(call, response);
				// The loading indicator is hidden before this check, so it goes away even when a
				// stale reply is dropped; for example, choose city 5 and then 7 quickly, and the
				// reply for 5 fails this test.
				if (!value.equals(requestedCity)) {
					return;
				}
				if (response.isSuccessful() && response.body().isSuccess() && getLifecycleActivity() != null) {

					// A district is added once per matching store, and the set keeps only one copy
					// of that same object.
					Set<LocationModel> result = new ArraySet<>();
					if (!"".equals(value)) {

						result.clear();
						// Keep only districts that have a store in the selected city
						for (LocationModel district : response.body().getResult()) {
							for (int i = 0; i < cityStores.size(); i++) {
								if (district.getValue().equals(String.valueOf(cityStores.get(i).getDistrictID()))) {
									result.add(district);
								}
							}
						}

						districts = new ArrayList<>(result);

						// Puts the server's first entry in front, relabelled All; server [d0, d1,
						// d2] with this city's stores only in d2 gives [All, d2].
						districts.add(0, response.body().getResult().get(0));
						districts.get(0).setText(getString(R.string.text_all));

						LocationAdapter locationAdapter = new LocationAdapter(getLifecycleActivity(), districts);
						spDistrict.setAdapter(locationAdapter);

						enableControls();
					}

					spDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent, View view,
												   int position, long id) {

							// Reads the districts field when the selection happens, so it indexes
							// whichever list was last given to the district adapter.
							LocationModel district = districts.get(position);
							districtStores = new ArrayList<OfflineStore>();
							if (!"".equals(district.getValue())) {

								for (OfflineStore store : cityStores) {
									if (String.valueOf(store.getDistrictID()).equals(district.getValue())) {
										districtStores.add(store);
									}
								}

								displayedStores.clear();
								displayedStores.addAll(districtStores);
								adapter.notifyDataSetChanged();
							} else {
								displayedStores.clear();
								displayedStores.addAll(cityStores);
								adapter.notifyDataSetChanged();
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> adapterView) {
						}
					});

				}
			}
		});
	}

	private void checkForTestPurpose() {

	}

	private void setRecyclerview() {
		adapter = new StoresAdapter(getLifecycleActivity(), new StoresAdapter.PetalMapsListener() {
			@Override
			public void petalMapReady(Boolean isReady) {
				// A false value makes the adapter's map callback open the store app page instead.
				if (!isReady) {
					startHuaweiAppGallery();
				}
			}
		}, displayedStores);
		LinearLayoutManagerItemDecoration itemDecoration = new LinearLayoutManagerItemDecoration(20);
		recyclerView.addItemDecoration(itemDecoration);
		recyclerView.setAdapter(adapter);
	}

	/**
	 * Casts the host activity to MainActivity, so this fragment needs that activity as its host or
	 * a ClassCastException is thrown.
	 */
	private void setToolbar() {
		((MainActivity) getLifecycleActivity()).resetToolbarViews();
		((MainActivity) getLifecycleActivity()).getToolBarBinding().ivBack.setVisibility(View.VISIBLE);
		((MainActivity) getLifecycleActivity()).getToolBarBinding().tvPageTitle.setVisibility(View.VISIBLE);
		((MainActivity) getLifecycleActivity()).getToolBarBinding().tvPageTitle.setText("Mağazalar");

		/**
		 * Back click
		 */
		((MainActivity) getLifecycleActivity()).getToolBarBinding().ivBack
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// A click can arrive after the fragment has detached, when there is no
						// activity to go back from.
						if (getLifecycleActivity() != null) {
							getLifecycleActivity().onBackPressed();
						}
					}
				});


	}

	private void startHuaweiAppGallery() {
		String link = "https://appgallery.cloud.huawei.com/marketshare/app/C102457337";
		if (getContext() != null) {
			Intent shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
			// The page is opened only if some app can handle the intent, which avoids
			// ActivityNotFoundException.
			if (shareIntent.resolveActivity(getLifecycleActivity().getPackageManager()) != null) {
				startActivity(shareIntent);
			}
		}
	}
}
