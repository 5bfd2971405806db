/*
 * Draws the BAG screen in Compose: until the UI model arrives it shows a shimmer and asks for
 * loading, then it shows an optional QR card, an optional copyable discount code, a share button,
 * a header carousel, how-to steps, optional rules and a support contact. User actions leave the
 * screen in two ways, as BAGScreenAction values through onAction and as analytics events sent
 * directly. The only local state is the support dialog flag, the scroll state, a tap counter and
 * one measured offset. Tapping the how-to link bumps the counter, which restarts an effect that
 * scrolls to the offset recorded by onGloballyPositioned. Private helpers decode Base64 images and
 * draw instruction rows, and the public helpers show the support dialog and open the dialer.
 */
package com.evmerel.presentation.bag

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.carousel.CarouselBitmapData
import com.evmerel.components.items.carousel.CarouselWithBitmap
import com.evmerel.components.items.carousel.IndicatorData
import com.evmerel.components.items.progressindicator.ProgressDimensions
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.safeGet
import com.evmerel.core.ext.getSafe
import com.evmerel.home.R
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.presentation.bag.events.BAGCopyButtonClickEvent
import com.evmerel.presentation.bag.events.BAGLinkSharedEvent
import com.evmerel.presentation.bag.events.BAGPageViewEvent
import com.evmerel.presentation.bag.events.BAGShareButtonClickEvent
import com.evmerel.presentation.bag.layouts.BAGScreenShimmer
import com.evmerel.presentation.bag.utils.convertBase64ListToBitmapList
import com.evmerel.presentation.testidentifiers.EvmerelTestTags
import com.evmerel.ui.ext.automationTag
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.useinsider.insider.Insider

/**
 * Stateless apart from local UI state, because all data comes in through uiState and every user
 * action goes out through onAction or navigateToHome. The screen renders nothing but the shimmer
 * until uiState.bagUIModel is non-null.
 */
@Composable
fun BagScreen(
    navigateToHome: () -> Unit,
    uiState: BAGScreenState,
    onAction: (BAGScreenAction) -> Unit,
) {
    // Captured here because LocalContext is a composition local and cannot be read inside the
    // click lambdas. The support dialog uses it to start the dialer.
    val context = LocalContext.current
    // Read here for the same reason, since the copy button's onClick lambda is not composable.
    val clipboardManager = LocalClipboardManager.current

    // Controls the support dialog. The support row sets it to true, and either dialog button sets
    // it back to false.
    var showSupport by remember { mutableStateOf(false) }

    // Handles the result of the share chooser. onResult ignores the ActivityResult, so
    // BAGLinkSharedEvent is sent with the fixed value "unknown" whether or not a target app was
    // picked.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { _: ActivityResult ->
            BAGLinkSharedEvent(eventParams = BAGLinkSharedEvent.Params("unknown")).send()
        }
    )
    // The Unit key runs this once when BagScreen enters composition, not on each recomposition.
    // Because it sits above the early return, the page view is sent while the shimmer is showing
    // as well.
    LaunchedEffect(Unit) {
        BAGPageViewEvent(eventParams = BAGPageViewEvent.Params()).send()
    }

    // The constant key means disableInAppMessages is called once when the screen enters
    // composition, and recomposition does not call it again.
    DisposableEffect("insiderMessages") {
        Insider.Instance.disableInAppMessages()
        onDispose {
        }
    }

    // This call runs in the composition body, not in an effect, so onAction gets OnLoadAction
    // again on every recomposition that happens while bagUIModel is still null.
    if (uiState.bagUIModel == null) onAction(BAGScreenAction.OnLoadAction)
    // The early return skips the rest of the function, so nothing below, including the remembered
    // state, exists until a model is present.
    val model = uiState.bagUIModel ?: run {
        BAGScreenShimmer()
        return
    }

    // A counter rather than a Boolean, so each tap produces a new key for the LaunchedEffect
    // below. That restarts the scroll even when the link is tapped several times in a row.
    var howToUseClicked by remember { mutableStateOf(0) }
    // Shared by the verticalScroll modifier and the scroll effect, so animateScrollTo moves the
    // same column the user scrolls.
    val scrollState = rememberScrollState()

    // Holds the last y offset in root coordinates, written by onGloballyPositioned on the carousel
    // container column further down. It stays 0 until that column has been laid out.
    var howToUseSectionPosition by remember { mutableStateOf(0f) }
    // Scrolls the measured section just below the toolbar once the link was tapped
    LaunchedEffect(howToUseClicked) {
        // The first check skips the initial launch, when the counter is still 0. The second check
        // skips taps made before the target column has been positioned, so no scroll to the top
        // happens by accident.
        if (howToUseClicked > 0 && howToUseSectionPosition > 0) {
            // positionInRoot and animateScrollTo both work in pixels, so these offsets are pixels,
            // not dp. The root position already reflects the current scroll, so that offset is
            // added back. For example, unscrolled, a section at y = 900 gives 900 - 220 - 16 = 664.
            // A section at y = 150 gives -86, which is clamped to 0.
            val toolbarHeight = 220f
            val padding = 16f
            val targetPosition = (scrollState.value + howToUseSectionPosition - toolbarHeight - padding)

            scrollState.animateScrollTo(targetPosition.coerceAtLeast(0f).toInt())
        }
    }

    // The toolbar and divider sit outside the scrolling column, so they stay fixed while the
    // content scrolls under them. This is why the scroll effect subtracts a toolbar height.
    Column {
        // The back button calls navigateToHome directly, not through onAction.
        LocalComponents.Toolbar(
            title = Title.Text(model.title.safeGet()),
            leadButton = ToolbarLeadButton.Back,
            onLeadClicked = navigateToHome,
            subtitle = "bag"
        )

        HorizontalDivider(
            modifier = Modifier.automationTag(EvmerelTestTags.Bag.divider()),
            thickness = 0.5.dp,
            color = EvmerelColors.lighter
        )
        // Every section below is inside this single scrollable column, including the carousel
        // whose position the scroll effect measures.
        Column(
            modifier = Modifier.verticalScroll(scrollState)
        ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(EvmerelColors.white),
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The visible text is the subtitle with the phrase appended. clickableParts lists
                // that same phrase, so only the appended part reacts to taps. onClick first
                // reports OnBagClick with its argument passed through getSafe, then bumps
                // howToUseClicked, which triggers the scroll.
                EvmerelText.ClickableTextWithTag(
                    horizontalArrangement = Arrangement.Center,
                    contentPadding = PaddingValues(Dimensions.MEDIUM, 0.dp),
                    fontWeight = EvmerelTypography.h6.fontWeight,
                    text = model.subTitle.safeGet() + "Nasıl Kullanırım?",
                    textStyle = EvmerelTypography.p12.copy(
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                    ),
                    clickableParts = listOf("Nasıl Kullanırım?"),
                    spanStyle = SpanStyle(
                        fontSize = EvmerelTypography.p14.fontSize,
                        fontWeight = EvmerelTypography.p14.fontWeight,
                        fontStyle = EvmerelTypography.p14.fontStyle,
                        fontFamily = EvmerelTypography.p14.fontFamily,
                    ),
                    onClick = {
                        onAction(BAGScreenAction.OnBagClick(it.getSafe()))
                        howToUseClicked++
                    },
                    testTag = EvmerelTestTags.Bag.howToUseLink()
                )

                Spacer(modifier = Modifier.height(24.dp))

                // The QR card appears only when qrCodeTitle is non-null and not empty and
                // qrImageBase64 is non-null. If either check fails, the whole card is skipped.
                model.qrCodeTitle?.takeIf { it.isNotEmpty() }?.let {
                    model.qrImageBase64?.let { qrCode ->
                        Card(
                            modifier = Modifier
                                .automationTag(EvmerelTestTags.Bag.qrCard())
                                .fillMaxWidth()
                                .padding(bottom = 16.dp)
                                .padding(start = 16.dp, end = 16.dp)
                                .background(EvmerelColors.cinnabar40),
                            shape = RoundedCornerShape(4.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = EvmerelComponent.accentBrandColors.primaryFaded
                            )
                        ) {
                            Column(
                                modifier = Modifier
                                    .background(EvmerelComponent.accentBrandColors.primaryFaded),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Row(
                                    modifier = Modifier
                                        .padding(16.dp)
                                        .fillMaxWidth()
                                        .background(EvmerelComponent.accentBrandColors.primaryFaded),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Icon(
                                        painter = painterResource(id = EvmerelIcons.BI_ORDER_STORE_BOLD.id),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .automationTag(EvmerelTestTags.Bag.qrCardIcon())
                                            .size(24.dp),
                                        tint = EvmerelComponent.foregroundDefaultColors.primary
                                    )

                                    Spacer(modifier = Modifier.width(4.dp))

                                    Text(
                                        text = model.qrCodeTitle.safeGet(),
                                        modifier = Modifier.automationTag(EvmerelTestTags.Bag.qrCardTitle()),
                                        color = EvmerelComponent.foregroundDefaultColors.primary,
                                        style = EvmerelTypography.p12
                                    )
                                }

                                Spacer(modifier = Modifier.size(4.dp))

                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(
                                            EvmerelComponent.accentBrandColors.primaryFaded,
                                            RoundedCornerShape(8.dp)
                                        ),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // convertToBitmap returns null for an undecodable string. In
                                    // that case the card still shows its title row and spacing,
                                    // but no image.
                                    convertToBitmap(qrCode)?.let { bitmap ->
                                        Image(
                                            bitmap = bitmap.asImageBitmap(),
                                            contentDescription = "QR Code",
                                            modifier = Modifier
                                                .automationTag(EvmerelTestTags.Bag.qrCodeImage())
                                                .size(180.dp)
                                                .align(Alignment.Center)
                                        )
                                    }
                                }

                                Spacer(modifier = Modifier.size(24.dp))
                            }
                        }
                    }
                }

                // Copied into locals so each property is read once for the null-or-empty check.
                // The card is drawn only when both the title and the code are non-empty.
                val discountTitle = model.discountCodeTitle
                val discountCode = model.discountCode

                if (!discountTitle.isNullOrEmpty() && !discountCode.isNullOrEmpty()) {
                    Card(
                        modifier = Modifier
                            .automationTag(EvmerelTestTags.Bag.discountCard())
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp),
                        shape = RoundedCornerShape(4.dp),
                        colors = CardDefaults.cardColors(containerColor = EvmerelComponent.accentBrandColors.primaryFaded)
                    ) {
                        Column(
                            modifier = Modifier
                                .background(EvmerelComponent.accentBrandColors.primaryFaded)
                                .padding(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Row(
                                modifier = Modifier
                                    .background(EvmerelComponent.accentBrandColors.primaryFaded)
                                    .padding(vertical = 4.dp)
                                    .fillMaxSize(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(id = EvmerelIcons.BI_PHONE_LIGHT.id),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .automationTag(EvmerelTestTags.Bag.discountCardIcon())
                                        .size(24.dp),
                                    tint = EvmerelComponent.foregroundDefaultColors.primary
                                )

                                Spacer(modifier = Modifier.width(8.dp))

                                Text(
                                    text = model.discountCodeTitle.safeGet(),
                                    modifier = Modifier.automationTag(EvmerelTestTags.Bag.discountCardTitle()),
                                    color = EvmerelComponent.foregroundDefaultColors.primary,
                                    style = EvmerelTypography.p12
                                )
                            }

                            Spacer(modifier = Modifier.size(16.dp))

                            // stringResource is composable, so the label is resolved here and not
                            // inside onClick. The same string serves as the button text and as the
                            // pageName reported for the copy action.
                            val copyCode = stringResource(R.string.copy_the_code)

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        EvmerelColors.white60,
                                        RoundedCornerShape(8.dp)
                                    ),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = model.discountCode.safeGet(),
                                    modifier = Modifier
                                        .automationTag(EvmerelTestTags.Bag.discountCodeText())
                                        .padding(start = 16.dp),
                                    color = EvmerelComponent.foregroundDefaultColors.primary,
                                    style = EvmerelTypography.h4
                                )
                                // On click, the steps run in this order: the code is written to
                                // the clipboard, BAGCopyButtonClickEvent is sent, and onAction
                                // receives OnBagClick with the button label and a fixed
                                // confirmation message as elementName.
                                EvmerelButton.SecondaryButton(
                                    contentPadding = PaddingValues(16.dp, 12.dp),
                                    text = copyCode,
                                    dimensions = ButtonDimensions.SMALL_X,
                                    buttonWidth = EvmerelButtonWidth.WrapContent,
                                    onClick = {
                                        clipboardManager.setText(AnnotatedString(model.discountCode.safeGet()))
                                        BAGCopyButtonClickEvent(eventParams = BAGCopyButtonClickEvent.Params()).send()
                                        onAction(
                                            BAGScreenAction.OnBagClick(
                                                pageName = copyCode,
                                                elementName = "İndirim kodu kopyalandı. Sepet adımında kodu \"İndirim Kodu Kullan\" alanına gir."
                                            )
                                        )
                                    },
                                    testTag = "bag-copy-code"
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.size(8.dp))

                // The share click sends BAGShareButtonClickEvent before the chooser opens. It
                // reports OnBagClick only after launch returns, so the analytics event comes first
                // and the action comes last.
                EvmerelButton.PrimaryButton(
                    contentPadding = PaddingValues(16.dp),
                    text = stringResource(id = R.string.bag_share_button),
                    icon = EvmerelIcons.BI_LINK_LIGHT_MEDIUM,
                    buttonWidth = EvmerelButtonWidth.MatchParent,
                    testTag = "bag-share",
                    onClick = {
                        BAGShareButtonClickEvent(eventParams = BAGShareButtonClickEvent.Params()).send()
                        Intent().apply {
                            // ACTION_SEND with a text/plain type and an EXTRA_TEXT body is what
                            // lets any app that accepts shared plain text appear in the chooser.
                            action = Intent.ACTION_SEND
                            putExtra(
                                Intent.EXTRA_TEXT,
                                "Hani o Modalia online'a girip girip baktığın, almak için bir sebep beklediğin o ürün var ya. İşte o sebep geldi! Sana özel indirim linkini gönderiyorum, güle güle kullan şimdiden\uD83D\uDE0A https://www.modalia.example/arkadasini-getir "
                            )
                            type = "text/plain"
                            // launch is called inside apply, where this is the intent being built.
                            // It sits after the extra and the type are set, so the chooser wraps a
                            // fully configured intent. A null chooser title leaves the title to
                            // the system.
                            launcher.launch(Intent.createChooser(this, null))
                        }

                        onAction(BAGScreenAction.OnBagClick(pageName = "Paylaş, Çoğalsın"))
                    }
                )

                Spacer(modifier = Modifier.size(8.dp))


                // onGloballyPositioned fires after layout and again whenever the placement
                // changes, including while scrolling. The stored value therefore tracks this
                // carousel column's current root position, and the scroll effect reads that value
                // when it runs.
                Column(
                    modifier = Modifier
                        .automationTag(EvmerelTestTags.Bag.carouselContainer())
                        .padding(start = 16.dp)
                        .onGloballyPositioned { coordinates ->
                            howToUseSectionPosition = coordinates.positionInRoot().y
                        }
                ) {
                    // The header images are decoded from headersBase64 on this composition pass.
                    // onPageChanged is a no-op, so page changes are not reported anywhere.
                    CarouselWithBitmap(
                        carouselData = CarouselBitmapData(
                            bitmaps = model.headersBase64.convertBase64ListToBitmapList(),
                            height = 130.dp,
                            onPageChanged = { },
                            indicatorData = IndicatorData(
                                ProgressDimensions.X_SMALL,
                                true,
                                true
                            ),
                        ),
                        tag = "bag-headers",
                        contentPadding = PaddingValues(end = 16.dp)
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))
                Column(
                    modifier = Modifier
                        .automationTag(EvmerelTestTags.Bag.howToUseSection())
                        .fillMaxWidth()
                ) {
                    Text(
                        text = "Nasıl Kullanırım?",
                        modifier = Modifier
                            .automationTag(EvmerelTestTags.Bag.howToUseTitle())
                            .padding(bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.h5
                    )

                    val howToUse = model.howToUse

                    // Empty steps are skipped, but the original index is kept. For example, ["a",
                    // "", "c"] draws two rows, and "c" gets HowToUseIcon.fromIndex(2) and index 2
                    // in its test tags. A null howToUse list draws no rows.
                    howToUse?.forEachIndexed { index, step ->
                        if (step.isNotEmpty()) {
                            InstructionItem(
                                iconRes = HowToUseIcon.fromIndex(index),
                                text = step,
                                index = index
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(24.dp))
                    // The rules block appears only for a non-null, non-empty list. An empty list
                    // skips the grey section entirely instead of showing a lone title.
                    model.rulesInfo?.takeIf { it.isNotEmpty() }?.let { rulesInfo ->
                        Column(
                            modifier = Modifier
                                .automationTag(EvmerelTestTags.Bag.rulesSection())
                                .background(EvmerelColors.lightest)
                        ) {
                            Text(
                                text = stringResource(id = R.string.bag_campaign_rules_title),
                                modifier = Modifier
                                    .automationTag(EvmerelTestTags.Bag.rulesTitle())
                                    .padding(
                                        start = 16.dp,
                                        end = 16.dp,
                                        top = 24.dp,
                                        bottom = 12.dp
                                    ),
                                color = EvmerelComponent.foregroundDefaultColors.secondary,
                                style = EvmerelTypography.h6
                            )

                            // Each rule becomes a bullet line. For example, ["A", "B"] becomes "•
                            // A" and "• B" joined by a single newline, with no trailing newline.
                            val formattedRules = rulesInfo.joinToString("\n") { "• $it" }
                            Text(
                                text = formattedRules.safeGet(),
                                modifier = Modifier
                                    .automationTag(EvmerelTestTags.Bag.rulesText())
                                    .padding(
                                        start = 16.dp,
                                        end = 16.dp,
                                        bottom = 24.dp
                                    ),
                                color = EvmerelComponent.foregroundDefaultColors.secondary,
                                style = EvmerelTypography.p12
                            )
                        }
                    }

                    Spacer(modifier = Modifier.size(12.dp))

                    Text(
                        text = stringResource(id = R.string.bag_questions_title),
                        modifier = Modifier
                            .automationTag(EvmerelTestTags.Bag.questionsTitle())
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.h6
                    )
                    Text(
                        text = stringResource(id = R.string.bag_questions_description),
                        modifier = Modifier
                            .automationTag(EvmerelTestTags.Bag.questionsDescription())
                            .padding(bottom = 16.dp)
                            .padding(start = 16.dp, end = 16.dp),
                        color = EvmerelComponent.foregroundDefaultColors.secondary,
                        style = EvmerelTypography.p12
                    )

                    // Resolved during composition because the clickable lambda below cannot call
                    // stringResource.
                    val forYourQuestions = stringResource(R.string.for_your_questions)

                    // The padding comes before background, border and clickable in the modifier
                    // chain, so the border, the white fill and the tap area all sit inside the 16
                    // dp side inset and above the 32 dp bottom gap.
                    Row(
                        modifier = Modifier
                            .automationTag(EvmerelTestTags.Bag.supportButton())
                            .padding(bottom = 32.dp)
                            .padding(start = 16.dp, end = 16.dp)
                            .background(EvmerelColors.white)
                            .border(
                                1.dp,
                                EvmerelComponent.borderButtonColors.default,
                                RoundedCornerShape(1.dp)
                            )
                            .clickable {
                                // The row reports the tap first and then sets showSupport, which
                                // recomposes the screen and shows SupportDialog below.
                                onAction(BAGScreenAction.OnBagClick(pageName = forYourQuestions))
                                showSupport = true
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Spacer(modifier = Modifier.size(12.dp))

                        Icon(
                            painter = painterResource(id = EvmerelIcons.BI_TELEPHONE_BOLD.id),
                            contentDescription = null,
                            modifier = Modifier
                                .automationTag(EvmerelTestTags.Bag.supportPhoneIcon())
                                .size(16.dp),
                            tint = EvmerelComponent.foregroundDefaultColors.primary
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            text = stringResource(id = R.string.bag_support_number),
                            modifier = Modifier
                                .automationTag(EvmerelTestTags.Bag.supportPhoneText())
                                .padding(
                                    start = 4.dp,
                                    top = 12.dp,
                                    bottom = 12.dp
                                ),
                            color = EvmerelComponent.foregroundButtonColors.secondaryDefault,
                            style = EvmerelTypography.h7,
                        )

                        Spacer(modifier = Modifier.size(12.dp))
                    }
                }
            }

            // AlertDialog opens in its own window, so placing it inside this column does not
            // affect the layout. Both callbacks only hide the dialog, because the dialer itself is
            // started inside SupportDialog.
            if (showSupport) {
                SupportDialog(
                    context,
                    onDismissClicked = {
                        showSupport = false
                    },
                    onApproveClicked = {
                        showSupport = false
                    }
                )
            }
        }
        }
    }

}

/**
 * Returns null in two cases: when Base64.decode throws on malformed input, which the catch turns
 * into null, or when the decoded bytes are not an image the bitmap decoder can read. A null result
 * tells the QR card to leave out the image.
 */
private fun convertToBitmap(base64String: String): android.graphics.Bitmap? {
    return try {
        val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
        // This is the instrumented counterpart of BitmapFactory.decodeByteArray. It decodes the
        // whole array, from offset 0 through its full length.
        BitmapFactoryInstrumentation.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    } catch (e: Exception) {
        null
    }
}

/**
 * Draws one how-to step. iconRes must be a drawable resource id, because painterResource loads it.
 * index is used only to make the test tags unique.
 */
@Composable
private fun InstructionItem(iconRes: Int, text: String, index: Int) {
    Row(
        modifier = Modifier
            .automationTag(EvmerelTestTags.Bag.instructionItem(index))
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A square 56 dp box with a RoundedCornerShape(50), which means 50 percent corners, so the
        // background renders as a circle behind the 24 dp icon.
        Box(
            modifier = Modifier
                .size(56.dp)
                .background(EvmerelColors.cinnabar40, RoundedCornerShape(50)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .automationTag(EvmerelTestTags.Bag.instructionIcon(index))
                    .size(24.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        // weight(1f) gives the text all the width left after the badge and spacer, so long steps
        // wrap instead of pushing past the row.
        Text(
            text = text, modifier = Modifier
                .automationTag(EvmerelTestTags.Bag.instructionText(index))
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p14
        )
    }
}

/**
 * Shows the support number and a short prompt with confirm and ignore buttons. The caller decides
 * visibility, and the dialog closes only through the callbacks.
 */
@Composable
fun SupportDialog(
    context: Context,
    onDismissClicked: () -> Unit,
    onApproveClicked: () -> Unit,
) {
    // The onDismissRequest lambda is empty, so tapping outside the dialog or pressing back leaves
    // it open. Only the two buttons close it.
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            Text(text = stringResource(R.string.support_text_confirm),
                modifier = Modifier
                    .automationTag(EvmerelTestTags.Bag.supportDialogConfirm())
                    .clickable {
                    // The dialer is started before the callback clears showSupport. If no
                    // dialer exists, nothing opens and the dialog still closes.
                    callSupportNumber(context)
                    onApproveClicked()
                },
                color = EvmerelColors.darkest
            )
        },
        modifier = Modifier.automationTag(EvmerelTestTags.Bag.supportDialog()),
        dismissButton = {
            Text(text = stringResource(R.string.support_text_ignore),
                modifier = Modifier
                    .automationTag(EvmerelTestTags.Bag.supportDialogDismiss())
                    .clickable {
                    // The ignore button only runs the callback and does not start any intent.
                    onDismissClicked()
                },
                color = EvmerelColors.darkest)
        },
        title = {
            Text(text = stringResource(R.string.bag_support_number))
        },
        text = {
            Text(text = stringResource(R.string.for_your_questions))
        },
        containerColor = EvmerelColors.white
    )
}

/**
 * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
 * CALL_PHONE permission is needed. When no app handles the intent, nothing is opened.
 */
fun callSupportNumber(context: Context) {
    val intent = Intent(Intent.ACTION_DIAL)
    // The tel: scheme on the data URI is what ACTION_DIAL uses to prefill the number in the
    // dialer.
    intent.data = Uri.parse("tel:5550100")
    try {
        // Starts the dialer from the context captured by the screen. Only
        // ActivityNotFoundException is caught, so other startActivity exceptions are not caught
        // here.
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}
