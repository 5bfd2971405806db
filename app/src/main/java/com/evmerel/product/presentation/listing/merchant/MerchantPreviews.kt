package com.evmerel.product.presentation.listing.merchant

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Previews a merchant composable in the light and the dark UI mode. */
@Preview(name = "Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class AllUiModes

/** Previews a merchant composable on a phone screen, with and without a larger font. */
@Preview(name = "Phone", showBackground = true, device = "spec:width=411dp,height=891dp")
@Preview(name = "Large font", showBackground = true, fontScale = 1.5f)
annotation class AppPreviews
