/*
 * Immutable state for a user info screen: page index, user, update and phone-change models, OTP
 * and error flags, and loading.
 */
package com.evmerel.profile.presentation.userinfo

import com.evmerel.profile.domain.changeuserphone.ChangePhoneModel
import com.evmerel.profile.domain.userinfoupdate.UserInfoUpdateMainUIModel
import com.evmerel.session.model.User
import com.evmerel.ui.state.UIState

/**
 * The three nullable flags start as null, not false, so readers can tell an unset flag from an
 * explicit false.
 */
data class UserInfoScreenState(
    val page: Int = 0,
    val userModel: User? = null,
    val userInfoUpdateMain: UserInfoUpdateMainUIModel? = null,
    val changePhoneMain: ChangePhoneModel? = null,
    val hideOtp: Boolean? = null,
    val showError: Boolean? = null,
    val otpPassed: Boolean? = null,
    val loading: Boolean = false,
) : UIState
