/*
 * Builds Retrofit service proxies for the app's REST interfaces and hands them out through
 * getters, plus a static connectivity check. The constructor creates three Retrofit instances that
 * share the static OkHttpClient and a Gson converter: the main one serves most interfaces, a
 * second serves HopiFactory and a third serves AutoCompleteFactory, whose base URL comes from
 * remote config. The static client must be set before construction. The class never assigns the
 * static instance, so getInstance returns null until outside code stores one.
 */
package com.telnedex.evmerel.connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telnedex.evmerel.connection.factories.BasketFactory;
import com.telnedex.evmerel.connection.factories.CategoryFactory;
import com.telnedex.evmerel.connection.factories.CheckoutFactory;
import com.telnedex.evmerel.connection.factories.HopiFactory;
import com.telnedex.evmerel.connection.factories.LocationFactory;
import com.telnedex.evmerel.connection.factories.LookupFactory;
import com.telnedex.evmerel.connection.factories.MasterPassFactory;
import com.telnedex.evmerel.connection.factories.ProductFactory;
import com.telnedex.evmerel.connection.factories.UserFactory;
import com.telnedex.evmerel.repository.api.AutoCompleteFactory;
import com.telnedex.evmerel.utils.RemoteConfigUtil;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Deprecated
public class RestControllerFactory {
    public static RestControllerFactory instance;

    /**
     * All three builders read this once in the constructor, so replacing it later does not change
     * proxies that already exist. Retrofit.Builder rejects a null client with a
     * NullPointerException.
     */
    public static OkHttpClient client;

    private UserFactory userFactory;
    private LocationFactory locationFactory;
    private ProductFactory productFactory;
    private CategoryFactory categoryFactory;
    private BasketFactory basketFactory;
    private LookupFactory lookupFactory;
    private CheckoutFactory checkoutFactory;
    private HopiFactory hopiFactory;
    private MasterPassFactory masterPassFactory;

    private AutoCompleteFactory autoCompleteFactory;

    /**
     * Construction does no network I/O. create() only makes proxies, and requests start when
     * callers execute or enqueue the returned Calls.
     */
    public RestControllerFactory() {
        Retrofit retrofit = new Retrofit.Builder()
                // The "evmerel.api.baseUrl" system property points the app at another server.
                .baseUrl(System.getProperty("evmerel.api.baseUrl", "https://mobileapi-redesign.store.example/mobile2/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        // Separate host, used only for HopiFactory; the same system property points it at another server.
        Retrofit retrofitHopi = new Retrofit.Builder()
                .baseUrl(System.getProperty("evmerel.api.baseUrl", "https://connect.hopi.com.tr/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        // Read once per construction, so later remote-config changes apply only to a new instance.
        // The value must be an absolute HTTP URL ending with "/" or build() throws. The system property
        // points it at another server too.
        String baseUrl = System.getProperty("evmerel.api.baseUrl", RemoteConfigUtil.getAutocompleteUrl());
        Retrofit retrofitAutocomplete = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        // Every proxy except hopiFactory and autoCompleteFactory uses the main Retrofit, so
        // relative paths such as "mbOrder/ViewCart" resolve under its default "mobile2/" path.
        userFactory = retrofit.create(UserFactory.class);
        locationFactory = retrofit.create(LocationFactory.class);
        productFactory= retrofit.create(ProductFactory.class);
        categoryFactory = retrofit.create(CategoryFactory.class);
        basketFactory = retrofit.create(BasketFactory.class);
        lookupFactory = retrofit.create(LookupFactory.class);
        checkoutFactory = retrofit.create(CheckoutFactory.class);
        // HopiFactory paths such as "service/user/generateToken" resolve against the Hopi base URL
        // rather than the main one.
        hopiFactory = retrofitHopi.create(HopiFactory.class);
        masterPassFactory = retrofit.create(MasterPassFactory.class);
        autoCompleteFactory = retrofitAutocomplete.create(AutoCompleteFactory.class);

    }

    /**
     * Returns false when there is no active network. It returns true when the active network
     * reports connected, which does not test whether the API host answers. getActiveNetworkInfo
     * needs the ACCESS_NETWORK_STATE permission.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Returns the static field as it is, with no lazy creation, so callers must handle null before
     * outside code assigns it.
     */
    public static RestControllerFactory getInstance() {
        return instance;
    }

    /**
     * Each getter returns the proxy built once in the constructor, so repeated calls on one
     * instance return the same object.
     */
    public AutoCompleteFactory getAutoCompleteFactory() {
        return autoCompleteFactory;
    }

    public BasketFactory getBasketFactory() {
        return basketFactory;
    }

    public CategoryFactory getCategoryFactory() {
        return categoryFactory;
    }

    public CheckoutFactory getCheckoutFactory() {
        return checkoutFactory;
    }

    public HopiFactory getHopiFactory() {
        return hopiFactory;
    }

    public LocationFactory getLocationFactory() {
        return locationFactory;
    }

    public LookupFactory getLookupFactory() {
        return lookupFactory;
    }

    public MasterPassFactory getMasterPassFactory() {
        return masterPassFactory;
    }

    public ProductFactory getProductFactory() {
        return productFactory;
    }

    public UserFactory getUserFactory() {
        return userFactory;
    }
}
