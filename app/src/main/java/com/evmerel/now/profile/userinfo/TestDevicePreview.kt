package com.evmerel.now.profile.userinfo

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/** Preview of a screen on the test device's size. */
@Preview(name = "Test device", showBackground = true, device = Devices.PIXEL_4)
annotation class TestDevicePreview
