/*
 * Holds the screen's immutable state. Every field defaults to 0 or null, and the nullable Boolean
 * flags let "not yet set" differ from false. The screen renders nothing until userModel is
 * non-null.
 */
package com.evmerel.now.profile.userinfo

import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.features.profile.data.userInfo.UserInfoUpdateMain
import com.evmerel.now.features.profile.domain.changeuserphone.ChangePhoneModel
import com.evmerel.session.model.User

data class UserInfoScreenState(
    val page: Int = 0,
    val userModel: User? = null,
    val userInfoUpdateMain: UserInfoUpdateMain? = null,
    val changePhoneMain: ChangePhoneModel? = null,
    val hideOtp: Boolean? = null,
    val showError: Boolean? = null,
    val otpPassed: Boolean? = null
) : UIState
