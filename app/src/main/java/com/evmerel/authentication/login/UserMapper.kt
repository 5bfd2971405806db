/*
 * Converts a possibly null login DTO into the session User model by copying each field across with
 * null-safe access, so a null DTO still yields a User rather than throwing, with the plain copied
 * fields left null.
 */
package com.evmerel.authentication.login

import com.evmerel.components.utils.safeGet
import com.evmerel.login.UserDto
import com.evmerel.session.model.User

/**
 * Most fields copy straight across, some under new names (jobID to jobId, birthday to birthDay,
 * isReceiveCampaignMessages to receiveCampaignMessages, genderCode to genderID). The guid and
 * nowGuid values pass through safeGet, and a value of "0" is turned into null, so a guid of "0" is
 * stored as null while "a1b2" is kept.
 */
fun UserDto?.toUserModel() = User(
    userId = this?.id,
    storeId = this?.storeId,
    educationLevelId = this?.educationLevelId,
    maritalStatusId = this?.maritalStatusId,
    jobId = this?.jobID,
    totalNumOfOrders = this?.totalNumOfOrders,
    age = this?.age,
    email = this?.email,
    guid = this?.guid.safeGet().takeIf { it != "0" },
    nowGuid = this?.nowGuid.safeGet().takeIf { it != "0" },
    externalSystemCode = this?.externalSystemCode,
    emailInteractionValidationGuid = this?.emailInteractionValidationGuid,
    password = this?.password,
    firstName = this?.firstName,
    lastName = this?.lastName,
    genderName = this?.genderName,
    loyaltyCardNumber = this?.loyaltyCardNumber,
    birthDay = this?.birthday,
    registerIpAddress = this?.registerIpAddress,
    registrationOrigin = this?.registrationOrigin,
    cellPhone = this?.cellPhone,
    fullName = this?.fullName,
    receiveCampaignMailVerificationCode = this?.receiveCampaignMailVerificationCode,
    isTransferredToExternalSystem = this?.isTransferredToExternalSystem,
    isActivatedByEmail = this?.isActivatedByEmail,
    isFromOldSystem = this?.isFromOldSystem,
    isTestCustomer = this?.isTestCustomer,
    receiveCampaignMessages = this?.isReceiveCampaignMessages,
    isReceiveCampaignEmails = this?.isReceiveCampaignEmails,
    isReceiveCampaignMailIsVerified = this?.isReceiveCampaignMailIsVerified,
    isActive = this?.isActive,
    avialableHopiEarning = this?.AvialableHopiEarning,
    notification = this?.notification,
    isMorhipoGiftCardMailSent = this?.isMorhipoGiftCardMailSent,
    genderID = this?.genderCode
)
