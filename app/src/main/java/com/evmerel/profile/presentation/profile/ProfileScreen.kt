/*
 * Renders the account profile page: a greeting header with the user's name and quick actions, a
 * list of navigation rows, a support entry, a chat entry, the app version with logout, and an
 * update banner. Navigation leaves through the navigate callbacks and user intents through
 * onAction, while local Compose state decides which web view sheet is open and which URL it loads.
 * The support drawers, declared after the scrolling column, hand their show functions back into
 * local variables that the help row and each other call later. A one-time effect sends a page view
 * event and asks the Play update service whether a flexible update exists.
 */
package com.evmerel.profile.presentation.profile

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.listitem.menu.MenuChevron
import com.evmerel.components.items.listitem.menu.MenuQuickAction
import com.evmerel.components.items.sidebar.BOBOItem
import com.evmerel.components.items.sidebar.SideBarNameItem
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.text.TextSecondary
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.ifNotEmpty
import com.evmerel.core.ext.sha256
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.cards.new_version.NewVersion
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.event.AccountPageViewEvent
import com.evmerel.profile.presentation.event.BoboClickEvent
import com.evmerel.profile.presentation.profile.drawer.LogoutDrawer
import com.evmerel.profile.presentation.profile.drawer.SupportContactFormDrawer
import com.evmerel.profile.presentation.profile.drawer.SupportSelectionDrawer
import com.evmerel.shared.webview.WebViewScreen
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.localNavEffectService
import com.evmerel.ui.service.items.WebViewType
import com.evmerel.ui.sheet.BaseSheetWithoutPin
import com.evmerel.ui.topBar.AgreementSheetTopBar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Holds no profile data of its own: everything shown comes from uiState, and every user action
 * leaves through onAction or one of the navigate callbacks, so the caller owns navigation and
 * business handling.
 */
@Composable
fun ProfileScreen(
    uiState: ProfileScreenState,
    onAction: (ProfileScreenAction) -> Unit,
    navigateToUserInfos: () -> Unit,
    navigateToMyOpinions: () -> Unit,
    navigateToMyOrders: () -> Unit,
    navigateToMyCoupons: () -> Unit,
    navigateToFindStore: () -> Unit,
    navigateToMemberInfo: () -> Unit,
    navigateToFollowingMerchants: () -> Unit,
    navigateToAddress: () -> Unit,
    navigateToFavorites: () -> Unit,
    navigateToSavedCard: () -> Unit,
    onBackPressed: () -> Unit,
) {
    val navEffectService = localNavEffectService.current
    // Replaced by the drawers below with their own show callbacks
    var contactFormDrawer: () -> Unit = remember { {} }
    var selectionDrawer: () -> Unit = remember { {} }

    // WebView state for in-app help
    var webViewUrl by remember { mutableStateOf("") }
    // Guest help, the chat entry and the live chat choice in the selection drawer each write
    // webViewUrl and then set this flag, so one sheet serves all three and shows whichever URL was
    // written last.
    var webViewVisible by remember { mutableStateOf(false) }
    // Starts false and is only ever set to true by the update check, so the banner stays hidden
    // when the check fails or finds nothing.
    var updateAvailable by remember { mutableStateOf(false) }

    // Update checking setup
    val context = LocalContext.current

    val service = localNavEffectService.current
    val helpUrl by remember { mutableStateOf("https://www.shop.example/help") }

    // Keyed on Unit, so it runs once each time this screen enters composition and not on
    // recomposition; leaving and coming back sends the page view event and repeats the update
    // check.
    LaunchedEffect(Unit) {
        AccountPageViewEvent(eventParams = AccountPageViewEvent.Params()).send()

        // Check for updates
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        // A new manager is created on each run, and appUpdateInfo gives a Play Core task, so the
        // answer arrives later through the listeners rather than as a return value.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The listeners run after the effect body has returned; writing Compose state from there
        // still triggers recomposition.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            // Check if update is available
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // Both conditions must hold, so an available update that does not allow the
                // flexible type leaves the banner hidden.
                updateAvailable = true
                println("DEBUG: Update available, showing NewVersionRow")
            }
        }.addOnFailureListener { e ->
            println("DEBUG: Failed to check for updates: ${e.message}")
        }
    }

    // The whole page scrolls as one column; the sheets and drawers declared after it sit outside
    // the scroll.
    Column(
        Modifier
            .automationTag("profile-screen-container")
            .verticalScroll(rememberScrollState())
    ) {
        /* Header & UserInfo */
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind {
                    // Paints the top 51.8% of the header with the gradient and the rest white, so
                    // the raised card appears to straddle the colour edge. For a header 400 px
                    // tall, splitY is 207.2, giving gradient from 0 to 207.2 and white from 207.2
                    // to 400.
                    val splitY = size.height * 0.518f
                    drawRect(
                        brush = Brush.horizontalGradient(
                            EvmerelColors.Gradient.cinnabar
                        ),
                        size = Size(size.width, splitY)
                    )
                    drawRect(
                        color = Color.White,
                        topLeft = Offset(0f, splitY),
                        size = Size(size.width, size.height - splitY)
                    )
                }
        ) {

            /* UserInfo */
            Card(
                modifier = Modifier
                    .automationTag("profile-user-info-section")
                    .padding(
                        start = Dimensions.MEDIUM,
                        top = Dimensions.LARGE_X,
                        end = Dimensions.MEDIUM,
                        bottom = Dimensions.MEDIUM
                    )
                    .fillMaxWidth(),
                shape = RoundedCornerShape(1.dp),
                elevation = CardDefaults.cardElevation(8.dp),
            ) {
                // White background and padding sit inside the Card, so the 1 dp rounded shape and
                // the 8 dp elevation frame this content.
                Column(
                    modifier = Modifier
                        .background(EvmerelColors.white)
                        .padding(horizontal = Dimensions.MEDIUM)
                        .padding(top = Dimensions.MEDIUM)
                ) {
                    Row(
                        modifier = Modifier
                            .padding(top = Dimensions.MEDIUM)
                            .fillMaxWidth()
                            .background(Color.Transparent),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Receives the time-based greeting from getWelcomeMessage and the full
                        // name built below.
                        SideBarNameItem(
                            getWelcomeMessage(),
                            uiState.userModel?.let {
                                // Builds the display name from trimmed parts: the first name with
                                // a trailing space, then the last name. For firstName " Ada " and
                                // lastName "Lovelace " this yields "Ada Lovelace"; with only a
                                // first name it yields "Ada " with the space kept. When userModel
                                // is null, let yields null and that null is what getSafe receives.
                                buildString {
                                    it.firstName.ifNotEmpty { name ->
                                        append("${name.trim()} ")
                                    }
                                    it.lastName.ifNotEmpty { surname ->
                                        append(surname.trim())
                                    }
                                }
                            }.getSafe(),
                        )
                    }
                    Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
                    Divider(attributes = DividerAttributes.DP_05)
                    Spacer(modifier = Modifier.height(Dimensions.MEDIUM))

                    // Three quick actions spread across the card width by SpaceBetween; only the
                    // coupons action also reports to onAction.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        MenuQuickAction(
                            icon = EvmerelIcons.BI_PACKAGE2_LIGHT,
                            text = stringResource(R.string.orders_text),
                            backgroundColor = EvmerelColors.white,
                            compact = true,
                            onClick = navigateToMyOrders
                        )
                        // onAction receives CouponClick first, then the navigation callback runs.
                        MenuQuickAction(
                            icon = EvmerelIcons.BI_COUPON_LIGHT,
                            text = stringResource(R.string.my_coupons_text),
                            backgroundColor = EvmerelColors.white,
                            compact = true,
                            onClick = {
                                onAction(ProfileScreenAction.CouponClick)
                                navigateToMyCoupons()
                            }
                        )
                        MenuQuickAction(
                            icon = EvmerelIcons.BI_STORE_LIGHT,
                            text = stringResource(R.string.find_store_text),
                            backgroundColor = EvmerelColors.white,
                            compact = true,
                            onClick = navigateToFindStore
                        )
                    }
                    Spacer(modifier = Modifier.size(Dimensions.MEDIUM))
                }
            }
        }

        // Lower section on a white background holding the menu rows, the exit row and, when set,
        // the update banner.
        Column(
            modifier = Modifier.background(EvmerelColors.white)
        ) {
            // Profile menu
            Column(
                modifier = Modifier
                    .background(EvmerelComponent.backgroundDefaultColors.primary)
                    .padding(start = Dimensions.MEDIUM)
            ) {
                Spacer(modifier = Modifier.size(1.dp))
                // Every menu row uses zero start padding because the parent column already pads
                // the start, and LARGE_X above and below; each row but the support row is followed
                // by a thin DP_05 divider.
                MenuChevron(
                    title = stringResource(R.string.reviews_text),
                    contentPadding = PaddingValues(
                        start = 0.dp,
                        top = Dimensions.LARGE_X,
                        end = Dimensions.MEDIUM,
                        bottom = Dimensions.LARGE_X
                    ),
                    icon = EvmerelIcons.BI_CHAT2_LIGHT,
                    onClick = navigateToMyOpinions
                )
                Divider(attributes = DividerAttributes.DP_05)

                MenuChevron(
                    title = stringResource(R.string.user_info_text),
                    contentPadding = PaddingValues(
                        start = 0.dp,
                        top = Dimensions.LARGE_X,
                        end = Dimensions.MEDIUM,
                        bottom = Dimensions.LARGE_X
                    ),
                    icon = EvmerelIcons.BI_ACCOUNT_LIGHT,
                    onClick = navigateToUserInfos
                )
                Divider(attributes = DividerAttributes.DP_05)

                MenuChevron(
                    title = stringResource(R.string.adresses_text),
                    contentPadding = PaddingValues(
                        start = 0.dp,
                        top = Dimensions.LARGE_X,
                        end = Dimensions.MEDIUM,
                        bottom = Dimensions.LARGE_X
                    ),
                    icon = EvmerelIcons.BI_LOCATION_LIGHT,
                    onClick = navigateToAddress
                )
                Divider(attributes = DividerAttributes.DP_05)

                MenuChevron(
                    title = stringResource(R.string.favourites_text),
                    contentPadding = PaddingValues(
                        start = 0.dp,
                        top = Dimensions.LARGE_X,
                        end = Dimensions.MEDIUM,
                        bottom = Dimensions.LARGE_X
                    ),
                    icon = EvmerelIcons.BI_HEART_LIGHT,
                    onClick = navigateToFavorites
                )
                Divider(attributes = DividerAttributes.DP_05)

                MenuChevron(
                    title = stringResource(R.string.saved_cards_text),
                    contentPadding = PaddingValues(
                        start = 0.dp,
                        top = Dimensions.LARGE_X,
                        end = Dimensions.MEDIUM,
                        bottom = Dimensions.LARGE_X
                    ),
                    icon = EvmerelIcons.BI_CREDIT_CARD_LIGHT,
                    onClick = navigateToSavedCard
                )
                Divider(attributes = DividerAttributes.DP_05)

                MenuChevron(
                    title = stringResource(R.string.following_sellers_text),
                    contentPadding = PaddingValues(
                        start = 0.dp,
                        top = Dimensions.LARGE_X,
                        end = Dimensions.MEDIUM,
                        bottom = Dimensions.LARGE_X
                    ),
                    icon = EvmerelIcons.BI_QUALITY_LIGHT,
                    onClick = navigateToFollowingMerchants
                )
                Divider(attributes = DividerAttributes.DP_05)

                MenuChevron(
                    title = stringResource(R.string.info_about_text),
                    contentPadding = PaddingValues(
                        start = 0.dp,
                        top = Dimensions.LARGE_X,
                        end = Dimensions.MEDIUM,
                        bottom = Dimensions.LARGE_X
                    ),
                    icon = EvmerelIcons.BI_CHECKLIST_LIGHT,
                    onClick = navigateToMemberInfo
                )
                Divider(attributes = DividerAttributes.DP_05)

                MenuChevron(
                    title = stringResource(R.string.support_help),
                    contentPadding = PaddingValues(
                        start = 0.dp,
                        top = Dimensions.LARGE_X,
                        end = Dimensions.MEDIUM,
                        bottom = Dimensions.LARGE_X
                    ),
                    icon = EvmerelIcons.BI_QUESTION_LIGHT,
                    onClick = {
                        onAction(ProfileScreenAction.HelpButtonClick)

                        if (uiState.userModel != null) {
                            // Signed-in users get the support choice drawer; selectionDrawer is
                            // read at this moment, so it calls the function SupportSelectionDrawer
                            // stored, or nothing if none was stored yet.
                            selectionDrawer()
                        } else {
                            // Without a user, the help page opens directly in the shared web view
                            // sheet instead of the drawer.
                            webViewUrl = "https://www.shop.example/help?webview=true"
                            webViewVisible = true
                        }
                    }
                )

                // Sends its click event, then points the shared sheet at the chat widget with the
                // user's externalSystemCode and the sha256 extension applied to the email. With no
                // userModel, the Kotlin string template writes the text null in place of the code.
                // The live chat branch of SupportSelectionDrawer builds the same URL, so both must
                // change together.
                BOBOItem(
                    text = "7/24 Sorularını Cevaplar",
                    onClick = {
                        BoboClickEvent(eventParams = BoboClickEvent.Params()).send()
                        webViewUrl = "https://chat-widget.shop.example/public/widget.html?demoPath=YOUR_DEMO_PATH&userKey=${uiState.userModel?.externalSystemCode}&userToken=${uiState.userModel?.email.sha256()}&webView=true"
                        webViewVisible = true
                     },
                    values = PaddingValues(),
                )

                // Remembered once for the shared web view sheet; skipPartiallyExpanded removes the
                // half-open stop, and confirmValueChange turns down any change whose target is
                // Expanded.
                val sheetState = rememberModalBottomSheetState(
                    skipPartiallyExpanded = true,
                    confirmValueChange = { newValue -> newValue != SheetValue.Expanded }
                )
                val scope = rememberCoroutineScope()
                val noDragConnection = remember { object : NestedScrollConnection {} }

                // The sheet exists only while the flag is true; dismissing it clears the flag,
                // which removes it from composition.
                if (webViewVisible) {
                    BaseSheetWithoutPin(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 54.dp),
                        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                        sheetState = sheetState,
                        onDismissRequest = { webViewVisible = false },
                        topBar = {
                            LocalComponents.Toolbar(
                                title = Title.Text(stringResource(R.string.bobo)),
                                leadButton = ToolbarLeadButton.Back,
                                isVisible = false,
                                onLeadClicked = {
                                    scope.launch {
                                        // hide() suspends until the closing animation ends, so the
                                        // flag is cleared afterwards; clearing it first would drop
                                        // the sheet from composition with no animation.
                                        sheetState.hide()
                                        webViewVisible = false
                                    }
                                },
                            )
                        },
                        content = {
                            WebViewScreen(url = webViewUrl)
                        }
                    )
                }

                // Logout reaches onAction only after the user confirms in the drawer that
                // ExitColumn owns.
                ExitColumn(
                    onAction = {
                        onAction(ProfileScreenAction.OnLogoutClicked)
                    }
                )
            }

            // Shown only after the update check succeeded; the banner is given the installed
            // versionName as text.
            if (updateAvailable) {
                NewVersion(
                    PaddingValues(),
                    LocalContext.current.packageManager
                        .getPackageInfo(LocalContext.current.packageName, 0).versionName.toString()
                ) {
                    // Tries the store app through a market URI first. If starting that activity
                    // throws, for example when no installed app handles the scheme, it opens the
                    // store web page for the same package id instead.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("market://details?id=${context.packageName}")
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        val intent2 = Intent(Intent.ACTION_VIEW)
                        intent2.data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                        context.startActivity(intent2)
                    }
                }
            }
        }
    }

    // Part of this composable even though it sits after the column. Its second argument stores the
    // drawer's show function in contactFormDrawer, its third forwards the typed message as
    // OnContactFormSendClick, and the trailing lambda asks the nav effect service to open a fixed
    // content page with a fixed title in a web view drawer.
    SupportContactFormDrawer(
        uiState.userModel,
        { showDrawer -> contactFormDrawer = showDrawer },
        { message -> onAction(ProfileScreenAction.OnContactFormSendClick(message)) },
    ) {
        service.showWebViewDrawer(
            WebViewType.Toolbar(
                "https://www.shop.example/content/kisisel-verilerin-korunmasina-iliskin-aydinlatma-metni?webview=true",
                "KVKK Aydınlatma Metni"
            )
        )
    }

    // Controls a separate support sheet that always shows the fixed help page rather than the
    // shared webViewUrl.
    var supportSheetVisible by remember { mutableStateOf(false) }

    // Arguments in order: store the show function into selectionDrawer, open live chat in the
    // shared web view sheet, open the contact form by calling contactFormDrawer at that moment,
    // and show the support help sheet.
    SupportSelectionDrawer(
        { showDrawer -> selectionDrawer = showDrawer },
        {
            webViewUrl = "https://chat-widget.shop.example/public/widget.html?demoPath=YOUR_DEMO_PATH&userKey=${uiState.userModel?.externalSystemCode}&userToken=${uiState.userModel?.email.sha256()}&webView=true"
            webViewVisible = true
        },
        { contactFormDrawer() },
    ) {
        supportSheetVisible = true
    }

    // Has its own sheet state and scope, so hiding the support sheet does not touch the shared web
    // view sheet; its settings match that sheet's.
    val supportSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Expanded }
    )
    val supportScope = rememberCoroutineScope()

    if (supportSheetVisible) {
        BaseSheetWithoutPin(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 54.dp),
            shape = RectangleShape,
            sheetState = supportSheetState,
            containerColor = EvmerelColors.white,
            onDismissRequest = { supportSheetVisible = false },
            topBar = {
                AgreementSheetTopBar(
                    title = stringResource(R.string.support_help),
                    onCloseClick = {
                        supportScope.launch {
                            // Same order as the other sheet: wait for the hide animation to
                            // finish, then remove the sheet by clearing the flag.
                            supportSheetState.hide()
                            supportSheetVisible = false
                        }
                    },
                )
            },
            content = {
                WebViewScreen(url = "https://www.shop.example/help?webview=true")
            }
        )
    }
}

/**
 * Shows the installed version and a logout button. The button only opens a confirmation drawer,
 * and onAction runs only when the user confirms there.
 */
@Composable
fun ExitColumn(onAction: () -> Unit) {
    // Emitted straight into the caller's column, giving 40 dp of space above the row.
    Spacer(modifier = Modifier.height(40.dp))
    var showLogoutDrawer by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                 end = Dimensions.MEDIUM,
                 bottom = 20.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) lets the version text take all the space that is left, pushing the exit
        // button to the end of the row.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            TextPrimary(
                text = stringResource(R.string.app_version_text),
                typography = EvmerelTypography.P12,
            )

            Spacer(modifier = Modifier.width(Dimensions.SMALL_X))
            val context = LocalContext.current
            // Read from the package manager on every composition; toString() turns a null
            // versionName into the text null.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val versionName = packageInfo.versionName
            TextSecondary(
                text = versionName.toString(),
                style = EvmerelTypography.P12,
            )
        }
        // The testTag PROFILE_LOGOUT lets UI tests find this button.
        EvmerelButton.Tertiary(
            text = stringResource(R.string.exit_text),
            icon = EvmerelIcons.BI_EXIT_LIGHT,
            testTag = "PROFILE_LOGOUT",
            onClick = { showLogoutDrawer = true },
        )

        if (showLogoutDrawer) {
            // Both paths close the drawer by clearing the flag; on confirm the flag is cleared
            // before onAction runs.
            LogoutDrawer(
                onDismiss = { showLogoutDrawer = false },
                onLogoutClicked = {
                    showLogoutDrawer = false
                    onAction()
                },
            )
        }
    }
}

/**
 * Picks a greeting string by the device's current hour; it is marked Composable only so that it
 * can call stringResource.
 */
@Composable
private fun getWelcomeMessage(): String {
    // HOUR_OF_DAY runs from 0 to 23 in the device's default time zone. It is read on each call
    // rather than remembered, so the greeting changes only when the header recomposes.
    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    // Ranges: 6 to 11 picks the first string, 12 to 17 the second, 18 to 21 the third, and every
    // other hour, 22 to 23 and 0 to 5, the fourth. At 14:30 the hour is 14 and the second string
    // is used; at 05:00 the fourth.
    return stringResource(
        when (hour) {
            in 6..11 -> R.string.text_profile_welcome1st
            in 12..17 -> R.string.text_profile_welcome2nd
            in 18..21 -> R.string.text_profile_welcome3th
            else -> R.string.text_profile_welcome4th
        }
    )
}
