package com.evmerel.authentication.presentation.login

/** Whether the last login answer asked for a one-time code: not known yet, yes, or no. */
enum class OTPREQIRED {
    UNCHECK, TRUE, FALSE
}
