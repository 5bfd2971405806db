package com.evmerel.profile.domain.utils

import com.evmerel.core.ext.getSafe
import java.text.SimpleDateFormat
import java.util.Date

/** 1990-05-14T00:00:00 becomes 14/05/1990; a null birthday gives an empty text. */
fun formattedBirthDay(birthday: String?): String {
    val birthDay: Date? = birthday?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(it) }
    return birthDay?.let { SimpleDateFormat("dd/MM/yyyy").format(it) }.getSafe()
}
