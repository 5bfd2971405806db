// Test start of the older app: joins the app's network set-up (ApplicationModule, NetModule,
// EvmerelApplication.onCreate) to the backend stand-in (stubs/server), once per test sandbox.
package com.telnedex.evmerel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.squareup.picasso.PicassoProvider
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.productList.ProductListAdapter
import com.telnedex.evmerel.ui.productList.ProductListNewActivity
import androidx.recyclerview.widget.RecyclerView
import com.evmerel.stubserver.StubServer
import com.telnedex.evmerel.di.module.ApplicationModule
import com.telnedex.evmerel.di.module.NetModule
import com.telnedex.evmerel.utils.analytics.EventTracker
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import retrofit2.Retrofit
import java.time.Duration
import java.util.concurrent.Executor

/** The view's top in its window, in pixels. */
fun View.windowY() = IntArray(2).also { getLocationInWindow(it) }[1]

/** The view's id name, or the view itself where it has no id. */
private fun View.name() = if (id == View.NO_ID) toString() else runCatching { resources.getResourceEntryName(id) }.getOrDefault(toString())

/**
 * The clickable controls that this window shows and a user can't use: 0 px (once laid out: a control just shown is
 * sized at the next frame, before a finger reaches it), or a text without words or picture (a box or heart counts).
 */
private fun View.unusableControls(): List<String> = when {
    !isShown -> emptyList()
    isClickable && !isLayoutRequested && (width == 0 || height == 0) -> listOf("${name()} at ${width}x$height px")
    isClickable && this is TextView && this !is android.widget.EditText && text.isBlank() && compoundDrawables.all { it == null } &&
        (this as? android.widget.CompoundButton)?.buttonDrawable == null ->
        listOf("${name()}, a text without words")
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).unusableControls() }
    else -> emptyList()
}

/**
 * Taps the view as a user does: fails unless it is shown, enabled, has a size and shows a part of itself inside its
 * window (a control below the fold is scrolled to first, as a user scrolls), and while its window shows a clickable
 * control that is 0 px or a text without words. Returns what performClick returns.
 */
fun View.tap(): Boolean {
    rootView.unusableControls().let { check(it.isEmpty()) { "its window shows ${it.joinToString()}" } }
    val name = name()
    check(isShown) { "$name is not shown" }
    check(isEnabled) { "$name is disabled" }
    check(width > 0 && height > 0) { "$name is ${width}x$height px" }
    val part = android.graphics.Rect()
    check(getGlobalVisibleRect(part) && part.intersect(0, 0, rootView.width, rootView.height)) {
        "$name shows no part of itself in its ${rootView.width}x${rootView.height} px window (at $part)"
    }
    return performClick()
}

/** The view scrolled into sight as a user scrolls to it (its scrolling parents bring it on screen): the view. */
fun <V : View> V.scrolledTo(): V {
    shadowOf(Looper.getMainLooper()).idle()
    requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true)
    LegacyAppStart.idleUntil(1) { false }
    return this
}

/** The picture that a check box (CustomEvmerelCheckbox) draws for its state. */
fun View.boxPicture(): android.graphics.Bitmap =
    (findViewById<android.widget.ImageView>(R.id.imgCheckBox).drawable as android.graphics.drawable.BitmapDrawable).bitmap

/** Scrolls the screen to its view [id] as a user does, then taps it. */
fun Activity.tapOnPage(id: Int) = findViewById<View>(id).scrolledTo().tap()

object LegacyAppStart {
    private var client: OkHttpClient? = null

    /** The app's Hilt Retrofit (`@Named("networkService")`) over the app's client. */
    lateinit var retrofit: Retrofit
        private set

    /**
     * Starts the stand-in and the application as Hilt would: the modules build the client, the
     * application gets it injected and runs its own onCreate (which sets up RestControllerFactory).
     */
    fun start() {
        if (client != null) return
        StubServer.start(0)
        val base = StubServer.baseUrl()
        System.setProperty("evmerel.api.baseUrl", base)
        val context: Context = RuntimeEnvironment.getApplication()

        val remoteConfig = ApplicationModule.provideRemoteConfig()
        val builder = ApplicationModule.provideOkHttpClient(
            context,
            ApplicationModule.providePrettyLogInterceptor(),
            ApplicationModule.providesLogging(),
            remoteConfig,
            emptySet(),
            ApplicationModule.provideTimeOut()
        )
        val okHttpClient = NetModule.provideOkHttpClient(builder, context)

        val app = EvmerelApplication()
        newProcess()
        ReflectionHelpers.callInstanceMethod<Any>(
            app, "attachBaseContext", ClassParameter.from(Context::class.java, context)
        )
        app.okHttpClient = okHttpClient
        app.initializers = emptySet()
        app.onCreate()

        retrofit = ApplicationModule.provideNetworkRetrofit(okHttpClient)
        client = okHttpClient
    }

    /**
     * The process-wide state that the application's onCreate sets up once per process (the event
     * trackers) starts empty again, as in a new process: a test sandbox creates applications more than once.
     */
    fun newProcess() {
        ReflectionHelpers.setStaticField(EventTracker::class.java, "instance", null)
        // no address picked on the phone earlier (a sign-in would save it for the member)
        com.telnedex.evmerel.now.ui.adress.AddressViewModel.address = null
    }

    /** A freshly seeded backend stand-in for a test class of the real application, set before the application is created. */
    fun backend() {
        StubServer.start(0)
        System.setProperty("evmerel.api.baseUrl", StubServer.baseUrl())
        newProcess()
        // On a device Retrofit hands enqueued calls' answers to the main thread; on the host JVM it
        // would call back on OkHttp's threads, where the screens may not touch their views.
        // Retrofit keeps its platform's executor in a static final field: written through Unsafe.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val field = Class.forName("retrofit2.Platform").getDeclaredField("callbackExecutor")
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), Executor { Handler(Looper.getMainLooper()).post(it) })
    }

    /** Idles the main looper (the backend answers on its threads meanwhile) until [done] holds or [seconds] pass. */
    fun idleUntil(seconds: Int = 15, done: () -> Boolean): Boolean {
        repeat(seconds * 10) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * Idles the main looper until the app's own client (the one Hilt injects into the application, which
     * RestControllerFactory and the Retrofit services share) has no call in flight and the answers have landed.
     */
    fun idleUntilAnswered(seconds: Int = 15): Boolean {
        val dispatcher = (RuntimeEnvironment.getApplication() as EvmerelApplication).okHttpClient.dispatcher
        // an answer that lands may start the next call, and a coroutine on another thread starts its call a moment
        // after a click: answered means no call in flight for three looks in a row
        var quiet = 0
        return idleUntil(seconds) {
            shadowOf(Looper.getMainLooper()).idle()
            quiet = if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) quiet + 1 else 0
            quiet >= 3
        }
    }

    /** The app from its launcher intent (with a deep [link], if given): the splash, then the main screen that the splash opens. */
    fun launchMain(link: android.net.Uri? = null): ActivityScenario<MainActivity> {
        val app: Context = RuntimeEnvironment.getApplication()
        // a phone that the user taps is in touch mode: no control takes the focus (and scrolls its page to it) on its own
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        Robolectric.setupContentProvider(
            FacebookInitProvider::class.java, "${app.packageName}.FacebookInitProvider"
        )
        // Picasso's library manifest provider, which hands Picasso.get() its context on a device.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(link)
        ActivityScenario.launch<Activity>(launch).use { splash ->
            var next: Intent? = null
            idleUntil(20) { splash.onActivity { next = shadowOf(it).nextStartedActivity ?: next }; next != null }
            return ActivityScenario.launch(next!!)
        }
    }

    /** The screen that the app started last (an activity's startActivity), opened as the system would. */
    inline fun <reified A : Activity> opened(): ActivityScenario<A> {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        check(intent?.component?.className == A::class.java.name) { "started: $intent" }
        return ActivityScenario.launch<A>(intent).also { idleUntil(1) { false } }
    }

    /** The ids of the products that a product list shows, in its order. */
    fun listedProducts(list: ActivityScenario<ProductListNewActivity>): List<Int?> {
        var ids = emptyList<Int?>()
        list.onActivity { ids = (it.findViewById<RecyclerView>(R.id.rvProductList).adapter as ProductListAdapter).items.map { p -> p.id } }
        return ids
    }

    /** The texts that [view] shows, depth first. */
    /** The fragments of a manager, each followed by its own child fragments. */
    fun fragments(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The Compose nodes that [view] shows (merged as a user sees them), depth first. */
    fun composeNodes(view: View): List<androidx.compose.ui.semantics.SemanticsNode> = when (view) {
        is androidx.compose.ui.platform.ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.rootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until the list [listId] shows a row with [text], then clicks that row (or its view [viewId]). */
    fun <A : Activity> clickRow(screen: ActivityScenario<A>, listId: Int, text: String, viewId: Int = View.NO_ID) {
        var list: ViewGroup? = null
        clickRow({ screen.onActivity { list = it.findViewById(listId) }; list }, text, viewId)
    }

    /** Waits until the list that [list] finds shows a row with [text] (a dialog's list too), then brings that row (or its view [viewId]: a row may stand taller than its list) into the window as a user scrolls it there (its scrolling parents, with no clock passing) and clicks it. */
    fun clickRow(list: () -> ViewGroup?, text: String, viewId: Int = View.NO_ID) {
        val row = rowWith(list, text) { rows, found ->
            // rows below the list's fold come into view as a user scrolls
            (rows as? RecyclerView)?.takeIf { found == null && !it.isLayoutRequested && !it.hasPendingAdapterUpdates() }?.scrollBy(0, rows.height / 2)
        }
        (if (viewId == View.NO_ID) row else row.findViewById<View>(viewId)).apply { requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true) }.tap()
    }

    /** Waits until the list that [list] finds shows a row with [text] ([look] runs at each look with the list and the row found), or fails with what the list shows: that row. */
    fun rowWith(list: () -> ViewGroup?, text: String, look: (ViewGroup?, View?) -> Unit = { _, _ -> }): View {
        var row: View? = null
        check(idleUntil { val rows = list(); row = rows?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { r -> text in texts(r) } }; look(rows, row); row != null }) { "no row '$text' in ${list()?.let { texts(it) }}" }
        return row!!
    }

    /** Runs [block] with the one-time codes (or what else [printed] matches: a reset link's part) that the backend stand-in has printed meanwhile (where a phone or mailbox would get them). */
    fun <T> withPrintedCodes(printed: Regex = Regex("one-time code (\\d{6})"), block: (codes: () -> List<String>) -> T): T {
        val console = System.out
        val output = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { console.write(b); output.write(b) }
        }, true))
        try {
            return block { printed.findAll(output.toString()).map { it.groupValues[1] }.toList() }
        } finally {
            System.setOut(console)
        }
    }

    /** Waits until the view [viewId] of [screen] shows [text] (within one of its texts), and fails with what it shows. */
    fun <A : Activity> assertShows(screen: ActivityScenario<A>, viewId: Int, text: String) {
        var shown = emptyList<String>()
        idleUntil(60) { screen.onActivity { shown = texts(it.findViewById(viewId)) }; shown.any { text in it } }
        check(shown.any { text in it }) { "'$text' not in $shown" }
    }

    /**
     * While [during] runs, the backend's address answers each call with [reply] (an HTTP answer's text) or, without
     * one, closes the call's connection unanswered (the network lost); then a freshly seeded backend serves it again.
     */
    fun backendAnswers(reply: String?, during: () -> Unit) {
        val port = java.net.URI(StubServer.baseUrl()).port
        StubServer.stop()
        val socket = java.net.ServerSocket().apply { reuseAddress = true; bind(java.net.InetSocketAddress("127.0.0.1", port)) }
        val answering = Thread {
            while (true) (runCatching { socket.accept() }.getOrNull() ?: break).use { call ->
                if (reply == null) return@use
                // the request's head and body are read before the answer goes out
                val input = call.getInputStream().bufferedReader(Charsets.ISO_8859_1)
                val head = generateSequence { input.readLine() }.takeWhile { it.isNotEmpty() }.toList()
                repeat(head.firstOrNull { it.startsWith("Content-Length:", true) }?.substringAfter(':')?.trim()?.toInt() ?: 0) { input.read() }
                call.getOutputStream().apply { write(reply.toByteArray()); flush() }
            }
        }.apply { start() }
        try {
            during()
        } finally {
            socket.close()
            answering.join()
            StubServer.start(port)
        }
    }
}

/**
 * Crash reporting without a Firebase project: the screens' FirebaseCrashlytics.getInstance() needs the
 * FirebaseApp that google-services.json sets up on a device; tests get a reporter that reports nowhere.
 */
@Implements(FirebaseCrashlytics::class)
class ShadowFirebaseCrashlytics {
    companion object {
        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseCrashlytics = ReflectionHelpers.callConstructor(
            FirebaseCrashlytics::class.java, ClassParameter.from(CrashlyticsCore::class.java, null)
        )
    }
}
