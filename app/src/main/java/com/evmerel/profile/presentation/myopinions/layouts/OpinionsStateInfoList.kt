/*
 * Renders a horizontal strip of summary cards, one for each opinion status entry in a list,
 * showing a count and a status label. OpinionsStateInfoList walks the list and sends each entry,
 * by its status, to RejectedOpinionsCount, WaitingOpinionsCount or LikedOpinionsCount. Those three
 * cards share one layout: a bordered white card with a 40.dp icon on the left and a count line
 * above a coloured status label. Each card gets a test tag built from the entry's position in the
 * input list.
 */
package com.evmerel.profile.presentation.myopinions.layouts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.profile.domain.myopinions.OpinionState
import com.evmerel.profile.domain.myopinions.OpinionStatus
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.testidentifiers.EvmerelProfileTestTags
import com.evmerel.ui.ext.automationTag

/**
 * A null list or an empty list gives an empty row. Entries with an unhandled status are skipped
 * without producing any card.
 */
@Composable
fun OpinionsStateInfoList(
  list: List<OpinionState>?
) {
  // The three-value PaddingValues sets start, top and end to MEDIUM and leaves the bottom padding
  // at zero.
  LazyRow(
    modifier = Modifier.fillMaxWidth().automationTag("my-opinions-opinion-list"),
    contentPadding = PaddingValues(Dimensions.MEDIUM, Dimensions.MEDIUM, Dimensions.MEDIUM),
  ) {
    // The index comes from the whole input list, so skipped entries still use up an index. For
    // example, given [FAVORITE, other, PENDING], the visible cards are tagged with opinionItem(0)
    // and opinionItem(2).
    list?.forEachIndexed { index, item ->
      when(item?.status) {
        // The rejected branch emits only its card. Unlike the other two branches, it adds no
        // trailing Spacer in its lazy item.
        OpinionStatus.REJECTED -> item {
          RejectedOpinionsCount(
            state = item,
            modifier =
            Modifier.automationTag(EvmerelProfileTestTags.MyOpinions.opinionItem(index))
          )
        }
        OpinionStatus.PENDING ->
          item {
            WaitingOpinionsCount(
              state = item,
              modifier =
              Modifier.automationTag(EvmerelProfileTestTags.MyOpinions.opinionItem(index))
            )
            // This 12.dp Spacer belongs to the same lazy item as the card, so it is not a separate
            // list entry.
            Spacer(modifier = Modifier.width(12.dp))
          }
        // Any status other than these three, including a null status, falls to the empty else
        // branch and adds no item.
        OpinionStatus.FAVORITE ->
          item {
            LikedOpinionsCount(
              state = item,
              modifier =
              Modifier.automationTag(EvmerelProfileTestTags.MyOpinions.opinionItem(index))
            )
            Spacer(modifier = Modifier.width(12.dp))
          }
        else -> {}
      }
    }

  }
}

/**
 * Card for the REJECTED entry. It shows the count with a red chat icon and a danger-coloured
 * label. Its start padding is MEDIUM, while the other two cards use LARGE_X.
 */
@Composable
fun RejectedOpinionsCount(
  state: OpinionState,
  modifier: Modifier = Modifier
) {
  // All three cards use the same 1.dp corner radius and a 1.dp primary border. The caller's
  // modifier, which carries the test tag, goes only on this outer Card.
  Card(
    modifier = modifier,
    shape = RoundedCornerShape(1.dp),
    border = BorderStroke(1.dp, EvmerelComponent.borderDefaultColors.primary),
  ) {
      Row(
          modifier =
          Modifier
            .background(EvmerelColors.white)
            .padding(
              start = Dimensions.MEDIUM,
              top = Dimensions.MEDIUM,
              end = Dimensions.LARGE_X,
              bottom = Dimensions.MEDIUM
            ),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment= Alignment.Top
        ) {
          // Only this card wraps its icon in a top-aligned Box. The other two cards align the Icon
          // directly with Modifier.align.
          Box(Modifier.align(Alignment.Top), contentAlignment = Alignment.TopStart) {
            Icon(
              painter = painterResource(id = EvmerelIcons.BI_CUSTOMISED_CHAT_RED.id),
              contentDescription = stringResource(R.string.content_description_rejected_opinions),
              tint = Color.Unspecified,
              modifier = Modifier.size(40.dp),
            )
          }

          Spacer(Modifier.width(Dimensions.MEDIUM))

          Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
          ) {
            // The count goes into a format string, so the number's position and wording are set by
            // the string resource. For example, a count of 5 fills its placeholder with 5.
            Text(
              text = stringResource(R.string.title_opinion_status_count, state.count),
              color = EvmerelComponent.foregroundDefaultColors.primary,
              style = EvmerelTypography.p16,
            )
            Spacer(Modifier.height(4.dp))
            // The label uses the danger colour so rejected entries stand out from the
            // brand-coloured waiting label and the success-coloured liked label.
            Text(
              text = stringResource(R.string.rejected),
              color = EvmerelComponent.foregroundSystemColors.danger,
              style = EvmerelTypography.h5,
            )
          }
      }
  }
}

/**
 * Card for the PENDING entry. It uses a green chat icon and a brand-coloured waiting label, and
 * takes the same count format string as the rejected card.
 */
@Composable
fun WaitingOpinionsCount(
  state: OpinionState,
  modifier: Modifier = Modifier
) {
  Card(
    modifier = modifier,
    shape = RoundedCornerShape(1.dp),
    border = BorderStroke(1.dp, EvmerelComponent.borderDefaultColors.primary),
  ) {
    Row(
      modifier =
      Modifier
        .background(EvmerelColors.white)
        .padding(
          start = Dimensions.LARGE_X,
          top = Dimensions.MEDIUM,
          end = Dimensions.LARGE_X,
          bottom = Dimensions.MEDIUM
        ),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment= Alignment.Top
    ) {

      // Color.Unspecified applies no tint, so the icon keeps the colours from its own drawable.
      Icon(
        painter = painterResource(id = EvmerelIcons.BI_CUSTOMISED_CHAT_GREEN.id),
        contentDescription = stringResource(R.string.content_description_waiting_opinions),
        tint = Color.Unspecified,
        modifier = Modifier.size(40.dp).align(Alignment.Top),
      )

      Spacer(Modifier.width(Dimensions.MEDIUM))

      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = stringResource(R.string.title_opinion_status_count, state.count),
          color = EvmerelComponent.foregroundDefaultColors.primary,
          style = EvmerelTypography.p16,
        )
        Spacer(Modifier.height(4.dp))
        Text(
          text = stringResource(R.string.text_opinion_waiting),
          color = EvmerelComponent.accentBrandColors.primary,
          style = EvmerelTypography.h5,
        )
      }
    }
  }
}

/**
 * Card for the FAVORITE entry. It has a thumbs-up icon and a success-coloured label.
 */
@Composable
fun LikedOpinionsCount(
  state: OpinionState,
  modifier: Modifier = Modifier
) {
  Card(
    modifier = modifier,
    shape = RoundedCornerShape(1.dp),
    border = BorderStroke(1.dp, EvmerelComponent.borderDefaultColors.primary),
  ) {
    Row(
      modifier =
      Modifier
        .background(EvmerelColors.white)
        .padding(
          start = Dimensions.LARGE_X,
          top = Dimensions.MEDIUM,
          end = Dimensions.LARGE_X,
          bottom = Dimensions.MEDIUM
        ),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment= Alignment.Top
    ) {

      Icon(
        painter = painterResource(id = EvmerelIcons.BI_CUSTOMISED_THUMBS_UP.id),
        contentDescription = stringResource(R.string.content_description_liked_opinions),
        modifier = Modifier.size(40.dp).align(Alignment.Top),
        tint = Color.Unspecified
      )

      Spacer(Modifier.width(Dimensions.MEDIUM))

      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // This card uses its own count resource, title_liked_opinion_count, instead of the shared
        // status count format.
        Text(
          text = stringResource(R.string.title_liked_opinion_count, state.count),
          color = EvmerelComponent.foregroundDefaultColors.primary,
          style = EvmerelTypography.p16,
        )
        Spacer(Modifier.height(4.dp))
        Text(
          text = stringResource(R.string.text_opinion_liked),
          color = EvmerelComponent.foregroundSystemColors.success,
          style = EvmerelTypography.h5,
        )
      }
    }
  }
}

/**
 * Previews each card type on its own by stacking three single-entry lists in a Column. Every card
 * therefore renders at index 0, with counts of 5, 7 and 3 for the rejected, pending and favourite
 * branches.
 */
@Preview
@Composable
private fun OpinionsStateInfoListPreview() {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    OpinionsStateInfoList(
      listOf(
        OpinionState(
          count = 5,
          status = OpinionStatus.REJECTED
        ),
      )
    )

    OpinionsStateInfoList(
      listOf(
        OpinionState(
          count = 7,
          status = OpinionStatus.PENDING
        ),
      )
    )

    OpinionsStateInfoList(
      listOf(
        OpinionState(
          count = 3,
          status = OpinionStatus.FAVORITE
        ),
      )
    )
  }
}
