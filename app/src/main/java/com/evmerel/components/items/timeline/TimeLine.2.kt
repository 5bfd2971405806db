package com.evmerel.components.items.timeline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet

@Preview
@Composable
private fun HorizontalTimeLinePreview() {
    // This runs before the Column is composed, so the timelines below draw with the colors this
    // call sets.
    ColorSet.setEvmerelColors()
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The five-step row uses names with "\n" to show how labels that wrap onto two lines fit
        // in the horizontal layout.
        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(
                    name = "Siparişin\nAlındı",
                    isCompleted = false,
                    status = ""
                ),
                TimeLineStep(name = "iparişin\nHazırlanıyor", isCompleted = false, status = ""),
                TimeLineStep(name = "Adreste", isCompleted = false, status = ""),
                TimeLineStep(name = "Kargoya\nVerildi", isCompleted = false, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = false, status = "")
            )
        )

        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = false, status = ""),
                TimeLineStep(name = "Yolda", isCompleted = false, status = ""),
                TimeLineStep(name = "Adreste", isCompleted = false, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = false, status = "")
            )
        )

        // From here each group adds one completed step at a time. The four-step rows run from none
        // to all done, and the three-step rows do the same. In every preview the completed steps
        // form an unbroken prefix of the list.
        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = true, status = ""),
                TimeLineStep(name = "Yolda", isCompleted = false, status = ""),
                TimeLineStep(name = "Adreste", isCompleted = false, status = ""),
                TimeLineStep(name = "Alındı", isCompleted = false, status = "")
            )
        )

        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = true, status = ""),
                TimeLineStep(name = "Yolda", isCompleted = true, status = ""),
                TimeLineStep(name = "Adreste", isCompleted = false, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = false, status = "")
            )
        )

        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = true, status = ""),
                TimeLineStep(name = "Yolda", isCompleted = true, status = ""),
                TimeLineStep(name = "Adreste", isCompleted = true, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = false, status = "")
            )
        )

        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = true, status = ""),
                TimeLineStep(name = "Yolda", isCompleted = true, status = ""),
                TimeLineStep(name = "Adreste", isCompleted = true, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = true, status = "")
            )
        )

        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = false, status = ""),
                TimeLineStep(name = "Yolda", isCompleted = false, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = false, status = "")
            )
        )

        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = true, status = ""),
                TimeLineStep(name = "Yolda", isCompleted = false, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = false, status = "")
            )
        )

        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = true, status = ""),
                TimeLineStep(name = "Yolda", isCompleted = true, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = false, status = "")
            )
        )

        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = true, status = ""),
                TimeLineStep(name = "Yolda", isCompleted = true, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = true, status = "")
            )
        )

        // The two-step rows show only the all-pending and all-completed cases.
        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = false, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = false, status = "")
            )
        )

        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = true, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = true, status = "")
            )
        )

        TimeLine.HorizontalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", isCompleted = true, status = ""),
                TimeLineStep(name = "Teslim Edildi", isCompleted = true, status = "")
            )
        )
    }
}

/**
 * This is a public composable, unlike the private previews around it. The message and link text
 * are fixed, so callers cannot change them.
 */
@Composable
fun ReturnRejectedInfo() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Top alignment keeps the icon level with the first line of the message when the message
        // wraps to several lines.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon tint and the text color both read foregroundDefaultColors.primary, so the
            // icon and message always change color together.
            Icon(
                painter = painterResource(EvmerelIcons.BI_INFO_LIGHT.id),
                contentDescription = "BI_INFO_LIGHT",
                modifier = Modifier.size(16.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
            // The gap between icon and message is SMALL_X. Changing it moves the message but not
            // the link below, whose indent is set separately.
            Spacer(modifier = Modifier.width(Dimensions.SMALL_X))
            Text(
                text = "İadenizi inceliyoruz. Onaylandığında ücret iadeni gerçekleştireceğiz.",
                style = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
        }

        // This is the vertical gap between the info row and the link.
        Spacer(modifier = Modifier.height(Dimensions.SMALL_2X))

        // The link's start padding is set on its own and is not derived from the icon width plus
        // spacer. Resizing the icon therefore does not move the link.
        EvmerelButton.Underline(
            text = "Daha fazla bilgi",
            contentPadding = PaddingValues(start = Dimensions.LARGE_X),
            dimensions = ButtonDimensions.SMALL_X,
            showCloseDivider = true,
            onClick = { }
        )
    }
}

@Preview
@Composable
private fun VerticalTimeLinePreview() {
    // This preview fills the available size and gives each step the same name and status text.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TimeLine.VerticalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", status = "Hazırlanıyor", isCompleted = false),
                TimeLineStep(name = "Yolda", status = "Yolda", isCompleted = false),
                TimeLineStep(name = "Adreste", status = "Adreste", isCompleted = false),
                TimeLineStep(name = "Kargoda", status = "Kargoda", isCompleted = false),
                TimeLineStep(name = "Teslim Edildi", status = "Teslim Edildi", isCompleted = false)
            )
        )
    }
}

@Preview
@Composable
private fun VerticalTimeLinePreviewFifth() {
    ColorSet.setEvmerelColors()
    // All but the last step are completed here, so this renders the timeline one step short of
    // finished.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TimeLine.VerticalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", status = "Hazırlanıyor", isCompleted = true),
                TimeLineStep(name = "Yolda", status = "Yolda", isCompleted = true),
                TimeLineStep(name = "Adreste", status = "Adreste", isCompleted = true),
                TimeLineStep(name = "Kargoda", status = "Kargoda", isCompleted = true),
                TimeLineStep(name = "Teslim Edildi", status = "Teslim Edildi", isCompleted = false)
            )
        )
    }
}

@Preview
@Composable
private fun VerticalTimeLinePreviewFourth() {
    ColorSet.setEvmerelColors()
    // Here three of five steps are completed, which leaves two pending steps at the end.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TimeLine.VerticalTimeLine(
            timeLineList = listOf(
                TimeLineStep(name = "Hazırlanıyor", status = "Hazırlanıyor", isCompleted = true),
                TimeLineStep(name = "Yolda", status = "Yolda", isCompleted = true),
                TimeLineStep(name = "Adreste", status = "Adreste", isCompleted = true),
                TimeLineStep(name = "Kargoda", status = "Kargoda", isCompleted = false),
                TimeLineStep(name = "Teslim Edildi", status = "Teslim Edildi", isCompleted = false)
            )
        )
    }
}


@Preview
@Composable
private fun VerticalTimeLineV2Preview() {
    ColorSet.setEvmerelColors()
    // Vertical padding replaces fillMaxSize here, so the preview hugs the timeline's own height.
    Column(
        modifier = Modifier.padding(vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // V2 steps take a TimelineStatus instead of a Boolean. Here COMPLETED, NONE and REJECTED
        // appear together in one list.
        TimeLine.VerticalTimeLineV2(
            timeLineList = listOf(
                TimeLineStepV2(name = "Hazırlanıyor", status = "Hazırlanıyor", timelineStatus = TimelineStatus.COMPLETED),
                TimeLineStepV2(name = "Yolda", status = "Yolda", timelineStatus = TimelineStatus.COMPLETED),
                TimeLineStepV2(name = "Kargoda", status = "Kargoda", timelineStatus = TimelineStatus.NONE) {
                    Text(text = "Kargo firması: Yurtiçi Kargo")
                },
                TimeLineStepV2(name = "Teslim Edildi", status = "Teslim Edildi", timelineStatus = TimelineStatus.REJECTED) {
                    Text(text = "Kurye teslim girişimi başarısız, yarın tekrar teslimat planlanıyor")
                }
            )
        )
    }
}
