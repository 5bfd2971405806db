/*
 * Converts between the stored User and UserSessionModel for UserSession's execute (read) and
 * setUserSession (write). toUserModel passes its arguments by position, so their order must follow
 * UserSessionModel's constructor. toSessionUser uses named arguments.
 */
@file:JvmName("UserSessionKt")

package com.evmerel.session.prefs.usecase

import com.evmerel.session.model.User

internal fun User.toUserModel() = UserSessionModel(
    id,
    externalSystemCode,
    guid,
    nowGuid,
    firstName,
    lastName,
    fullName,
    email,
    cellPhone,
    genderID,
    externalSystemCode,
    birthday,
    hashedEmail,
    hashedCellPhone
)

internal fun UserSessionModel.toSessionUser() = User(
    id = id,
    guid = guid,
    nowGuid = nowGuid,
    firstName = firstName,
    lastName = lastName,
    fullName = fullName,
    email = email,
    cellPhone = cellPhone,
    genderID = genderID,
    birthDay = birthDay,
    externalSystemCode = externalSystemCode,
    sha256Mail = sha256Mail,
    sha256Phone = sha256Phone
)
