/*
 * Builds the guest account page in Compose. It shows a header image that slides in once after the
 * first composition, with a gradient laid over it, then a greeting, login and register buttons,
 * four menu rows and the app version. Most ways off the screen go through the callbacks the caller
 * passes in. The easy-return row instead asks the nav effect service from the composition local to
 * open a web view drawer. The help row sets local state that puts a bottom sheet into composition.
 * Every row is drawn by the private GuestAccountItem composable, which hands its model back to the
 * click callback.
 */
package com.evmerel.authentication.presentation.guest.account

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.authentication.presentation.R
import com.evmerel.authentication.presentation.testidentifiers.EvmerelAuthTestTags
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.text.TextSecondary
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.colorWithTypText
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.LocalNavEffectService
import com.evmerel.ui.service.items.WebViewType
import com.evmerel.ui.sheet.BaseSheetWithoutPin
import com.evmerel.ui.topBar.AgreementSheetTopBar

import kotlinx.coroutines.launch

/**
 * The screen owns only presentation state (the animation flag, the help sheet flag and the sheet
 * state). Login, register, stores, orders and back are passed out through the five lambdas.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GuestAccountScreen(
    onLogin: () -> Unit,
    onRegister: () -> Unit,
    onStore: () -> Unit,
    onOrder: () -> Unit,
    navigateToBack: () -> Unit
) {

    // show starts false, and the LaunchedEffect below sets it to true. AnimatedContent therefore
    // sees its target change once and plays the slide. remember keeps the value true across
    // recompositions, so the slide does not replay.
    val show = remember { mutableStateOf(false) }
    val helpUrl = remember { mutableStateOf("www.shop.example/help?webview=true") }

    val navEffect = LocalNavEffectService.current
    // Looks up the app's own package with flags 0 on every recomposition. Because of the string
    // template, a null versionName shows as the text "null" rather than failing.
    val packageInfo = LocalContext.current.packageManager.getPackageInfo(LocalContext.current.packageName, 0)
    val version = "${packageInfo.versionName}"

    // Routes the system back press to navigateToBack for as long as this screen is in composition.
    BackHandler(onBack = navigateToBack)

    // With the Unit key, this block runs once each time the screen enters composition and not on
    // later recompositions.
    LaunchedEffect(key1 = Unit) {
        show.value = true
    }

    // This is the screen height in dp. The image uses 52% of it, so an 800dp screen gives 416dp.
    val height = LocalConfiguration.current.screenHeightDp.dp
    // remember has no key, so the height is computed on first composition and kept while this
    // composition lives.
    val imageHeight = remember { mutableIntStateOf((height.value * 0.52).toInt()) }

    // verticalScroll lets the whole column scroll, so the version row stays reachable on short
    // screens where the tall image pushes content down.
    Column(
        modifier = Modifier
            .automationTag(EvmerelAuthTestTags.GuestAccount.screenContainer())
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .verticalScroll(rememberScrollState())
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // When show changes, the incoming content slides up from one full height below, and
            // the outgoing content slides up out of view. Each move takes 5000 ms.
            AnimatedContent(
                modifier = Modifier.fillMaxWidth(),
                targetState = show.value,
                transitionSpec = {
                    slideInVertically(animationSpec = tween(5_000), initialOffsetY = { it })
                        .togetherWith(slideOutVertically(animationSpec = tween(5_000), targetOffsetY = { -it }))
                },
                label = ""
            ) { show ->
                if (show) {
                    Image(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(imageHeight.intValue.dp),
                        painter = painterResource(id = R.drawable.login_bg),
                        contentDescription = "",
                        contentScale = ContentScale.FillWidth,
                    )
                } else {
                    Image(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(imageHeight.intValue.dp),
                        painter = painterResource(id = R.drawable.login_bg),
                        contentDescription = "",
                        contentScale = ContentScale.FillWidth,
                    )
                }
            }
            // This Box is declared after AnimatedContent in the same parent Box, so it is drawn on
            // top of the image at the same height. Its three colors are spread evenly, at 0, 0.5
            // and 1, and reach white at the bottom edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight.intValue.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color.Unspecified,
                                Color.Unspecified,
                                Color.White
                            )
                        )
                    )
            )
        }

        // The two parts together make the greeting. "Evmerel" uses the accent color, and the rest
        // uses the primary foreground color, both in H3.
        Text(
            modifier = Modifier
                .automationTag(EvmerelAuthTestTags.GuestAccount.title())
                .align(alignment = Alignment.CenterHorizontally)
                .padding(bottom = Dimensions.LARGE_X),
            text = colorWithTypText(
                text = "Evmerel'e Hoş Geldin",
                partToColor = "Evmerel",
                fontType = EvmerelTypography.H3,
                colorOfPartToColor = EvmerelComponent.accentBrandColors.quinary,
                partNotToColor = "'e Hoş Geldin",
                fontOfNotPart = EvmerelTypography.H3,
                colorOfNotPart = EvmerelComponent.foregroundDefaultColors.primary
            )
        )

        // The button fills the width, minus medium start and end padding, and calls onLogin.
        EvmerelButton.PrimaryButton(
            contentPadding = PaddingValues(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM),
            text = "GİRİŞ YAP",
            buttonWidth = EvmerelButtonWidth.MatchParent,
            fixedWidth = true,
            automationTag = EvmerelAuthTestTags.GuestAccount.loginButton(),
            onClick = { onLogin() })

        // Top padding leaves a gap below the login button. LARGE_X bottom padding separates the
        // buttons from the menu rows.
        EvmerelButton.SecondaryButton(
            contentPadding = PaddingValues(
                start = Dimensions.MEDIUM,
                top = Dimensions.MEDIUM,
                end = Dimensions.MEDIUM,
                bottom = Dimensions.LARGE_X
            ),
            text = "ÜYE OL",
            buttonWidth = EvmerelButtonWidth.MatchParent,
            fixedWidth = true,
            automationTag = EvmerelAuthTestTags.GuestAccount.registerButton(),
            onClick = { onRegister() })

        // The id strings go only into the item model. The row composable reads text and icon but
        // not id.
        GuestAccountItem(
            item = GuestAccountItem(
                id = "1",
                icon = EvmerelIcons.BI_STORE_LIGHT,
                text = "Mağazalar"
            ),
            automationTag = EvmerelAuthTestTags.GuestAccount.storeItem(),
            onClick = {onStore()}
        )

        GuestAccountItem(
            item = GuestAccountItem(
                id = "2",
                icon = EvmerelIcons.BI_DELIVERY2_LIGHT,
                text = "Sipariş Takip"
            ),
            automationTag = EvmerelAuthTestTags.GuestAccount.orderItem(),
            onClick = {onOrder()}
        )

        // The label comes from a string resource. The click handler reuses it.text, the item
        // passed back by the row, as the drawer title, so the title always matches the row label.
        GuestAccountItem(
            item = GuestAccountItem(
                id = "3",
                icon = EvmerelIcons.BI_RECEIVE_PACKAGE_LIGHT,
                text = stringResource(id = R.string.text_category_easy_return)
            ),
            automationTag = EvmerelAuthTestTags.GuestAccount.easyReturnItem(),
            onClick = { navEffect.showWebViewDrawer(
                WebViewType.Toolbar("https://www.shop.example/content/kolay-iade?webview=true",
                    title = it.text,
                    leadButton = ToolbarLeadButton.Back
                )
            )
            }
        )

        // This flag alone decides whether the help sheet is in composition. It is remembered, so
        // an open sheet survives recomposition.
        val openHelp = remember { mutableStateOf(false) }

        // The help sheet is not allowed to settle in the expanded state
        val modalBottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = {
                it != SheetValue.Expanded
            }
        )

        // The scope is tied to this composition, so a hide() still running is cancelled if the
        // screen leaves composition.
        val coroutineScope = rememberCoroutineScope()

        GuestAccountItem(
            item = GuestAccountItem(
                id = "4",
                icon = EvmerelIcons.BI_QUESTION_LIGHT,
                text = "Destek Yardım"
            ),
            automationTag = EvmerelAuthTestTags.GuestAccount.helpItem(),
            onClick = {
                openHelp.value = true
            }
        )

        // The sheet can be closed in two ways: onDismiss, or the header start button. Both clear
        // openHelp, which removes the sheet from composition.
        if (openHelp.value){
            BaseSheetWithoutPin(
                modifier = Modifier
                    .automationTag(EvmerelAuthTestTags.GuestAccount.helpSheet())
                    .fillMaxSize()
                    .padding(top = 54.dp),
                shape = RectangleShape,
                sheetState = modalBottomSheetState,
                containerColor = EvmerelColors.white,
                onDismiss = {
                    openHelp.value = false
                },
                header = {
                    AgreementSheetTopBar(
                        title = stringResource(id = R.string.help),
                        onStartClick = {
                            coroutineScope.launch {
                                // The flag is cleared before the suspending hide() call starts.
                                // Removing the sheet from composition therefore does not wait for
                                // the hide animation to finish.
                                openHelp.value = false
                                modalBottomSheetState.hide()
                            }
                        }
                    )
                },
                content = ComposableSingletonsGuestAccountScreenKt.helpSheetContent
            )
        }

        // A thin divider separates the menu rows from the version line.
        Divider(attributes = DividerAttributes.DP_05)

        Spacer(
            Modifier.height(Dimensions.MEDIUM)
        )

        // Puts the label and the version value side by side, sharing one automation tag.
        Row(
            modifier = Modifier
                .automationTag(EvmerelAuthTestTags.GuestAccount.versionText())
                .padding(start = Dimensions.MEDIUM)
        ) {
            // Chained padding modifiers add up. Each text gets SMALL top padding and SMALL plus
            // MEDIUM bottom padding. Both texts use the same values, so they line up in the row.
            TextSecondary(
                "Uygulama Sürümü ",
                modifier = Modifier
                    .padding(top = Dimensions.SMALL, bottom = Dimensions.SMALL)
                    .padding(bottom = Dimensions.MEDIUM),
                style = EvmerelTypography.P12
            )

            // The value uses primary text, so the version stands out from the secondary-styled
            // label next to it.
            TextPrimary(
                version,
                modifier = Modifier
                    .padding(top = Dimensions.SMALL, bottom = Dimensions.SMALL)
                    .padding(bottom = Dimensions.MEDIUM),
                style = EvmerelTypography.P12
            )
        }
    }

}

/**
 * Draws one menu row: a tertiary icon button, followed by its own LARGE spacer, so the gap below
 * each row comes with the row. The automation tag defaults to empty.
 */
@Composable
private fun GuestAccountItem(
    item: GuestAccountItem,
    automationTag: String = "",
    onClick: (GuestAccountItem) -> Unit
) {
    // onClick receives the whole item rather than nothing. This lets a caller such as the
    // easy-return row read fields like text when handling the click.
    EvmerelButton.Tertiary(
        contentPadding = PaddingValues(start = Dimensions.MEDIUM),
        text = item.text,
        icon = item.icon,
        buttonDimensions = ButtonDimensions.MEDIUM,
        onClick = {
            onClick(item)
        },
        automationTag = automationTag,
    )

    // This spacer comes after every row, including the last one, which is why the divider sits one
    // LARGE gap below the help row.
    Spacer(
        Modifier.height(Dimensions.LARGE)
    )
}

@Composable
@Preview
fun GuestAccountScreenPrew() {
    // The color set is applied before GuestAccountScreen is composed with no-op callbacks.
    ColorSet.setEvmerelColors()

    GuestAccountScreen(
        onStore = {},
        onLogin = {},
        onOrder = {},
        onRegister = {},
        navigateToBack = {}
    )
}
