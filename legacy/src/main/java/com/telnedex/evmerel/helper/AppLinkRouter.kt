/*
 * Turns an incoming link into in-app navigation. A handle method first strips fixed host and path
 * fragments from the URI and copies the activity and listing data onto this router and onto
 * AppLinkNavigator.instance. It then calls navigate with the type from getDeeplinkType. That
 * classification must run before navigate, because it stores categoryId and productId as a side
 * effect, and the product-list, category and product-detail branches read them. Both fields sit on
 * the shared singleton and keep their last value until a later link overwrites them.
 */
package com.telnedex.evmerel.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.net.toUri
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseActivity
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.fragment.FragmentCreateNewPassword
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.repository.model.response.GoLinkProduct
import com.telnedex.evmerel.utils.RemoteConfigUtil
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber
import java.util.Locale

/**
 * Holds the current activity and the link-derived ids between classification and navigation;
 * callers reach it through the companion instance.
 */
class AppLinkRouter {
    var activity: BaseActivity? = null
    var isUniversalDeeplink = false
    /**
     * Written by getDeeplinkType and setCategoryIdFromUri and read by the productList, category
     * and content branches of navigate.
     */
    var categoryId: String? = null
    /**
     * Written only by setProductIdFromUri and read by the productDetail branch; it is parsed with
     * toIntOrNull, so a missing or non-numeric value becomes -1.
     */
    var productId: String? = null

    /**
     * getDeeplinkType can return every constant except home, orderDetail and productDetail's
     * neighbours that no rule produces; navigate ignores any type without a branch, such as home
     * or change_password, through its empty else.
     */
    enum class DeeplinkType {
        home, productList, brands, cart, orders, orderDetail, search, productDetail, category, go, changePassword,
        content, none, info, address,
        change_password,
        favorites,
        basket
    }

    /**
     * Rewrites the link, stores context on both router and navigator, and navigates with
     * isLandingPage fixed to false and the variant code read from the last path segment.
     */
    fun handleDeeplink(
        mUri: Uri,
        activity: BaseActivity?,
        isUniversalDeeplink: Boolean,
        isBannerLink: Boolean,
        listingName: String? = "",
        listingType: String? = "",
        selectedTabPosition: Int = 1,
        isEvmerelNow: Boolean = false,
        whereDidItComeFrom: String? = null,
        isFromPush: Boolean = false,
    ) {
        var uri = mUri
        val uriString: String = uri.toString().replace("store.", "")
            .replace("test.", "")
            .replace("kampanya/", "")
        uri = uriString.toUri()
        this.activity = activity
        this.isUniversalDeeplink = isUniversalDeeplink
        // The navigator fields are set before navigate runs, so the navigator has this activity
        // and listing data when its methods are called from the branches below.
        AppLinkNavigator.instance.activity = activity
        AppLinkNavigator.instance.listingName = listingName
        AppLinkNavigator.instance.listingType = listingType
        navigate(
            getDeeplinkType(uri),
            uri,
            isBannerLink,
            listingType,
            false,
            selectedTabPosition,
            variantCode = getVariantCodeFromUri(uri),
            isEvmerelNow = isEvmerelNow,
            whereDidItComeFrom = whereDidItComeFrom
        )
    }

    /**
     * Unlike handleDeeplink it keeps "kampanya/" in the link and takes the variant code and
     * landing-page flag from the caller, so such paths can still match the "/kampanya" prefix
     * rule.
     */
    fun handleDeeplinkNew(
        mUri: Uri,
        activity: BaseActivity?,
        isUniversalDeeplink: Boolean,
        isBannerLink: Boolean,
        listingName: String?,
        listingType: String?,
        isLandingPage: Boolean,
        variantCode: String? = "",
        isEvmerelNow: Boolean,
    ) {
        var uri = mUri
        // Only the "store." and "test." fragments are removed here.
        val uriString: String = uri.toString().replace("store.", "")
            .replace("test.", "")
        uri = uriString.toUri()
        this.activity = activity
        this.isUniversalDeeplink = isUniversalDeeplink
        AppLinkNavigator.instance.activity = activity
        AppLinkNavigator.instance.listingName = listingName
        AppLinkNavigator.instance.listingType = listingType
        navigate(
            getDeeplinkType(uri),
            uri,
            isBannerLink,
            listingType,
            isLandingPage,
            variantCode = variantCode,
            isEvmerelNow = isEvmerelNow
        )
    }

    /**
     * Dispatches on the classified type; most branches hand off to AppLinkNavigator, while go
     * performs a network lookup first and none may leave the app.
     */
    fun navigate(
        type: DeeplinkType?, uri: Uri?,
        isBannerLink: Boolean,
        listingType: String?,
        isLandingPage: Boolean,
        selectedTabPosition: Int = 1,
        variantCode: String? = "",
        isEvmerelNow: Boolean,
        whereDidItComeFrom: String? = null,
    ) {
        when (type) {
            DeeplinkType.productList -> {
                AppLinkNavigator.instance.navigateToProductList(
                    categoryId,
                    uri,
                    listingType,
                    isLandingPage,
                    selectedTabPosition,
                    whereDidItComeFrom,
                )
            }

            DeeplinkType.category -> {
                AppLinkNavigator.instance.navigateToCategory(categoryId)
            }

            DeeplinkType.productDetail -> {
                // Nothing starts when no activity was stored.
                activity?.let {
                    NavigationHelper.getInstance().startProductDetailActivityNormal(
                        it,
                        productId?.toIntOrNull() ?: -1,
                        whereDidItComeFrom = whereDidItComeFrom
                    )
                }
            }

            DeeplinkType.go -> {
                // The lookup is asynchronous, so navigate returns before the product screen opens;
                // variantCode comes from getVariantCodeFromUri for handleDeeplink callers.
                val call =
                    RestControllerFactory.getInstance().productFactory.getProductIdByVariantCode(
                        variantCode
                    )
                call.enqueue(object : NetworkCallback<BaseModel<GoLinkProduct?>>() {
                    override fun onResponse(
                        call: Call<BaseModel<GoLinkProduct?>>,
                        response: Response<BaseModel<GoLinkProduct?>>,
                    ) {
                        // The base callback runs first, before the body is inspected.
                        super.onResponse(call, response)
                        // Three outcomes share one toast: an unsuccessful response, a null body,
                        // or a body whose result is null.
                        if (response.isSuccessful && response.body() != null) {
                            val result = response.body()?.result
                            if (result != null) {
                                activity?.let {
                                    NavigationHelper.getInstance()
                                        .startProductDetailActivityNormal(it, result.productId)
                                }
                            } else {
                                Toast.makeText(
                                    activity,
                                    R.string.err_go_link_not_found,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        } else {
                            Toast.makeText(
                                activity,
                                R.string.err_go_link_not_found,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<GoLinkProduct?>>,
                        t: Throwable,
                    ) {
                        Toast.makeText(activity, R.string.err_go_link_not_found, Toast.LENGTH_SHORT)
                            .show()
                        // Besides the toast, the failure is logged under the "goLinkError" tag.
                        Timber.tag("goLinkError").e(t.toString())
                    }
                })
            }

            // Both the English "/cart" and the "/sepet" path rules lead to the same basket screen.
            DeeplinkType.cart, DeeplinkType.basket -> {
                AppLinkNavigator.instance.navigateToBasket()
            }

            DeeplinkType.orders -> {
                AppLinkNavigator.instance.navigateToOrders()
            }

            DeeplinkType.search -> {
                // The search link is dropped silently when the remote config flag is off.
                if (RemoteConfigUtil.isActiveSearch) {
                    AppLinkNavigator.instance.navigateToSearch(uri)
                }
            }

            DeeplinkType.changePassword -> {
                val urlString = uri?.toString()
                val bundle = Bundle()
                // The full link, including any query parameters, is passed to the fragment under
                // the "url" key.
                bundle.putString("url", urlString)
                val fragmentCreateNewPassword = FragmentCreateNewPassword()
                fragmentCreateNewPassword.arguments = bundle
                AppLinkNavigator.instance.replaceFragment(
                    fragmentCreateNewPassword,
                    "FragmentCreateNewPassword"
                )
            }

            DeeplinkType.brands -> {
                NavigationHelper.getInstance().startBrandPage(activity?.supportFragmentManager)
            }

            DeeplinkType.content -> {
                // Same target as productList, but never as a landing page and without the origin
                // value.
                AppLinkNavigator.instance
                    .navigateToProductList(categoryId, uri, listingType, false, selectedTabPosition)
            }

            DeeplinkType.none -> {
                openNoneLink(uri, isBannerLink)
            }

            DeeplinkType.info -> {
                AppLinkNavigator.instance.navigateToUserInformation()
            }
            DeeplinkType.address -> {
                AppLinkNavigator.instance.navigateToUserAddresses()
            }
            DeeplinkType.favorites -> {
                AppLinkNavigator.instance.navigateToFavorites()
            }

            else -> {}
        }
    }

    /**
     * Handles links that matched no path rule: help pages on the fixed host open in the in-app web
     * view, the fixed Play Store listing goes to openMarket, and any other link without "shop" in
     * it is opened externally.
     */
    private fun openNoneLink(uri: Uri?, isBannerLink: Boolean) {
        // All three conditions are needed: an https scheme, that exact host, and "sikca-sorulan"
        // anywhere in the link.
        if (uri?.scheme == "https" && uri?.host == "www.shop.example" && uri.toString()
                .contains("sikca-sorulan")
        ) {
            AppLinkNavigator.instance.navigateToWebviewForHelp(activity, uri.toString())
            // it should open inside app not in default browser
        } else if (uri.toString()
                .startsWith("https://play.google.com/store/apps/details?id=com.boynergrup.hopi")
        ) {
            openMarket(activity?.applicationContext, "com.boynergrup.hopi")
        } else if (!uri.toString().contains("shop")) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            val activity = this.activity
            if (activity != null) {
                val packageManager = activity.packageManager
                // The external intent starts only when some installed activity can resolve it,
                // which avoids ActivityNotFoundException.
                if (intent.resolveActivity(packageManager) != null) {
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Opens the store listing for a package id, doing nothing when either argument is null.
     */
    private fun openMarket(context: Context?, link: String?) {
        if (link != null && context != null) {
            try {
                val uri = "market://details?id=$link".toUri()
                val clickForMarket = Intent(Intent.ACTION_VIEW, uri)
                // The context passed in is the application context, which is not an activity, so
                // starting an activity from it requires FLAG_ACTIVITY_NEW_TASK.
                clickForMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(clickForMarket)
            } catch (e: ActivityNotFoundException) {
                // The catch covers devices with no handler for the market scheme; it retries with
                // the https form of the same listing.
                val clickForGoogle =
                    Intent(
                        Intent.ACTION_VIEW,
                        "https://play.google.com/store/apps/details?id=$link"
                            .toUri()
                    )
                clickForGoogle.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(clickForGoogle)
            }
        }
    }

    /**
     * Classifies by path prefix in a fixed order, and the first match wins, so reordering changes
     * results; for example "/go/123" only reaches the go rule because getNumberOfNumericIds reads
     * just "go" and returns 0.
     */
    fun getDeeplinkType(uri: Uri?): DeeplinkType {
        if (uri != null && uri.path != null) {
            // trim removes spaces and control characters at both ends, and doubled slashes are
            // collapsed before matching.
            val path = uri.path?.trim { it <= ' ' }
                ?.replace("//", "/") ?: ""
            if (path.startsWith("/cart")) {
                return DeeplinkType.cart
            } else if (path.startsWith("/customer/order")) {
                return DeeplinkType.orders
            } else if (path.startsWith("/search")) {
                return DeeplinkType.search
            } else if (path.startsWith("/-markalar")) {
                return DeeplinkType.brands
            } else if (path.lowercase(
                    Locale.getDefault()
                ).startsWith("/content")
            ) {
                return DeeplinkType.content
            } else if (path.startsWith("/kadin") ||
                path.startsWith("/kozmetik") ||
                path.startsWith("/erkek") ||
                path.startsWith("/cocuk") ||
                path.startsWith("/ev-urunleri") ||
                path.startsWith("/spor-giyim") ||
                path.startsWith("/outlet") ||
                path.startsWith("/kampanya")
            ) {
                // For "/kadin-elbise-123" the split gives ["/kadin", "elbise", "123"], so the last
                // part "123" becomes the candidate category id.
                val split =
                    path.replace('_', '-')
                        .split("-")
                        .toTypedArray()
                categoryId = split[split.size - 1]
                // A later segment is cut off: "/kadin-5/abc" yields "5/abc", then "5".
                if (categoryId?.contains("/") == true) {
                    categoryId?.indexOf("/")
                        ?.let { categoryId = categoryId?.substring(0, it) }
                }
                // A one-character id selects the category screen; for "/kadin-5/abc" that is "5".
                if (categoryId?.length == 1) {
                    return DeeplinkType.category
                }
                // Longer ids are re-read from the first segment only; for "/kadin/elbise-42" that
                // segment's last part "kadin" is not numeric, so categoryId stays "42".
                setCategoryIdFromUri(uri)
                return DeeplinkType.productList
            } else if (path.contains("-c-") && getNumberOfNumericIds(uri) > 0) {
                setCategoryIdFromUri(uri)
                return DeeplinkType.productList
            } else if (path.startsWith("/go")) {
                return DeeplinkType.go
            } else if (getNumberOfNumericIds(uri) > 0) {
                setProductIdFromUri(uri)
                return DeeplinkType.productDetail
            } else if (path.contains("/Customer/ChangePassword") || path.contains("/new-password")) {
                return DeeplinkType.changePassword
            } else if (path.startsWith("/customer/info")) {
                return DeeplinkType.info
            } else if (path.startsWith("/customer/address")) {
                return DeeplinkType.address
            } else if (path.startsWith("/customer/password")) {
                return DeeplinkType.change_password
            } else if (path.startsWith("/customer/myfavorites")) {
                return DeeplinkType.favorites
            } else if (path.startsWith("/sepet")) {
                return DeeplinkType.basket
            }
        }
        return DeeplinkType.none
    }

    /**
     * Counts trailing numeric dash parts of the first path segment, at most two;
     * "/urun-1234-5678/x" gives segment "urun-1234-5678" and result 2, "/urun-1234" gives 1, an
     * empty path gives 0.
     */
    fun getNumberOfNumericIds(uri: Uri): Int {
        var path = uri.path?.trim { it <= ' ' }
            ?.replace("//", "/") ?: ""
        if (path.isEmpty()) {
            return 0
        }
        if (path.substring(0, 1) == "/") {
            path = path.substring(1)
        }
        if (path.contains("/")) {
            path = path.substring(0, path.indexOf("/"))
        }
        // split always returns at least one element, so the isNotEmpty check below always passes.
        val pathParts =
            path.split("-")
                .toTypedArray()
        val isNumeric =
            "[0-9]+".toRegex()
        var result = 0
        if (pathParts.isNotEmpty()) {
            val lastKey = pathParts.size - 1
            if (isNumeric.matches(pathParts[lastKey])) {
                // The last part is a number
                result++
                if (pathParts.size > 1 && isNumeric.matches(pathParts[lastKey - 1])) {
                    // The last two parts are numbers: so a product and a variant id
                    result++
                }
            }
        }
        return result
    }

    /**
     * Overwrites categoryId only when the last dash part of the first segment is all digits;
     * otherwise the earlier value is kept.
     */
    private fun setCategoryIdFromUri(uri: Uri) {
        var path1 = uri.path?.trim { it <= ' ' }
        val substring = path1?.substring(0, 1)
        if (substring == "/") {
            path1 = path1?.substring(1)
        }
        if (path1?.contains("/") == true) {
            path1 = path1.substring(0, path1.indexOf("/"))
        }
        if (path1 != null) {
            val pathParts = path1.split("-")
                .toTypedArray()
            val theCategoryId = pathParts[pathParts.size - 1]
            val isNumeric =
                "[0-9]+".toRegex()
            if (theCategoryId != null) {
                if (theCategoryId.isNotEmpty() && isNumeric.matches(theCategoryId)) {
                    this.categoryId = theCategoryId
                }
            }
        }
    }

    /**
     * Picks the product id from the first segment: for "urun-1234-5678" the second-to-last part
     * "1234" wins, and for "urun-1234" the last part "1234" is used.
     */
    private fun setProductIdFromUri(uri: Uri?) {
        var path1 = uri?.path?.trim { it <= ' ' }
            ?.replace("//", "/")
        val substring = path1?.substring(0, 1)
        if (substring == "/") {
            path1 = path1?.substring(1)
        }
        if (path1?.contains("/") == true) {
            path1 = path1.substring(0, path1.indexOf("/"))
        }
        var pathParts: Array<String?>? = null
        if (path1 != null) {
            pathParts = path1.split("-")
                .toTypedArray()
        }
        val isNumeric =
            "[0-9]+".toRegex()
        if (pathParts != null && pathParts.isNotEmpty()) {
            val lastKey = pathParts.size - 1
            if (isNumeric.matches(pathParts[lastKey]!!)) {
                // The last part is a number
                if (pathParts.size > 1 && isNumeric.matches(pathParts[lastKey - 1]!!)
                ) {
                    // The last two parts are numbers: so a product and a variant id
                    this.productId = pathParts[lastKey - 1]
                } else {
                    this.productId = pathParts[lastKey]
                }
            }
        }
    }

    /**
     * Returns the last slash-separated path segment if it is all digits: "/go/98765" gives
     * "98765", while "/go/98765/" ends in an empty segment and gives "".
     */
    fun getVariantCodeFromUri(uri: Uri?): String {
        var pathParts: Array<String?>? = null
        val path = uri?.path?.trim { it <= ' ' }

        path?.let {
            pathParts = it.split("/")
                .toTypedArray()
        }
        val isNumeric = "[0-9]+".toRegex()
        pathParts?.let {
            if (it.isNotEmpty()) {
                val lastKey = it.size - 1
                if (isNumeric.matches(it[lastKey]!!)) {
                    return it[lastKey]!!
                }
            }
        }
        return ""
    }

    companion object {
        /**
         * One shared router; because its fields persist, concurrent or interleaved links on it
         * share categoryId, productId and activity.
         */
        @JvmField
        val instance = AppLinkRouter()
    }
}
