/*
 * Renders the basket's gift-wrap flow as a two-step Compose screen. In the first step the user
 * picks which gift packages go into the wrap; in the second they enter the recipient name and a
 * capped message and accept the gift-note agreement before applying. GiftWrapScreen keeps the
 * current step, the trial-product sheet and the displayed price in remembered local state, reads
 * everything else from BasketScreenState and reports every user choice as a BasketScreenAction
 * through onAction, so the view changes only when the caller feeds back a new state. It also
 * publishes a toolbar composable into the caller's contentState slot. PackableGridImagesLayout and
 * SelectableGiftItem build the picking grid, while RecipientInformation, AgreementRow and
 * ApplyButton build the second step.
 */
package com.evmerel.now.basket.cart.layouts.gift

import androidx.activity.compose.BackHandler
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.safeGetZero
import com.evmerel.now.basket.cart.BasketScreenAction
import com.evmerel.now.basket.cart.BasketScreenState
import com.evmerel.now.basket.cart.GiftLayoutState
import com.evmerel.now.basket.checkout.layouts.sheet.AlternateSizeSheet
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeZero
import com.evmerel.now.core.ext.isContainEmoji
import com.evmerel.now.shared.domain.basketcount.model.GiftPackageItemUIModel
import com.evmerel.now.shared.feature.agreement.R
import com.evmerel.now.basket.R as BasketR

/**
 * Upper bound on the gift message length; it both filters edits in RecipientInformation and is the
 * denominator of the counter shown under the message field.
 */
const val MAX_COMMENT_LENGTH = 250

/**
 * Step count for the toolbar label; on the second step it is passed both as the current step
 * number and as the total, so the label shows step 2 of 2.
 */
const val TOTAL_STEP = 2

/**
 * Hosts the flow and picks the starting step: with more than one gift package it opens on
 * FIRST_STEP, with zero or one it starts on SECOND_STEP, and the back path mirrors this. Back from
 * SECOND_STEP returns to FIRST_STEP only when there is something to pick; otherwise, and always
 * from FIRST_STEP, it calls onBackPressed and then sends ClearSelectedGift.
 */
@Composable
fun GiftWrapScreen(
    contentState: MutableState<@Composable () -> Unit>?,
    state: BasketScreenState,
    onAction: (BasketScreenAction) -> Unit,
    onBackPressed: () -> Unit,
) {

    // Visibility of the trial-product sheet; grid taps on gifts with trial products and the
    // sheet's give-up button toggle it.
    val showTrialDialog = remember { mutableStateOf(false) }

    // Position in state.giftPackages of the gift whose trial products opened the sheet; the sheet
    // reads its product, variant id and cart item id through this index.
    val radioIndex = remember {
        mutableIntStateOf(0)
    }

    // Price shown on both buttons, seeded once from giftPackUnitPrice; remember has no key, so it
    // keeps that first value across recompositions.
    val totalPrice = remember {
        mutableDoubleStateOf(state.giftPackUnitPrice.getSafe())
    }

    // Example: two packages give FIRST_STEP, while one package or a null list (whose size is read
    // as zero) gives SECOND_STEP.
    val screenState = remember {
        mutableStateOf(
            if (state.giftPackages?.size.getSafeZero() > 1) GiftLayoutState.FIRST_STEP
            else GiftLayoutState.SECOND_STEP
        )
    }

    val onBack: () -> Unit = {
        if (screenState.value == GiftLayoutState.SECOND_STEP) {
            // Reaching here means a picking step exists, so back moves within the flow instead of
            // leaving the screen.
            if (state.giftPackages?.size.getSafeZero() > 1) screenState.value = GiftLayoutState.FIRST_STEP
            else {
                onBackPressed()
                onAction(BasketScreenAction.ClearSelectedGift)
            }
        } else {
            onBackPressed()
            onAction(BasketScreenAction.ClearSelectedGift)
        }
    }

    // BackHandler and the toolbar icon are set up once but must run the onBack built in the latest
    // composition, whose captured state holds the current giftPackages; rememberUpdatedState
    // supplies that latest lambda.
    val currentOnBack by rememberUpdatedState(onBack)

    BackHandler {
        currentOnBack()
    }

    // The toolbar content is rebuilt only when the basket count changes
    val content by remember(state.basketCount) {
        // The lambda captures the state of the composition that created it, so its giftPackages
        // checks follow the last basketCount change, while screenState is read as State inside it
        // and still updates the step label and progress bar.
        mutableStateOf<@Composable () -> Unit>({
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(EvmerelColors.lightest),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                        contentDescription = stringResource(id = BasketR.string.now_gift_title_back_icon_content_desc),
                        modifier = Modifier
                            .padding(start = 24.dp)
                            .size(26.dp)
                            .clickable {
                                currentOnBack()
                            },
                        tint = EvmerelColors.darkest
                    )
                    Column(
                        modifier = Modifier
                            .wrapContentWidth()
                            .weight(1F)
                            .padding(top = 5.dp, end = 30.dp, bottom = 5.dp)
                    ) {
                        Text(
                            text = stringResource(id = BasketR.string.now_gift_package),
                            style = EvmerelTypography.h4
                        )
                        if (state.giftPackages?.size.getSafeZero() > 1) {
                            // Shown only with more than one package: FIRST_STEP passes 1 as the
                            // current step and SECOND_STEP passes TOTAL_STEP.
                            Text(
                                text = stringResource(
                                    BasketR.string.now_gift_step_text,
                                    if (screenState.value == GiftLayoutState.FIRST_STEP) 1 else TOTAL_STEP,
                                    TOTAL_STEP
                                ),
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                color = EvmerelColors.darker,
                                style = EvmerelTypography.p12
                            )
                        }
                    }
                }

                if (state.giftPackages?.size.getSafeZero() > 1) {
                    // Progress is 0.5 on the first step and 1 on the second; like the step label
                    // it appears only when there is a picking step.
                    LinearProgressIndicator(
                        progress = { if (screenState.value == GiftLayoutState.FIRST_STEP) 0.5f else 1f },
                        modifier = Modifier
                            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                            .fillMaxWidth()
                            .height(6.dp),
                        color = EvmerelColors.bnGreen,
                        trackColor = EvmerelColors.lighter,
                        strokeCap = StrokeCap.Round
                    )
                }
            }
        })
    }

    // Written on every recomposition, so the host slot always holds the instance remembered for
    // the current basketCount; a null contentState skips publishing.
    contentState?.value = content

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EvmerelColors.lightest)
            // The recipient step scrolls, so on a short screen its Apply button is reached; the picking step's grid scrolls itself.
            .then(if (screenState.value == GiftLayoutState.SECOND_STEP) Modifier.verticalScroll(rememberScrollState()) else Modifier)
            .padding(start = 16.dp, end = 16.dp)
    ) {
        // Exactly one step's content is composed at a time; the trial sheet sits outside this
        // when, so a step change does not remove it while it is open.
        when (screenState.value) {
            GiftLayoutState.FIRST_STEP -> {
                Spacer(modifier = Modifier.fillMaxWidth().padding(top = 16.dp))

                Text(
                    text = stringResource(id = R.string.choose_product_in_gift_package),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p14
                )

                Spacer(modifier = Modifier.fillMaxWidth().padding(top = 20.dp))

                // The grid receives a null-free copy, so its indices can differ from
                // state.giftPackages when that list holds nulls; the handler below converts them
                // back.
                PackableGridImagesLayout(
                    gifts = state.giftPackages?.filterNotNull() ?: emptyList(),
                    selectedGifts = state.selectedGifts?.filterNotNull()
                ) { index, checked ->
                    val tapped = state.giftPackages?.filterNotNull()?.getOrNull(index)
                    // Maps by reference identity, not equality. Example: giftPackages [null, A, B]
                    // is shown as [A, B]; tapping grid index 1 finds B, whose position here is 2,
                    // so 2 is used. If the search fails, the grid index is used as is.
                    val giftIndex = state.giftPackages?.indexOfFirst { it === tapped }?.takeIf { it >= 0 } ?: index
                    val itemCheck = state.giftPackages?.getOrNull(giftIndex)
                    val trialProduct = itemCheck?.cartItem?.trialProducts
                    // A gift whose cart item carries trial products is not selected directly: the
                    // tap toggles the sheet and remembers its index so the choice is made there.
                    // Other gifts send OnGiftSelected with the inverse of checked, because
                    // SelectableGiftItem reports the selection it had before the tap.
                    if (itemCheck != null && itemCheck.cartItem != null && trialProduct != null && trialProduct.isNotEmpty()) {
                        showTrialDialog.value = !showTrialDialog.value
                        radioIndex.intValue = giftIndex
                    } else {
                        onAction(BasketScreenAction.OnGiftSelected(giftIndex, !checked))
                    }
                }

                // Fills the leftover height so the button sits at the bottom; that height is
                // bounded because this step does not add verticalScroll.
                Spacer(modifier = Modifier.weight(1F))

                // Enabled only with at least one selected gift, and only then does the label carry
                // the price suffix.
                EvmerelButtons.CustomColorButton(
                    text = if (state.selectedGifts.isNullOrEmpty()) {
                        stringResource(id = BasketR.string.now_gift_step_button_continue)
                    } else {
                        "${stringResource(id = BasketR.string.now_gift_step_button_continue)} (${totalPrice.doubleValue} TL)"
                    }, color = EvmerelColors.darkest,
                    backGroundColor = EvmerelColors.bnGreen,
                    enable = !state.selectedGifts.isNullOrEmpty(),
                    buttonWidth = EvmerelButtonWidth.MatchParent,
                    contentPadding = PaddingValues(bottom = 16.dp),
                    onClick = {
                        screenState.value = GiftLayoutState.SECOND_STEP
                    })
            }
            GiftLayoutState.SECOND_STEP -> {
                Spacer(modifier = Modifier.fillMaxWidth().padding(top = 20.dp))

                // The same-package heading appears only when more than one gift is selected;
                // safeGetZero reads a null list as zero.
                if (state.selectedGifts?.size.safeGetZero() > 1) {
                    Column {
                        Text(
                            text = stringResource(id = R.string.header_gift_package),
                            color = EvmerelColors.darkest,
                            style = EvmerelTypography.h5
                        )
                        Text(
                            text = stringResource(id = R.string.sending_in_same_package),
                            color = EvmerelColors.darkest,
                            style = EvmerelTypography.p14
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))
                }

                LazyRow {
                    // Selected entries that are null or have no picture URL get no thumbnail.
                    state.selectedGifts?.forEach {
                        val pictureUrl = it?.cartItem?.cartItemPictureUrl
                        if (pictureUrl != null) {
                            item {
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current).data(pictureUrl).crossfade(true).build(),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(end = 12.dp)
                                        .size(64.dp, 86.dp)
                                        .background(ShimmerBrush())
                                        .clickable {
                                            // Tapping a thumbnail reopens the picking step only
                                            // when one exists; with a single package the tap
                                            // changes nothing.
                                            if (state.giftPackages?.size.getSafeZero() > 1) {
                                                screenState.value = GiftLayoutState.FIRST_STEP
                                            }
                                        },
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.fillMaxWidth().padding(top = 20.dp))

                RecipientInformation(state, onAction)

                ApplyButton(totalPrice = totalPrice.doubleValue, basketState = state, onAction = onAction)
            }
        }

        // Removing sends OnClickRemoveItem for the first trial product's variant, with isGiftClick
        // set and the remembered index as selectedIndex; getSafeZero covers a missing variant id.
        // The products list holds just the remembered gift's cart item, or nothing if it is null.
        if (showTrialDialog.value) {
            AlternateSizeSheet(
                description = stringResource(id = BasketR.string.you_must_remove_trial_product),
                removeButtonText = stringResource(id = BasketR.string.remove_and_gift_wrap),
                payAtDoorButtonText = stringResource(id = BasketR.string.give_up),
                products = listOfNotNull(state.giftPackages?.get(radioIndex.intValue)?.cartItem),
                onClickRemove = {
                    val variantId = state.giftPackages?.get(radioIndex.intValue)?.cartItem?.trialProducts?.firstOrNull()?.variantID.getSafeZero()
                    onAction(
                        BasketScreenAction.OnClickRemoveItem(
                            variantId = variantId,
                            isGiftClick = true,
                            selectedIndex = radioIndex.intValue
                        )
                    )
                },
                onDismiss = {

                },
                onClickPayAtDoor = {
                    state.giftPackages?.get(radioIndex.intValue)?.cartItem?.id?.let {
                        // Give-up path: sends UndoSelect only when the gift's cart item has an id,
                        // then closes the sheet by toggling the flag, which is true whenever the
                        // sheet is shown.
                        onAction(BasketScreenAction.UndoSelect(undoItemId = it))
                    }
                    showTrialDialog.value = !showTrialDialog.value
                }
            )
        }
    }
}

/**
 * Lays the gifts in a fixed grid of columns cells, three by default, with 12 dp gaps, and reports
 * each tap as the item's index in gifts plus its selection state before the tap. A gift counts as
 * selected when selectedGifts contains an equal model, and a null gifts list renders an empty
 * grid.
 */
@Composable
fun PackableGridImagesLayout(
    gifts: List<GiftPackageItemUIModel>?,
    selectedGifts: List<GiftPackageItemUIModel>?,
    columns: Int = 3,
    onItemSelected: (Int, Boolean) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (gifts != null) {
            // The grid index is the position in the gifts list passed in. GiftWrapScreen maps it
            // back to the same model's position in state.giftPackages.
            itemsIndexed(gifts) { index, model ->
                SelectableGiftItem(
                    model = model,
                    selected = selectedGifts?.contains(model) == true,
                    onSelectedChange = { isSelect -> onItemSelected(index, isSelect) }
                )
            }
        }
    }
}

/**
 * Draws one gift tile, or emits nothing when the cart item has no picture URL. Both the tile and
 * its icon button call onSelectedChange with the current selected value, leaving the caller to
 * invert it. The selection icon exists only for cart items marked isGiftPackable: the unselected
 * icon is always drawn, and the selected one grows and fades in from the center over it while
 * selected is true.
 */
@Composable
private fun SelectableGiftItem(
    model: GiftPackageItemUIModel,
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit
) {
    model.cartItem?.cartItemPictureUrl?.let { pictureUrl ->
        Box(modifier = Modifier
            .border(0.3.dp, EvmerelColors.light)
            .size(106.dp, 142.dp)
            .clickable { onSelectedChange(selected) },
            contentAlignment = Alignment.TopStart
        ) {
            AsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(pictureUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .background(ShimmerBrush())
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            if (model.cartItem?.isGiftPackable == true) {
                IconButton(onClick = { onSelectedChange(selected) }) {
                    Icon(
                        painter = painterResource(BasketR.drawable.ic_hopi_not_selected),
                        contentDescription = stringResource(id = BasketR.string.hopi_radio_button_unselected),
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified
                    )

                    androidx.compose.animation.AnimatedVisibility(
                        visible = selected,
                        enter = expandIn(expandFrom = Alignment.Center) + fadeIn(),
                        exit = shrinkOut(shrinkTowards = Alignment.Center) + fadeOut()
                    ) {
                        Icon(
                            painter = painterResource(BasketR.drawable.ic_hopi_selected),
                            contentDescription = stringResource(id = BasketR.string.hopi_radio_button_selected),
                            modifier = Modifier.size(24.dp),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the recipient form below the thumbnails: a name field, a message box with a live counter,
 * and a bottom drawer whose requester row holds the gift-note agreement. Both fields take their
 * value from basketState.giftData, so typed text appears only after the caller handles the
 * matching action and recomposes with the new value.
 */
@Composable
private fun RecipientInformation(basketState: BasketScreenState, onAction: (BasketScreenAction) -> Unit) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
    )

    Column {
        Text(
            text = stringResource(id = R.string.title_recipient_inf),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )
        // Every edit of the name is forwarded as OnGiftRecipientName; this name also gates
        // ApplyButton, which stays disabled while it is empty.
        EvmerelTextField.TextFieldHelper(
            valueText = basketState.giftData?.giftPackageInfo?.name.orEmpty(),
            labelText = stringResource(R.string.recipient_fullname),
            textStyle = EvmerelTypography.h5,
            keyboardType = KeyboardType.Text,
            width = EvmerelTextFieldWidth.MatchParent,
            contentPadding = PaddingValues(top = 16.dp),
            onValueChanged = { newValue ->
                onAction(BasketScreenAction.OnGiftRecipientName(newValue))
            }
        )

        Spacer(modifier = Modifier.fillMaxWidth().padding(top = 16.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .drawBehind {
                    // Paints the white fill behind the message field and counter, beneath the 0.5
                    // dp border.
                    drawRect(color = EvmerelColors.white)
                }
                .border(0.5.dp, EvmerelColors.medium),
            contentAlignment = Alignment.TopStart
        ) {
            // An edit longer than MAX_COMMENT_LENGTH or containing an emoji is dropped without an
            // action, so the field keeps the previous message. Example: with 250 characters
            // present, typing one more gives 251 and nothing is sent; a paste containing an emoji
            // is refused as a whole.
            TextField(
                value = basketState.giftData?.giftPackageInfo?.message.getSafe(),
                onValueChange = {
                    if (it.length <= MAX_COMMENT_LENGTH && it.isContainEmoji().not()) {
                        onAction(BasketScreenAction.OnGiftMessage(it))
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                textStyle = EvmerelTypography.h5,
                label = {
                    Text(
                        text = stringResource(id = R.string.hopi_card_gift_message),
                        color = EvmerelColors.dark,
                        style = EvmerelTypography.p12
                    )
                },
                minLines = 5,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = EvmerelColors.white,
                    unfocusedContainerColor = EvmerelColors.white,
                    focusedIndicatorColor = EvmerelColors.white,
                    unfocusedIndicatorColor = EvmerelColors.white
                )
            )
            Text(
                text = buildString {
                    // Counts the same stored message, so a 12-character message shows 12/250.
                    append(basketState.giftData?.giftPackageInfo?.message.getSafe().length.toString())
                    append("/")
                    append(MAX_COMMENT_LENGTH)
                },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 8.dp, bottom = 8.dp),
                color = EvmerelColors.dark,
                style = EvmerelTypography.p12
            )
        }
    }

    // Only requesterView is given content here; it receives onAgreementClick from the drawer and
    // passes it to AgreementRow, where it runs as the last step of a tap on the highlighted text.
    EvmerelBottomSheet.EvmerelBottomDrawer(
        headerTitle = "",
        titleSize = BottomSheetTitleSize.SMALL,
        isHeaderRequired = false,
        requesterView = { onAgreementClick ->
            AgreementRow(
                basketState = basketState,
                onAction = onAction,
                onUrlClick = { },
                onTitleClick = { },
                onAgreementClick = onAgreementClick,
                title = stringResource(id = R.string.gift_agreement_title),
                url = "https://www.store.example/content/now-giftnote-criterias?webView=true",
                text = stringResource(id = R.string.gift_agreement_title),
                highlight = stringResource(id = R.string.gift_agreement_title_highlight)
            )
        },
        content = {

        }
    )
}

/**
 * Shows the gift-note checkbox next to the agreement text, part of which is underlined and
 * clickable.
 */
@Composable
private fun AgreementRow(
    basketState: BasketScreenState,
    onAction: (BasketScreenAction) -> Unit,
    onUrlClick: (String) -> Unit,
    onTitleClick: (String) -> Unit,
    onAgreementClick: () -> Unit,
    title: String,
    url: String,
    text: String,
    highlight: String,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // Local copy of the flag, seeded once from basketState.isCheckedGiftNote; remember has no key,
    // so later changes to that field do not reseed it.
    val checked = remember {
        mutableStateOf(basketState.isCheckedGiftNote)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each tap flips the local copy, without using the isChecked value the checkbox passes,
        // then reports the new value through OnCheckedGiftNote and, if given, onCheckedChange.
        EvmerelCheckBox.SimpleCheckBox(
            size = 24.dp,
            checked = checked.value,
            checkedChange = { isChecked ->
                checked.value = !checked.value
                onAction(BasketScreenAction.OnCheckedGiftNote(checked.value))
                onCheckedChange?.invoke(checked.value)
            }
        )

        // The highlights pair an action with the substring it applies to; highlightStyle copies
        // p14's font settings and adds an underline, so the linked part differs from the rest only
        // by that underline.
        EvmerelText.ClickableText(
            modifier = Modifier
                .padding(start = 8.dp)
                .align(Alignment.CenterVertically),
            text = text,
            style = EvmerelTypography.p14.copy(color = EvmerelColors.darkest),
            highlightStyle = SpanStyle(
                fontSize = EvmerelTypography.p14.fontSize,
                fontWeight = EvmerelTypography.p14.fontWeight,
                fontStyle = EvmerelTypography.p14.fontStyle,
                fontFamily = EvmerelTypography.p14.fontFamily,
                textDecoration = TextDecoration.Underline
            ),
            highlights = *arrayOf(
                {
                    // Runs onUrlClick with url, onTitleClick with title, then onAgreementClick, in
                    // that order; the shown caller passes empty lambdas for the first two.
                    onUrlClick.invoke(url)
                    onTitleClick.invoke(title)
                    onAgreementClick.invoke()
                } to highlight
            )
        )
    }
}

/**
 * Bottom-aligned Apply button that shows totalPrice; it is enabled only when the gift-note flag in
 * basketState is set and the recipient name is non-empty.
 */
@Composable
private fun ApplyButton(
    totalPrice: Double,
    basketState: BasketScreenState,
    onAction: (BasketScreenAction) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom
    ) {
        EvmerelButtons.CustomColorButton(
            text = "${stringResource(id = R.string.apply)} ($totalPrice TL)",
            color = EvmerelColors.darkest,
            backGroundColor = EvmerelColors.bnGreen,
            enable = basketState.isCheckedGiftNote && !basketState.giftData?.giftPackageInfo?.name.isNullOrEmpty(),
            buttonWidth = EvmerelButtonWidth.MatchParent,
            contentPadding = PaddingValues(top = 16.dp, bottom = 16.dp)
        ) {
            // Collects one id per selected-gift entry; getSafe supplies a value for a null entry
            // or missing cartItemID, so the list size always equals the selectedGifts size.
            val selectedGiftPackageId = mutableListOf<Long>()
            basketState.selectedGifts?.forEach {
                selectedGiftPackageId.add(it?.cartItemID.getSafe())
            }

            // Three actions go out in order: OnApplyGiftPackage with whether a message exists and
            // the number of gifts, then OnUpdateGiftPackage with name, message, ids and isSeparate
            // false, and finally OnCheckedGiftNote(false).
            onAction(
                BasketScreenAction.OnApplyGiftPackage(
                    hasGiftNote = basketState.giftData?.giftPackageInfo?.message.isNullOrEmpty().not(),
                    giftPackageSize = selectedGiftPackageId.size
                )
            )

            onAction(
                BasketScreenAction.OnUpdateGiftPackage(
                    name = basketState.giftData?.giftPackageInfo?.name.getSafe(),
                    message = basketState.giftData?.giftPackageInfo?.message,
                    giftPackageItem = selectedGiftPackageId,
                    isSeparate = false
                )
            )

            // Clears the flag in state after the apply; the local checkbox copy in AgreementRow is
            // keyless and keeps its own value.
            onAction(BasketScreenAction.OnCheckedGiftNote(false))
        }
    }
}
