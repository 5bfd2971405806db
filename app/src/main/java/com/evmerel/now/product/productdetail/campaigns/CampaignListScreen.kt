/*
 * Shows a campaign list and, after a tap, the detail of one campaign, all inside one composable
 * that switches on a single remembered selection. Tapping a row stores that campaign in the
 * selection, and recomposition then draws the detail branch. The detail back arrow clears the
 * selection to return to the list, while the list back arrow calls onBackPress to leave the
 * screen. Start and end times are reformatted by a private helper that turns any time it cannot
 * parse into an empty string. A preview renders the list with two sample campaigns.
 */
package com.evmerel.now.product.productdetail.campaigns

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.now.core.ext.safe
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.productdetail.CampaignListModel
import com.evmerel.now.product.domain.productdetail.ProductDetailCampaignUiModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The selection is held with remember, not a saved state, so it lasts only while this composable
 * stays in composition; list and detail are two full branches, each with its own header, so the
 * back arrow can act differently in each.
 */
@Composable
fun CampaignListScreen(
    model: CampaignListModel?,
    onBackPress: () -> Unit,
    onAction: (CampaignListScreenAction) -> Unit,
) {
    // Campaign shown in detail; null shows the campaign list
    val selectedCampaign = remember { mutableStateOf<ProductDetailCampaignUiModel?>(null) }

    // A null selection is the list mode; any campaign, including one whose fields are all null,
    // switches to detail.
    if (selectedCampaign.value == null) {
        Column(Modifier.background(EvmerelColors.white)) {
            Row(
                Modifier
                    .background(EvmerelColors.bnGreen)
                    .fillMaxWidth()
                    .height(50.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The spacer and the 26dp icon sit only at the start, while the weighted title
                // pads MEDIUM at its end, so the title centres in the space between them, 13dp
                // right of the row's centre.
                Spacer(modifier = Modifier.width(Dimensions.MEDIUM))
                Icon(
                    painter = painterResource(EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                    contentDescription = "",
                    modifier = Modifier
                        .size(26.dp)
                        .clickable { onBackPress() }
                )
                Text(
                    modifier = Modifier
                        .padding(end = Dimensions.MEDIUM)
                        .weight(1f),
                    text = stringResource(R.string.text_title_campaigns),
                    textAlign = TextAlign.Center,
                    style = EvmerelTypography.h4,
                )
            }
            Column(
                Modifier.padding(horizontal = Dimensions.MEDIUM)
            ) {
                // A null model or a null list draws the green header over an empty body, with no
                // message.
                model?.list?.let { list ->
                    LazyColumn {
                        // Rows are built by position with no key, and a null entry takes a slot
                        // but draws nothing, so the index counts nulls too.
                        items(list.size) { index ->
                            list[index]?.let {
                                // The item hands back its own model, and storing it is what flips
                                // this screen into the detail branch on the next recomposition.
                                CampaignItem(
                                    model = it,
                                    onClick = { campaign ->
                                        selectedCampaign.value = campaign
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    } else {
        // Detail mode draws the same header layout as the list, with the campaign title in place
        // of the fixed screen title.
        Column(Modifier.background(EvmerelColors.white)) {
            Row(
                Modifier
                    .background(EvmerelColors.bnGreen)
                    .fillMaxWidth()
                    .height(50.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(Dimensions.MEDIUM))
                Icon(
                    painter = painterResource(EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                    contentDescription = "",
                    modifier = Modifier
                        .size(26.dp)
                        .clickable { selectedCampaign.value = null }
                )
                Text(
                    modifier = Modifier
                        .padding(end = Dimensions.MEDIUM)
                        .weight(1f),
                    text = selectedCampaign.value?.title.safe,
                    textAlign = TextAlign.Center,
                    style = EvmerelTypography.h4,
                )
            }
            Column(
                Modifier.padding(horizontal = Dimensions.MEDIUM)
            ) {
                // The detail body is a heading followed by two bulleted rows: the campaign's date
                // range, then a fixed text.
                Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
                Text(
                    text = stringResource(R.string.text_title_campaigns_details),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h5,
                )
                Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The row aligns to the top, so the SMALL_2X top padding pushes the bullet
                    // down next to the first line of text; since padding comes after size, it
                    // shrinks the drawn dot inside the SMALL_X by SMALL box.
                    Icon(
                        painter = painterResource(id = EvmerelIcons.ELLIPSE_898.id),
                        contentDescription = "",
                        modifier = Modifier
                            .size(
                                width = Dimensions.SMALL_X,
                                height = Dimensions.SMALL
                            )
                            .padding(top = Dimensions.SMALL_2X),
                        tint = EvmerelComponent.foregroundInverseColors.secondary
                    )
                    Spacer(modifier = Modifier.width(Dimensions.SMALL_X))
                    // Both ends of the range go through getDateTimeStr, so a missing or malformed
                    // start or end time shows as an empty side of the range.
                    Text(
                        text = stringResource(
                            R.string.date_range_format,
                            getDateTimeStr((selectedCampaign.value?.campaignStartTime).safe),
                            getDateTimeStr((selectedCampaign.value?.campaignEndTime).safe)
                        ),
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.p14,
                    )
                }
                Spacer(modifier = Modifier.height(Dimensions.SMALL))
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painter = painterResource(id = EvmerelIcons.ELLIPSE_898.id),
                        contentDescription = "",
                        modifier = Modifier
                            .size(
                                width = Dimensions.SMALL_X,
                                height = Dimensions.SMALL
                            )
                            .padding(top = Dimensions.SMALL_2X),
                        tint = EvmerelComponent.foregroundInverseColors.secondary
                    )
                    Spacer(modifier = Modifier.width(Dimensions.SMALL_X))
                    // This line comes from a string resource and is the same for every campaign;
                    // nothing from the selected model feeds it.
                    Text(
                        text = stringResource(R.string.text_title_campaigns_details_static),
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.p14,
                    )
                }
            }
        }
    }
}

/**
 * Draws one list row: tag icon, title and content on the left, a forward arrow on the right, then
 * a thin divider.
 */
@Composable
private fun CampaignItem(
    model: ProductDetailCampaignUiModel,
    onClick: (ProductDetailCampaignUiModel) -> Unit
) {
    // The click area covers the whole column, top padding, bottom spacer and divider included, and
    // passes back the same model it was given.
    Column(
        Modifier.clickable { onClick(model) }
    ) {

        // SpaceBetween pins the forward arrow to the far end however long the title or content is.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(EvmerelIcons.BI_HAND_TAG_MEDIUM.id),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                )
                Spacer(modifier = Modifier.width(Dimensions.SMALL))
                // Title and content are stacked with no line limit, so long text wraps and makes
                // the row taller.
                Column {
                    Text(
                        text = model.title.safe,
                        color = EvmerelColors.darkest,
                        style = EvmerelTypography.h5
                    )
                    Spacer(modifier = Modifier.height(Dimensions.SMALL_X))
                    Text(
                        text = model.content.safe,
                        color = EvmerelColors.darker,
                        style = EvmerelTypography.p14
                    )
                }
            }
            Icon(
                painter = painterResource(EvmerelIcons.BI_ARROW_FORWARD_MEDIUM.id),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
            )
        }
        // The 20dp top padding and this 20dp spacer keep equal space above and below the text of
        // each row.
        Spacer(modifier = Modifier.height(20.dp))
        HorizontalDivider(
            thickness = .5.dp,
            color = EvmerelColors.light
        )
    }
}

/**
 * Input must match yyyy-MM-dd'T'HH:mm:ss exactly, with no fraction, offset or zone; anything else
 * (an empty text for a missing time included) gives "". The output reorders to day.month.year and
 * drops the seconds.
 */
private fun getDateTimeStr(dateTime: String): String = try {
    // Both formatters are built anew on each call, and one call is made for each end of the range
    // on every recomposition of the detail view.
    val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    // Parsing throws when the text does not fit the pattern; a trailing fraction such as ".5"
    // after the seconds or a "Z" offset is enough, and the catch below turns that into "".
    val localDateTime = LocalDateTime.parse(dateTime, inputFormat)
    // This pattern has only numeric fields, and the formatter keeps its standard decimal style, so
    // the default locale does not change the output; a seconds value of 45 is simply dropped, so
    // only hours and minutes appear.
    val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm", Locale.getDefault())
    localDateTime.format(formatter)
} catch (ignored: Exception) {
    ""
}

/**
 * Both sample campaigns leave every time null, so opening one in an interactive preview shows the
 * date range with both sides empty.
 */
@Preview
@Composable
fun CampaignListItemPrev() {
    // The callbacks are empty; the list back arrow does nothing here, and the preview starts in
    // list mode because the selection starts as null.
    CampaignListScreen(
        model = CampaignListModel(
            listOf(
                ProductDetailCampaignUiModel(
                    id = null,
                    smartTagID = null,
                    campaignBadge = null,
                    title = "Axess,Maximum,Cardfinanslılara Özel %30 İndirims",
                    content = "Northwind Özel Markalarda Geçerli %30 İndirim",
                    smartTagStartTime = null,
                    smartTagEndTime = null,
                    campaignStartTime = null,
                    campaignEndTime = null,
                    couponValidityStartTime = null,
                    couponValidityEndTime = null,
                    isTextVisible = true,
                ),
                ProductDetailCampaignUiModel(
                    id = null,
                    smartTagID = null,
                    campaignBadge = null,
                    title = "Axess,Maximum,Cardfinanslılara Özel %30 İndirims",
                    content = "Northwind Özel Markalarda Geçerli %30 İndirim",
                    smartTagStartTime = null,
                    smartTagEndTime = null,
                    campaignStartTime = null,
                    campaignEndTime = null,
                    couponValidityStartTime = null,
                    couponValidityEndTime = null,
                    isTextVisible = true,
                )
            )
        ),
        onAction = {
        },
        onBackPress = {
        },
    )
}
