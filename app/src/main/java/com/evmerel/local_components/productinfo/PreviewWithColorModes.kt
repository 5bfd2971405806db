package com.evmerel.local_components.productinfo

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Previews a composable in the light and the dark colour mode. */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewWithColorModes
