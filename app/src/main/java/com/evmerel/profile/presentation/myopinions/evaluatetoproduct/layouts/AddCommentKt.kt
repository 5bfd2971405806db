/*
 * Renders the comment step of a product rating screen. It shows a multi-line comment box with a
 * remaining-length counter, a link to the comment rules, two legal-text links and a
 * name-permission checkbox. When enabled, it also shows a size-permission checkbox that reveals
 * height and weight fields. The text values belong to the caller and go back out through
 * callbacks, so an edit appears only after the caller passes the new value back in. The checkbox
 * states are kept in local state seeded from the caller's flags. Three click handlers share one
 * set of state (visibility flag, title and URL) that drives a single bottom sheet showing a web
 * page.
 */
package com.evmerel.profile.presentation.myopinions.evaluatetoproduct.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myopinions.evaluatetoproduct.ext.getRemainingCommentLength
import com.evmerel.shared.WebViewUrl
import com.evmerel.shared.webview.WebViewScreen
import com.evmerel.ui.sheet.BaseSheetWithoutPin
import com.evmerel.ui.topBar.AgreementSheetTopBar
import kotlinx.coroutines.launch

/**
 * Comment, height and weight are shown exactly as passed and never copied into local state. The
 * caller must feed back the values from onComment, onEnteredHeight and onEnteredWeight, or typing
 * appears to do nothing. showSize only decides whether the size checkbox row is drawn.
 */
@Composable
fun AddComment(
    comment: String,
    height: String,
    weight: String,
    showSize: Boolean,
    nameChecked: Boolean,
    sizeChecked: Boolean,
    onComment: (comment: String) -> Unit,
    onCheckedName: (Boolean) -> Unit,
    onCheckedSize: (Boolean) -> Unit,
    onEnteredHeight: (String) -> Unit,
    onEnteredWeight: (String) -> Unit
) {
    // Captured here because the click lambdas below run outside composition, where stringResource
    // cannot be called, so they resolve their titles through context.getString instead.
    val context = LocalContext.current
    var isCheckedName by remember { mutableStateOf(false) }
    // showWebView, title and webUrl are set together by each of the three link handlers. The sheet
    // reads title and webUrl only while showWebView is true.
    var showWebView by remember { mutableStateOf(false) }
    // Keyed on sizeChecked. A tap updates this state at once, and a different sizeChecked from the
    // caller replaces it with that value.
    var isCheckedSize by remember(sizeChecked) { mutableStateOf(sizeChecked) }
    // Same keying as the size flag, so the name checkbox reflects a tap immediately, before the
    // caller recomposes with a new nameChecked.
    var isNameCheckedState by remember(nameChecked) { mutableStateOf(nameChecked) }
    var title by remember { mutableStateOf("") }
    val coroutineScope = rememberCoroutineScope()
    val orderForAgreementBottomSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true,
            confirmValueChange = {
                it != SheetValue.Expanded
            })
    var webUrl by remember { mutableStateOf("") }

    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimensions.MEDIUM, vertical = Dimensions.LARGE_X),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextPrimary(
            text = stringResource(id = R.string.my_opinions_rate_product_add_comment),
            modifier = Modifier.padding(bottom = 16.dp),
            style = EvmerelTypography.h5
        )

        // The counter text comes from getRemainingCommentLength on the current comment, so it
        // refreshes only when the caller passes back an updated comment. Because the field shows
        // the caller's value, an edit over the limit leaves the text unchanged. For example, a
        // paste that would make 2001 characters is dropped entirely rather than cut down to 2000.
        EvmerelTextField.TextFieldMultiLineInput(
            label = "",
            description = "${getRemainingCommentLength(comment)}",
            value = comment,
            placeholder = stringResource(id = R.string.my_opinions_rate_product_add_comment_hint),
            contentDescription = "Yorum Yaz",
            onInputChange = {
                // Input beyond 2000 characters is ignored
                if (it.length <= 2000)
                    onComment(it)
            },
            textStyle = EvmerelTypography.p14,
            width = EvmerelTextFieldWidth.MatchParent,
            doneAvailable = true
        )

        Row(
            Modifier
                .padding(top = Dimensions.MEDIUM)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_INFO_LIGHT.id),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = Dimensions.SMALL_X)
                    .size(20.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
            Text(
                text = stringResource(id = R.string.my_opinions_rate_product_comment_rules),
                modifier = Modifier.clickable {
                    // Opens the shared sheet; the sheet title uses the same string resource as the
                    // link text.
                    showWebView = true
                    title = context.getString(R.string.my_opinions_rate_product_comment_rules)
                    webUrl = WebViewUrl.CommentRules.url
                },
                color = EvmerelComponent.foregroundButtonColors.secondaryDefault,
                style = EvmerelTypography.p14
            )
        }
        Spacer(modifier = Modifier.height(Dimensions.LARGE_3X))

        // Each Pair couples a click action with the label text it is attached to. Both actions
        // open the shared sheet, each with its own title and page.
        EvmerelText.ClickableText(
            annotatedString = stringResource(R.string.opinion_aydinlatma_text),
            textStyle = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
            spanStyle = SpanStyle(
                color = EvmerelComponent.foregroundDefaultColors.primary,
                textDecoration = TextDecoration.Underline
            ),
            clickableTexts = arrayOf(
                Pair({
                    showWebView = true
                    title = context.getString(R.string.aydinlatma_metni)
                    webUrl = "https://www.shop.example/content/kisisel-verilerin-korunmasina-iliskin-aydinlatma-metni?webView=true"
                }, "Aydınlatma Metni"),
                Pair({
                    showWebView = true
                    title = context.getString(R.string.acik_riza_metni)
                    webUrl = "https://www.shop.example/content/acik-riza-metni?webView=true"
                }, "Açık Rıza Metni")
            )
        )

        //name permission
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = Dimensions.MEDIUM),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Local state is set before the callback, so the box flips immediately and the caller
            // receives the same new value.
            EvmerelCheckBox.SimpleCheckBox(
                size = 24.dp,
                checked = isNameCheckedState,
                onCheckChanged = { isActive ->
                    isNameCheckedState = isActive
                    onCheckedName(isActive)
                }
            )
            TextPrimary(
                text = stringResource(id = R.string.my_opinions_rate_product_name_permission),
                modifier = Modifier
                    .padding(start = 8.dp),
                style = EvmerelTypography.p14
            )
        }

        // size permission
        if (showSize) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                EvmerelCheckBox.SimpleCheckBox(
                    size = 24.dp,
                    checked = isCheckedSize,
                    onCheckChanged = { isActive ->
                        isCheckedSize = isActive
                        onCheckedSize(isActive)
                    }
                )
                TextPrimary(
                    text = stringResource(id = R.string.my_opinions_rate_product_size_permission),
                    modifier = Modifier
                        .padding(start = 8.dp),
                    style = EvmerelTypography.p14
                )
            }
        }


        // Visibility of the height and weight fields depends only on isCheckedSize, not on
        // showSize. They follow the size checkbox state, including an initial sizeChecked of true.
        if (isCheckedSize) {
            // Text is forwarded to the caller unchanged; no length or numeric check happens in
            // this composable.
            EvmerelTextField.TextFieldHelper(
                value = height,
                placeholder = stringResource(id = R.string.my_opinions_rate_product_height_hint),
                width = EvmerelTextFieldWidth.MatchParent,
                contentPadding = PaddingValues(vertical = 16.dp),
                onInputChange = {
                    onEnteredHeight(it)
                }
            )
            EvmerelTextField.TextFieldHelper(
                value = weight,
                placeholder = stringResource(id = R.string.my_opinions_rate_product_weight_hint),
                width = EvmerelTextFieldWidth.MatchParent,
                onInputChange = {
                    onEnteredWeight(it)
                }
            )
        }

        // The sheet is in composition only while showWebView is true. A dismiss request clears the
        // flag, which removes the sheet.
        if (showWebView) {
            BaseSheetWithoutPin(
                sheetState = orderForAgreementBottomSheetState,
                modifier = Modifier.padding(top = Dimensions.LARGE_5X),
                topShape = RoundedCornerShape(Dimensions.LARGE),
                containerColor = EvmerelColors.white,
                onDismissRequest = {
                    showWebView = false
                },
                topBar = {
                    AgreementSheetTopBar(
                        title = title,
                        onCloseClick = {
                            coroutineScope.launch {
                                // Runs inside the launched coroutine: the flag is cleared first,
                                // then hide() is called on the remembered sheet state. The
                                // coroutine belongs to the composition's scope, which is cancelled
                                // when this composable leaves composition.
                                showWebView = false
                                orderForAgreementBottomSheetState.hide()
                            }
                        }
                    )
                },
                content = {
                    WebViewScreen(
                        url = webUrl
                    )
                })
        }
    }
}

/**
 * Arguments map by position: empty comment, height "157cm", weight "74kg", and showSize,
 * nameChecked and sizeChecked all true. So the size checkbox is shown ticked and both height and
 * weight fields are visible. All callbacks are no-ops, so typing in an interactive preview leaves
 * the shown text unchanged.
 */
@PreviewLightDark
@Composable
fun PrevAddComment() {
    // Called before AddComment so the color setup happens before any of its components are
    // composed.
    ColorSet.setEvmerelColors()
    AddComment(
        "",
        "157cm",
        "74kg",
        true,
        true,
        true,
        {},
        {},
        {},
        {},
        {},
    )
}
