/*
 * Draws a full-width white card showing a gift note: a gift icon beside a title, the note text,
 * and a small info row with the sending-format text. All content comes from the three parameters,
 * and the composable keeps no state. The highlighted flag only changes the gift icon's tint.
 */
package com.evmerel.now.basket.checkout.approve.layouts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R

@Composable
fun GiftNote(
  giftNote: String,
  sendingFormatOfGiftNote: String,
  highlighted: Boolean
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .drawBehind {
        // Placed before padding, so the white fill covers the whole width, including the 16.dp
        // padded border around the content.
        drawRect(EvmerelColors.white)
      }
      .padding(16.dp)
  ) {
    Row(
      verticalAlignment = Alignment.Top
    ) {
      // This tint is the only thing the highlighted flag affects: veryPeri when true, darkest
      // otherwise.
      Icon(
        painter = painterResource(EvmerelIcons.BI_GIFT_BOLD.id),
        contentDescription = stringResource(R.string.checkout_now_approve_gift_note_content_desc),
        modifier = Modifier.size(24.dp),
        tint = if (highlighted) EvmerelColors.veryPeri else EvmerelColors.darkest
      )

      // The 12.dp start padding separates the text column from the 24.dp icon. The title, note and
      // info row all stack inside this column.
      Column(
        modifier = Modifier.padding(
          start = 12.dp
        )
      ) {
        Text(
          text = stringResource(R.string.checkout_now_approve_gift_note_title),
          color = EvmerelColors.darkest,
          style = EvmerelTypography.h5
        )

        // The note text has no explicit color, so it uses whatever Text falls back to. The 16.dp
        // end padding keeps long notes off the card's right edge.
        Text(
          text = giftNote,
          modifier = Modifier.padding(
            top = 8.dp,
            end = 16.dp
          ),
          style = EvmerelTypography.p16
        )

        Row(
          verticalAlignment = Alignment.Top
        ) {
          // The 10.dp top padding is 2.dp more than the neighbouring text's 8.dp, so this 16.dp
          // icon sits slightly lower than the text's top edge.
          Icon(
            painter = painterResource(EvmerelIcons.BI_INFO_LIGHT.id),
            contentDescription = "",
            modifier = Modifier
              .padding(
                top = 10.dp,
                end = 4.dp
              )
              .size(16.dp),
            tint = EvmerelColors.dark
          )

          // Uses the same 8.dp top and 16.dp end padding as the note text, but with a smaller p12
          // style in the dark color.
          Text(
            text = sendingFormatOfGiftNote,
            modifier = Modifier.padding(
              top = 8.dp,
              end = 16.dp
            ),
            color = EvmerelColors.dark,
            style = EvmerelTypography.p12
          )
        }
      }
    }
  }
}

/**
 * Shows the non-highlighted state, so the gift icon renders with the darkest tint.
 */
@Preview
@Composable
private fun GiftNotePreview() {
  GiftNote(
    giftNote = "Güzel günlerde :) Güzel günlerde :) Ayla Demir",
    sendingFormatOfGiftNote = "Hediye notu, hediye paketinizle birlikte satış temsilcimiz tarafından teslim edilecektir.",
    highlighted = false
  )
}
