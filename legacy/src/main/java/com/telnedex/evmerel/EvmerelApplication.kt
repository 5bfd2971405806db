package com.telnedex.evmerel

import android.content.Context
import androidx.databinding.ObservableField
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.picasso.Picasso
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.AddToFavoriteProductItem
import com.telnedex.evmerel.now.model.Warehouse
import com.telnedex.evmerel.utils.ClientPreferences
import com.telnedex.evmerel.utils.Initializer
import com.telnedex.evmerel.utils.analytics.EventTracker
import com.telnedex.evmerel.utils.analytics.managers.AdjustManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.analytics.managers.RelatedManager
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * The application: root of the Hilt graph. It holds the app-wide state that screens share
 * (preferences, basket count, session flags) and the shared SDK entry points. On create it sets up
 * the REST controller, runs the injected initializers and starts the event trackers.
 */
@HiltAndroidApp
class EvmerelApplication : Hilt_EvmerelApplication(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var initializers: Set<@JvmSuppressWildcards Initializer>

    @Inject
    lateinit var okHttpClient: OkHttpClient

    private var tracker: Tracker? = null

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override fun onCreate() {
        instance = this
        mContext = applicationContext
        preferences = ClientPreferences(applicationContext)
        super.onCreate()
        // The older screens reach the API through RestControllerFactory, over the app's client.
        RestControllerFactory.client = okHttpClient
        RestControllerFactory.instance = RestControllerFactory()
        for (initializer in initializers) {
            initializer.initialize(this)
        }
        EventTracker.getInstance()
            ?.registerTracker(FirebaseAnalyticsManager::class.java)
            ?.registerTracker(AdjustManager::class.java)
            ?.registerTracker(RelatedManager::class.java)
            ?.init(this)
    }

    /**
     * The Google Analytics tracker, made on first use and shared afterwards.
     */
    @Synchronized
    fun getDefaultTracker(): Tracker {
        return tracker ?: GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker).also { tracker = it }
    }

    /** Kotlin callers read the tracker as a property as well as through [getDefaultTracker]. */
    val defaultTracker: Tracker
        @JvmName("defaultTrackerProperty") get() = getDefaultTracker()

    companion object {
        private lateinit var instance: EvmerelApplication
        private lateinit var preferences: ClientPreferences

        @JvmStatic
        lateinit var mContext: Context

        /** Basket badge count; MainActivity observes it, login, register and basket screens set it. */
        @JvmField
        val basketCount = ObservableField<Int>()

        /** Whether the basket tab is the selected one. */
        @JvmField
        val isBasket = ObservableField<Boolean>()

        /** True until the first screen has started; screen views are reported only after that. */
        @JvmStatic
        var firstRunningApplication = true

        /** True until the location permission has been asked once in this run. */
        @JvmStatic
        var IsFirstOpenForLocationPermissions = true

        /** True until the Now session start has been reported once in this run. */
        @JvmStatic
        var evmerelNowSessionStart = true

        /** Set once the favourites changed in this run. */
        @JvmStatic
        var favoriteListChange = false

        @JvmStatic
        var isWorldEvmerelUserMember = false

        /** The Now warehouse the app delivers from; the Now home screen loads its sections by its id. */
        @JvmStatic
        var currentWarehouse = Warehouse()

        /** Favourites added in this run. */
        @JvmStatic
        val addedFavorites: MutableList<AddToFavoriteProductItem> = ArrayList()

        @JvmStatic
        fun getInstance(): EvmerelApplication = instance

        @JvmStatic
        fun getClientPreferences(): ClientPreferences = preferences

        val clientPreferences: ClientPreferences
            @JvmName("clientPreferencesProperty") get() = preferences

        @JvmStatic
        fun getEvmerelAppContext(): Context = instance.applicationContext

        val evmerelAppContext: Context
            @JvmName("evmerelAppContextProperty") get() = getEvmerelAppContext()

        @JvmStatic
        fun getFirebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(getEvmerelAppContext())

        val firebaseAnalytics: FirebaseAnalytics
            @JvmName("firebaseAnalyticsProperty") get() = getFirebaseAnalytics()

        @JvmStatic
        fun getFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val firebaseRemoteConfig: FirebaseRemoteConfig
            @JvmName("firebaseRemoteConfigProperty") get() = getFirebaseRemoteConfig()

        @JvmStatic
        fun getPicasso(): Picasso = Picasso.get()

        val picasso: Picasso
            @JvmName("picassoProperty") get() = getPicasso()

        /** Attaches a key and value to crash reports. */
        @JvmStatic
        fun setKeyValuePair(key: String, value: String) {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        }
    }
}
